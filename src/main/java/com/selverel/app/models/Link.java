package com.selverel.app.models;

import g.d.e.z.b;

/**
 * One stream of a video: its quality ("720p", "360p") and URL.
 */
public class Link {
    @b("quality")
    private String quality;
    @b("url")
    private String url;

    public String getQuality() {
        return quality;
    }

    public String getUrl() {
        return url;
    }
}
