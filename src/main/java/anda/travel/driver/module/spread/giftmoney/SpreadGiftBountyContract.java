/*
 * Pairs the bounty screen's view and presenter. The presenter loads award and withdraw data and
 * performs transfers, then pushes results back through showAward and showWithdraw.
 */
package anda.travel.driver.module.spread.giftmoney;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.AwardEntity;
import anda.travel.driver.data.entity.WithdrawEntity;

/**
 * 奖励金契约
 */

public interface SpreadGiftBountyContract {
    interface View extends IBaseView<SpreadGiftBountyContract.Presenter> {
        void showAward(AwardEntity entity);

        void showWithdraw(WithdrawEntity entity);
    }

    interface Presenter extends IBasePresenter {
        /**
         * The amount is passed on unparsed, as a string, to the repository's transfer request.
         */
        void transfer(String amount);

        void loadAward();

        AwardEntity getAward();

        void loadWithdrawInfo();

        boolean isDependDriver();
    }
}
