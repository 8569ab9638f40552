package com.selverel.app.models;

import g.d.e.z.b;

/**
 * Holds two strings, and both stay null until set.
 */
public class AuthCode {
    @b("auth_code")
    private String authCode;
    @b("client_metadata_id")
    private String clientMetaDataId;


    public AuthCode(String authCode, String clientMetaDataId) {
        this.authCode = authCode;
        this.clientMetaDataId = clientMetaDataId;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getClientMetaDataId() {
        return clientMetaDataId;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setClientMetaDataId(String clientMetaDataId) {
        this.clientMetaDataId = clientMetaDataId;
    }

    @Override
    public String toString() {
        return "AuthCode{" +
                "authCode='" + authCode + '\'' +
                ", clientMetaDataId='" + clientMetaDataId + '\'' +
                '}';
    }

    /**
     * This constructor leaves authCode and clientMetaDataId null until the setters assign them.
     */
    public AuthCode() {
    }
}
