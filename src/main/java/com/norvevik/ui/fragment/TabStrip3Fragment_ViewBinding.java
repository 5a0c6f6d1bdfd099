/*
 * Looks up the recycler view of TabStrip3Fragment under the given root and clears it on unbind(),
 * which may run only once.
 */
package com.norvevik.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevik.R;

public class TabStrip3Fragment_ViewBinding implements Unbinder {
  private TabStrip3Fragment target;

  @UiThread
  public TabStrip3Fragment_ViewBinding(TabStrip3Fragment target, View source) {
    this.target = target;

    // The field name differs from the id; a missing view or a wrong type throws an exception
    // naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_tabstrip_recycleview_2, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabStrip3Fragment target = this.target;
    // Guards against a second unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
