/*
 * Holds the view passed to its constructor and supplies it wherever SpreadGiftContract.View is
 * injected.
 */
package anda.travel.driver.module.spread.spreadgift;

import dagger.Module;
import dagger.Provides;

@Module
public class SpreadGiftModule {
    private SpreadGiftContract.View view;

    public SpreadGiftModule(SpreadGiftContract.View view) {
        this.view = view;
    }

    @Provides
    SpreadGiftContract.View provideView() {
        return view;
    }
}
