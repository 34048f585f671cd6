/*
 * Promotion screen with three buttons. onAttach builds the Dagger component, so the presenter
 * exists when onCreateView binds the views and asks it to load the share id into SP. The driver
 * and passenger buttons read that id from SP through RetrofitRequestTool and open
 * SpreadGiftActivity with a share link ending in the id. If the id is still empty, for example
 * because the load has not finished or has failed, they show a toast and stop instead. The bounty
 * button opens SpreadGiftBountyActivity without needing the id.
 */
package anda.travel.driver.module.spread;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.module.spread.giftmoney.SpreadGiftBountyActivity;
import anda.travel.driver.module.spread.spreadgift.SpreadGiftActivity;
import anda.travel.network.RetrofitRequestTool;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import javax.inject.Inject;

/**
 * 转发模块
 */

public class SpreadFragment extends BaseFragment implements SpreadContract.View {

    /**
     * Set in onCreateView and released in onDestroyView. It stays null if the view was never
     * created.
     */
    Unbinder unbinder;

    //注入
    @Inject
    SpreadPresenter spreadPresenter;

    public static SpreadFragment newInstance() {

        Bundle args = new Bundle();

        SpreadFragment fragment = new SpreadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_spread, container, false);
        // Binding connects the three promotion buttons to onViewClicked through
        // SpreadFragment_ViewBinding.
        unbinder = ButterKnife.bind(this,mView);

        spreadPresenter.loadSharePassId();
        return mView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DaggerSpreadComponent.builder()
                .appComponent(Application.getAppComponent())
                .spreadModule(new SpreadModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is told about destruction when the fragment itself is destroyed, not when
        // its view is.
        spreadPresenter.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null guard covers a fragment whose view was never created, so bind never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.tv_spread_driver, R.id.tv_spread_money, R.id.tv_spread_pass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_spread_driver :
                //司机转发
                if(TextUtils.isEmpty(RetrofitRequestTool.getSharePassId(spreadPresenter.getSp()))){
                    toast("未获取到分享id，请稍后重试");
                    return;
                }
                // The link is the fixed driver share address with the id appended as the id query
                // value. The id is read from SP a second time here.
                SpreadGiftActivity.start(getContext(),   "https://share.example/share/driver?id="+RetrofitRequestTool.getSharePassId(spreadPresenter.getSp()),"推广司机");
                break;
            case R.id.tv_spread_money :
                // The bounty page needs no share id, so this branch has no check.
                SpreadGiftBountyActivity.start(getContext());
                break;
            case R.id.tv_spread_pass :
                //乘客转发
                if(TextUtils.isEmpty(RetrofitRequestTool.getSharePassId(spreadPresenter.getSp()))){
                    toast("未获取到分享id，请稍后重试");
                    return;
                }
                // Same as the driver branch, but with the passenger share address and title.
                SpreadGiftActivity.start(getContext(),   "https://share.example/share/passengers?id="+RetrofitRequestTool.getSharePassId(spreadPresenter.getSp()),"推广乘客");
                break;
        }
    }
}
