// Stand-in for Google Sign-In GoogleSignInAccount (Parcelable): d is the email, e the display name,
// f the photo URL. Nothing in stubs/ makes one; a test supplies it as a sign-in result.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class GoogleSignInAccount implements Parcelable {
    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel in) {
            return new GoogleSignInAccount(in.readString(), in.readString(), Uri.CREATOR.createFromParcel(in));
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };

    public final String d;
    public final String e;
    public final Uri f;

    public GoogleSignInAccount(String email, String displayName, Uri photoUrl) {
        d = email;
        e = displayName;
        f = photoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(d);
        dest.writeString(e);
        Uri.writeToParcel(dest, f);
    }
}
