/*
 * An immutable grid tile made through its constructor; icon is an int resource id, and name is the
 * label shown.
 */
package com.pellavan.user.data.entity;

/**
 * A tile of the home page's function grid: its label and icon resource.
 */
public final class FunctionInfo {
    private String name;
    private int icon;

    public FunctionInfo(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
