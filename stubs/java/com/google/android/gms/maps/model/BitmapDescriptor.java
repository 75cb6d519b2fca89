// Stand-in for the Google Maps Android API (com.google.android.gms.maps), written for this
// project because the real one is a renderer that needs Google Play services. Draws nothing:
// it only records what the app adds. Keeps only the members the app calls.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    /** The drawable resource it was made from. */
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
