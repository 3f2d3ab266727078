/*
 * Zero-argument Kotlin function that builds a RetrofitFactory; RetrofitFactory passes this shared
 * instance to LazyKt.lazy, which calls it once to create the single factory.
 */
package app.network.retrofit;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class RetrofitFactoryInitializer extends Lambda<RetrofitFactory> implements kotlin.jvm.functions.Function0<RetrofitFactory> {
   public static final RetrofitFactoryInitializer instance = new RetrofitFactoryInitializer();

   @Override
   @NotNull
   public final RetrofitFactory invoke() {
      return new RetrofitFactory(null);
   }

   RetrofitFactoryInitializer() {
      super(0);
   }
}
