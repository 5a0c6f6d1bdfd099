package com.norvevik.ui.activity;

/**
 * A WebActivity titled with the extra "NAME".
 */
public class Web2Activity extends WebActivity {
    public static final String NAME = "NAME";

    @Override
    public void initData() {
        setTitle();
        mTvForTitle.setText(getIntent().getStringExtra(NAME));
        // The title is set first; the parent then loads the URL extra.
        super.initData();
    }
}
