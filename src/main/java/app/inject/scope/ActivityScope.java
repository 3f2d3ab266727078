/*
 * Declares a javax.inject scope annotation, kept at runtime under both Java and Kotlin retention,
 * for tagging scoped bindings.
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
public @interface ActivityScope {
}
