/*
 * Dagger module that hands the view it was built with to anything that needs SpreadContract.View.
 */
package anda.travel.driver.module.spread;

import dagger.Module;
import dagger.Provides;

@Module
public class SpreadModule {
    private SpreadContract.View view;

    public  SpreadModule(SpreadContract.View view) {
        this.view = view;
    }

    @Provides
    SpreadContract.View provideSpreadContractView() {
        return view;
    }
}
