/*
 * Looks up the five rows of TabminFragment in the given root and wraps each in a listener that
 * forwards to target.onClick. Each row is kept in its own field so that unbind() can reach the
 * same views later and detach their listeners. After unbind(), the fragment's onClick is no longer
 * reachable from these views.
 */
package com.norvevik.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvevik.R;

/**
 * Generated binding that wires TabminFragment's five clickable views to onClick and removes the
 * listeners in unbind().
 */
public class TabminFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); its null state marks the binding as already cleared.
   */
  private TabminFragment target;

  private View view2131230878;

  private View view2131230875;

  private View view2131230876;

  private View view2131230877;

  private View view2131231004;

  @UiThread
  public TabminFragment_ViewBinding(final TabminFragment target, View source) {
    this.target = target;

    // One local variable is reused for all five lookups, so each view must be copied into its
    // field before the next lookup overwrites it.
    View view;
    // findRequiredView fails with an error mentioning onClick if the id is not in source.
    view = Utils.findRequiredView(source, R.id.lay_feedback, "method 'onClick'");
    view2131230878 = view;
    // DebouncingOnClickListener drops clicks that arrive while a previous click is still being
    // dispatched, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_about, "method 'onClick'");
    view2131230875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_build, "method 'onClick'");
    view2131230876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_clean_cache, "method 'onClick'");
    view2131230877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuichu, "method 'onClick'");
    view2131231004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind() throws here; target is nulled before the listeners are removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Setting each listener to null drops the anonymous listener, and with it the listener's
    // reference to the fragment.
    view2131230878.setOnClickListener(null);
    view2131230878 = null;
    view2131230875.setOnClickListener(null);
    view2131230875 = null;
    view2131230876.setOnClickListener(null);
    view2131230876 = null;
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131231004.setOnClickListener(null);
    view2131231004 = null;
  }
}
