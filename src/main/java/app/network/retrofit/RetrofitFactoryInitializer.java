package app.network.retrofit;

import f.l.b.J;

import k.d.a.d_2;

final class RetrofitFactoryInitializer extends J<RetrofitFactory> implements f.l.a.a_2<RetrofitFactory> {
   public static final RetrofitFactoryInitializer instance = new RetrofitFactoryInitializer();

   @Override
   @d_2
   public final RetrofitFactory g() {
      // Each call creates a new RetrofitFactory; the null argument only selects the public
      // constructor.
      return new RetrofitFactory(null);
   }

   RetrofitFactoryInitializer() {
      super(0);
   }
}
