/*
 * Assigns TabStrip2Fragment's nine button rows, its RecyclerView and its WebView from the given
 * root view, and sets all eleven fields back to null in unbind(). The fragment can only use these
 * fields between the constructor and unbind().
 */
package com.norvevik.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevik.R;

public class TabStrip2Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses its null state to detect a second
   * call.
   */
  private TabStrip2Fragment target;

  @UiThread
  public TabStrip2Fragment_ViewBinding(TabStrip2Fragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from source or the
    // view is not of the requested class. A layout that lacks any of these ids therefore cannot be
    // bound.
    target.button1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'button1'", LinearLayout.class);
    target.button2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'button2'", LinearLayout.class);
    target.button3 = Utils.findRequiredViewAsType(source, R.id.button3, "field 'button3'", LinearLayout.class);
    target.button4 = Utils.findRequiredViewAsType(source, R.id.button4, "field 'button4'", LinearLayout.class);
    target.button5 = Utils.findRequiredViewAsType(source, R.id.button5, "field 'button5'", LinearLayout.class);
    target.button6 = Utils.findRequiredViewAsType(source, R.id.button6, "field 'button6'", LinearLayout.class);
    target.button7 = Utils.findRequiredViewAsType(source, R.id.button7, "field 'button7'", LinearLayout.class);
    target.button8 = Utils.findRequiredViewAsType(source, R.id.button8, "field 'button8'", LinearLayout.class);
    target.button9 = Utils.findRequiredViewAsType(source, R.id.button9, "field 'button9'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_tabstrip_recycleview_2, "field 'recyclerView'", RecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabStrip2Fragment target = this.target;
    // Calling unbind() twice throws here, because the first call already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button1 = null;
    target.button2 = null;
    target.button3 = null;
    target.button4 = null;
    target.button5 = null;
    target.button6 = null;
    target.button7 = null;
    target.button8 = null;
    target.button9 = null;
    target.recyclerView = null;
    target.webView = null;
  }
}
