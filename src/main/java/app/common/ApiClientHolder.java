package app.common;

/**
 * Holds the one Retrofit client that every ApiRepository shares; ApiRepository builds it on first
 * use.
 */
public class ApiClientHolder {
    public static m.b0 retrofit;
}
