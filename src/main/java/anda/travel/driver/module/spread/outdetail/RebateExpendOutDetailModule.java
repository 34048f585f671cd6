/*
 * Returns the view passed to its constructor as the contract view, so the presenter calls back
 * into the fragment that built this module.
 */
package anda.travel.driver.module.spread.outdetail;

import dagger.Module;
import dagger.Provides;

@Module
public class RebateExpendOutDetailModule {

    private RebateExpendOutDetailContract.View view ;

    public RebateExpendOutDetailModule (RebateExpendOutDetailContract.View view) {
        this.view = view ;
    }

    @Provides
    RebateExpendOutDetailContract.View provideView () {
        return view ;
    }

}
