package com.norvevik.utils.Okhttp;

import okhttp3.Call;

/**
 * Callbacks of OkHttpUtils; each is called on the main thread.
 */
public class CallBackUtil {
    public interface CallBackString {
        /**
         * Also called for replies whose status is not 2xx.
         */
        void onFailure(Call call, Exception e);

        void onResponse(String response);
    }
}
