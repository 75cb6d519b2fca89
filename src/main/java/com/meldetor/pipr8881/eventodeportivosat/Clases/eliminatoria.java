/*
 * Parcelable round of a competition: a list of encuentro matches and the round name. The Parcel
 * layout is a flag byte, the optional list, then the name. The reading constructor must follow
 * that order exactly.
 */
package com.meldetor.pipr8881.eventodeportivosat.Clases;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class eliminatoria implements Parcelable {
    private List<encuentro> encuentros;
    private String nombreEliminatoria;

    public eliminatoria(List<encuentro> encuentros, String nombreEliminatoria) {
        this.encuentros = encuentros;
        this.nombreEliminatoria = nombreEliminatoria;
    }

    public List<encuentro> getEncuentros() {
        return encuentros;
    }

    public void setEncuentros(List<encuentro> encuentros) {
        this.encuentros = encuentros;
    }

    public String getNombreEliminatoria() {
        return nombreEliminatoria;
    }

    public void setNombreEliminatoria(String nombreEliminatoria) {
        this.nombreEliminatoria = nombreEliminatoria;
    }

    protected eliminatoria(Parcel in) {
        // encuentro is Serializable, not Parcelable, so writeList stores each match as a
        // serialized object. readList uses encuentro's class loader to restore them. A 0x00 flag
        // restores the list as null.
        if (in.readByte() == 0x01) {
            encuentros = new ArrayList<encuentro>();
            in.readList(encuentros, encuentro.class.getClassLoader());
        } else {
            encuentros = null;
        }
        nombreEliminatoria = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (encuentros == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(encuentros);
        }
        // The name comes after the list here, even though the public constructor takes the list
        // first. The reader at the constructor above uses the same order.
        dest.writeString(nombreEliminatoria);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<eliminatoria> CREATOR = new Parcelable.Creator<eliminatoria>() {
        @Override
        public eliminatoria createFromParcel(Parcel in) {
            return new eliminatoria(in);
        }

        @Override
        public eliminatoria[] newArray(int size) {
            return new eliminatoria[size];
        }
    };
}
