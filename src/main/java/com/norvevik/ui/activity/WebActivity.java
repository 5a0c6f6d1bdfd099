/*
 * Loads the address from the URL extra into the bound WebView. Web2Activity sets its title and
 * then calls this initData().
 */
package com.norvevik.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.norvevik.R;
import com.norvevik.base.BaseActivity;

/**
 * Shows the page at the address under "URL" in a WebView.
 */
public class WebActivity extends BaseActivity {
    public static final String URL = "URL";
    @BindView(R.id.webView)
    WebView webView;

    public static void show(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_web;
    }

    @Override
    public void initData() {
        // Lets the pages run their scripts.
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links that the page follows load inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(URL));
    }
}
