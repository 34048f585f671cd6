/*
 * Declares a fragment-scoped graph that combines the bounty module with the app component and
 * injects the bounty fragment.
 */
package anda.travel.driver.module.spread.giftmoney;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(modules = {SpreadGiftBountyModule.class}, dependencies = {AppComponent.class})
public interface SpreadGiftBountyComponent {
    void inject(SpreadGiftBountyFragment fragment);
}
