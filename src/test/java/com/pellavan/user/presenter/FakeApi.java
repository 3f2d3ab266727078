/*
 * Builds an ApiService from a java.lang.reflect.Proxy whose handler logs each call into calls and
 * returns the canned answer wrapped in Observable.just. Tests set answers with chained answer()
 * calls before the presenter uses service. Answers are keyed by method name only, so overloads of
 * one name share a single answer.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import io.reactivex.Observable;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An ApiService for presenter tests: each call is recorded as "name(arg, ...)" and answers with
 * the result given to answer(name, ...), or fails when none was given.
 */
final class FakeApi {

    final List<String> calls = new ArrayList<>();
    private final Map<String, Object> answers = new HashMap<>();

    final ApiService service = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(),
            new Class<?>[]{ApiService.class}, (proxy, method, args) -> {
                // For example, the args ["R2", "no longer needed"] become "[R2, no longer needed]"
                // through Arrays.toString, and the regex strips the outer brackets to give
                // "cancelOrder(R2, no longer needed)". A method with no parameters has null args
                // and is logged as "name()". The call is logged before the answer lookup, so even
                // unexpected calls appear in calls.
                calls.add(method.getName() + "(" + (args == null ? "" : Arrays.toString(args).replaceAll("^\\[|\\]$", "")) + ")");
                Object answer = answers.get(method.getName());
                if (answer == null) {
                    // An Error thrown by the handler passes through the proxy unchanged, so it
                    // surfaces at the presenter's call site instead of being emitted on an
                    // Observable.
                    throw new AssertionError("unexpected call " + method.getName());
                }
                return Observable.just(answer);
            });

    /**
     * Returns this to allow chaining, and a later answer for the same name replaces the earlier
     * one.
     */
    FakeApi answer(String method, Object result) {
        answers.put(method, result);
        return this;
    }
}
