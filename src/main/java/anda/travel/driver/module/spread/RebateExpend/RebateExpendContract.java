/*
 * Pairs the list screen's presenter and view. The presenter loads pages of RebateEntity records;
 * the view replaces its list with the first page and appends later ones.
 */
package anda.travel.driver.module.spread.RebateExpend;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.RebateEntity;

import java.util.List;

/**
 * RebateExpendContract
 */
public interface RebateExpendContract {
    interface Presenter extends IBasePresenter {
        /**
         * Must be called before getRebateType is read; the fragment does this in onCreateView,
         * ahead of initAdapter.
         */
        void setRebateType(String rebateType);
        void loadFirstPage();
        void loadNextPage();
        String getRebateType();
    }

    interface View extends IBaseView<RebateExpendContract.Presenter> {
        void showRebateList(List<RebateEntity> rebateEntities);
        void appendRebateList(List<RebateEntity> rebateEntities);
    }
}
