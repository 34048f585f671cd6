/*
 * Supplies the fragment to the graph as the contract view. The view is given at construction and
 * returned unchanged by provideView.
 */
package anda.travel.driver.module.spread.giftmoney;

import dagger.Provides;

@dagger.Module
public class SpreadGiftBountyModule {

    private SpreadGiftBountyContract.View view;

    public SpreadGiftBountyModule(SpreadGiftBountyContract.View view) {
        this.view = view;
    }

    @Provides
    SpreadGiftBountyContract.View provideView() {
        return view;
    }
}
