/*
 * Fetches entries from the same address as TabStrip2Fragment but with type=3, and lists them in a
 * RecyclerView; tapping an entry opens JianZhiActivity with its title and id. It inflates the same
 * fragment_tabstrip2 layout but binds only the list. initData creates mList, wraps it in the
 * adapter and then starts the request. The request's callback swaps the list contents and notifies
 * the adapter.
 */
package com.norvevik.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.norvevik.R;
import com.norvevik.adapter.BaseRecyclerAdapter;
import com.norvevik.base.BaseFragment;
import com.norvevik.bean.JianBean;
import com.norvevik.holder.BaseRecyclerHolder;
import com.norvevik.ui.activity.JianZhiActivity;
import com.norvevik.utils.Okhttp.CallBackUtil;
import com.norvevik.utils.Okhttp.OkHttpUtils;
import com.norvevik.utils.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;

public class TabStrip3Fragment extends BaseFragment {

    @BindView(R.id.fragment_tabstrip_recycleview_2)
    RecyclerView recyclerView;

    private View mRootview;
    /**
     * Shared by the adapter and the tap handler; adapter positions index into it.
     */
    private ArrayList<JianBean.DataBean.ListBean> mList;
    private BaseRecyclerAdapter<JianBean.DataBean.ListBean> beanBaseRecyclerAdapter;
    private JianBean mbean;
    @Override
    protected View initView(LayoutInflater inflater) {
        mRootview = inflater.inflate(R.layout.fragment_tabstrip2, null);
        return mRootview;
    }

    @Override
    public void initData() {
        // mList has to be created before the adapter that wraps it, and both must exist before
        // urlQingQiu, whose callback touches them.
        mList = new ArrayList<>();
        beanBaseRecyclerAdapter = new BaseRecyclerAdapter<JianBean.DataBean.ListBean>(mContext, mList, R.layout.adapter_news) {
            @Override
            public void convert(BaseRecyclerHolder holder, final JianBean.DataBean.ListBean item, final int position, boolean isScrolling) {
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

        beanBaseRecyclerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Reads mList at tap time, so the entry matches what the latest response put on
                // screen.
                JianZhiActivity.show(mContext, mList.get(position).getTitle(), mList.get(position).getId());
            }
        });
        String url = "http://api.example/app.php?m=App&c=jae&a=jz&type=3";
        urlQingQiu(url);
    }

    /**
     * One GET per call; failures show a toast and leave the current entries on screen.
     */
    public void urlQingQiu(String url) {
        // Each call starts a fresh request. Overlapping calls each clear and refill mList when
        // they answer, so the last response to arrive wins.
        OkHttpUtils.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                ToastUtil.TextToast("获取数据失败，请重新获取");
            }

            @Override
            public void onResponse(String response) {
                try {
                    Gson gson = new Gson();
                    // fromJson returns null for an empty body, and the getters can meet a missing
                    // data object. Either case throws inside this try and ends in the same toast
                    // as a network failure.
                    mbean = gson.fromJson(response, JianBean.class);
                    mList.clear();
                    mList.addAll(mbean.getData().getList());
                    beanBaseRecyclerAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    ToastUtil.TextToast("获取数据失败，请重新获取");
                    e.printStackTrace();
                }
            }
        });
    }

}
