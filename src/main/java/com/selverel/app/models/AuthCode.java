/*
 * Carries an auth code and a client metadata id, read and written by Gson under the keys auth_code
 * and client_metadata_id; the two-argument constructor fills both at once.
 */
package com.selverel.app.models;

import com.google.gson.annotations.SerializedName;

public class AuthCode {
    @SerializedName("auth_code")
    private String authCode;
    @SerializedName("client_metadata_id")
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
     * Leaves both fields null until the setters or Gson fill them.
     */
    public AuthCode() {
    }
}
