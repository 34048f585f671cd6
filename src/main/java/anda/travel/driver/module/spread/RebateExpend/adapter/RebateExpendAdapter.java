/*
 * Binds rebate payout records to rows of item_rebate_expend in a refreshable list. For each row,
 * onBind builds a label from the payout type and amount, formats the creation time, and picks the
 * status text and colour. Transfers into a balance get one fixed status, while withdrawals take
 * theirs from the record's status code.
 */
package anda.travel.driver.module.spread.RebateExpend.adapter;

import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.data.entity.RebateEntity;
import anda.travel.utils.DateUtil;
import anda.travel.view.refreshview.RefreshAdapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Date;

/**
 * 返利支出记录
 */

public class RebateExpendAdapter extends RefreshAdapter<RebateEntity> {

    /**
     * The adapter starts with an empty list and inflates item_rebate_expend for every row.
     */
    public RebateExpendAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_rebate_expend);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, RebateEntity entity) {
        // The whole bind is guarded, so one bad record cannot stop the list from drawing.
        try {
            //类型：1：提现、2：转入网约车余额、3：转入城际余额
            String cashType = entity.getCashType() == 1 ? "提现"
                    : entity.getCashType() == 2 ? "转入网约车余额"
                    : "转入城际余额";
            holder.setText(R.id.tv_detail, cashType + entity.getCash() + "元");
            // createTime is passed to Date as epoch milliseconds.
            holder.setText(R.id.tv_date, DateUtil.format(
                    new Date(entity.getCreateTime()), "yyyy年M月d日 HH:mm"));

            // Transfers into either balance always show the success label in the minor colour,
            // whatever their status code is.
            if (entity.getCashType() == 2 || entity.getCashType() == 3) {
                holder.setTextColor(R.id.tv_status_value, ContextCompat.getColor(getContext(), R.color.text_aid_minor));
                holder.setText(R.id.tv_status_value, "转出成功");

            } else {
                //status  1 待审核，2 提现成功，3 提现失败，4 打款中
                switch (entity.getStatus()) {
                    // A status outside 1 to 4 matches no case, so the status text and colour are
                    // left unchanged.
                    case 1:
                        holder.setTextColor(R.id.tv_status_value, ContextCompat.getColor(getContext(), R.color.text_aid_minor));
                        holder.setText(R.id.tv_status_value, "待审核");
                        break;
                    case 2:
                        holder.setTextColor(R.id.tv_status_value, ContextCompat.getColor(getContext(), R.color.text_aid_minor));
                        holder.setText(R.id.tv_status_value, "提现成功");
                        break;
                    case 3:
                        // Only a failed withdrawal uses the withdraw_fail colour. Every other
                        // state uses text_aid_minor.
                        holder.setTextColor(R.id.tv_status_value, ContextCompat.getColor(getContext(), R.color.withdraw_fail));
                        holder.setText(R.id.tv_status_value, "提现失败");
                        break;
                    case 4:
                        holder.setTextColor(R.id.tv_status_value, ContextCompat.getColor(getContext(), R.color.text_aid_minor));
                        holder.setText(R.id.tv_status_value, "打款中");
                        break;
                }
            }

        } catch (Exception e) {
            // An exception here, for example from a null entity, is printed and the row stays
            // partly filled.
            e.printStackTrace();
        }

    }

}
