/*
 * Holds only the record number from that answer, kept as text.
 */
package com.pellavan.user.data.entity;

/**
 * Answer of POST /api/product-serve/create-service-applicatio-record: the new order's record number.
 */
public final class ServerNo {
    private String recordNo;

    public String getRecordNo() {
        return recordNo;
    }
}
