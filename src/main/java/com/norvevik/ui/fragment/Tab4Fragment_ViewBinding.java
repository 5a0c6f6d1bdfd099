/*
 * Connects Tab4Fragment's three LinearLayout fields to views found in the given root, and
 * disconnects them again. The constructor fills the fields and unbind() sets them to null, so the
 * fragment can only use them between those two calls.
 */
package com.norvevik.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevik.R;

public class Tab4Fragment_ViewBinding implements Unbinder {
  private Tab4Fragment target;

  @UiThread
  public Tab4Fragment_ViewBinding(Tab4Fragment target, View source) {
    this.target = target;

    target.xiaoxi = Utils.findRequiredViewAsType(source, R.id.xiaoxi, "field 'xiaoxi'", LinearLayout.class);
    target.renwu = Utils.findRequiredViewAsType(source, R.id.renwu, "field 'renwu'", LinearLayout.class);
    target.jifen = Utils.findRequiredViewAsType(source, R.id.xiaoxi2, "field 'jifen'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tab4Fragment target = this.target;
    // this.target is cleared before the fields are, so a second unbind() throws here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xiaoxi = null;
    target.renwu = null;
    target.jifen = null;
  }
}
