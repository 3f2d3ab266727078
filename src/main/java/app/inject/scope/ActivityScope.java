package app.inject.scope;

import f.a.e_2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Runtime retention lets injection code read this scope reflectively.
 */
@e_2(
   f.a.a_2.RUNTIME
)
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface ActivityScope {
}
