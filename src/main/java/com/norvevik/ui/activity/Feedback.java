/*
 * Feedback screen with a single text box and a confirm view. Tapping confirm trims the text; if
 * StringUtil.isNotEmpty accepts it, a success toast is shown and the screen closes. Otherwise a
 * prompt toast asks for input and the screen stays open.
 */
package com.norvevik.ui.activity;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvevik.R;
import com.norvevik.base.BaseActivity;
import com.norvevik.utils.StringUtil;
import com.norvevik.utils.ToastUtil;

public class Feedback extends BaseActivity {
    @BindView(R.id.edit_feekback)
    EditText text;

    @Override
    public int getContentViewId() {
        return R.layout.activity_feedback;
    }
    @OnClick(R.id.txt_affirm)
    void OnClick(){
        // The early return means the prompt toast below is reached only when the check fails.
        if (StringUtil.isNotEmpty(text.getText().toString().trim())){
            ToastUtil.TextToast("提交成功！");
            finish();
            return;
        }
        ToastUtil.TextToast("请输入反馈信息！");

    }
    @Override
    public void initData() {
        setTitle();
        mTvForTitle.setText("反馈信息");
    }
}
