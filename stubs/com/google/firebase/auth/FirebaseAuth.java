// Stand-in for Firebase Auth FirebaseAuth: getInstance() and a() (signOut). No one signs in to
// Firebase through this stand-in, so signing out has no user to clear.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public void a() {
    }
}
