/*
 * Wraps one possibly-null value so that callers can test for absence with isEmpty and read the
 * value strictly or leniently.
 */
package com.common.basic.data.protocol;

import io.reactivex.internal.functions.ObjectHelper;

import org.jetbrains.annotations.Nullable;

public final class BaseOptional<T> {
    private final T optional;

    public BaseOptional(@Nullable T optional) {
        this.optional = optional;
    }

    public final boolean isEmpty() {
        return optional == null;
    }

    /**
     * Throws NullPointerException through ObjectHelper when empty, so check isEmpty first or use
     * getIncludeNull, which returns null instead.
     */
    public final T get() {
        ObjectHelper.requireNonNull(optional, "The item is null");
        return optional;
    }

    @Nullable
    public final T getIncludeNull() {
        return optional;
    }
}
