/*
 * Declares the fragment-scoped injector that combines the module's view with the user repository
 * exposed by the app component and fills the fragment's injected fields.
 */
package anda.travel.driver.module.spread.outdetail;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;

import dagger.Component;

@FragmentScrop
@Component (modules = RebateExpendOutDetailModule.class , dependencies = {AppComponent.class})
public interface RebateExpendOutDetailComponent {

    void inject (RebateExpendOutDetailFragment fragment) ;

}
