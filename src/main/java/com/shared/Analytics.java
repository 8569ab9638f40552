/*
 * A static-only wrapper that forwards a key and a value to u1.A; it is never instantiated.
 */
package com.shared;

/**
 * Records a user setting as a notification tag, the same call SelveRel makes at start-up.
 */
public final class Analytics {
    private Analytics() {
    }

    public static void logEvent(String key, String value) {
        g.f.u1.A(key, value);
    }
}
