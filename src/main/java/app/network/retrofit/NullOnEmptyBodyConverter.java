package app.network.retrofit;

import okhttp3.ResponseBody;

import java.io.IOException;

import org.jetbrains.annotations.Nullable;

import retrofit2.Converter;

final class NullOnEmptyBodyConverter<F, T> implements Converter<ResponseBody, Object> {
   final Converter delegate;

   @Override
   @Nullable
   public final Object convert(ResponseBody body) throws IOException {
      Object result;
      // When body.contentLength() is zero, null is returned and the delegate never sees the body.
      if(body.contentLength() == 0L) {
         result = null;
      } else {
         result = this.delegate.convert(body);
      }

      return result;
   }

   NullOnEmptyBodyConverter(Converter delegate) {
      this.delegate = delegate;
   }
}
