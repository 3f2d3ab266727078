package app.network.retrofit;

import com.common.basic.common.BaseApplication;

import f.l.b.I;
import f.l.b.da;
import f.l.b.ia;
import f.l.b.v;
import f.s_2;
import f.u_2;
import f.y;

import i.U;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import k.d.a.d_2;
import k.d.a.e_2;

import l.N;
import l.a.a.h_2;
import l.l_2;

@y(bv = {1, 0, 3}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\0 \n2\u00020\u0001:\u0002\n\u000bB\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u001f\u0010\u0005\u001a\u0002H\u0006\"\u0004\b\0\u0010\u00062\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u0002H\u00060\b\u00a2\u0006\u0002\u0010\tR\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\f",
   d2 = {"Lcom/common/basic/data/net/RetrofitFactory;", "", "()V", "retrofit", "Lretrofit2/Retrofit;", "create", "T", "service", "Ljava/lang/Class;", "(Ljava/lang/Class;)Ljava/lang/Object;", "Companion", "NullOnEmptyConverterFactory", "basic_release"},
   k = 1, mv = {1, 1, 13}
)
public final class RetrofitFactory {
   public static final RetrofitFactory.Companion Companion;
   @d_2
   private static final s_2 instance$delegate;
   private final N retrofit;

   static {
      Companion = new RetrofitFactory.Companion((v)null);
      instance$delegate = u_2.a(RetrofitFactoryInitializer.instance);
   }

   private RetrofitFactory() {
      N builtRetrofit = (new N.a_2()).a("https://api.example/").a((l_2.a_2)(new RetrofitFactory.NullOnEmptyConverterFactory())).a(l.b.a.a_2.a()).a(h_2.a()).a(BaseApplication.Companion.getOkHttpClient()).a();
      I.a(builtRetrofit, "Retrofit.Builder()\n     \u2026pClient)\n        .build()");
      this.retrofit = builtRetrofit;
   }

   public static final s_2 getInstanceDelegate() {
      return instance$delegate;
   }

   public RetrofitFactory(v marker) {
      this();
   }

   public final <T> T create(@d_2 Class<T> service) {
      I.f(service, "service");
      return this.retrofit.a(service);
   }

   // Wraps the next converter so that empty response bodies yield null.
   public static final class NullOnEmptyConverterFactory extends l_2.a_2 {
      @Override
      @e_2
      public l_2<U, ?> a(@d_2 Type type, @d_2 Annotation[] annotations, @d_2 N retrofit) {
         I.f(type, "type");
         I.f(annotations, "annotations");
         I.f(retrofit, "retrofit");
         l_2 delegate = retrofit.a(this, type, annotations);
         return new NullOnEmptyBodyConverter<>(delegate);
      }
   }

   public static final class Companion {
      static final f.r.l_2[] $$delegatedProperties = new f.r.l_2[]{ia.a(new da(ia.b(RetrofitFactory.Companion.class), "instance", "getInstance()Lcom/common/basic/data/net/RetrofitFactory;"))};

      private Companion() {
      }

      public Companion(v marker) {
         this();
      }

      @d_2
      public final RetrofitFactory getInstance() {
         s_2 delegate = RetrofitFactory.getInstanceDelegate();
         RetrofitFactory.Companion companion = RetrofitFactory.Companion;
         f.r.l_2 property = $$delegatedProperties[0];
         return (RetrofitFactory)delegate.getValue();
      }
   }
}
