/*
 * Base for the app's fragments: toast and loading calls go to the host activity, which must be a
 * BaseActivity, and isFastClick gives a one-second tap filter kept per fragment instance.
 */
package anda.travel.driver.common;

import anda.travel.driver.common.dagger.AppComponent;

import android.os.SystemClock;
import android.support.v4.app.Fragment;

public abstract class BaseFragment extends Fragment {

    /**
     * Taps closer together than this count as one.
     */
    private static final long FAST_CLICK_MS = 1000;

    protected android.view.View mView;
    private long lastClickTime;

    protected AppComponent getAppComponent() {
        return Application.getAppComponent();
    }

    public void toast(String msg) {
        ((BaseActivity) getActivity()).toast(msg);
    }

    public void showLoadingView(boolean cancelable) {
        ((BaseActivity) getActivity()).showLoadingView(cancelable);
    }

    public void hideLoadingView() {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideLoadingView();
        }
    }

    /**
     * True when this tap follows the last one too closely.
     */
    protected boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < FAST_CLICK_MS;
        // Updated even on a fast tap, so taps every 900 ms keep counting as fast; for example 5000
        // then 5600 gives 600 < 1000, which returns true.
        lastClickTime = now;
        return fast;
    }
}
