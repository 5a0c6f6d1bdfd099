package com.norvevik.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevik.R;

public class DetilActivity_ViewBinding implements Unbinder {
  private DetilActivity target;

  @UiThread
  public DetilActivity_ViewBinding(DetilActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetilActivity_ViewBinding(DetilActivity target, View source) {
    this.target = target;

    target.mrecyclerview = Utils.findRequiredViewAsType(source, R.id.mrecyclerview, "field 'mrecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetilActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrecyclerview = null;
  }
}
