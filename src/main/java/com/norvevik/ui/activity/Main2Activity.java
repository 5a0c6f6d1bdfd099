/*
 * Lists draw results fetched from a URL the caller passes in, and opens LotteryDetailsActivity for
 * a tapped row. show packs URL, NAME and ID as extras. initData reads them, sets the title from
 * NAME, builds the list and adapter in jiazai, and only then calls urlQingQiu. That call parses
 * the reply into TestBean and pours it into the adapter's list. Subclasses change the row layout
 * and how many numbers each row shows by overriding getItemLayoutId and getCodeCount.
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
import com.norvevik.bean.TestBean;
import com.norvevik.holder.BaseRecyclerHolder;
import com.norvevik.utils.Okhttp.CallBackUtil;
import com.norvevik.utils.Okhttp.OkHttpUtils;
import com.norvevik.utils.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;

public class Main2Activity extends BaseActivity {

    public static final String NAME = "NAME";
    public static final String URL = "URL";
    public static final String ID = "ID";
    /**
     * Seven view ids, one per number slot in a row; getCodeCount must not exceed seven, or
     * CODE_IDS[i] goes out of range.
     */
    private static final int[] CODE_IDS = {R.id.adapter_item3_text1, R.id.adapter_item3_text2, R.id.adapter_item3_text3,
            R.id.adapter_item3_text4, R.id.adapter_item3_text5, R.id.adapter_item3_text6, R.id.adapter_item3_text7};
    @BindView(R.id.mrecyclerview)
    RecyclerView mrecyclerview;

    private String name;
    private String url;
    private ArrayList<TestBean.DataBean.ListBean> mList;
    private BaseRecyclerAdapter<TestBean.DataBean.ListBean> baseRecyclerAdapter;
    private TestBean mbean;
    private String id;

    public static void show(Context context, String url, String name, String id) {
        Intent intent = new Intent(context, Main2Activity.class);
        intent.putExtra(URL, url);
        intent.putExtra(NAME, name);
        intent.putExtra(ID, id);
        context.startActivity(intent);
    }

    /**
     * How many numbers a draw shows; DetilActivity and DetilActivity5 show 3 and 5.
     */
    protected int getCodeCount() {
        return 7;
    }

    /**
     * The layout returned here must contain the first getCodeCount CODE_IDS views plus the issue
     * and time views that convert fills.
     */
    protected int getItemLayoutId() {
        return R.layout.adapter_item_recy7;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_detil;
    }

    @Override
    public void initData() {
        setTitle();
        name = getIntent().getExtras().getString(NAME);
        url = getIntent().getExtras().getString(URL);
        id = getIntent().getExtras().getString(ID);
        mTvForTitle.setText(name);
        // jiazai must run first, because the response handler clears mList and notifies
        // baseRecyclerAdapter, and jiazai creates both.
        jiazai();
        urlQingQiu();

    }

    private void jiazai() {
        mList = new ArrayList<>();


        baseRecyclerAdapter = new BaseRecyclerAdapter<TestBean.DataBean.ListBean>(Main2Activity.this, mList, getItemLayoutId()) {
            @Override
            public void convert(BaseRecyclerHolder holder, TestBean.DataBean.ListBean item, int position, boolean isScrolling) {

                holder.setText(R.id.txt_expect,item.getPid() + "期");
                holder.setText(R.id.txt_open_time,item.getAtime());

                // acode is a comma-separated list and needs at least getCodeCount parts. Example:
                // 3,8,1,0,5,2,9 splits into seven strings that fill text1 to text7. With
                // getCodeCount returning 3, only text1 to text3 are set. A list with fewer parts
                // than the count throws ArrayIndexOutOfBoundsException.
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
                // Looks the row up in mList by the clicked position. The row's issue, time and
                // code string are passed on together with the name and id from the intent.
                LotteryDetailsActivity.show(Main2Activity.this,name,mList.get(position).getPid(),mList.get(position).getAtime(),mList.get(position).getAcode(),id);


            }
        });

    }


    private void urlQingQiu() {
        OkHttpUtils.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                ToastUtil.TextToast("获取数据失败，请重新获取");
            }

            @Override
            public void onResponse(String response) {
                try {
                    Gson gson = new Gson();
                    mbean = gson.fromJson(response, TestBean.class);
                    // The list is refilled in place rather than replaced. A Gson failure leaves it
                    // untouched. A missing data object throws after the clear but before the
                    // notify.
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
