/*
 * Data holder whose constructors fill three groups of String fields: a ranked result (competitor,
 * score, place number), a match between two teams (venue, date, one score per team), and a place
 * with its winner and location. The only behaviour is getting and setting.
 */
package com.meldetor.pipr8881.eventodeportivosat.Clases;

import java.io.Serializable;

/**
 * One result used in three shapes. Each constructor fills only its own fields and leaves the rest
 * null. Serializable, so that eliminatoria can write its list of matches into a Parcel.
 */
public class encuentro implements Serializable {
    /**
     * competidor, marcador and numeroLugar are filled by the first constructor. lugar, ganador and
     * ubicacion are filled by the three-String constructor. The remaining six fields are filled by
     * the match constructor.
     */
    private String competidor;
    private String marcador;
    private String lugar;
    private String ganador;
    private String ubicacion;
    private String equipo1;
    private String equipo2;
    private String sede;
    private String fechaEncuentro;
    private String marcador1;
    private String marcador2;
    /**
     * Kept as text even though it is built from an int.
     */
    private String numeroLugar;

    public String getNumeroLugar() {
        return numeroLugar;
    }

    public void setNumeroLugar(String numeroLugar) {
        this.numeroLugar = numeroLugar;
    }

    public encuentro(String competidor, String marcador, int numerLugar) {
        this.competidor = competidor;
        this.marcador = marcador;
        // String.valueOf turns the place into text: 3 becomes "3".
        this.numeroLugar = String.valueOf(numerLugar);
    }

    /**
     * Parameters marcado1 and marcado2 fill the fields marcador1 and marcador2, one score per team
     * in the order of equipo1 and equipo2.
     */
    public encuentro(String equipo1, String equipo2, String sede, String fechaEncuentro, String marcado1, String marcado2) {
        this.equipo1 = equipo1;
        this.equipo2 = equipo2;
        this.sede = sede;
        this.fechaEncuentro = fechaEncuentro;
        this.marcador1 = marcado1;
        this.marcador2 = marcado2;
    }

    public encuentro(String lugar, String ganador, String ubicacion) {
        this.lugar = lugar;
        this.ganador = ganador;
        this.ubicacion = ubicacion;
    }

    public String getCompetidor() {
        return competidor;
    }

    public void setCompetidor(String competidor) {
        this.competidor = competidor;
    }

    public String getMarcador() {
        return marcador;
    }

    public void setMarcador(String marcador) {
        this.marcador = marcador;
    }

    public String getLugar() {
        return lugar;
    }

    public void setLugar(String lugar) {
        this.lugar = lugar;
    }

    public String getGanador() {
        return ganador;
    }

    public void setGanador(String ganador) {
        this.ganador = ganador;
    }

    public String getUbicacion() {
        return ubicacion;
    }

    public void setUbicacion(String ubicacion) {
        this.ubicacion = ubicacion;
    }

    public String getEquipo1() {
        return equipo1;
    }

    public void setEquipo1(String equipo1) {
        this.equipo1 = equipo1;
    }

    public String getEquipo2() {
        return equipo2;
    }

    public void setEquipo2(String equipo2) {
        this.equipo2 = equipo2;
    }

    public String getSede() {
        return sede;
    }

    public void setSede(String sede) {
        this.sede = sede;
    }

    public String getFechaEncuentro() {
        return fechaEncuentro;
    }

    public void setFechaEncuentro(String fechaEncuentro) {
        this.fechaEncuentro = fechaEncuentro;
    }

    /**
     * Accessor names say marcado while the field says marcador. Callers must use getMarcado1 and
     * getMarcado2.
     */
    public String getMarcado1() {
        return marcador1;
    }

    public void setMarcado1(String marcado1) {
        this.marcador1 = marcado1;
    }

    public String getMarcado2() {
        return marcador2;
    }

    public void setMarcado2(String marcado2) {
        this.marcador2 = marcado2;
    }
}
