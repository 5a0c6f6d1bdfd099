/*
 * ButterKnife binding for Feedback. The constructor finds the required EditText and the confirm
 * view in the source view, stores the EditText into the activity, and routes debounced clicks to
 * OnClick. unbind reverses all of this.
 */
package com.norvevik.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvevik.R;

public class Feedback_ViewBinding implements Unbinder {
  private Feedback target;

  private View view2131231008;

  @UiThread
  public Feedback_ViewBinding(Feedback target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Feedback_ViewBinding(final Feedback target, View source) {
    this.target = target;

    View view;
    target.text = Utils.findRequiredViewAsType(source, R.id.edit_feekback, "field 'text'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_affirm, "method 'OnClick'");
    view2131231008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Feedback target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131231008.setOnClickListener(null);
    view2131231008 = null;
  }
}
