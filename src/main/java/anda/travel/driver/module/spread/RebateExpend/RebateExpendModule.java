/*
 * Dagger module that supplies the contract view it was built with; the fragment passes itself in.
 */
package anda.travel.driver.module.spread.RebateExpend;

import dagger.Provides;

@dagger.Module
public class RebateExpendModule {
    private RebateExpendContract.View view;

    public RebateExpendModule(RebateExpendContract.View view) {
        this.view = view;
    }

    @Provides
    RebateExpendContract.View provideView() {
        return view;
    }
}
