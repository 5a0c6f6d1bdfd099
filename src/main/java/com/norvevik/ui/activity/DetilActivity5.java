package com.norvevik.ui.activity;

import com.norvevik.R;

/**
 * The draws of a lottery of 5 numbers (extras NAME, URL, ID); a tap opens the draw.
 */
public class DetilActivity5 extends Main2Activity {
    @Override
    protected int getCodeCount() {
        // Draws of this lottery have five numbers; the row layout below goes with this count.
        return 5;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.adapter_item_recy5;
    }
}
