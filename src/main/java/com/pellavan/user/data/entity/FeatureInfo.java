/*
 * Serializable record with no logic holding a title, id, image path, raw feature bytes and a
 * selection flag.
 */
package com.pellavan.user.data.entity;

import java.io.Serializable;

public class FeatureInfo implements Serializable {

    public String title;
    public byte[] feature;
    public int id;
    public String imgFilePath;
    public boolean isSelected;

}
