/*
 * Hosts the detail fragment: start puts the cash id into an intent extra, and onCreate hands that
 * extra to a new fragment, which it adds to the layout's container once.
 */
package anda.travel.driver.module.spread.outdetail;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

public class RebateExpendOutDetailActivity extends BaseActivity {
    RebateExpendOutDetailFragment fragment ;

    /**
     * The extra key is the fragment's own argument key, so one constant names the id on both the
     * intent and the fragment bundle.
     */
    public static void start (Context context , String cashId) {
        Intent intent = new Intent ( context , RebateExpendOutDetailActivity.class ) ;
        intent.putExtra ( RebateExpendOutDetailFragment.REBATE_EXPEND_CASH_ID , cashId ) ;
        context.startActivity ( intent ) ;
    }

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate ( savedInstanceState ) ;
        setContentView ( R.layout.activity_route ) ;

        // On recreation, super.onCreate restores the old fragment and onAttachFragment stores it
        // in the field, so this check keeps a second copy from being added; a missing extra passes
        // null as the cash id.
        if (fragment == null) {
            fragment = RebateExpendOutDetailFragment.newInstance (
                    getIntent ( ).getStringExtra ( RebateExpendOutDetailFragment.REBATE_EXPEND_CASH_ID )
            ) ;
            FragmentTransaction transaction = getSupportFragmentManager ( ).beginTransaction ( ) ;
            transaction.add (
                    R.id.fragment_container ,
                    fragment
            ) ;
            transaction.commit ( ) ;
        }
    }

    @Override
    public void onAttachFragment (Fragment fragment) {
        super.onAttachFragment ( fragment ) ;
        // Other fragment types are ignored, so the field only ever holds the detail fragment.
        if (fragment instanceof RebateExpendOutDetailFragment) {
            this.fragment = (RebateExpendOutDetailFragment) fragment ;
        }
    }

}
