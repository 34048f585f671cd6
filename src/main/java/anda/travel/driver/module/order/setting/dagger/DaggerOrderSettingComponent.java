/*
 * Assembles the injection graph for OrderSettingFragment. The Builder collects an
 * OrderSettingModule and an AppComponent, and build stops if either is missing. The constructor's
 * initialize then chains providers in dependency order: the view comes from the module,
 * UserRepository from AppComponent, the presenter from both, and the fragment's members injector
 * from the presenter provider. inject runs that injector on the fragment it is given.
 */
package anda.travel.driver.module.order.setting.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.order.setting.OrderSettingContract;
import anda.travel.driver.module.order.setting.OrderSettingFragment;
import anda.travel.driver.module.order.setting.OrderSettingFragment_MembersInjector;
import anda.travel.driver.module.order.setting.OrderSettingPresenter;
import anda.travel.driver.module.order.setting.OrderSettingPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the presenter for OrderSettingFragment. UserRepository comes from AppComponent and the
 * view comes from OrderSettingModule.
 */
public final class DaggerOrderSettingComponent implements OrderSettingComponent {

    private Provider<OrderSettingContract.View> orderSettingContractViewProvider;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<OrderSettingPresenter> orderSettingPresenterProvider;
    private MembersInjector<OrderSettingFragment> orderSettingFragmentInjector;

    private DaggerOrderSettingComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here, because each provider is built from the ones assigned before it. Moving
     * a line above its inputs would pass null providers into create.
     */
    private void initialize(final Builder builder) {
        this.orderSettingContractViewProvider =
                OrderSettingModule_ProvideOrderSettingContractViewFactory.create(builder.orderSettingModule);
        // Asks AppComponent on every get instead of once. A null repository becomes a
        // NullPointerException carrying the given message.
        this.userRepositoryProvider = new Factory<UserRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public UserRepository get() {
                return Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // The presenter has no injected fields, so a no-op members injector is passed.
        this.orderSettingPresenterProvider =
                OrderSettingPresenter_Factory.create(
                        MembersInjectors.noOp(), orderSettingContractViewProvider, userRepositoryProvider);
        this.orderSettingFragmentInjector = OrderSettingFragment_MembersInjector.create(orderSettingPresenterProvider);
    }

    @Override
    public void inject(OrderSettingFragment fragment) {
        orderSettingFragmentInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private OrderSettingModule orderSettingModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public OrderSettingComponent build() {
            // Both inputs are required, and a missing one fails here with that type's full name.
            // For example, a Builder given only appComponent throws naming OrderSettingModule.
            if (orderSettingModule == null) {
                throw new IllegalStateException(OrderSettingModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerOrderSettingComponent(this);
        }

        public Builder orderSettingModule(OrderSettingModule orderSettingModule) {
            // The setters reject null immediately, so build's null checks catch only setters that
            // were never called.
            this.orderSettingModule = Preconditions.checkNotNull(orderSettingModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
