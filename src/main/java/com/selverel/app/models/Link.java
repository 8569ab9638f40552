/*
 * Gson model read by onQualityClicked, which compares quality with "720p" to choose between the HD
 * and SD labels and stores the URL it plays.
 */
package com.selverel.app.models;

import com.google.gson.annotations.SerializedName;

/**
 * One stream of a video: its quality ("720p", "360p") and URL.
 */
public class Link {
    @SerializedName("quality")
    private String quality;
    @SerializedName("url")
    private String url;

    public String getQuality() {
        return quality;
    }

    public String getUrl() {
        return url;
    }
}
