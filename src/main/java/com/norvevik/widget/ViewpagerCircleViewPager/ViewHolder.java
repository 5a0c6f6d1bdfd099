package com.norvevik.widget.ViewpagerCircleViewPager;

import android.content.Context;
import android.view.View;

/**
 * Makes the view of one banner page, then fills it with that page's data.
 */
public interface ViewHolder<T> {
    /**
     * position is the index in the list, never the looped adapter position.
     */
    View createView(Context context, int position);

    /**
     * Called right after createView for the same page. size is the list length.
     */
    void onBind(Context context, T data, int position, int size);
}
