/*
 * Hosts the app's three main tabs. initData builds the fragment list and hands it to a
 * FragmentAdapter on the NoScrollViewPager. It also wires the BottomNavigationView so that each
 * menu item moves the pager to a fixed page. initData uses the ButterKnife-bound views, so binding
 * has to happen before it runs. The back key is intercepted: one press only warns, and a second
 * press within two seconds ends the process.
 */
package com.norvevik.ui;

import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.BindView;

import com.norvevik.R;
import com.norvevik.adapter.FragmentAdapter;
import com.norvevik.base.BaseActivity;
import com.norvevik.ui.fragment.Tab3Fragment;
import com.norvevik.ui.fragment.Tab4Fragment;
import com.norvevik.ui.fragment.TabminFragment;
import com.norvevik.utils.BottomNavigationViewHelper;
import com.norvevik.widget.NoScrollViewPager;

import java.util.ArrayList;

public class Main0Activity extends BaseActivity {


    @BindView(R.id.viewMain)
    NoScrollViewPager mviewpager;
    @BindView(R.id.bottom_navigation)
    BottomNavigationView mbom;
    /**
     * Time of the last warned back press, in milliseconds; starting at 0 makes the first press
     * always take the warning branch.
     */
    private long exitTime = 0;
    private ArrayList<Fragment> mlist;
    private ArrayList<String> mtitles;


    @Override
    public int getContentViewId() {
        return R.layout.activity_main0;
    }

    @Override
    public void initData() {

        mlist=new ArrayList<Fragment>();
        mtitles=new ArrayList<String>();



        // List order is page order: indexes 0, 1 and 2 are what the navigation listener targets,
        // so reordering these adds changes which tab each menu item opens.
        mlist.add(new Tab3Fragment());
        mlist.add(new Tab4Fragment());
        mlist.add(new TabminFragment());

        //去掉底部的默认动画
        BottomNavigationViewHelper.disableShiftMode(mbom);
        mbom.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Item ids map to pager indexes 0, 1 and 2, and an id not listed leaves the page
                // unchanged. The item is checked here by hand, and the listener then returns
                // false.
                switch (item.getItemId()) {
                    case R.id.item_refund:
                        mviewpager.setCurrentItem(0);
                        item.setChecked(true);

                        break;
                    case R.id.item_xiaoxi:
                        mviewpager.setCurrentItem(1);
                        item.setChecked(true);


                        break;
                    case R.id.item_test:
                        mviewpager.setCurrentItem(2);
                        item.setChecked(true);

                        break;
                }
                return false;
            }
        });
        mviewpager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), mlist));

    }




    /**
     * 重写onKeyDown 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // Example: a press at 10000 ms warns and stores 10000. Another press at 11500 gives
            // 1500, which is not over 2000, so the app exits. A press at 12500 instead gives 2500,
            // which warns again and restarts the window.
            if ((System.currentTimeMillis() - exitTime) > 2000) {

                Toast.makeText(Main0Activity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();

            } else {

                // Exiting closes this activity and then ends the process itself rather than only
                // leaving this screen.
                finish();
                System.exit(0);
                android.os.Process.killProcess(android.os.Process.myPid());

            }

            // The back event is consumed in both branches, so the default back handling does not
            // run for it.
            return true;
        }


        return super.onKeyDown(keyCode, event);
    }


    /**
     * 确认退出程序
     */
    private void quitApp() {
        // Builds a confirmation dialog in the dialog style; its positive button finishes this
        // activity and its negative button only dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(
                this, R.style.dialog);
        builder.setIcon(R.mipmap.logo);
        builder.setTitle("提示");
        builder.setMessage("您确定要退出"
                + getString(R.string.app_name) + "吗？");
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();

                    }
                });
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        builder.show();
    }
}
