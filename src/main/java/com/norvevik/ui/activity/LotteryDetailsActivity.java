/*
 * Shows one lottery draw from the extras that show() packs: the title, the issue, the time and the
 * numbers. BaseActivity binds the three text views before initData() reads the extras.
 */
package com.norvevik.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.norvevik.R;
import com.norvevik.base.BaseActivity;

/**
 * One draw of a lottery: its issue, time and numbers.
 */
public class LotteryDetailsActivity extends BaseActivity {
    public static final String NAME = "NAME";
    public static final String PID = "PID";
    public static final String ATIME = "ATIME";
    public static final String ACODE = "ACODE";
    public static final String ID = "ID";
    @BindView(R.id.txt_expect)
    TextView expect;
    @BindView(R.id.txt_open_time)
    TextView openTime;
    @BindView(R.id.txt_codes)
    TextView codes;

    public static void show(Context context, String name, String pid, String atime, String acode, String id) {
        Intent intent = new Intent(context, LotteryDetailsActivity.class);
        intent.putExtra(NAME, name);
        intent.putExtra(PID, pid);
        intent.putExtra(ATIME, atime);
        intent.putExtra(ACODE, acode);
        intent.putExtra(ID, id);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_lottery_details;
    }

    @Override
    public void initData() {
        // Must come before mTvForTitle is used, since setTitle() assigns it.
        setTitle();
        mTvForTitle.setText(getIntent().getStringExtra(NAME));
        // Appends 期 to the issue, so "123" becomes "123期"; a missing PID gives "null期".
        expect.setText(getIntent().getStringExtra(PID) + "期");
        openTime.setText(getIntent().getStringExtra(ATIME));
        // Each comma becomes two spaces, so "1,2,3" shows as "1  2  3". A missing ACODE is null
        // and throws a NullPointerException here.
        codes.setText(getIntent().getStringExtra(ACODE).replace(",", "  "));
    }
}
