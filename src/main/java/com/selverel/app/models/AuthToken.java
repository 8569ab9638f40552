/*
 * Pairs a provider string with a code; both fields are public, so the getters and setters are not
 * the only way to change them.
 */
package com.selverel.app.models;

public class AuthToken {
    public String provider;
    public String code;

    public AuthToken(String provider, String code) {
        this.provider = provider;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getProvider() {
        return provider;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }
}
