/*
 * Connects SpreadBarcodeActivity to its layout. It fills the activity's barcode image and
 * close-button fields, and routes clicks on the close and save views to onViewClicked. unbind
 * reverses all of this and can run only once.
 */
package anda.travel.driver.module.spread.barcode;

import anda.travel.driver.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SpreadBarcodeActivity_ViewBinding<T extends SpreadBarcodeActivity> implements Unbinder {
  /**
   * Becomes null in unbind, which marks the bindings as cleared.
   */
  protected T target;

  /**
   * The clicked views are kept only so unbind can remove their listeners.
   */
  private View saveView;

  private View closeView;

  @UiThread
  public SpreadBarcodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is missing from the layout, or
    // the view has the wrong type.
    target.ivBarcode = Utils.findRequiredViewAsType(source, R.id.iv_barcode, "field 'ivBarcode'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The save button gets a listener but no field, since the activity declares none for it.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBarcode = null;
    target.ivClose = null;

    // Clearing the listeners stops the views from keeping the activity reachable after unbinding.
    closeView.setOnClickListener(null);
    closeView = null;
    saveView.setOnClickListener(null);
    saveView = null;

    this.target = null;
  }
}
