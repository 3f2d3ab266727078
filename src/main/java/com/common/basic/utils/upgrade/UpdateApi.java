package com.common.basic.utils.upgrade;

import io.reactivex.Observable;
import retrofit2.http.GET;

/**
 * The update check request, on the app's backend.
 */
interface UpdateApi {
   @GET("api/app/version")
   Observable<UpdateInfo> getVersion();
}
