/*
 * ButterKnife binding made with the fragment's root view: it looks up six required views by id,
 * stores them in the fragment's fields and wires tv_submit to onClick. unbind reverses this and
 * may run only once; afterwards those fields are null.
 */
package anda.travel.driver.module.order.setting;

import anda.travel.driver.R;
import anda.travel.driver.widget.select.SelectView;
import anda.travel.driver.widget.slide.SlideSwitch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the settings views and routes taps on tv_submit to onClick through ButterKnife's
 * debouncing listener.
 */
public class OrderSettingFragment_ViewBinding<T extends OrderSettingFragment> implements Unbinder {
    protected T target;

    private View submitView;

    @UiThread
    public OrderSettingFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the string names the field in that message.
        target.mSvStart = Utils.findRequiredViewAsType(source, R.id.sv_start, "field 'mSvStart'", SelectView.class);
        target.mSvEnd = Utils.findRequiredViewAsType(source, R.id.sv_end, "field 'mSvEnd'", SelectView.class);
        target.mSsConfig = Utils.findRequiredViewAsType(source, R.id.ss_config, "field 'mSsConfig'", SlideSwitch.class);
        target.mSsType = Utils.findRequiredViewAsType(source, R.id.ss_type, "field 'mSsType'", SlideSwitch.class);
        target.mLayoutTag = Utils.findRequiredViewAsType(source, R.id.layout_tag, "field 'mLayoutTag'", LinearLayout.class);
        // mTvTag is bound as a plain View, so no type is checked for it.
        target.mTvTag = Utils.findRequiredView(source, R.id.tv_tag, "field 'mTvTag'");
        View view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        submitView = view;
        // ButterKnife's debouncing listener ignores further taps until its posted reset runs, so a
        // rapid double tap submits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mSvStart = null;
        target.mSvEnd = null;
        target.mSsConfig = null;
        target.mSsType = null;
        target.mLayoutTag = null;
        target.mTvTag = null;

        submitView.setOnClickListener(null);
        submitView = null;

        this.target = null;
    }
}
