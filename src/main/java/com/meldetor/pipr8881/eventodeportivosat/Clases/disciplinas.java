/*
 * Parcelable bundle for one discipline: name, description, a list of eliminatoria, an int image
 * value and a list of direcciones. writeToParcel and the Parcel constructor must keep the same
 * order: two strings, flag byte plus optional list, int, flag byte plus optional list. The flag
 * bytes let a null list come back as null, while an empty list comes back as an empty ArrayList.
 * CREATOR is how Android rebuilds instances from a Parcel.
 */
package com.meldetor.pipr8881.eventodeportivosat.Clases;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class disciplinas implements Parcelable {
    private String nombreDisciplina;
    private String descripcion;
    private List<eliminatoria> eliminatorias;
    private int img;
    private List<direcciones> direccionesList;


    /**
     * The lists are stored by reference, so later changes made by the caller are visible here.
     */
    public disciplinas(String nombreDisciplina, String descripcion, List<eliminatoria> eliminatorias, int img, List<direcciones> dir) {
        this.nombreDisciplina = nombreDisciplina;
        this.descripcion = descripcion;
        this.eliminatorias = eliminatorias;
        this.img = img;
        this.direccionesList = dir;
    }

    public String getNombreDisciplina() {
        return nombreDisciplina;
    }

    public void setNombreDisciplina(String nombreDisciplina) {
        this.nombreDisciplina = nombreDisciplina;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public List<eliminatoria> getEliminatorias() {
        return eliminatorias;
    }

    public void setEliminatorias(List<eliminatoria> eliminatorias) {
        this.eliminatorias = eliminatorias;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public List<direcciones> getDireccionesList() {
        return direccionesList;
    }

    public void setDireccionesList(List<direcciones> direccionesList) {
        this.direccionesList = direccionesList;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Adding a field means changing
     * both methods in the same position, or every later value is read from the wrong bytes.
     */
    protected disciplinas(Parcel in) {
        nombreDisciplina = in.readString();
        descripcion = in.readString();
        // 0x01 means a list follows. Each element is rebuilt with eliminatoria's class loader,
        // which then calls eliminatoria's own Parcel constructor.
        if (in.readByte() == 0x01) {
            eliminatorias = new ArrayList<eliminatoria>();
            in.readList(eliminatorias, eliminatoria.class.getClassLoader());
        } else {
            eliminatorias = null;
        }
        img = in.readInt();
        if (in.readByte() == 0x01) {
            direccionesList = new ArrayList<direcciones>();
            in.readList(direccionesList, direcciones.class.getClassLoader());
        } else {
            direccionesList = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nombreDisciplina);
        dest.writeString(descripcion);
        // A flag byte of 0x00 with no list after it marks null, so the reader does not try to read
        // a list that was never written.
        if (eliminatorias == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(eliminatorias);
        }
        dest.writeInt(img);
        if (direccionesList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(direccionesList);
        }
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<disciplinas> CREATOR = new Parcelable.Creator<disciplinas>() {
        @Override
        public disciplinas createFromParcel(Parcel in) {
            return new disciplinas(in);
        }

        @Override
        public disciplinas[] newArray(int size) {
            return new disciplinas[size];
        }
    };
}
