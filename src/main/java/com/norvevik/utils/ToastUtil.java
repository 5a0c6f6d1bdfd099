/*
 * Shows a short toast with the given text, using the context that BaseApplication returns.
 */
package com.norvevik.utils;

import android.widget.Toast;

import com.norvevik.base.BaseApplication;

public class ToastUtil {
    public static void TextToast(String text) {
        Toast.makeText(BaseApplication.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
