/*
 * Lists the jobs fetched from the address in the URL extra and opens a job's details on tap.
 * show() packs the extras, BaseActivity sets the layout and binds mrecyclerview, and then
 * initData() builds an empty list and adapter and starts the request. The response fills that same
 * list in place and tells the adapter to redraw.
 */
package com.norvevik.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.norvevik.R;
import com.norvevik.adapter.BaseRecyclerAdapter;
import com.norvevik.base.BaseActivity;
import com.norvevik.bean.JianBean;
import com.norvevik.holder.BaseRecyclerHolder;
import com.norvevik.utils.Okhttp.CallBackUtil;
import com.norvevik.utils.Okhttp.OkHttpUtils;
import com.norvevik.utils.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * The jobs at the address under URL, titled NAME; a tap opens the job's details.
 */
public class DetilActivity7 extends BaseActivity {
    public static final String NAME = "NAME";
    public static final String URL = "URL";
    public static final String ID = "ID";
    @BindView(R.id.mrecyclerview)
    RecyclerView mrecyclerview;

    private ArrayList<JianBean.DataBean.ListBean> mList;
    private BaseRecyclerAdapter<JianBean.DataBean.ListBean> baseRecyclerAdapter;

    /**
     * The url is fetched as given, and name becomes the title.
     */
    public static void show(Context context, String url, String name, String id) {
        Intent intent = new Intent(context, DetilActivity7.class);
        intent.putExtra(URL, url);
        intent.putExtra(NAME, name);
        intent.putExtra(ID, id);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_detil;
    }

    @Override
    public void initData() {
        // setTitle() assigns mTvForTitle, so it has to run before the title text is set.
        setTitle();
        mTvForTitle.setText(getIntent().getStringExtra(NAME));
        // The adapter keeps this instance, so later updates change its contents instead of
        // replacing it.
        mList = new ArrayList<>();
        baseRecyclerAdapter = new BaseRecyclerAdapter<JianBean.DataBean.ListBean>(this, mList, R.layout.adapter_news) {
            @Override
            public void convert(BaseRecyclerHolder holder, JianBean.DataBean.ListBean item, int position, boolean isScrolling) {
                // A null field shows as empty text, because TextView treats null as an empty
                // string.
                holder.setText(R.id.txt_title, item.getTitle());
                holder.setText(R.id.accounts, item.getAccounts());
                holder.setText(R.id.work_time, item.getWork_time());
                holder.setText(R.id.address, item.getAddress());
                holder.setText(R.id.number, item.getNumber());
            }
        };
        mrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mrecyclerview.setAdapter(baseRecyclerAdapter);
        baseRecyclerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Passes the tapped job's title and id on to the details screen.
                JianZhiActivity.show(DetilActivity7.this, mList.get(position).getTitle(), mList.get(position).getId());
            }
        });
        // OkHttpUtils posts both callbacks to the main thread, so the list and adapter are changed
        // on the thread that draws them.
        OkHttpUtils.okHttpGet(getIntent().getStringExtra(URL), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                ToastUtil.TextToast("获取数据失败，请重新获取");
            }

            @Override
            public void onResponse(String response) {
                // Malformed JSON, or a null data or list, throws inside this block and ends in the
                // same toast as a network failure.
                try {
                    JianBean mbean = new Gson().fromJson(response, JianBean.class);
                    // Clearing and refilling the shared list, then notifying, rebinds every row
                    // with the new jobs.
                    mList.clear();
                    mList.addAll(mbean.getData().getList());
                    baseRecyclerAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    ToastUtil.TextToast("获取数据失败，请重新获取");
                    e.printStackTrace();
                }
            }
        });
    }
}
