/*
 * Shows the order-listening settings by hosting one OrderSettingFragment in fragment_container;
 * the field always holds whichever fragment instance is attached.
 */
package anda.travel.driver.module.order.setting;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * 听单设置
 */
public class OrderSettingActivity extends BaseActivity {

    private OrderSettingFragment orderSettingFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_setting);

        // When the screen is recreated, super.onCreate reattaches the saved fragment and
        // onAttachFragment stores it here, so the field is already set and no second fragment is
        // added.
        if (orderSettingFragment == null) {
            orderSettingFragment = OrderSettingFragment.newInstance();
            addFragment(R.id.fragment_container, orderSettingFragment);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof OrderSettingFragment) {
            orderSettingFragment = (OrderSettingFragment) fragment;
        }
    }
}
