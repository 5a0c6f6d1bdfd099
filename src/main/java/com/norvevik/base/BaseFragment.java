package com.norvevik.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvevik.R;

/**
 * Inflates its view once with initView() and keeps it, so a page that a ViewPager destroys and
 * creates again shows what it had. initData() runs each time the view is handed out.
 */
public abstract class BaseFragment extends Fragment {
    protected View mRootView;
    protected Context mContext;
    protected TextView mTvForTitle;
    protected ImageView mImgvForLeft;
    /**
     * Starts true for each new instance; subclasses clear it so one-time setup runs once, since
     * initData() runs at every onCreateView.
     */
    private boolean firstLoad = true;

    protected abstract View initView(LayoutInflater inflater);

    public abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        // Binds only on the first inflate, as the kept view already holds the bound references. A
        // reused view may still sit in its old container, and a view can have only one parent, so
        // it is detached first.
        if (mRootView == null) {
            mRootView = initView(inflater);
            ButterKnife.bind(this, mRootView);
        } else if (mRootView.getParent() != null) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        initData();
        return mRootView;
    }

    public boolean isFirstLoad() {
        return firstLoad;
    }

    public void setFirstLoad(boolean firstLoad) {
        this.firstLoad = firstLoad;
    }

    /**
     * Finds the title bar of the layout; the caller fills mTvForTitle and mImgvForLeft.
     */
    public void setTitle() {
        // Either field stays null if the layout lacks that id.
        mTvForTitle = (TextView) mRootView.findViewById(R.id.tv_title);
        mImgvForLeft = (ImageView) mRootView.findViewById(R.id.img_left);
    }

    public void gotoAct(Class<?> cls) {
        gotoAct(null, cls);
    }

    public void gotoAct(Bundle bundle, Class<?> cls) {
        // Needs mContext, which onCreateView sets, so call this only after the view exists.
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
