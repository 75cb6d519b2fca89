// Stand-in for the Google Maps Android API (com.google.android.gms.maps), written for this
// project because the real one is a renderer that needs Google Play services. Draws nothing:
// it only records what the app adds. Keeps only the members the app calls.
package com.google.android.gms.maps.model;

public class Marker {

    private final String title;
    private final LatLng position;

    /** Snapshot of the options at the time the marker is added. */
    public Marker(MarkerOptions options) {
        this.title = options.getTitle();
        this.position = options.getPosition();
    }

    public String getTitle() {
        return title;
    }

    public LatLng getPosition() {
        return position;
    }
}
