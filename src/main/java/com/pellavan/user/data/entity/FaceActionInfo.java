/*
 * Serializable holder of public settings with no logic: the is* fields are on/off toggles,
 * faceSize, interval and trackModel are values, and resolutionMap maps String keys to Integer
 * values.
 */
package com.pellavan.user.data.entity;

import java.io.Serializable;
import java.util.HashMap;

public class FaceActionInfo implements Serializable {
    public boolean is106Points;
    public boolean is3DPose;
    public boolean isROIDetect;
    public boolean isFaceProperty;
    public boolean isFaceCompare;
    public boolean isOneFaceTrackig;
    public boolean isStartRecorder;
    public boolean isBackCamera;
    public boolean isdebug;
    public int faceSize;
    public int interval;  //间隔
    public String trackModel;

    public HashMap<String, Integer> resolutionMap;
}
