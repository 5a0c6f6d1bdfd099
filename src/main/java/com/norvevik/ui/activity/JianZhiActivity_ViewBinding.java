/*
 * Looks up eight text views of JianZhiActivity by id, one field each, and clears them all in
 * unbind(). A binding serves one target: after unbind() the stored target is null, and a repeat
 * call throws.
 */
package com.norvevik.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevik.R;

public class JianZhiActivity_ViewBinding implements Unbinder {
  private JianZhiActivity target;

  @UiThread
  public JianZhiActivity_ViewBinding(JianZhiActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JianZhiActivity_ViewBinding(JianZhiActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view that is not a TextView throws an exception
    // naming the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.accounts = Utils.findRequiredViewAsType(source, R.id.accounts, "field 'accounts'", TextView.class);
    target.cate = Utils.findRequiredViewAsType(source, R.id.cate, "field 'cate'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // acount and accounts are separate fields bound to separate ids.
    target.acount = Utils.findRequiredViewAsType(source, R.id.acount, "field 'acount'", TextView.class);
    target.start_time = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JianZhiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so that a repeat call fails the null check above.
    this.target = null;

    target.title = null;
    target.accounts = null;
    target.cate = null;
    target.content = null;
    target.acount = null;
    target.start_time = null;
    target.address = null;
    target.number = null;
  }
}
