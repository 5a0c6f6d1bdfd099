/*
 * Shows a fixed two-column grid of eight entries, each with an image and a title, plus two text
 * buttons that open web pages. initData runs once behind the first-load flag: it sets the title
 * bar, fills the grid and wires the buttons. A grid tap turns the position into a fixed id string
 * and builds an address from it. It then routes to one of three screens, sending the same NAME,
 * URL and ID keys to each.
 */
package com.norvevik.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.norvevik.R;
import com.norvevik.adapter.BaseRecyclerAdapter;
import com.norvevik.base.BaseFragment;
import com.norvevik.bean.MydataBean;
import com.norvevik.holder.BaseRecyclerHolder;
import com.norvevik.ui.activity.DetilActivity;
import com.norvevik.ui.activity.DetilActivity5;
import com.norvevik.ui.activity.Main2Activity;
import com.norvevik.ui.activity.Web2Activity;

import java.util.ArrayList;

public class Tab2mFragment extends BaseFragment {
    @BindView(R.id.recyclerview_tab2)
    RecyclerView mrecyclerview;
    @BindView(R.id.wf)
    TextView wf;
    @BindView(R.id.zs)
    TextView zs;
    /**
     * Order matters: the click handler's position switch and routing tests index this list, so
     * moving an entry changes its id and its target screen.
     */
    private ArrayList<MydataBean> mRlist;
    private View mRootView;
    private BaseRecyclerAdapter<MydataBean> mRadapter;
    @BindView(R.id.webView)
    WebView webview;

    String name;
    /**
     * Set by each grid tap and read right after it; between taps it keeps the previous tap's
     * value.
     */
    String id;
    /**
     * The initial value equals the zs button's address, and both button handlers overwrite it.
     */
    String url = "http://backend.example/test2.html";

    @Override
    protected View initView(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_mtab2, null);
        return mRootView;
    
    }

    @Override
    public void initData() {
        if (isFirstLoad()) {
            setTitle();
            // Runs after setTitle(). INVISIBLE hides the left title-bar image but keeps its layout
            // space, and the title text comes from R.string.tab_3.
            mImgvForLeft.setVisibility(View.INVISIBLE);
            mTvForTitle.setText(getResources().getString(
                    R.string.tab_3));
            setFirstLoad(false);
            initrecyclerview();
            zs.setOnClickListener(new MyListener());
            wf.setOnClickListener(new MyListener());
        }
    }

    
    private void initrecyclerview() {
        mRlist = new ArrayList<>();
        mRlist.add(new MydataBean(R.mipmap.dlt, "大乐透"));
        mRlist.add(new MydataBean(R.mipmap.ssq, "双色球"));
        mRlist.add(new MydataBean(R.mipmap.sd, "福彩3D"));
        mRlist.add(new MydataBean(R.mipmap.hb11, "11选5"));
        mRlist.add(new MydataBean(R.mipmap.pl5, "排列五"));
        mRlist.add(new MydataBean(R.mipmap.p3, "排列三"));
        mRlist.add(new MydataBean(R.mipmap.k3, "快三"));
        mRlist.add(new MydataBean(R.mipmap.qlc, "七乐彩"));
        mRadapter = new BaseRecyclerAdapter<MydataBean>(mContext, mRlist, R.layout.adapter_item_frg1_recyclerview) {
            @Override
            public void convert(BaseRecyclerHolder holder, MydataBean item, int position,
                                boolean isScrolling) {
                holder.setImageResource(R.id.imageview, item.getImage());
                holder.setText(R.id.textview, item.getMtitle());
            }
        };
        // Two columns, so the eight entries form four rows.
        GridLayoutManager manager = new GridLayoutManager(mContext,2);
        mrecyclerview.setLayoutManager(manager);
        mrecyclerview.setAdapter(mRadapter);
        mrecyclerview.setNestedScrollingEnabled(false);


        mRadapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Worked example: position 3 sets id to "54". That falls in the DetilActivity5
                // branch, with URL ending in id=54&page=1 and NAME taken from the title of mRlist
                // entry 3.
                switch (position) {
                    case 0:
                        id = "50";
                        break;
                    case 1:
                        id = "01";
                        break;
                    case 2:
                        id = "03";
                        break;
                    case 3:
                        id = "54";
                        break;
                    case 4:
                        id = "52";
                        break;
                    case 5:
                        id = "53";
                        break;
                    case 6:
                        id = "10";
                        break;
                    case 7:
                        id = "07";
                        break;
                    case 8:
                        id = "51";
                        break;
                    default:
                        break;
                }
                // Positions 0, 1 and 7 go to Main2Activity, 2, 5 and 6 go to DetilActivity, and 3
                // and 4 go to DetilActivity5. The three branches build identical bundles and
                // differ only in the target class.
                if (position == 0 || position == 1||position==7||position==8) {
                    Bundle bundle = new Bundle();
                    bundle.putString("NAME", mRlist.get(position).getMtitle());
                    bundle.putString("URL", "http://backend.example/app.php?/m=app&c=cai&a=double_balls&id=" + id + "&page=1");
                    bundle.putString("ID", id);
                    gotoAct(bundle, Main2Activity.class);
                } else if (position==2||position==5||position==6) {
                    Bundle bundle = new Bundle();
                    bundle.putString("NAME", mRlist.get(position).getMtitle());
                    bundle.putString("URL", "http://backend.example/app.php?/m=app&c=cai&a=double_balls&id=" + id + "&page=1");
                    bundle.putString("ID", id);
                    gotoAct(bundle, DetilActivity.class);
                }else if (position==3||position==4) {
                    Bundle bundle = new Bundle();
                    bundle.putString("NAME", mRlist.get(position).getMtitle());
                    bundle.putString("URL", "http://backend.example/app.php?/m=app&c=cai&a=double_balls&id=" + id + "&page=1");
                    bundle.putString("ID", id);
                    gotoAct(bundle, DetilActivity5.class);
                }
            }


        });
    }

    /**
     * wf and zs each open Web2Activity with their own title and address under NAME and URL, and
     * other ids do nothing. Both cases overwrite the shared name and url fields.
     */
    private class MyListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.wf:
                    name = "最新玩法";
                    url = "http://backend.example/app.php?m=app&c=member&a=info&id=183";
                    Bundle bundle = new Bundle();
                    bundle.putString("NAME", name);
                    bundle.putString("URL", url);
                    gotoAct(bundle, Web2Activity.class);
                    break;
                case R.id.zs:
                    name = "走势图";
                    url = "http://backend.example/test2.html";
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("NAME", name);
                    bundle2.putString("URL", url);
                    gotoAct(bundle2, Web2Activity.class);
                    break;

            }
        }
    }
}
