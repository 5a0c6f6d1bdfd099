/*
 * Looks up the issue, time and number views of LotteryDetailsActivity by id and stores them in its
 * fields. unbind() sets them back to null, and each binding may be unbound only once.
 */
package com.norvevik.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevik.R;

public class LotteryDetailsActivity_ViewBinding implements Unbinder {
  private LotteryDetailsActivity target;

  @UiThread
  public LotteryDetailsActivity_ViewBinding(LotteryDetailsActivity target) {
    // The decor view covers the whole window, so every id in the layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotteryDetailsActivity_ViewBinding(LotteryDetailsActivity target, View source) {
    this.target = target;

    // Required lookups: an absent id or a view that is not a TextView throws an exception naming
    // the field.
    target.expect = Utils.findRequiredViewAsType(source, R.id.txt_expect, "field 'expect'", TextView.class);
    target.openTime = Utils.findRequiredViewAsType(source, R.id.txt_open_time, "field 'openTime'", TextView.class);
    target.codes = Utils.findRequiredViewAsType(source, R.id.txt_codes, "field 'codes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind() fail the check above.
    this.target = null;

    target.expect = null;
    target.openTime = null;
    target.codes = null;
  }
}
