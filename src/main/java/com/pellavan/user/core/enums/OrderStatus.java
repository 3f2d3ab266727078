/*
 * Three order states, each with a numeric code and a display label; the code matches the
 * declaration position but is stored separately, so reordering constants would not change it.
 */
package com.pellavan.user.core.enums;

import org.jetbrains.annotations.NotNull;

public enum OrderStatus {
    ORDER_PROCEED(0, "\u8fdb\u884c\u4e2d"),
    ORDER_OVERDUE(1, "\u5df2\u8fc7\u671f"),
    ORDER_COMPLETE(2, "\u5df2\u5b8c\u6210");
    
    @NotNull
    private final java.lang.String label;
    private final int code;
    
    OrderStatus(int code, java.lang.String label) {
        this.code = code;
        this.label = label;
    }
    
    @NotNull
    public final java.lang.String getLabel() {
        return label;
    }
    
    public final int getCode() {
        return code;
    }
}
