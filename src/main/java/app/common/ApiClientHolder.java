/*
 * A single public static field, so any code can read or replace the Retrofit client held there.
 */
package app.common;

import retrofit2.Retrofit;

/**
 * Holds the one Retrofit client that every ApiRepository shares; ApiRepository builds it on first
 * use.
 */
public class ApiClientHolder {
    public static Retrofit retrofit;
}
