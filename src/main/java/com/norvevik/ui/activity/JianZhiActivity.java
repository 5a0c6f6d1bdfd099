/*
 * Shows the details of one item fetched by id. Callers start it through show, which puts the NAME
 * and ID extras that initData reads back. initData sets a fixed title and issues a GET for that
 * id. The JSON reply is parsed with Gson into JinzhiBean, and its list object is copied field by
 * field into the bound TextViews.
 */
package com.norvevik.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.norvevik.R;
import com.norvevik.base.BaseActivity;
import com.norvevik.bean.JinzhiBean;
import com.norvevik.utils.Okhttp.CallBackUtil;
import com.norvevik.utils.Okhttp.OkHttpUtils;
import com.norvevik.utils.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;

public class JianZhiActivity extends BaseActivity {
    public static final String NAME = "NAME";
    public static final String ID = "ID";
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.accounts)
    TextView accounts;
    @BindView(R.id.cate)
    TextView cate;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.acount)
    TextView acount;
    @BindView(R.id.start_time)
    TextView start_time;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.number)
    TextView number;

    private String name;
    private String id;
    private JinzhiBean mbean;
    private ArrayList<JinzhiBean.DataBean.ListBean> mList;

    public static void show(Context context, String name, String id) {
        Intent intent = new Intent(context, JianZhiActivity.class);
        intent.putExtra(NAME, name);
        intent.putExtra(ID, id);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_jian_zhi;
    }

    @Override
    public void initData() {
        setTitle();
        // Requires launch through show: without any extras, getExtras returns null and this line
        // throws.
        name = getIntent().getExtras().getString(NAME);
        id = getIntent().getExtras().getString(ID);
        mTvForTitle.setText("详情");
        urlQingQiu(id);

    }

    private void urlQingQiu(String id) {
        // The id is appended without encoding; a null id becomes the text null in the query.
        String  url="http://api.example/app.php?m=App&c=jae&a=jiazai&id="+id;
        OkHttpUtils.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                ToastUtil.TextToast("获取数据失败，请重新获取");
            }

            @Override
            public void onResponse(String response) {
                // A parse failure or a missing data or list object throws inside this block and
                // ends in the same toast as a network failure. Any views set before the throw keep
                // their new text.
                try {
                    Gson gson = new Gson();
                    mbean = gson.fromJson(response, JinzhiBean.class);
                    title.setText(mbean.getData().getList().getTitle());
                    accounts.setText(mbean.getData().getList().getAccounts());
                    cate.setText(mbean.getData().getList().getCate());
                    content.setText(mbean.getData().getList().getContent());
                    // This view shows the accounts value too, the same as the accounts view above.
                    acount.setText(mbean.getData().getList().getAccounts());
                    start_time.setText(mbean.getData().getList().getStart_time());
                    address.setText(mbean.getData().getList().getAddress());
                    number.setText(mbean.getData().getList().getNumber());
                } catch (Exception e) {
                    ToastUtil.TextToast("获取数据失败，请重新获取");
                    e.printStackTrace();

                }
            }
        });


    }
}
