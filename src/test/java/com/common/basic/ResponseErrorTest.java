/*
 * Feeds ready-made Retrofit responses through FileUtils.toObservable and checks the error that
 * comes out, so error handling can rely on a BaseException that carries the HTTP status and the
 * message read from the JSON body.
 */
package com.common.basic;

import com.common.basic.ext.FileUtils;
import com.common.basic.rx.BaseException;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.Response;

/**
 * A response whose status is not 200 reaches the screens as BaseException(status, the body's
 * message); 201, the answer to a payment done at once, is one of them (the pay screens read it).
 */
public class ResponseErrorTest {

    @Test
    public void failedResponseBecomesBaseExceptionWithStatusAndMessage() {
        // Response.error builds a 401 whose JSON body has a message field, and getMsg must return
        // that text unchanged.
        Response<Object> expired = Response.error(401,
                ResponseBody.create(MediaType.get("application/json"), "{\"message\":\"登录已失效，请重新登录\"}"));

        FileUtils.toObservable(Observable.just(expired)).test()
                .assertError(e -> e instanceof BaseException
                        && ((BaseException) e).getCode() == 401
                        && ((BaseException) e).getMsg().equals("登录已失效，请重新登录"));
    }

    @Test
    public void paidAtOnceAnswer201IsBaseExceptionToo() {
        // Retrofit counts 201 as a success, so this shows the status is compared with 200 itself,
        // not with the 2xx range.
        FileUtils.toObservable(Observable.just(Response.success(201, new Object()))).test()
                .assertError(e -> e instanceof BaseException && ((BaseException) e).getCode() == 201);
    }
}
