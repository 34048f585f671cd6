/*
 * Pairs the detail screen's view and presenter: the presenter must get a cash id through setCashId
 * before loadDetail fetches the record, and the view renders the result through showAwardOut.
 */
package anda.travel.driver.module.spread.outdetail;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.AwardOutEntity;

public interface RebateExpendOutDetailContract {

    interface View extends IBaseView<Presenter> {

        void showAwardOut (AwardOutEntity awardOutEntity) ;

    }

    interface Presenter extends IBasePresenter {

        void setCashId (String cashId) ;

        void loadDetail () ;

    }

}
