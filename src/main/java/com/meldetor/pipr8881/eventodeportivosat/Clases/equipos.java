/*
 * Parcelable pair of a team name and its place. The Parcel constructor reads the two strings in
 * the same order writeToParcel writes them, and CREATOR rebuilds instances from a Parcel.
 */
package com.meldetor.pipr8881.eventodeportivosat.Clases;

import android.os.Parcel;
import android.os.Parcelable;

public class equipos implements Parcelable {
    private String nombreEquipo;
    private String lugarEquipo;


    public equipos(String nombreEquipo, String lugarEquipo) {
        this.nombreEquipo = nombreEquipo;
        this.lugarEquipo = lugarEquipo;
    }

    public String getLugarEquipo() {
        return lugarEquipo;
    }

    public void setLugarEquipo(String lugarEquipo) {
        this.lugarEquipo = lugarEquipo;
    }

    public String getNombreEquipo() {
        return nombreEquipo;
    }

    public void setNombreEquipo(String nombreEquipo) {
        this.nombreEquipo = nombreEquipo;
    }


    /**
     * Swapping these two reads would silently exchange name and place, since both are strings.
     */
    protected equipos(Parcel in) {
        nombreEquipo = in.readString();
        lugarEquipo = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nombreEquipo);
        dest.writeString(lugarEquipo);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<equipos> CREATOR = new Parcelable.Creator<equipos>() {
        @Override
        public equipos createFromParcel(Parcel in) {
            return new equipos(in);
        }

        @Override
        public equipos[] newArray(int size) {
            return new equipos[size];
        }
    };
}
