/*
 * Settings-style tab whose five rows are all handled by one onClick method. Two rows open
 * activities, two only show a fixed toast, and the exit row asks for confirmation before ending
 * the process. The click wiring comes from TabminFragment_ViewBinding, which calls onClick for
 * each of the five ids.
 */
package com.norvevik.ui.fragment;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import com.norvevik.R;
import com.norvevik.base.BaseFragment;
import com.norvevik.ui.activity.AboutActivity;
import com.norvevik.ui.activity.Feedback;
import com.norvevik.utils.ToastUtil;

public class TabminFragment extends BaseFragment {
    private View mRootView;

    @Override
    protected View initView(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_tabmin, null);
        return mRootView;
    }

    /**
     * onClick is not private because the binding class in this package calls it directly.
     */
    @OnClick({R.id.lay_feedback, R.id.lay_about, R.id.lay_build, R.id.lay_clean_cache, R.id.tuichu})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_feedback://意见反馈
                gotoAct(Feedback.class);
                break;
            case R.id.lay_about://关于我们
                gotoAct(AboutActivity.class);
                break;
            case R.id.lay_build://更新
                ToastUtil.TextToast("已经是最新版本");
                break;
            case R.id.lay_clean_cache://清楚缓存
                ToastUtil.TextToast("缓存清除成功");
                break;
            case R.id.tuichu://退出
                quitApp();
                break;
        }
    }
    /**
     * Nothing to load here, since the screen needs no data.
     */
    @Override
    public void initData() {
    }

    private void quitApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.dialog);
        builder.setIcon(R.mipmap.logo);
        builder.setTitle("提示");
        builder.setMessage("您确定要退出" + getString(R.string.app_name) + "吗？");
        // Confirming calls System.exit(0), which ends the process outright instead of finishing
        // activities.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                System.exit(0);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
        // An empty listener is enough for cancel, since AlertDialog dismisses itself when one of
        // its buttons is pressed.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }
}
