/*
 * Binds Tab2mFragment's four annotated views, the grid, the web view and two text buttons, from an
 * inflated layout. It fails with an exception naming the field if a view is missing or has the
 * wrong type, and unbind clears the fields once.
 */
package com.norvevik.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevik.R;

public class Tab2mFragment_ViewBinding implements Unbinder {
  private Tab2mFragment target;

  @UiThread
  public Tab2mFragment_ViewBinding(Tab2mFragment target, View source) {
    this.target = target;

    target.mrecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview_tab2, "field 'mrecyclerview'", RecyclerView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", WebView.class);
    target.zs = Utils.findRequiredViewAsType(source, R.id.zs, "field 'zs'", TextView.class);
    target.wf = Utils.findRequiredViewAsType(source, R.id.wf, "field 'wf'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tab2mFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrecyclerview = null;
    target.webview = null;
    target.zs = null;
    target.wf = null;
  }
}
