package anda.travel.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope of the components built for one fragment or screen.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScrop {
}
