/*
 * Dagger component that injects SpreadFragment using SpreadModule and the app-wide AppComponent,
 * under the FragmentScrop scope annotation.
 */
package anda.travel.driver.module.spread;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(modules = SpreadModule.class, dependencies = AppComponent.class)
public interface SpreadComponent {
    void inject(SpreadFragment spreadFragment);
}
