/*
 * Shows a single rebate payout record. onAttach builds the injector and receives a presenter, and
 * onCreateView binds the views and passes the cash id from the arguments to that presenter. Each
 * onResume asks the presenter to reload, and the presenter later calls showAwardOut with the
 * record. showAwardOut fills either the withdrawal panel or the balance-transfer panel, chosen by
 * cash type, and onDestroyView stops the presenter and clears the bindings.
 */
package anda.travel.driver.module.spread.outdetail;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.data.entity.AwardOutEntity;
import anda.travel.utils.DateUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.Date;

import javax.inject.Inject;

public class RebateExpendOutDetailFragment extends BaseFragment implements RebateExpendOutDetailContract.View {

    /**
     * Key shared by the fragment arguments and the activity's intent extra.
     */
    public static final String REBATE_EXPEND_CASH_ID = "REBATE_EXPEND_CASH_ID" ;

    Unbinder unbinder ;

    @Inject
    RebateExpendOutDetailPresenter presenter ;

    @BindView (R.id.head_view)
    HeadView headView ;
    @BindView (R.id.tv_withdraw_title)
    TextView tvWithdrawTitle ;
    @BindView (R.id.tv_withdraw_collectType)
    TextView tvWithdrawCollectType ;
    @BindView (R.id.tv_withdraw_collectName)
    TextView tvWithdrawCollectName ;
    @BindView (R.id.tv_withdraw_collectAccount)
    TextView tvWithdrawCollectAccount ;
    @BindView (R.id.tv_withdraw_cashfee)
    TextView tvWithdrawCashfee ;
    @BindView (R.id.tv_withdraw_createTime)
    TextView tvWithdrawCreateTime ;
    @BindView (R.id.tv_withdraw_processTime)
    TextView tvWithdrawProcessTime ;
    @BindView (R.id.tv_withdraw_status)
    TextView tvWithdrawStatus ;
    @BindView (R.id.tv_withdraw_reason)
    TextView tvWithdrawReason ;
    @BindView (R.id.tv_balance_title)
    TextView tvBalanceTitle ;
    @BindView (R.id.tv_balance_createTime)
    TextView tvBalanceCreateTime ;
    @BindView (R.id.tv_balance_processTime)
    TextView tvBalanceProcessTime ;
    @BindView (R.id.ll_withdraw)
    LinearLayout llWithdraw ;
    @BindView (R.id.ll_balance)
    LinearLayout llBalance ;

    /**
     * The id travels in the arguments bundle rather than a field, so it survives when the system
     * recreates the fragment.
     */
    public static RebateExpendOutDetailFragment newInstance (String cashId) {

        Bundle args = new Bundle ( ) ;
        args.putString ( REBATE_EXPEND_CASH_ID , cashId ) ;

        RebateExpendOutDetailFragment rebateExpendOutDetailFragment
                = new RebateExpendOutDetailFragment ( ) ;
        rebateExpendOutDetailFragment.setArguments ( args ) ;
        return rebateExpendOutDetailFragment ;
    }

    @Nullable
    @Override
    public View onCreateView (LayoutInflater inflater , ViewGroup container , Bundle savedInstanceState) {
        mView = inflater.inflate (
                R.layout.fragment_rebate_expend_out_detail , container , false ) ;

        // ButterKnife
        unbinder = ButterKnife.bind ( this , mView ) ;

        // Depends on onAttach having already injected the presenter, which holds because attach
        // comes before view creation; the arguments bundle exists only when the fragment came from
        // newInstance.
        presenter.setCashId ( getArguments ( ).getString ( REBATE_EXPEND_CASH_ID ) ) ;

        return mView ;
    }

    @Override
    public void onAttach (Context context) {
        // A new component, and so a new presenter, is built on every attach; the module wraps this
        // fragment as the view the presenter calls back.
        super.onAttach ( context ) ;
        // DAGGER2
        DaggerRebateExpendOutDetailComponent.builder ( )
                .appComponent ( Application.getAppComponent ( ) )
                .module ( new RebateExpendOutDetailModule ( this ) )
                .build ( ).inject ( this ) ;
    }

    @Override
    public void onResume () {
        super.onResume ( ) ;
        // Reloading on every resume refreshes the record each time the screen comes back to the
        // foreground.
        presenter.loadDetail ( ) ;
    }

    @Override
    public void showAwardOut (AwardOutEntity entity) {
        // Any exception while filling views, such as a null entity or a call after unbind has
        // nulled the fields, is caught and printed, which leaves the panels unchanged or partly
        // filled.
        try {
            // Only cash type 1 is treated as a withdrawal; every other value, 2 included, goes to
            // the balance branch.
            if (entity.getCashType ( ) == 1) {
                // Collect types 1 to 3 map to fixed labels; any other code leaves the label empty.
                String collectType = "" ;
                if (entity.getCollectType ( ) == 1) {
                    collectType = "银联卡" ;
                } else if (entity.getCollectType ( ) == 2) {
                    collectType = "微信" ;
                } else if (entity.getCollectType ( ) == 3) {
                    collectType = "支付宝" ;
                }

                // The title joins a fixed prefix, the amount and a currency suffix, so an amount
                // of 100 shows as prefix, 100, suffix; the fee line uses the same suffix.
                tvWithdrawTitle.setText ( "提现" + entity.getCash ( ) + "元" ) ;
                tvWithdrawCollectType.setText ( collectType ) ;
                tvWithdrawCollectName.setText ( entity.getCollectName ( ) ) ;
                tvWithdrawCollectAccount.setText ( entity.getCollectAccount ( ) ) ;
                tvWithdrawCashfee.setText ( entity.getCashFee ( ) + "元" ) ;
                // A null time leaves the view's current text; otherwise Date reads it as epoch
                // milliseconds and it is formatted as year, month, day and 24-hour time.
                if (entity.getCreateTime ( ) != null) {
                    tvWithdrawCreateTime.setText ( DateUtil.format ( new Date ( entity.getCreateTime ( ) ) , "yyyy年M月d日 HH:mm" ) ) ;
                }

                if (entity.getProcessTime ( ) != null) {
                    tvWithdrawProcessTime.setText ( DateUtil.format ( new Date ( entity.getProcessTime ( ) ) , "yyyy年M月d日 HH:mm" ) ) ;
                }
                // Statuses 1, 2 and 4 use the minor text color and only 3 uses the failure color;
                // any other status changes neither text nor color.
                switch (entity.getStatus ( )) {
                    case 1:
                        tvWithdrawStatus.setTextColor ( ContextCompat.getColor(getContext(), R.color.text_aid_minor) );
                        tvWithdrawStatus.setText ( "待审核" ) ;
                        break ;
                    case 2:
                        tvWithdrawStatus.setTextColor ( ContextCompat.getColor(getContext(), R.color.text_aid_minor) );
                        tvWithdrawStatus.setText ( "提现成功" ) ;
                        break ;
                    case 3:
                        tvWithdrawStatus.setTextColor ( ContextCompat.getColor(getContext(), R.color.withdraw_fail) );
                        tvWithdrawStatus.setText ( "提现失败" ) ;
                        break ;
                    case 4:
                        tvWithdrawStatus.setTextColor ( ContextCompat.getColor(getContext(), R.color.text_aid_minor) );
                        tvWithdrawStatus.setText ( "打款中" ) ;
                        break ;
                }
                tvWithdrawReason.setText ( entity.getReason ( ) ) ;
                llWithdraw.setVisibility ( View.VISIBLE ) ;
            } else {
                // The starting title equals the type 2 title, so only types other than 1 and 2 get
                // the second title.
                String title = "转入网约车余额" ;
                if (entity.getCashType ( ) == 2) {
                    title = "转入网约车余额" ;
                } else {
                    title = "转入城际余额" ;
                }
                tvBalanceTitle.setText ( title + entity.getCash ( ) + "元" ) ;
                if (entity.getCreateTime ( ) != null) {
                    tvBalanceCreateTime.setText ( DateUtil.format ( new Date ( entity.getCreateTime ( ) ) , "yyyy年M月d日 HH:mm" ) ) ;
                }
                if (entity.getProcessTime ( ) != null) {
                    tvBalanceProcessTime.setText ( DateUtil.format ( new Date ( entity.getProcessTime ( ) ) , "yyyy年M月d日 HH:mm" ) ) ;
                }
                llBalance.setVisibility ( View.VISIBLE ) ;
            }
        } catch (Exception e) {
            e.printStackTrace ( ) ;
        }
    }

    @Override
    public void onDestroyView () {
        super.onDestroyView ( ) ;
        // The presenter is notified before the bound fields are nulled; the null check skips
        // unbinding when binding never ran.
        presenter.onDestroy ( ) ;
        if (unbinder != null)
            unbinder.unbind ( ) ;
    }

}
