/*
 * Shows a static tab with three tappable rows, and each tap opens AboutActivity through gotoAct.
 * The row views arrive through Tab4Fragment_ViewBinding. initData sets the title bar and attaches
 * a click listener to each row, so the bound fields must already be set when it runs.
 */
package com.norvevik.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.norvevik.R;
import com.norvevik.base.BaseFragment;
import com.norvevik.ui.activity.AboutActivity;

public class Tab4Fragment extends BaseFragment {

    @BindView(R.id.xiaoxi)
    LinearLayout xiaoxi;
    @BindView(R.id.renwu)
    LinearLayout renwu;
    /**
     * The field jifen is bound to the view id xiaoxi2, which is why the listener matches
     * R.id.xiaoxi2 for this row.
     */
    @BindView(R.id.xiaoxi2)
    LinearLayout jifen;

    private String url, name;
    @Override
    protected View initView(LayoutInflater inflater) {
        mRootView= inflater.inflate(R.layout.fragment_tab4, null);
        return mRootView;
    }

    @Override
    public void initData() {
        setTitle();
        mTvForTitle.setText(getResources().getString(R.string.tab_5));
        // INVISIBLE hides the left image but keeps its space, so the title stays where it was.
        mImgvForLeft.setVisibility(View.INVISIBLE);

        xiaoxi.setOnClickListener(new MyListener());
        renwu.setOnClickListener(new MyListener());
        jifen.setOnClickListener(new MyListener());
    }

    /**
     * MyListener holds no state, so the three separate instances behave the same way.
     */
    private class MyListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.renwu:
                    gotoAct(AboutActivity.class);
                    break;
                case R.id.xiaoxi:
                    gotoAct(AboutActivity.class);
                    break;
                case R.id.xiaoxi2:
                    gotoAct(AboutActivity.class);
                    break;
            }
        }
    }
}
