/*
 * Screen showing the activity_empty layout, with the title text set in initData after the base
 * setTitle call.
 */
package com.norvevik.ui.activity;

import com.norvevik.R;
import com.norvevik.base.BaseActivity;

public class EmptyActivity extends BaseActivity{
    @Override
    public int getContentViewId() {
        return R.layout.activity_empty;
    }

    @Override
    public void initData() {
        setTitle();
        mTvForTitle.setText("最新消息");


    }

}
