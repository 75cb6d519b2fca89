// Stand-in for the Google Maps Android API (com.google.android.gms.maps), written for this
// project because the real one is a renderer that needs Google Play services. Draws nothing:
// it only records what the app adds. Keeps only the members the app calls.
package com.google.android.gms.maps.model;

public class MarkerOptions {

    private String title;
    private LatLng position;
    private BitmapDescriptor icon;

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public LatLng getPosition() {
        return position;
    }
}
