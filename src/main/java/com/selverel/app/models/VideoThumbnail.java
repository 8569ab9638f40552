/*
 * Gson model of one image. url is exposed through getUrl, while quality is parsed but has no
 * getter.
 */
package com.selverel.app.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One thumbnail image of a VideoThumb. Serializable because VideoThumb is.
 */
public class VideoThumbnail implements Serializable {
    @SerializedName("quality")
    private String quality;
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
