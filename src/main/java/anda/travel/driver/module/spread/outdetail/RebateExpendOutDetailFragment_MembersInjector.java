/*
 * Sets the fragment's presenter field from a provider; injectMembers rejects a null fragment,
 * while the static injectPresenter does the same assignment without that check.
 */
package anda.travel.driver.module.spread.outdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

  public final class RebateExpendOutDetailFragment_MembersInjector
    implements MembersInjector<RebateExpendOutDetailFragment> {
  
  private final Provider<RebateExpendOutDetailPresenter> presenterProvider;  
  
  
      public RebateExpendOutDetailFragment_MembersInjector(Provider<RebateExpendOutDetailPresenter> presenterProvider){
      assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
      }
  
  public static MembersInjector<RebateExpendOutDetailFragment> create(Provider<RebateExpendOutDetailPresenter> presenterProvider){
    return new RebateExpendOutDetailFragment_MembersInjector(presenterProvider);
   }

  @Override
  public void injectMembers(RebateExpendOutDetailFragment instance) {
      if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
  // Each call pulls from the provider, so with the component's unscoped provider every injection
  // yields a new presenter.
  instance.presenter = presenterProvider.get() ;      
  }
  
  public static void injectPresenter(RebateExpendOutDetailFragment instance , Provider<RebateExpendOutDetailPresenter> presenterProvider){
    instance.presenter = presenterProvider.get() ;    
   }
}
