package com.norvevik.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvevik.R;

/**
 * Sets the layout from getContentViewId(), binds the annotated views, then calls initData().
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected TextView mTvForTitle;

    public abstract int getContentViewId();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        // Must follow setContentView, since binding looks up views in the layout just set.
        ButterKnife.bind(this);
        // Runs last, so subclasses see bound views here.
        initData();
    }

    /**
     * Finds the title bar of the layout; the caller fills mTvForTitle.
     */
    public void setTitle() {
        // Null if the layout has no tv_title.
        mTvForTitle = (TextView) findViewById(R.id.tv_title);
    }
}
