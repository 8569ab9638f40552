package com.selverel.app.models;

import g.d.e.z.b;

import java.util.List;

/**
 * The streams of one video, one Link per quality.
 */
public class URLClass {
    @b("links")
    private List<Link> links;

    public List<Link> getLinks() {
        return links;
    }
}
