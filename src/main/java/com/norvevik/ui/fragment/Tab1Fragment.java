/*
 * Builds a home tab with an auto-playing banner, a scrolling marquee line, a list of entries
 * fetched from the backend, and several shortcut views that open other screens. initData applies
 * the marquee settings on every call, but sets up the banner, the list and the click handlers only
 * once, behind the first-load flag. jiazai binds an adapter to mList and then calls urlQingQiu.
 * The response callback refills that same list and notifies the adapter, so the list and the
 * adapter must share one instance. The url and name fields are shared scratch state, overwritten
 * by the initial load and by every shortcut click.
 */
package com.norvevik.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.norvevik.R;
import com.norvevik.adapter.BaseRecyclerAdapter;
import com.norvevik.base.BaseFragment;
import com.norvevik.bean.JianBean;
import com.norvevik.holder.BaseRecyclerHolder;
import com.norvevik.ui.activity.DetilActivity7;
import com.norvevik.ui.activity.JianZhiActivity;
import com.norvevik.ui.activity.Web2Activity;
import com.norvevik.utils.Okhttp.CallBackUtil;
import com.norvevik.utils.Okhttp.OkHttpUtils;
import com.norvevik.utils.ToastUtil;
import com.norvevik.widget.ViewpagerCircleViewPager.CircleViewPager;
import com.norvevik.widget.ViewpagerCircleViewPager.HolderCreator;
import com.norvevik.widget.ViewpagerCircleViewPager.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class Tab1Fragment extends BaseFragment {

    @BindView(R.id.mrecyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.check)
    LinearLayout check;

    /**
     * Shared by reference with the adapter and assigned only in jiazai; later loads clear and
     * refill it in place, so the adapter keeps seeing the current rows.
     */
    private ArrayList<JianBean.DataBean.ListBean> mList;
    private BaseRecyclerAdapter<JianBean.DataBean.ListBean> beanBaseRecyclerAdapter;
    private View mRootView;
    /**
     * Last parsed response; it stays assigned even if extracting its list fails afterwards.
     */
    private JianBean mbean;
    private String id = "";
    private String name;
    private String url;
    private Dialog mdialog;
    @BindView(R.id.banner)
    CircleViewPager mBanner;
    List<String> mBannerList;
    private ImageView mImageView;
    @BindView(R.id.marqueetext)
    TextView marquee;
    @BindView(R.id.pic)
    TextView pic;
    @BindView(R.id.pic2)
    TextView pic2;
    @BindView(R.id.pic3)
    TextView pic3;
    @BindView(R.id.txt_title1)
    LinearLayout txt_title1;
    @BindView(R.id.txt_title2)
    LinearLayout txt_title2;
    @BindView(R.id.imageView2)
    ImageView imageView2;

    @Override
    protected View initView(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_tab1, null);
        return mRootView;
    }


    @Override
    public void initData() {
        // These settings run on every initData call, outside the first-load guard. A repeat limit
        // of -1 makes the text scroll without end, and a marquee only animates while its view is
        // selected or focused, hence the touch-mode focus flag.
        marquee.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        marquee.setMarqueeRepeatLimit(-1);
        marquee.setGravity(Gravity.CENTER_HORIZONTAL);
        marquee.setFocusableInTouchMode(true);
        // The flag is cleared before anything else, so any later initData call skips the banner
        // setup, the network load and the listener wiring.
        if (isFirstLoad()) {
            setFirstLoad(false);
            setTitle();
            initviewpager();
            jiazai();
            // Each view gets its own MyListener, but all of them share the same id switch; a view
            // whose id has no case there, such as check, does nothing when clicked.
            pic.setOnClickListener(new MyListener());
            pic2.setOnClickListener(new MyListener());
            pic3.setOnClickListener(new MyListener());
            check.setOnClickListener(new MyListener());
            txt_title1.setOnClickListener(new MyListener());
            txt_title2.setOnClickListener(new MyListener());
            imageView2.setOnClickListener(new MyListener());
        }
    }

    /**
     * Packs the title and address under the keys NAME and URL, the same pair Tab2mFragment builds
     * inline, and starts Web2Activity through gotoAct.
     */
    public void tiaozhuan_title(String name, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("NAME", name);
        bundle.putString("URL", url);
        gotoAct(bundle, Web2Activity.class);
    }

    /**
     * The banner holds one fixed image address. Each list entry reaches MyViewHolder.onBind as its
     * data string, and looping with auto-play cycles through the list.
     */
    private void initviewpager() {
        mBannerList = new ArrayList<>();
        mBannerList.add("http://images.example/upload/upload/201708/201708031747319515.jpg");
        mBanner.setIndicatorGravity(2);
        mBanner.isShowIndicator(true);
        mBanner.setInterval(3000);
        mBanner.setCanLoop(true);
        mBanner.setAutoPlay(true);
        mBanner.setIndicatorRadius(3);
        mBanner.setPages(mBannerList, new HolderCreator<ViewHolder>() {
            @Override
            public ViewHolder createViewHolder() {
                return new MyViewHolder();
            }
        });
    }

    /**
     * createView inflates banner_item and stores its image view in the fragment's mImageView
     * field. onBind then loads the page's address into that stored view with Glide scoped to
     * mContext, so each onBind draws into whichever view createView stored last.
     */
    class MyViewHolder implements ViewHolder<String> {

        @Override
        public View createView(Context context, int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            mImageView = (ImageView) view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, String data, int position, int size) {
            Glide.with(mContext)
                    .load(data)
                    .into(mImageView);
        }
    }


    /**
     * Creates the empty list and an adapter that fills title, accounts, work time, address and
     * number for each row, wires row clicks, and then starts the fetch. The adapter must exist
     * before urlQingQiu runs, because the response callback calls notifyDataSetChanged on it.
     */
    public void jiazai() {
        mList = new ArrayList<>();
        beanBaseRecyclerAdapter = new BaseRecyclerAdapter<JianBean.DataBean.ListBean>(mContext, mList, R.layout.adapter_news) {
            @Override
            public void convert(BaseRecyclerHolder holder, JianBean.DataBean.ListBean item, int position, boolean isScrolling) {
                holder.setText(R.id.txt_title, item.getTitle());
                holder.setText(R.id.accounts, item.getAccounts());
                holder.setText(R.id.work_time, item.getWork_time());
                holder.setText(R.id.address, item.getAddress());
                holder.setText(R.id.number, item.getNumber());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(beanBaseRecyclerAdapter);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setFocusable(false);
        beanBaseRecyclerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // The position indexes mList directly, which matches the adapter's rows because
                // both use the same list; the row's title and id go to JianZhiActivity.
                JianZhiActivity.show(mContext, mList.get(position).getTitle(), mList.get(position).getId());
            }
        });
        // The first load uses the same type=3 address that the pic2 shortcut opens in
        // DetilActivity7.
        url = "http://backend.example/app.php?m=App&c=jae&a=jz&type=3";
        urlQingQiu(url);
    }

    /**
     * Fetches the address with GET and replaces the whole list with the parsed items. A failed
     * request leaves the list as it is and shows a toast.
     */
    public void urlQingQiu(String url) {
        OkHttpUtils.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                ToastUtil.TextToast("获取数据失败，请重新获取");
            }

            @Override
            public void onResponse(String response) {
                // The try also covers a response whose data or list is missing. The resulting
                // exception is caught, the same toast is shown, and mList stays unchanged because
                // the copy fails before clear runs.
                try {
                    Gson gson = new Gson();
                    mbean = gson.fromJson(response, JianBean.class);
                    // The new items are taken before the list is cleared, so repeated loads never
                    // pile up duplicate entries.
                    List<JianBean.DataBean.ListBean> list = new ArrayList<>(mbean.getData().getList());
                    mList.clear();
                    mList.addAll(list);
                    // The whole content was swapped, so every row is redrawn rather than only the
                    // changed range.
                    beanBaseRecyclerAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    ToastUtil.TextToast("获取数据失败，请重新获取");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Maps each clicked view id to a destination. pic, pic2 and pic3 open DetilActivity7 with type
     * 2, 3 and 1 of the same endpoint. The two title rows open JianZhiActivity with an empty name
     * and a fixed id, and imageView2 opens a web page through tiaozhuan_title.
     */
    private class MyListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.pic2:
                    name = "优质任务";
                    url = "http://backend.example/app.php?m=App&c=jae&a=jz&type=3";
                    DetilActivity7.show(mContext, url, name, "");
                    break;
                case R.id.pic3:
                    name = "教师助教";
                    url = "http://backend.example/app.php?m=App&c=jae&a=jz&type=1";
                    DetilActivity7.show(mContext, url, name, "");
                    break;
                case R.id.pic:
                    name = "推荐任务";
                    url = "http://backend.example/app.php?m=App&c=jae&a=jz&type=2";
                    DetilActivity7.show(mContext, url, name, "");
                    break;
                case R.id.txt_title1:
                    name = "";
                    JianZhiActivity.show(mContext, name, "186");
                    break;
                case R.id.txt_title2:
                    name = "";
                    JianZhiActivity.show(mContext, name, "1");
                    break;

                case R.id.imageView2:
                    url = "http://mp.weixin.qq.com/s/5gjGhhqWH5fXTDlgRqpCsQ";
                    tiaozhuan_title("兼职技巧", url);
                    break;
            }
        }
    }

}
