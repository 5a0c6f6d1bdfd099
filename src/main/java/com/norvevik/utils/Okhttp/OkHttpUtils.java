/*
 * Runs each GET on the thread pool of one shared client. Network errors and responses outside 2xx
 * both become a call to onFailure; otherwise the whole body, read as a string, goes to onResponse.
 * Each request produces exactly one callback, and the callback is posted to the main looper.
 */
package com.norvevik.utils.Okhttp;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends GET requests off the main thread and hands the outcome back on the main thread.
 */
public class OkHttpUtils {
    /**
     * A single client for all calls, so connections and threads are reused.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Bound to the main looper, so posted callbacks run on the main thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void okHttpGet(String url, final CallBackUtil.CallBackString callBack) {
        // enqueue() returns at once. A malformed url makes the Request builder throw on the
        // caller's thread instead.
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFailure(call, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, Response response) {
                final String body;
                try {
                    // Turns a non-2xx status into a failure, for example a 404 as "HTTP 404".
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // Reads the whole body into memory before the response is closed.
                    body = response.body().string();
                } catch (IOException e) {
                    // Sends the error down the same posted failure path as a network error. The
                    // finally block still closes the response.
                    onFailure(call, e);
                    return;
                } finally {
                    // Runs on both paths. The body has already been copied into a string, so
                    // closing is done before anything is posted.
                    response.close();
                }
                // Reached only after a successful read, so onResponse and onFailure never both
                // fire for one call.
                HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onResponse(body);
                    }
                });
            }
        });
    }
}
