/*
 * Gson wrapper around the stream list. VideoActivity keeps it as urlInfo and copies the list for
 * its quality dialog.
 */
package com.selverel.app.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The streams of one video, one Link per quality.
 */
public class URLClass {
    @SerializedName("links")
    private List<Link> links;

    public List<Link> getLinks() {
        return links;
    }
}
