package com.meldetor.pipr8881.eventodeportivosat.Clases;

/**
 * One line of the schedule. tipo 1 is a date or schedule line and 0 a venue line.
 */
public class noticias {
    private String texto;
    private int tipo;

    public noticias(String texto, int tipo) {
        this.texto = texto;
        this.tipo = tipo;
    }

    public String getTexto() {
        return texto;
    }

    public int getTipo() {
        return tipo;
    }
}
