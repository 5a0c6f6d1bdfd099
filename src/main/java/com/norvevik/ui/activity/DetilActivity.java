package com.norvevik.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.norvevik.R;
import com.norvevik.adapter.BaseRecyclerAdapter;
import com.norvevik.base.BaseActivity;
import com.norvevik.bean.TestBean;
import com.norvevik.holder.BaseRecyclerHolder;
import com.norvevik.utils.Okhttp.CallBackUtil;
import com.norvevik.utils.Okhttp.OkHttpUtils;
import com.norvevik.utils.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * The draws at the address under URL of a lottery of 3 numbers, titled NAME; a tap opens the draw.
 * DetilActivity5 shows lotteries of 5 numbers the same way.
 */
public class DetilActivity extends BaseActivity {
    public static final String NAME = "NAME";
    public static final String URL = "URL";
    public static final String ID = "ID";
    private static final int[] CODE_IDS = {R.id.adapter_item3_text1, R.id.adapter_item3_text2,
            R.id.adapter_item3_text3, R.id.adapter_item3_text4, R.id.adapter_item3_text5};
    @BindView(R.id.mrecyclerview)
    RecyclerView mrecyclerview;

    private String name;
    private String id;
    private ArrayList<TestBean.DataBean.ListBean> mList;
    private BaseRecyclerAdapter<TestBean.DataBean.ListBean> baseRecyclerAdapter;

    protected int getCodeCount() {
        return 3;
    }

    protected int getItemLayoutId() {
        return R.layout.adapter_item_recy3;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_detil;
    }

    @Override
    public void initData() {
        setTitle();
        name = getIntent().getStringExtra(NAME);
        id = getIntent().getStringExtra(ID);
        mTvForTitle.setText(name);
        mList = new ArrayList<>();
        baseRecyclerAdapter = new BaseRecyclerAdapter<TestBean.DataBean.ListBean>(this, mList, getItemLayoutId()) {
            @Override
            public void convert(BaseRecyclerHolder holder, TestBean.DataBean.ListBean item, int position, boolean isScrolling) {
                holder.setText(R.id.txt_expect, item.getPid() + "期");
                holder.setText(R.id.txt_open_time, item.getAtime());
                String[] codes = item.getAcode().split(",");
                for (int i = 0; i < getCodeCount(); i++) {
                    holder.setTexts(CODE_IDS[i], codes[i]);
                }
            }
        };
        mrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mrecyclerview.setAdapter(baseRecyclerAdapter);
        baseRecyclerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                TestBean.DataBean.ListBean item = mList.get(position);
                LotteryDetailsActivity.show(DetilActivity.this, name, item.getPid(), item.getAtime(), item.getAcode(), id);
            }
        });
        OkHttpUtils.okHttpGet(getIntent().getStringExtra(URL), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                try {
                    TestBean mbean = new Gson().fromJson(response, TestBean.class);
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
