package app.network.retrofit;

import i.U;

import java.io.IOException;

import k.d.a.e_2;

import l.l_2;

final class NullOnEmptyBodyConverter<F, T> implements l_2<U, Object> {
   final l_2 delegate;

   @Override
   @e_2
   public final Object a(U body) throws IOException {
      Object result;
      // When body.e() is zero, null is returned and the delegate never sees the body.
      if(body.e() == 0L) {
         result = null;
      } else {
         result = this.delegate.a(body);
      }

      return result;
   }

   NullOnEmptyBodyConverter(l_2 delegate) {
      this.delegate = delegate;
   }
}
