/*
 * Shows the bounty balances and routes the user's actions. Injection happens in onAttach, so the
 * presenter and SP exist before onCreateView asks the presenter which buttons to show. Each
 * onResume reloads award data, which returns through showAward. The transfer button loads withdraw
 * info, which opens a dialog whose amount goes back to presenter.transfer. Subscriptions are
 * released in onDestroy and view bindings in onDestroyView.
 */
package anda.travel.driver.module.spread.giftmoney;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.data.entity.AwardEntity;
import anda.travel.driver.data.entity.WithdrawEntity;
import anda.travel.driver.module.main.mine.wallet.withdrawal.WithdrawalActivity;
import anda.travel.driver.module.spread.RebateExpend.RebateExpendActivity;
import anda.travel.driver.module.web.WebActivity;
import anda.travel.driver.widget.dialog.BalanceTransferDialog;
import anda.travel.network.RetrofitRequestTool;
import anda.travel.utils.SP;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import javax.inject.Inject;

/**
 * 奖励金页面
 */

public class SpreadGiftBountyFragment extends BaseFragment implements SpreadGiftBountyContract.View {

    @Inject
    SpreadGiftBountyPresenter presenter;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_awardTotal)
    TextView tvAwardTotal;
    @BindView(R.id.tv_awardWithdraw)
    TextView tvAwardWithdraw;
    @BindView(R.id.tv_awardTransfer)
    TextView tvAwardTransfer;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.btn_withdraw_cash)
    TextView btn_withdraw_cash;
    @BindView(R.id.btn_to_balance)
    TextView btn_to_balance;
    Unbinder unbinder;
    @Inject
    SP sp;

    public static SpreadGiftBountyFragment newInstance() {
        Bundle bundle = new Bundle();
        SpreadGiftBountyFragment fragment = new SpreadGiftBountyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_spread_gift_bounty, container, false);
        unbinder = ButterKnife.bind(this, mView);
        // Dependent drivers see the cash-withdraw button and the remark. Others see the
        // transfer-to-balance button, and the remark is INVISIBLE, which unlike GONE keeps its
        // layout space.
        if (presenter.isDependDriver()) {
            btn_to_balance.setVisibility(android.view.View.GONE);
            btn_withdraw_cash.setVisibility(android.view.View.VISIBLE);
            tvRemark.setVisibility(android.view.View.VISIBLE);
        } else {
            btn_to_balance.setVisibility(android.view.View.VISIBLE);
            btn_withdraw_cash.setVisibility(android.view.View.GONE);
            tvRemark.setVisibility(android.view.View.INVISIBLE);
        }
        return mView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This must run before onCreateView, which reads the injected presenter. A new component
        // and presenter are built on each attach.
        DaggerSpreadGiftBountyComponent.builder()
                .appComponent(Application.getAppComponent())
                .module(new SpreadGiftBountyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the figures when the user comes back from the
        // withdrawal or detail activities started below.
        presenter.loadAward();
    }

    @Override
    public void showAward(AwardEntity entity) {
        // Appending an empty string turns each value into text, so a numeric value is displayed
        // rather than being passed to the setText overload that takes a resource id.
        tvBalance.setText(entity.getAwardBalance() + "");
        tvAwardTotal.setText(entity.getAwardTotal() + "");
        tvAwardWithdraw.setText(entity.getAwardWithdraw() + "");
        tvAwardTransfer.setText(entity.getAwardTransfer() + "");
        tvRemark.setText(entity.getRemark());
        // Only an isCash value of 2 disables the withdraw button; any other value, including 0,
        // enables it.
        if (entity.getIsCash() == 2) {
            btn_withdraw_cash.setEnabled(false);
        } else {
           btn_withdraw_cash.setEnabled(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unSubscribe();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void showWithdraw(WithdrawEntity entity) {
        // The dialog's listener hands the chosen amount straight to presenter.transfer, whose
        // success triggers a fresh loadAward.
        new BalanceTransferDialog(getContext(), entity, new BalanceTransferDialog.OnClickListener() {
            @Override
            public void onClick(String amount) {
                presenter.transfer(amount);
            }
        }).show();
    }

    @OnClick({R.id.btn_to_balance, R.id.btn_withdraw_cash, R.id.tv_rebate_detail, R.id.tv_expend_detail})
    public void onViewClicked(android.view.View view) {
        switch (view.getId()) {
            case R.id.btn_to_balance:
                presenter.loadWithdrawInfo();
                break;
            case R.id.btn_withdraw_cash:
                WithdrawalActivity.start(getContext(),true);
                break;
            case R.id.tv_rebate_detail:
                // Without a share id the detail page address cannot be built, so a toast is shown
                // and nothing opens.
                if(TextUtils.isEmpty(RetrofitRequestTool.getSharePassId(sp))){
                    toast("未获取到分享id，请稍后重试");
                    return;
                }
                WebActivity.start(getContext(), "https://app.example/share/details?id="+ RetrofitRequestTool.getSharePassId(sp), "奖励详情",false,true);
                break;
            case R.id.tv_expend_detail:
                RebateExpendActivity.start(getContext(),"EXPEND");
                break;
        }
    }
}
