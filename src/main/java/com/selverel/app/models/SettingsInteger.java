package com.selverel.app.models;

import g.d.e.z.b;

/**
 * One integer setting of the server, such as "update" (0 = flexible, 1 = immediate).
 */
public class SettingsInteger {
    @b("value")
    private long value;

    public long getValue() {
        return value;
    }
}
