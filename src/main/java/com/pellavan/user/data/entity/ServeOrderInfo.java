/*
 * The class is not final so that ServeOrderDetail can extend it; status is text, so compare it as
 * a string, not as a number.
 */
package com.pellavan.user.data.entity;

/**
 * A service order (GET /api/product-serve/service-applicatio-records). status "10" waiting,
 * "20" in service, "30" done.
 */
public class ServeOrderInfo {
    private String recordNo;
    private String status;
    private ServiceMember serviceMember;

    public String getRecordNo() {
        return recordNo;
    }

    public String getStatus() {
        return status;
    }

    public ServiceMember getServiceMember() {
        return serviceMember;
    }
}
