/*
 * A second javax.inject scope annotation, retained at runtime for Java and Kotlin, separate from
 * the other scope.
 */
package app.inject.scope;

import kotlin.annotation.AnnotationRetention;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@kotlin.annotation.Retention(
   AnnotationRetention.RUNTIME
)
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface FragmentScope {
}
