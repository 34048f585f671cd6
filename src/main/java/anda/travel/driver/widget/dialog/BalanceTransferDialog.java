/*
 * Shows the withdrawable amount from a WithdrawEntity and reads a typed amount. On confirm it
 * closes and passes the trimmed text to the caller's listener.
 */
package anda.travel.driver.widget.dialog;

import anda.travel.driver.R;
import anda.travel.driver.data.entity.WithdrawEntity;
import anda.travel.utils.ToastUtil;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Shows what of the award may be moved to the balance, takes the amount and hands it back.
 */
public class BalanceTransferDialog extends Dialog {

    public interface OnClickListener {
        void onClick(String amount);
    }

    public BalanceTransferDialog(Context context, WithdrawEntity entity, OnClickListener listener) {
        super(context);
        setContentView(R.layout.dialog_balance_transfer);
        ((TextView) findViewById(R.id.tv_withdrawable)).setText("可转入金额：" + entity.getWithdrawable() + "元");
        EditText etAmount = (EditText) findViewById(R.id.et_amount);
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // Only blank input is refused, with a toast. The text is passed on as typed and
            // unparsed, so any numeric checks fall to the listener.
            String amount = etAmount.getText().toString().trim();
            if (TextUtils.isEmpty(amount)) {
                ToastUtil.getInstance().toast("请输入转入金额");
                return;
            }
            // The dialog closes before the listener is called. Cancel closes it without calling
            // the listener at all.
            dismiss();
            listener.onClick(amount);
        });
    }
}
