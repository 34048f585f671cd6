/*
 * Binds SpreadGiftActivity's header and bottom bar from a root view and routes both bottom buttons
 * to onViewClicked. The constructor looks up each required view and throws if one is missing or
 * has the wrong type. unbind undoes all of this by clearing the activity's fields and the button
 * listeners.
 */
package anda.travel.driver.module.spread.spreadgift;

import anda.travel.driver.R;
import anda.travel.view.HeadView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SpreadGiftActivity_ViewBinding<T extends SpreadGiftActivity> implements Unbinder {
  protected T target;

  private View barcodeButton;

  private View spreadNowButton;

  @UiThread
  public SpreadGiftActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.head_view = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'head_view'", HeadView.class);
    barcodeButton = Utils.findRequiredView(source, R.id.btn_spread_barcode, "method 'onViewClicked'");
    // The debouncing listener drops clicks that arrive too soon after a previous one, so a double
    // tap does not open two screens or dialogs.
    barcodeButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }});
    spreadNowButton = Utils.findRequiredView(source, R.id.btn_spread_now, "method 'onViewClicked'");
    spreadNowButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }});
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws, so unbind must be called only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_bottom = null;
    target.head_view = null;

    barcodeButton.setOnClickListener(null);
    barcodeButton = null;
    spreadNowButton.setOnClickListener(null);
    spreadNowButton = null;

    this.target = null;
  }
}
