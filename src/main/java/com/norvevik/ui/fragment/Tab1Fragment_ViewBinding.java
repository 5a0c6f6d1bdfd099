/*
 * Binds the ten annotated view fields of Tab1Fragment to views looked up by id in an inflated
 * layout, and clears them again in unbind. Each lookup requires the view to exist and to match the
 * field's type; otherwise ButterKnife throws an exception that names the field.
 */
package com.norvevik.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevik.R;
import com.norvevik.widget.ViewpagerCircleViewPager.CircleViewPager;

public class Tab1Fragment_ViewBinding implements Unbinder {
  private Tab1Fragment target;

  @UiThread
  public Tab1Fragment_ViewBinding(Tab1Fragment target, View source) {
    // The target is kept so that unbind can null the same fields; its null state also marks the
    // binding as cleared.
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", CircleViewPager.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mrecyclerview, "field 'recyclerView'", RecyclerView.class);
    target.marquee = Utils.findRequiredViewAsType(source, R.id.marqueetext, "field 'marquee'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", TextView.class);
    target.pic2 = Utils.findRequiredViewAsType(source, R.id.pic2, "field 'pic2'", TextView.class);
    target.pic3 = Utils.findRequiredViewAsType(source, R.id.pic3, "field 'pic3'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", LinearLayout.class);
    target.txt_title1 = Utils.findRequiredViewAsType(source, R.id.txt_title1, "field 'txt_title1'", LinearLayout.class);
    target.txt_title2 = Utils.findRequiredViewAsType(source, R.id.txt_title2, "field 'txt_title2'", LinearLayout.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tab1Fragment target = this.target;
    // A second unbind throws, because the first one set target to null before clearing the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the fragment no longer holds its old views; the fields stay
    // null until a new binding assigns them.
    target.mBanner = null;
    target.recyclerView = null;
    target.marquee = null;
    target.pic = null;
    target.pic2 = null;
    target.pic3 = null;
    target.check = null;
    target.txt_title1 = null;
    target.txt_title2 = null;
    target.imageView2 = null;
  }
}
