/*
 * Binds a list to a RecyclerView and leaves the filling of each row to the subclass's convert().
 * The adapter keeps the caller's list by reference, so the caller changes that list and then calls
 * a notify method for the rows to follow. A scroll listener keeps a flag that each bind hands to
 * convert(), and each bound row reports taps to the single listener set through
 * setOnItemClickListener().
 */
package com.norvevik.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvevik.holder.BaseRecyclerHolder;

import java.util.List;

/**
 * Shows each item of a list in a row inflated from one layout; convert() fills the row.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerHolder> {
    private final Context context;
    private final List<T> list;
    private final int itemLayoutId;
    private RecyclerView recyclerView;
    /**
     * Set by the scroll listener: true while the list is dragged or settling, false once it is
     * idle. convert() gets its value at the moment the row is bound.
     */
    private boolean isScrolling;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position);
    }

    public BaseRecyclerAdapter(Context context, List<T> list, int itemLayoutId) {
        this.context = context;
        this.list = list;
        this.itemLayoutId = itemLayoutId;
    }

    public abstract void convert(BaseRecyclerHolder holder, T item, int position, boolean isScrolling);

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
            }
        });
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses itemLayoutId. Passing parent with false gives the
        // row the parent's layout params but leaves attaching it to the RecyclerView.
        return new BaseRecyclerHolder(LayoutInflater.from(context).inflate(itemLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(final BaseRecyclerHolder holder, int position) {
        convert(holder, list.get(position), position, isScrolling);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at tap time rather than bind time, so it follows the
                    // row if items moved since binding. The library reports NO_POSITION for a row
                    // that has no settled position.
                    listener.onItemClick(recyclerView, v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
