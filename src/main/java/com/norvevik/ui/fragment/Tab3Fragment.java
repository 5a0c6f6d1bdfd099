/*
 * Holds four child pages in a ViewPager with a tab strip above it. BaseFragment keeps the root
 * view and calls initData() each time the view is handed out, so a flag limits the setup to the
 * first call.
 */
package com.norvevik.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.norvevik.R;
import com.norvevik.adapter.FragmentAdapter;
import com.norvevik.base.BaseFragment;

import java.util.ArrayList;

/**
 * First page of the main screen: a strip of tabs over the home, job and lottery pages.
 */
public class Tab3Fragment extends BaseFragment {
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    @Override
    protected View initView(LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout params here; the fragment manager
        // attaches it later.
        return inflater.inflate(R.layout.fragment_tab3, null);
    }

    @Override
    public void initData() {
        // Without this check, every new onCreateView would build a new adapter and new pages.
        if (isFirstLoad()) {
            setFirstLoad(false);
            ArrayList<Fragment> list = new ArrayList<Fragment>();
            list.add(new Tab1Fragment());
            list.add(new TabStrip2Fragment());
            list.add(new TabStrip3Fragment());
            list.add(new Tab2mFragment());
            // Titles match the pages by index. getTabAt(i) returns null past the last tab, so this
            // array must not be longer than the page list.
            String[] titles = {"首页", "推荐任务", "优质任务", getString(R.string.tab_3)};
            // The pages sit inside this fragment, so its child manager owns them.
            mViewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), list));
            // Creates one tab per page and rebuilds the tabs, so the titles are set after it.
            mTabLayout.setupWithViewPager(mViewPager);
            for (int i = 0; i < titles.length; i++) {
                mTabLayout.getTabAt(i).setText(titles[i]);
            }
        }
    }
}
