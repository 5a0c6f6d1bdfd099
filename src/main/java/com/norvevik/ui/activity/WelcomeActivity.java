/*
 * Splash screen that asks a remote config endpoint where to go next. onCreate sets up a window
 * with no title and a translucent status bar, then starts the request in initView. The reply's
 * data field is Base64-decoded with decodeData and parsed as JSON, and a show_url of 1 sets isOpen
 * and url. Each outcome of the request posts a delayed message to handler. The handler opens
 * WebActivity with that url when isOpen is true and Main0Activity otherwise, then finishes the
 * splash.
 */
package com.norvevik.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.view.Window;
import android.view.WindowManager;

import com.squareup.okhttp.Request;
import com.norvevik.R;
import com.norvevik.ui.Main0Activity;
import com.norvevik.utils.LogUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

/**
 * 欢迎页面
 */
public class WelcomeActivity extends Activity {


	String url;
	SharedPreferences preferences = null;
	Boolean WelcomeState = null;
	Boolean isOpen=false;
	private boolean ActivityChange;

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// requestWindowFeature has to come before setContentView; Android rejects it once content
		// is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);// 去除标题栏
		setContentView(R.layout.act_welcome);

		//透明状态栏
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

		initView();
	}

	protected void initView() {
		
				OkHttpUtils.get()
		.url("http://config.example/back/get_init_data.php?&appid=YOUR_APP_ID&type=android")
		.build()
		.execute(new StringCallback()
		{
		    @Override
		    public void onError(Request request, Exception e)
		    {
		    	// A network error still moves on after one second with isOpen left false, so the
		    	// main screen opens.
		    	handler.sendEmptyMessageDelayed(0, 1000);
		    }

		    @Override
		    public void onResponse(String response)
		    {
		    	 try {
		    		 
		    		 JSONObject responseJSON = new JSONObject(response);

					
					responseJSON.optString("rt_code");
					String data = responseJSON.optString("data");
			        // Any Base64 or JSON error lands in the catch below, which also moves on with
			        // isOpen unchanged.
			        String data2 = WelcomeActivity.decodeData(data);
			        
			        
					JSONObject jb = new JSONObject(data2);
					
					// Only the exact string 1 turns on the web page, and url is read only in that
					// case.
					if(jb.optString("show_url").equals("1")){
						isOpen=true;
						url = jb.optString("url");
					}
					
					handler.sendEmptyMessageDelayed(0, 1000);
					
				} catch (Exception e) {

					handler.sendEmptyMessageDelayed(0, 1000);
					e.printStackTrace();
				}
		    	
		    	
		    	
		    }


		});
	}
	

	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		public void dispatchMessage(android.os.Message msg) {
			
			if (isOpen) {
				WebActivity.show(WelcomeActivity.this, url);
			} else {
				Bundle bundle = new Bundle();
				Intent i = new Intent(WelcomeActivity.this, Main0Activity.class);
				i.putExtras(bundle);
				WelcomeActivity.this.startActivity(i);
			}
			// The transition override follows startActivity so that it applies to this switch.
			overridePendingTransition(R.anim.my_scale_action, R.anim.my_alpha_action);
			WelcomeActivity.this.finish();
		};

	};

	private static String UTF_8 = "UTF-8";
    /**
     * Decodes Base64 text into a UTF-8 string. A null input returns null, and an encoding error is
     * logged and also returns null.
     */
    public static String decodeData(String inputData) {
        try {
            if (null != inputData) {
                return new String(Base64.decode(inputData, Base64.DEFAULT), UTF_8);
            }
        } catch (UnsupportedEncodingException e) {
            LogUtil.getInstance().e(e.toString());
        }
        return null;
    }
    
    
    
    /**
     * Character substitution: each character found in map1 is replaced by the character at the
     * same index in map2, and any other character is copied unchanged, so the output always has
     * the input's length.
     */
    public String DecodeData(String s) {
        String map1 = "012345PQRSTUVWXYZnopqrstuvwxyzabcdefghijklm6789ABCDEFGHIJKLMNO";
        String map2 = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        StringBuilder s2 = new StringBuilder();
        int len = s.length();
        for (int i = 0; i < len; ++i) {
        char c = s.charAt(i);
        int j = map1.indexOf(c);
        if (j >= 0) {
        c = map2.charAt(j);
        }
        s2.append(c);
        }
        return s2.toString();
    }    
    
    
    
}
