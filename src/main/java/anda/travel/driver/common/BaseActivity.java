/*
 * Base for the app's activities: adds fragments, hands out the app-wide component, shows toasts
 * through ToastUtil and owns one progress dialog, which BaseFragment also drives through its host
 * activity.
 */
package anda.travel.driver.common;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.utils.ToastUtil;

import android.app.ProgressDialog;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    private ProgressDialog loadingDialog;

    protected void addFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(containerId, fragment).commit();
    }

    protected AppComponent getAppComponent() {
        return Application.getAppComponent();
    }

    public void toast(String msg) {
        ToastUtil.getInstance().toast(msg);
    }

    public void showLoadingView(boolean cancelable) {
        // Created on first use and reused, so a later call only updates cancelability and shows
        // the same dialog again.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }
        loadingDialog.setCancelable(cancelable);
        loadingDialog.show();
    }

    public void hideLoadingView() {
        // Does nothing when no dialog was ever shown.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
