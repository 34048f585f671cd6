/*
 * Declares the graph that injects SpreadGiftActivity from SpreadGiftModule plus the objects
 * exposed by AppComponent.
 */
package anda.travel.driver.module.spread.spreadgift;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(modules = SpreadGiftModule.class, dependencies = AppComponent.class)
public interface SpreadGiftComponent {
    void inject(SpreadGiftActivity activity);
}
