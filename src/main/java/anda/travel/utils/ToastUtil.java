/*
 * Shows short toasts through one shared instance. It uses the application context, so callers need
 * no Activity.
 */
package anda.travel.utils;

import anda.travel.driver.common.Application;

import android.widget.Toast;

public class ToastUtil {

    private static final ToastUtil INSTANCE = new ToastUtil();

    public static ToastUtil getInstance() {
        return INSTANCE;
    }

    public void toast(String msg) {
        Toast.makeText(Application.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
