// Stand-in for GMS Status (Parcelable): f is SUCCESS (code 0), h INTERNAL_ERROR (code 8); w() is
// isSuccess. A test builds one with new Status(code).
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable {
    public static final Status f = new Status(0);
    public static final Status h = new Status(8);
    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt());
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean w() {
        return statusCode <= 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the code crosses a parcel here, while GMS Status also carries a status message and
        // a resolution PendingIntent.
        dest.writeInt(statusCode);
    }
}
