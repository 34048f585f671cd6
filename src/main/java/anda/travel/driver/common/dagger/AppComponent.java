package anda.travel.driver.common.dagger;

import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.SP;

import javax.inject.Singleton;

import dagger.Component;

/**
 * App-wide objects the screens' components take from here.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    SP sp();

    UserRepository userRepository();
}
