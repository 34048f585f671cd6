/*
 * Hosts the bounty fragment in a single container, and start launches it from any context. The
 * fragment field is tracked across recreation so that only one instance is ever added.
 */
package anda.travel.driver.module.spread.giftmoney;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * 奖励金页面
 */

public class SpreadGiftBountyActivity extends BaseActivity{

    private SpreadGiftBountyFragment fragment;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SpreadGiftBountyActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spread_gift_bounty);
        // On recreation the fragment manager restores the old fragment during super.onCreate, and
        // onAttachFragment stores it in this field. The null check then skips adding a duplicate.
        if (fragment == null) {
            fragment = SpreadGiftBountyFragment.newInstance();
            addFragment(R.id.fragment_container, fragment);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof SpreadGiftBountyFragment) {
            this.fragment = (SpreadGiftBountyFragment) fragment;
        }
    }
}
