/*
 * Wraps the contact and the order part as the two top-level keys of the request body; both are set
 * through setters and have no getters.
 */
package com.pellavan.user.data.entity;

/**
 * Body of POST /api/product-serve/create-service-applicatio-record.
 */
public final class RequestServeOrder {
    private ContactInfo contactInfo;
    private CreateServiceApplicatioRecordRm createServiceApplicatioRecordRm;

    public void setContactInfo(ContactInfo contactInfo) {
        this.contactInfo = contactInfo;
    }

    public void setCreateServiceApplicatioRecordRm(CreateServiceApplicatioRecordRm createServiceApplicatioRecordRm) {
        this.createServiceApplicatioRecordRm = createServiceApplicatioRecordRm;
    }
}
