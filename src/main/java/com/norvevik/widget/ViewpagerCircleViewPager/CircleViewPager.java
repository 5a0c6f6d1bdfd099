/*
 * Shows a list of pages in a ViewPager, with a row of dots over its bottom edge. It can repeat the
 * list so that paging wraps around, and it can advance on a timer. setPages builds the dots, the
 * adapter and the start position, then starts the timer. The page listener and the timer both lead
 * to markIndicator. Attaching to the window starts the timer and detaching stops it.
 */
package com.norvevik.widget.ViewpagerCircleViewPager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner: pages made by a HolderCreator, that loop and play by themselves, over a row of dots
 * that marks the page shown.
 */
public class CircleViewPager extends FrameLayout {
    /** How many times the list repeats when it loops; the banner starts in the middle. */
    private static final int LOOP_TIMES = 1000;
    /**
     * Indexed by the argument of setIndicatorGravity, so only 0, 1 and 2 are valid; any other
     * value throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] GRAVITIES = {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT};

    private final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    /**
     * Built with no Looper argument, so it posts to the looper of the thread that constructs the
     * view, normally the main thread.
     */
    private final Handler mHandler = new Handler();
    /**
     * Replaced only by setPages; while it stays empty, play never posts mPlay, so mPlay always
     * runs with an adapter set.
     */
    private List mList = new ArrayList();
    private HolderCreator mCreator;
    /**
     * Milliseconds between automatic steps, used both for the first post and for each repost.
     */
    private int interval = 3000;
    /**
     * Read by setPages for the start position and by the adapter's getCount, so set it before
     * calling setPages.
     */
    private boolean canLoop;
    private boolean autoPlay;
    /**
     * Converted to pixels only inside setPages, so a change takes effect on the next setPages
     * call.
     */
    private int indicatorRadius = 4;

    private final Runnable mPlay = new Runnable() {
        @Override
        public void run() {
            // Moves one page on and wraps to 0 past the adapter's last position: with 3 items
            // looping the count is 3000, so from 2999 next is 3000, which is not below 3000,
            // giving 0.
            int next = mViewPager.getCurrentItem() + 1;
            mViewPager.setCurrentItem(next < mViewPager.getAdapter().getCount() ? next : 0);
            // Reposts itself, so one post keeps the banner playing until removeCallbacks ends the
            // chain.
            mHandler.postDelayed(this, interval);
        }
    };

    public CircleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The pager is added first and the dot row second, so the dots are drawn above the pages
        // and the pager is child 0.
        mViewPager = new ViewPager(context);
        addView(mViewPager);
        mIndicator = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // These margins are raw pixels, not dp.
        params.setMargins(24, 0, 24, 24);
        addView(mIndicator, params);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Each page change, by hand or by timer, recolours the dots.
                markIndicator(position);
            }
        });
    }

    /**
     * 0 puts the dots on the left, 1 in the middle, 2 on the right.
     */
    public void setIndicatorGravity(int gravity) {
        ((LayoutParams) mIndicator.getLayoutParams()).gravity = Gravity.BOTTOM | GRAVITIES[gravity];
    }

    public void isShowIndicator(boolean show) {
        mIndicator.setVisibility(show ? VISIBLE : GONE);
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * The radius of a dot, in dp.
     */
    public void setIndicatorRadius(int radius) {
        indicatorRadius = radius;
    }

    public void setPages(List list, HolderCreator creator) {
        mList = list;
        mCreator = creator;
        // Turns the dp radius into a pixel diameter: a radius of 4 at density 2 gives 16 px dots
        // with 8 px margins on each side.
        int size = (int) (indicatorRadius * 2 * getResources().getDisplayMetrics().density);
        // Clears the dots of an earlier call so that repeated calls do not pile up dots; one dot
        // is then added per list item.
        mIndicator.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            mIndicator.addView(dot, params);
        }
        mViewPager.setAdapter(new CirclePagerAdapter());
        // The loop start is size * 500, which is always a multiple of size, so it maps back to
        // item 0: with 3 items it is 1500, and 1500 % 3 is 0.
        mViewPager.setCurrentItem(canLoop ? list.size() * LOOP_TIMES / 2 : 0);
        // Marks the dots directly instead of waiting for the page listener.
        markIndicator(mViewPager.getCurrentItem());
        play();
    }

    private void play() {
        // Removing any pending post first keeps a single chain running; two chains would step the
        // banner twice per interval.
        mHandler.removeCallbacks(mPlay);
        if (autoPlay && !mList.isEmpty()) {
            mHandler.postDelayed(mPlay, interval);
        }
    }

    private void markIndicator(int position) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // The modulo maps a looped position to its item: 1501 with 3 items gives dot 1. With
            // an empty list there are no dots, so the loop body and the division never run.
            dot.setColor(i == position % mList.size() ? Color.WHITE : Color.GRAY);
            mIndicator.getChildAt(i).setBackground(dot);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        play();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer so that it does not go on stepping and holding this view after it leaves
        // the window.
        mHandler.removeCallbacks(mPlay);
        super.onDetachedFromWindow();
    }

    private class CirclePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // With looping on, the list repeats 1000 times, which lets the user swipe far in
            // either direction.
            return canLoop ? mList.size() * LOOP_TIMES : mList.size();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, int position) {
            int real = position % mList.size();
            // A new holder is made for every page instantiated; holders are not reused.
            ViewHolder holder = mCreator.createViewHolder();
            View view = holder.createView(container.getContext(), real);
            // The holder gets the real item index and the list size, never the looped position.
            holder.onBind(container.getContext(), mList.get(real), real, mList.size());
            // The view must be added to the container here, since the pager only adds what
            // instantiateItem puts in it.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The key returned by instantiateItem is the page view itself, so identity decides the
            // match.
            return view == object;
        }
    }
}
