package com.norvevik.ui.activity;

import com.norvevik.R;

/**
 * The draws of a lottery of 5 numbers.
 */
public class DetilActivity5 extends DetilActivity {
    @Override
    protected int getCodeCount() {
        return 5;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.adapter_item_recy5;
    }
}
