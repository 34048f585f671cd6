/*
 * Hosts SpreadFragment in fragment_container. onCreate adds a new fragment only while the field is
 * still null. onAttachFragment stores any SpreadFragment that attaches to this activity in that
 * field. If one has attached before the null check, it is kept and no second one is added.
 */
package anda.travel.driver.module.spread;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 *
 * 推广
 */

public class SpreadActivity extends BaseActivity {

    private SpreadFragment spreadFragment;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SpreadActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spread);

        if (spreadFragment == null) {
            spreadFragment = SpreadFragment.newInstance();
            addFragment(R.id.fragment_container, spreadFragment);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof SpreadFragment) {
            spreadFragment = (SpreadFragment) fragment;
        }
    }

}
