package app.network.retrofit;

import com.common.basic.common.BaseApplication;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;

import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.Converter;

/* @Metadata(bv = {1, 0, 3}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\0 \n2\u00020\u0001:\u0002\n\u000bB\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u001f\u0010\u0005\u001a\u0002H\u0006\"\u0004\b\0\u0010\u00062\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u0002H\u00060\b\u00a2\u0006\u0002\u0010\tR\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\f",
   d2 = {"Lcom/common/basic/data/net/RetrofitFactory;", "", "()V", "retrofit", "Lretrofit2/Retrofit;", "create", "T", "service", "Ljava/lang/Class;", "(Ljava/lang/Class;)Ljava/lang/Object;", "Companion", "NullOnEmptyConverterFactory", "basic_release"},
   k = 1, mv = {1, 1, 13}
) */
public final class RetrofitFactory {
   public static final RetrofitFactory.Companion Companion;
   @NotNull
   private static final Lazy instance$delegate;
   private final Retrofit retrofit;

   static {
      Companion = new RetrofitFactory.Companion((DefaultConstructorMarker)null);
      instance$delegate = LazyKt.lazy(RetrofitFactoryInitializer.instance);
   }

   private RetrofitFactory() {
      Retrofit builtRetrofit = (new Retrofit.Builder()).baseUrl(System.getProperty("pellavan.baseUrl", com.pellavan.user.BuildConfig.BASE_URL)).addConverterFactory((Converter.Factory)(new RetrofitFactory.NullOnEmptyConverterFactory())).addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create()).addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(BaseApplication.Companion.getOkHttpClient()).build();
      Intrinsics.checkExpressionValueIsNotNull(builtRetrofit, "Retrofit.Builder()\n     \u2026pClient)\n        .build()");
      this.retrofit = builtRetrofit;
   }

   public static final Lazy getInstanceDelegate() {
      return instance$delegate;
   }

   public RetrofitFactory(DefaultConstructorMarker marker) {
      this();
   }

   public final <T> T create(@NotNull Class<T> service) {
      Intrinsics.checkParameterIsNotNull(service, "service");
      return this.retrofit.create(service);
   }

   // Wraps the next converter so that empty response bodies yield null.
   public static final class NullOnEmptyConverterFactory extends Converter.Factory {
      @Override
      @Nullable
      public Converter<ResponseBody, ?> responseBodyConverter(@NotNull Type type, @NotNull Annotation[] annotations, @NotNull Retrofit retrofit) {
         Intrinsics.checkParameterIsNotNull(type, "type");
         Intrinsics.checkParameterIsNotNull(annotations, "annotations");
         Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
         Converter delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
         return new NullOnEmptyBodyConverter<>(delegate);
      }
   }

   public static final class Companion {
      static final kotlin.reflect.KProperty[] $$delegatedProperties = new kotlin.reflect.KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RetrofitFactory.Companion.class), "instance", "getInstance()Lcom/common/basic/data/net/RetrofitFactory;"))};

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      @NotNull
      public final RetrofitFactory getInstance() {
         Lazy delegate = RetrofitFactory.getInstanceDelegate();
         RetrofitFactory.Companion companion = RetrofitFactory.Companion;
         kotlin.reflect.KProperty property = $$delegatedProperties[0];
         return (RetrofitFactory)delegate.getValue();
      }
   }
}
