/*
 * Holds results as strings in one of two shapes: the scores of two teams, or a podium of three
 * positions, each with a result and a place value. Each constructor fills only its own shape and
 * leaves the other fields null. The class implements Parcelable so it can be passed between
 * Android components. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, and CREATOR is what Android uses to rebuild instances.
 */
package com.meldetor.pipr8881.eventodeportivosat.Clases;

import android.os.Parcel;
import android.os.Parcelable;

public class resultado implements Parcelable {
    private String lugarPrimerLugar;
    private String resultadoPrimerLugar;

    private String lugarSegundoLugar;
    private String resultadoSegundoLugar;

    private String lugarTercerLugar;
    private String resultadoTercerLugar;

    private String resultadoEquipo1;
    private String resultadoEquipo2;

    /**
     * Leaves every field null; values are filled in later through the setters.
     */
    public resultado() {

    }

    /**
     * Team-score shape: only the two team fields are set, and all six podium fields stay null.
     */
    public resultado(String marcas1, String marcas2) {
        this.resultadoEquipo1 = marcas1;
        this.resultadoEquipo2 = marcas2;
    }

    /**
     * The arguments alternate result then place for each position, which is not the field
     * declaration order, so callers pass (result 1, place 1, result 2, place 2, result 3, place
     * 3).
     */
    public resultado(String resultadoPrimerLugar, String lugarPrimer, String resultadoSegundoLugar, String lugarSegundo, String resultadoTercerLugar, String lugarTercer) {
        this.resultadoPrimerLugar = resultadoPrimerLugar;
        this.lugarPrimerLugar = lugarPrimer;
        this.resultadoSegundoLugar = resultadoSegundoLugar;
        this.lugarSegundoLugar = lugarSegundo;
        this.resultadoTercerLugar = resultadoTercerLugar;
        this.lugarTercerLugar = lugarTercer;


    }

    public String getLugarPrimerLugar() {
        return lugarPrimerLugar;
    }

    public void setLugarPrimerLugar(String lugarPrimerLugar) {
        this.lugarPrimerLugar = lugarPrimerLugar;
    }

    public String getLugarSegundoLugar() {
        return lugarSegundoLugar;
    }

    public void setLugarSegundoLugar(String lugarSegundoLugar) {
        this.lugarSegundoLugar = lugarSegundoLugar;
    }

    public String getLugarTercerLugar() {
        return lugarTercerLugar;
    }

    public void setLugarTercerLugar(String lugarTercerLugar) {
        this.lugarTercerLugar = lugarTercerLugar;
    }

    public String getResultadoEquipo1() {
        return resultadoEquipo1;
    }

    public void setResultadoEquipo1(String resultadoEquipo1) {
        this.resultadoEquipo1 = resultadoEquipo1;
    }

    public String getResultadoEquipo2() {
        return resultadoEquipo2;
    }

    public void setResultadoEquipo2(String resultadoEquipo2) {
        this.resultadoEquipo2 = resultadoEquipo2;
    }

    public String getResultadoPrimerLugar() {
        return resultadoPrimerLugar;
    }

    public void setResultadoPrimerLugar(String resultadoPrimerLugar) {
        this.resultadoPrimerLugar = resultadoPrimerLugar;
    }

    public String getResultadoSegundoLugar() {
        return resultadoSegundoLugar;
    }

    public void setResultadoSegundoLugar(String resultadoSegundoLugar) {
        this.resultadoSegundoLugar = resultadoSegundoLugar;
    }

    public String getResultadoTercerLugar() {
        return resultadoTercerLugar;
    }

    public void setResultadoTercerLugar(String resultadoTercerLugar) {
        this.resultadoTercerLugar = resultadoTercerLugar;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the two team scores, then result and place for the first, second and
        // third positions. Parcel strings are read back by position, so this order must match the
        // Parcel constructor exactly. Null fields are written as null and read back as null.
        dest.writeString(this.resultadoEquipo1);
        dest.writeString(this.resultadoEquipo2);


        dest.writeString(this.resultadoPrimerLugar);
        dest.writeString(this.lugarPrimerLugar);


        dest.writeString(this.resultadoSegundoLugar);
        dest.writeString(this.lugarSegundoLugar);

        dest.writeString(this.resultadoTercerLugar);
        dest.writeString(this.lugarTercerLugar);

    }

    /**
     * Reads the fields in the same order writeToParcel writes them. Reordering either side without
     * the other would silently swap values between fields.
     */
    protected resultado(Parcel in) {
        this.resultadoEquipo1 = in.readString();
        this.resultadoEquipo2 = in.readString();

        this.resultadoPrimerLugar = in.readString();
        this.lugarPrimerLugar = in.readString();


        this.resultadoSegundoLugar = in.readString();
        this.lugarSegundoLugar = in.readString();

        this.resultadoTercerLugar = in.readString();
        this.lugarTercerLugar = in.readString();

    }

    /**
     * Android locates this static field by the name CREATOR to recreate single instances and
     * arrays from a Parcel.
     */
    public static final Parcelable.Creator<resultado> CREATOR = new Parcelable.Creator<resultado>() {
        @Override
        public resultado createFromParcel(Parcel source) {
            return new resultado(source);
        }

        @Override
        public resultado[] newArray(int size) {
            return new resultado[size];
        }
    };
}
