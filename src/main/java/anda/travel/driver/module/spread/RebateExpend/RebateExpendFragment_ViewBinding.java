/*
 * ButterKnife binding for the fragment's four views. The constructor looks up each id in the
 * inflated layout and assigns the matching field, and unbind sets them back to null.
 * ButterKnife.bind in onCreateView creates it.
 */
package anda.travel.driver.module.spread.RebateExpend;

import anda.travel.driver.R;
import anda.travel.view.HeadView;
import anda.travel.view.refreshview.ExRefreshView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RebateExpendFragment_ViewBinding<T extends RebateExpendFragment> implements Unbinder {
    protected T target;

    @UiThread
    public RebateExpendFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from the layout or the view has
        // another type, so a layout mismatch fails at bind time.
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", ExRefreshView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.refreshView = null;
        target.llEmpty = null;
        target.headView = null;
        target.tvTip = null;

        // Dropping the target makes any later unbind hit the check above.
        this.target = null;
    }
}
