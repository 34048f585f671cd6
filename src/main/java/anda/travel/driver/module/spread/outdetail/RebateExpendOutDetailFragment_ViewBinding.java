/*
 * Binds the fragment's view fields to views found by id in an inflated layout and releases them on
 * unbind. The constructor looks up every field by id and requires each view to exist and match the
 * declared type. unbind nulls the same fields and forgets the target. Binding is meant for the UI
 * thread, and unbind may run only once per binding.
 */
package anda.travel.driver.module.spread.outdetail;

import anda.travel.driver.R;
import anda.travel.view.HeadView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RebateExpendOutDetailFragment_ViewBinding<T extends RebateExpendOutDetailFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it as the sign that the bindings are
     * still live.
     */
    protected T target ;

    @UiThread
    public RebateExpendOutDetailFragment_ViewBinding (T target , View source) {
        this.target = target ;

        // Each lookup throws if the id is missing from the source view or the view is not of the
        // requested class; the quoted field name appears in that error.
        target.headView = Utils.findRequiredViewAsType ( source , R.id.head_view , "field 'headView'" , HeadView.class ) ;
        target.tvWithdrawTitle = Utils.findRequiredViewAsType ( source , R.id.tv_withdraw_title , "field 'tvWithdrawTitle'" , TextView.class ) ;
        target.tvWithdrawCollectType = Utils.findRequiredViewAsType ( source , R.id.tv_withdraw_collectType , "field 'tvWithdrawCollectType'" , TextView.class ) ;
        target.tvWithdrawCollectName = Utils.findRequiredViewAsType ( source , R.id.tv_withdraw_collectName , "field 'tvWithdrawCollectName'" , TextView.class ) ;
        target.tvWithdrawCollectAccount = Utils.findRequiredViewAsType ( source , R.id.tv_withdraw_collectAccount , "field 'tvWithdrawCollectAccount'" , TextView.class ) ;
        target.tvWithdrawCashfee = Utils.findRequiredViewAsType ( source , R.id.tv_withdraw_cashfee , "field 'tvWithdrawCashfee'" , TextView.class ) ;
        target.tvWithdrawCreateTime = Utils.findRequiredViewAsType ( source , R.id.tv_withdraw_createTime , "field 'tvWithdrawCreateTime'" , TextView.class ) ;
        target.tvWithdrawProcessTime = Utils.findRequiredViewAsType ( source , R.id.tv_withdraw_processTime , "field 'tvWithdrawProcessTime'" , TextView.class ) ;
        target.tvWithdrawStatus = Utils.findRequiredViewAsType ( source , R.id.tv_withdraw_status , "field 'tvWithdrawStatus'" , TextView.class ) ;
        target.tvWithdrawReason = Utils.findRequiredViewAsType ( source , R.id.tv_withdraw_reason , "field 'tvWithdrawReason'" , TextView.class ) ;
        target.tvBalanceTitle = Utils.findRequiredViewAsType ( source , R.id.tv_balance_title , "field 'tvBalanceTitle'" , TextView.class ) ;
        target.tvBalanceCreateTime = Utils.findRequiredViewAsType ( source , R.id.tv_balance_createTime , "field 'tvBalanceCreateTime'" , TextView.class ) ;
        target.tvBalanceProcessTime = Utils.findRequiredViewAsType ( source , R.id.tv_balance_processTime , "field 'tvBalanceProcessTime'" , TextView.class ) ;
        target.llWithdraw = Utils.findRequiredViewAsType ( source , R.id.ll_withdraw , "field 'llWithdraw'" , LinearLayout.class ) ;
        target.llBalance = Utils.findRequiredViewAsType ( source , R.id.ll_balance , "field 'llBalance'" , LinearLayout.class ) ;
    }

    @Override
    @CallSuper
    public void unbind () {
        T target = this.target ;
        // A second unbind finds the target already cleared and throws rather than doing nothing.
        if (target == null) throw new IllegalStateException ( "Bindings already cleared." ) ;

        // Every field set in the constructor is nulled here so the fragment keeps no reference to
        // the old view tree; a field added above needs a matching line here.
        target.headView = null ;
        target.tvWithdrawTitle = null ;
        target.tvWithdrawCollectType = null ;
        target.tvWithdrawCollectName = null ;
        target.tvWithdrawCollectAccount = null ;
        target.tvWithdrawCashfee = null ;
        target.tvWithdrawCreateTime = null ;
        target.tvWithdrawProcessTime = null ;
        target.tvWithdrawStatus = null ;
        target.tvWithdrawReason = null ;
        target.tvBalanceTitle = null ;
        target.tvBalanceCreateTime = null ;
        target.tvBalanceProcessTime = null ;
        target.llWithdraw = null ;
        target.llBalance = null ;

        // Clearing the target last makes any later unbind hit the check above.
        this.target = null ;
    }
}
