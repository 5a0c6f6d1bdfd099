package com.norvevik.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One row of a BaseRecyclerAdapter; fills the row's views by id.
 */
public class BaseRecyclerHolder extends RecyclerView.ViewHolder {

    public BaseRecyclerHolder(View itemView) {
        super(itemView);
    }

    /**
     * Looks the view up on each call; throws if viewId is absent from the row or not a TextView.
     */
    public void setText(int viewId, String text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
    }

    /**
     * Fills one number of a draw.
     */
    public void setTexts(int viewId, String text) {
        // Same as setText under its own name.
        setText(viewId, text);
    }

    public void setImageResource(int viewId, int drawableId) {
        ((ImageView) itemView.findViewById(viewId)).setImageResource(drawableId);
    }
}
