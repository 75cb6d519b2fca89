// Stand-in for Firebase Instance ID (com.google.firebase.iid), written for this project
// because the real service needs Google Play services and cannot be reached here.
// Keeps only the members the app calls.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String token = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
    }

    /** The one instance for this process. */
    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** This install's token: a random UUID made once per process, the same on every call. */
    public String getToken() {
        return token;
    }
}
