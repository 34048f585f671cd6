/*
 * ButterKnife binding for SpreadFragment. The constructor finds the three promotion buttons in the
 * inflated view and routes each click through a DebouncingOnClickListener to target.onViewClicked,
 * where the view id picks the action. unbind clears the listeners and references; calling it a
 * second time throws.
 */
package anda.travel.driver.module.spread;

import anda.travel.driver.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SpreadFragment_ViewBinding<T extends SpreadFragment> implements Unbinder {

    protected T target;

    private View driverButton;
    private View passButton;
    private View moneyButton;

    @UiThread
    public SpreadFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredView throws if the layout lacks the id. The description string names the
        // bound method in that error.
        driverButton = Utils.findRequiredView(source, R.id.tv_spread_driver, "method 'onViewClicked'");
        // DebouncingOnClickListener drops a click that arrives before the previous click has
        // finished being handled, so a rapid double tap calls onViewClicked once.
        driverButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        passButton = Utils.findRequiredView(source, R.id.tv_spread_pass, "method 'onViewClicked'");
        passButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        moneyButton = Utils.findRequiredView(source, R.id.tv_spread_money, "method 'onViewClicked'");
        moneyButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means unbind already ran. A second call fails here instead of
        // dereferencing the cleared buttons.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        driverButton.setOnClickListener(null);
        driverButton = null;

        passButton.setOnClickListener(null);
        passButton = null;

        moneyButton.setOnClickListener(null);
        moneyButton = null;

        // Target is cleared last, and that marks the binding as released for the check above.
        this.target = null;
    }
}
