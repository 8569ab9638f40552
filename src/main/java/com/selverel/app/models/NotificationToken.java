/*
 * Describes one device registration record: id, name, active flag, creation date string, device
 * id, registration id, type and owning user id, mapped from JSON by Gson. The getters and setters
 * do no checks, and toString lists every field for logging.
 */
package com.selverel.app.models;

import com.google.gson.annotations.SerializedName;

public class NotificationToken {

    /**
     * id, active and user are primitives, so absent keys read as 0 or false rather than null.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("active")
    private boolean active;
    /**
     * Kept as the raw string; nothing here parses it.
     */
    @SerializedName("date_created")
    private String dateCreated;
    /**
     * Declared Object, so its runtime type depends on the JSON value Gson met, and it is null when
     * the key is missing.
     */
    @SerializedName("device_id")
    private Object deviceId;
    @SerializedName("registration_id")
    private String registrationId;
    @SerializedName("type")
    private String type;
    @SerializedName("user")
    private long user;

    public String getDateCreated() {
        return dateCreated;
    }

    public Object getDeviceId() {
        return deviceId;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public String getType() {
        return type;
    }

    public long getUser() {
        return user;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDeviceId(Object deviceId) {
        this.deviceId = deviceId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser(long user) {
        this.user = user;
    }

    /**
     * deviceId prints through its own toString without quotes, while the string fields are quoted.
     */
    @Override
    public String toString() {
        return "NotificationToken{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", active=" + active +
                ", dateCreated='" + dateCreated + '\'' +
                ", deviceId=" + deviceId +
                ", registrationId='" + registrationId + '\'' +
                ", type='" + type + '\'' +
                ", user=" + user +
                '}';
    }
}
