/*
 * Holds a venue's place name and address and lets them travel between components as a Parcelable,
 * read back through CREATOR.
 */
package com.meldetor.pipr8881.eventodeportivosat.Clases;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A venue's place name and address, as a Parcelable.
 */
public class direcciones implements Parcelable {
    private String lugar;
    private String direccion;

    public direcciones(String lugar, String direccion) {
        this.lugar = lugar;
        this.direccion = direccion;
    }

    public String getLugar() {
        return lugar;
    }

    public String getDireccion() {
        return direccion;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; changing either order alone
     * would swap place and address.
     */
    protected direcciones(Parcel in) {
        lugar = in.readString();
        direccion = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lugar);
        dest.writeString(direccion);
    }

    /**
     * Android finds this field by its name to rebuild objects from a Parcel.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<direcciones> CREATOR = new Parcelable.Creator<direcciones>() {
        @Override
        public direcciones createFromParcel(Parcel in) {
            return new direcciones(in);
        }

        @Override
        public direcciones[] newArray(int size) {
            return new direcciones[size];
        }
    };
}
