package com.selverel.app.models;

import g.d.e.z.b;

import java.io.Serializable;

/**
 * One thumbnail image of a VideoThumb. Serializable because VideoThumb is.
 */
public class VideoThumbnail implements Serializable {
    @b("quality")
    private String quality;
    @b("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
