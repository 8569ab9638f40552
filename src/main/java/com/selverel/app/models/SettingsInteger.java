/*
 * Gson model of a single value. value is a primitive long, so a missing field reads as 0.
 */
package com.selverel.app.models;

import com.google.gson.annotations.SerializedName;

/**
 * One integer setting of the server, such as "update" (0 = flexible, 1 = immediate).
 */
public class SettingsInteger {
    @SerializedName("value")
    private long value;

    public long getValue() {
        return value;
    }
}
