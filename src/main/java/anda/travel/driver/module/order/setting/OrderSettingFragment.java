/*
 * Runs the order-listening settings screen. The presenter pushes the start and end addresses, the
 * switch position and the tag visibility into the fragment through the View callbacks. The
 * fragment sends switch changes, address-row clicks and actions, and the submit tap back to the
 * presenter. The presenter is injected in onAttach, so it already exists when onCreateView calls
 * initSetting. Resume and pause call the presenter's onStart and onDestroy, and view teardown
 * calls release. When a save completes, a voice prompt plays and the host activity closes.
 */
package anda.travel.driver.module.order.setting;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.config.RemindType;
import anda.travel.driver.module.order.setting.dagger.DaggerOrderSettingComponent;
import anda.travel.driver.module.order.setting.dagger.OrderSettingModule;
import anda.travel.driver.sound.SoundUtils;
import anda.travel.driver.widget.select.SelectView;
import anda.travel.driver.widget.slide.SlideSwitch;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

/**
 * OrderSettingFragment
 */
public class OrderSettingFragment extends BaseFragment
        implements OrderSettingContract.View, SelectView.ActionListener {

    @BindView(R.id.sv_start)
    SelectView mSvStart;
    @BindView(R.id.sv_end)
    SelectView mSvEnd;
    @BindView(R.id.ss_config)
    SlideSwitch mSsConfig;
    @BindView(R.id.ss_type)
    SlideSwitch mSsType;

    /**
     * The tag row container and the tag label below it are always shown or hidden together by
     * updateTagVisibility.
     */
    @BindView(R.id.layout_tag)
    LinearLayout mLayoutTag;
    @BindView(R.id.tv_tag)
    View mTvTag;

    /**
     * Filled by the Dagger component in onAttach and null before that, so no lifecycle step
     * earlier than onAttach may use it.
     */
    @Inject
    OrderSettingPresenter presenter;

    public static OrderSettingFragment newInstance() {
        return new OrderSettingFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_order_setting, container, false);
        ButterKnife.bind(this, mView);
        // initSetting runs before the switch listener is attached, so a position set during this
        // call cannot reach applyRemindType through that listener.
        presenter.initSetting();
        // 监听
        mSsConfig.setOnChangeListener(position -> applyRemindType(position));

        mSvStart.setOnActionListener(this);
        mSvEnd.setOnActionListener(this);
        return mView;
    }

    /**
     * Maps the switch position to a remind type and its voice prompt. Position 0 gives REALTIME, 1
     * gives APPOINT, and any other value, for example 2, falls to ALL. The presenter is told the
     * new type before the prompt plays.
     */
    private void applyRemindType(int position) {
        RemindType remindType;
        int soundRes = 0;
        switch (position) {
            case 0:
                soundRes = R.raw.speech_setting_listen_realtime;
                remindType = RemindType.REALTIME;
                break;
            case 1:
                soundRes = R.raw.speech_setting_listen_appointment;
                remindType = RemindType.APPOINT;
                break;
            default:
                remindType = RemindType.ALL;
                soundRes = R.raw.speech_setting_listen_all;
                break;
        }
        presenter.setRemindType(remindType);
        if (soundRes != 0) {
            SoundUtils.getInstance().play(soundRes);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The component combines the app component with a module that wraps this fragment as the
        // View, then fills the @Inject presenter field.
        DaggerOrderSettingComponent.builder().appComponent(getAppComponent()).orderSettingModule(new OrderSettingModule(this))
                .build().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.release();
    }

    @OnClick(R.id.tv_submit)
    public void onClick() {
        // Taps for which isFastClick returns true are ignored, so they never reach
        // presenter.submit.
        if (isFastClick()) {
            return;
        }
        presenter.submit();
    }

    @Override
    public void onClick(SelectView v) {
        switch (v.getId()) {
            case R.id.sv_start:
                presenter.onStartClick();
                break;
            case R.id.sv_end:
                presenter.onEndClick();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSelectViewAction(SelectView v) {
        switch (v.getId()) {
            case R.id.sv_start:
                presenter.onStartAction();
                break;
            case R.id.sv_end:
                presenter.onEndAction();
                break;
            default:
                break;
        }
    }

    @Override
    public void setStartAddress(String address) {
        mSvStart.setText(address);
    }

    @Override
    public void setEndAddress(String address) {
        mSvEnd.setText(address);
    }

    @Override
    public void setConfigPosition(int position) {
        mSsConfig.setPosition(position);
    }

    @Override
    public void updateTagVisibility(int remindType) {
        // If remindType equals REALTIME's type, both tag views become GONE. Any other value, such
        // as APPOINT's or ALL's type, makes them VISIBLE.
        int visibility = remindType == RemindType.REALTIME.getType() ? View.GONE : View.VISIBLE;
        mTvTag.setVisibility(visibility);
        mLayoutTag.setVisibility(visibility);
    }

    @Override
    public void onSettingComplete() {
        SoundUtils.getInstance().play(R.raw.speech_setting_complete);
        // Finishing the host activity ends the settings screen once the presenter reports that
        // saving is done.
        getActivity().finish();
    }
}
