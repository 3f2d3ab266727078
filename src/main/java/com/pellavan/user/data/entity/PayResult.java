/*
 * Copies the two keys out of an Alipay result map into fields.
 */
package com.pellavan.user.data.entity;

import java.util.Map;

/**
 * Result of an Alipay payment (the map PayTask.payV2 returns). resultStatus "9000" is paid.
 */
public final class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null instead of throwing.
        if (rawResult == null) {
            return;
        }
        // A missing key also gives null; the map itself is not kept.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
