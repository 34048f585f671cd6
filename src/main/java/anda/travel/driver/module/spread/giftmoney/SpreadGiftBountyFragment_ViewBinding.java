/*
 * Binds the fragment's layout. The constructor looks up each required view by id, stores it in the
 * fragment's fields and attaches debounced click listeners that all call onViewClicked. It keeps
 * its own references to the four clickable views, so unbind can detach their listeners after
 * nulling the fragment's fields. The target field doubles as the bound flag, so unbind works only
 * once.
 */
package anda.travel.driver.module.spread.giftmoney;

import anda.travel.driver.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SpreadGiftBountyFragment_ViewBinding<T extends SpreadGiftBountyFragment> implements Unbinder {
  protected T target;

  private View btnWithdrawCashView;

  private View btnToBalanceView;

  private View rebateDetailView;

  private View expendDetailView;

  @UiThread
  public SpreadGiftBountyFragment_ViewBinding(final T target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or has another type, so layout mismatches surface at bind time.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvAwardTotal = Utils.findRequiredViewAsType(source, R.id.tv_awardTotal, "field 'tvAwardTotal'", TextView.class);
    target.tvAwardWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_awardWithdraw, "field 'tvAwardWithdraw'", TextView.class);
    target.tvAwardTransfer = Utils.findRequiredViewAsType(source, R.id.tv_awardTransfer, "field 'tvAwardTransfer'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // The withdraw and balance buttons are both fields and click sources. Each view is looked up
    // once, then cast for the field and given a listener.
    View view = Utils.findRequiredView(source, R.id.btn_withdraw_cash, "field 'btn_withdraw_cash' and method 'onViewClicked'");
    target.btn_withdraw_cash = Utils.castView(view, R.id.btn_withdraw_cash, "field 'btn_withdraw_cash'", TextView.class);
    btnWithdrawCashView = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap does not start two
    // requests or two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_balance, "field 'btn_to_balance' and method 'onViewClicked'");
    target.btn_to_balance = Utils.castView(view, R.id.btn_to_balance, "field 'btn_to_balance'", TextView.class);
    btnToBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two detail links have no field in the fragment, so only the listener and this binding's
    // own reference are kept.
    view = Utils.findRequiredView(source, R.id.tv_rebate_detail, "method 'onViewClicked'");
    rebateDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expend_detail, "method 'onViewClicked'");
    expendDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing, because target is set to null at the end of
    // the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.tvBalance = null;
    target.tvAwardTotal = null;
    target.tvAwardWithdraw = null;
    target.tvAwardTransfer = null;
    target.tvRemark = null;
    target.btn_withdraw_cash = null;
    target.btn_to_balance = null;

    // The listeners are removed from the retained views so that they no longer reach the fragment
    // through target.onViewClicked.
    btnWithdrawCashView.setOnClickListener(null);
    btnWithdrawCashView = null;
    btnToBalanceView.setOnClickListener(null);
    btnToBalanceView = null;
    rebateDetailView.setOnClickListener(null);
    rebateDetailView = null;
    expendDetailView.setOnClickListener(null);
    expendDetailView = null;

    this.target = null;
  }
}
