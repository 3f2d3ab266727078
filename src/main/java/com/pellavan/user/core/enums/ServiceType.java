/*
 * Business categories that carry only a display label; unlike OrderStatus, they have no numeric
 * code, so the constant's name or ordinal is its only identity.
 */
package com.pellavan.user.core.enums;

import org.jetbrains.annotations.NotNull;

public enum ServiceType {
    HANDEL_PACKAGE("\u6362\u7535\u4e1a\u52a1-\u5957\u9910\u529e\u7406"),
    RENEWAL_PACKAGE("\u6362\u7535\u4e1a\u52a1-\u5957\u9910\u7eed\u79df"),
    ONCE_PACKAGE("\u6362\u7535\u4e1a\u52a1-\u6309\u6b21\u8d39\u7528"),
    MALL_TYPE("\u5546\u57ce\u4e1a\u52a1"),
    INSTALL_SERVE("\u5b89\u88c5\u4e1a\u52a1"),
    FIX_SERVE("\u7ef4\u4fee\u4e1a\u52a1"),
    HELP_SERVE("\u6551\u63f4\u4e1a\u52a1"),
    BALANCE_CHARGE("\u96f6\u94b1\u5145\u503c"),
    ARREARS("\u903e\u671f\u6b20\u8d39");
    
    @NotNull
    private final java.lang.String label;
    
    /**
     * Each constant's label is fixed here, and getLabel returns it unchanged.
     */
    ServiceType(java.lang.String label) {
        this.label = label;
    }
    
    @NotNull
    public final java.lang.String getLabel() {
        return label;
    }
}
