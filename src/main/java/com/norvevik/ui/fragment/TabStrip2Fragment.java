/*
 * Loads a list of entries from one address and shows them in a RecyclerView; tapping an entry
 * opens JianZhiActivity with its title and id. initData creates mList, builds the adapter over it
 * and only then calls urlQingQiu. The request's callback replaces the contents of mList and
 * notifies the adapter, so it relies on both already existing. Myclick records a name and a code
 * in the fields name and id for whichever of button1 to button9 was clicked.
 */
package com.norvevik.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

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
import java.util.List;

import okhttp3.Call;

public class TabStrip2Fragment extends BaseFragment {

    @BindView(R.id.button1)
    LinearLayout button1;
    @BindView(R.id.button2)
    LinearLayout button2;
    @BindView(R.id.button3)
    LinearLayout button3;
    @BindView(R.id.button4)
    LinearLayout button4;
    @BindView(R.id.button5)
    LinearLayout button5;
    @BindView(R.id.button6)
    LinearLayout button6;
    @BindView(R.id.button7)
    LinearLayout button7;
    @BindView(R.id.button8)
    LinearLayout button8;
    @BindView(R.id.button9)
    LinearLayout button9;
    @BindView(R.id.fragment_tabstrip_recycleview_2)
    RecyclerView recyclerView;

    @BindView(R.id.webView)
    WebView webView;
    private View mRootview;
    /**
     * Backing list for both the adapter and the tap handler; positions reported by the adapter
     * index into it.
     */
    private ArrayList<JianBean.DataBean.ListBean> mList;
    private BaseRecyclerAdapter<JianBean.DataBean.ListBean> beanBaseRecyclerAdapter;
    private String url = "http://jobs.example/index.php?tp=front/parttimelist&ID=1524625779&pt=1&uid=USER_ID&appid=6&imei=DEVICE_IMEI&ver=1.0.0&t=1524625779&cityid=360100&umstat=xmtg&device_type=Redmi%20Note%204X&device_name=Xiaomi&sign=SIGNATURE&mac_address=MAC_ADDRESS";
    /**
     * Holds the result of the latest fromJson call.
     */
    private JianBean mbean;
    private String name = "";
    private String id = "";

    @Override
    protected View initView(LayoutInflater inflater) {
        mRootview = inflater.inflate(R.layout.fragment_tabstrip2, null);
        return mRootview;
    }

    @Override
    public void initData() {
        // mList must exist before the adapter is created around it, and the adapter must exist
        // before urlQingQiu, since the response callback uses both.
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
                // position is read against mList at tap time, so it reflects whatever the latest
                // response put on screen.
                JianZhiActivity.show(mContext, mList.get(position).getTitle(), mList.get(position).getId());
            }
        });
        // This replaces the address the url field started with; the request below and any later
        // read of url use this one.
        url = "http://api.example/app.php?m=App&c=jae&a=jz&type=2";
        urlQingQiu(url);

    }

    /**
     * Fires one GET; a failed request leaves the current list unchanged and shows a toast.
     */
    public void urlQingQiu(String url) {
        // The parameter url shadows the field of the same name, so each caller picks the address
        // for that request.
        OkHttpUtils.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                ToastUtil.TextToast("获取数据失败，请重新获取");
            }

            @Override
            public void onResponse(String response) {
                try {
                    Gson gson = new Gson();
                    // Gson returns null for an empty body, and a body without a data object or
                    // list makes the getters throw. The catch below turns both cases into the same
                    // toast as a network failure, and because the copy is taken before clear(),
                    // mList keeps its old entries.
                    mbean = gson.fromJson(response, JianBean.class);
                    // Taking the new items first and then clearing makes each response replace
                    // the shown entries instead of adding to them.
                    List<JianBean.DataBean.ListBean> list = new ArrayList<>(mbean.getData().getList());
                    mList.clear();
                    mList.addAll(list);
                    beanBaseRecyclerAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    ToastUtil.TextToast("获取数据失败，请重新获取");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Maps each of button1 to button9 to a display name and a code string, written to the name and
     * id fields; a view with any other id leaves both as they were.
     */
    private class Myclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.button1://大乐透
                    name = "大乐透";
                    id = "50";
                    break;
                case R.id.button2://双色球
                    name = "双色球";
                    id = "01";
                    break;
                case R.id.button3://福彩3D
                    name = "福彩3D";
                    id = "03";
                    break;
                case R.id.button4://11选5
                    name = "11选5";
                    id = "54";
                    break;
                case R.id.button5://排列五
                    name = "排列五";
                    id = "52";
                    break;
                case R.id.button6://排列三
                    name = "排列三";
                    id = "53";
                    break;
                case R.id.button7://快三
                    name = "快三";
                    id = "10";
                    break;
                case R.id.button8://七乐彩
                    name = "七乐彩";
                    id = "51";
                    break;
                case R.id.button9://七星彩
                    name = "七星彩";
                    id = "07";
                    break;
            }
        }
    }
}
