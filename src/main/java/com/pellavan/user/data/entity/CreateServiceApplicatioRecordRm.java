/*
 * A mutable request body that a screen fills through setters before wrapping it in
 * RequestServeOrder; it has no getters, so nothing in it can be read back in code. The numeric ids
 * are plain ints, so an unset one goes out as 0, while installationRepairType is an Integer and
 * may stay null.
 */
package com.pellavan.user.data.entity;

import java.util.ArrayList;

/**
 * Order part of a service order request (POST /api/product-serve/create-service-applicatio-record).
 */
public final class CreateServiceApplicatioRecordRm {
    private int serveResourceId;
    private String address;
    /**
     * Coordinates travel as text; the setters do no parsing and no range check.
     */
    private String longitude;
    private String latitude;
    /**
     * adCode is an int here, while SearchTip keeps it as a String, so the caller converts it
     * before setting it.
     */
    private int adCode;
    private int serveType;
    private ArrayList<Integer> serveResourceReasonId;
    private Integer installationRepairType;
    private String problemDescription;
    /**
     * Three fixed picture slots instead of a list; an unused slot keeps null.
     */
    private String problemPicture1;
    private String problemPicture2;
    private String problemPicture3;
    private String appointmentTime;

    public void setServeResourceId(int serveResourceId) {
        this.serveResourceId = serveResourceId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setAdCode(int adCode) {
        this.adCode = adCode;
    }

    public void setServeType(int serveType) {
        this.serveType = serveType;
    }

    /**
     * Stores the caller's list itself and not a copy, so later changes to that list show in the
     * request.
     */
    public void setServeResourceReasonId(ArrayList<Integer> serveResourceReasonId) {
        this.serveResourceReasonId = serveResourceReasonId;
    }

    public void setInstallationRepairType(Integer installationRepairType) {
        this.installationRepairType = installationRepairType;
    }

    public void setProblemDescription(String problemDescription) {
        this.problemDescription = problemDescription;
    }

    public void setProblemPicture1(String problemPicture1) {
        this.problemPicture1 = problemPicture1;
    }

    public void setProblemPicture2(String problemPicture2) {
        this.problemPicture2 = problemPicture2;
    }

    public void setProblemPicture3(String problemPicture3) {
        this.problemPicture3 = problemPicture3;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }
}
