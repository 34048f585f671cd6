/*
 * Hosts a RebateExpendFragment in the layout's fragment container. It forwards the rebate type
 * string from the launching intent into the fragment's arguments. start is the entry point.
 * onAttachFragment keeps the field pointing at whichever fragment instance is attached.
 */
package anda.travel.driver.module.spread.RebateExpend;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

/**
 * RebateExpendActivity
 */
public class RebateExpendActivity extends BaseActivity {

    RebateExpendFragment fragment;

    /**
     * Stores rebateType under the fragment's own key, so onCreate can pass it to newInstance
     * unchanged; a null type travels on as null.
     */
    public static void start(Context context,String rebateType) {
        Intent intent = new Intent(context, RebateExpendActivity.class);
        intent.putExtra(RebateExpendFragment.KEY_REBATE_EXPEND,rebateType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route);
        // Restored fragments attach during super.onCreate, and onAttachFragment then sets
        // the field. So a new fragment is added only on first creation.
        if (fragment == null) {
            fragment = RebateExpendFragment.newInstance(getIntent().getStringExtra(RebateExpendFragment.KEY_REBATE_EXPEND));
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, fragment);
            transaction.commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Other fragment types are ignored, so the field only holds this screen's fragment.
        if (fragment instanceof RebateExpendFragment) {
            this.fragment = (RebateExpendFragment) fragment;
        }
    }
}
