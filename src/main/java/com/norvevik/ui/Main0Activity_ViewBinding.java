/*
 * Looks up the pager and the bottom navigation of Main0Activity by id and stores them in its
 * fields. unbind() clears the fields again and may run only once per binding.
 */
package com.norvevik.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevik.R;
import com.norvevik.widget.NoScrollViewPager;

public class Main0Activity_ViewBinding implements Unbinder {
  private Main0Activity target;

  @UiThread
  public Main0Activity_ViewBinding(Main0Activity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Main0Activity_ViewBinding(Main0Activity target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is absent or the view has another type.
    target.mviewpager = Utils.findRequiredViewAsType(source, R.id.viewMain, "field 'mviewpager'", NoScrollViewPager.class);
    target.mbom = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'mbom'", BottomNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Main0Activity target = this.target;
    // A second unbind() ends up here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mviewpager = null;
    target.mbom = null;
  }
}
