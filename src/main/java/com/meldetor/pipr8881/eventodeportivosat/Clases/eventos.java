/*
 * Plain pair of an event name and an int image value, exposed both as public fields and through
 * getters and setters.
 */
package com.meldetor.pipr8881.eventodeportivosat.Clases;

public class eventos {
    public String nombreEvento;
    public int img;

    public eventos(String nombreEvento, int img) {
        this.nombreEvento = nombreEvento;
        this.img = img;
    }

    public String getNombreEvento() {
        return nombreEvento;
    }

    public void setNombreEvento(String nombreEvento) {
        this.nombreEvento = nombreEvento;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }
}
