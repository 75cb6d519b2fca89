/*
 * Shared helpers: maps discipline names to drawable resources in two sizes, strips accents from
 * text, and builds the addresses of the remote endpoints. Every endpoint method passes its address
 * through servidor, so a single system property can redirect all of them to another server without
 * code changes.
 */
package com.meldetor.pipr8881.eventodeportivosat.Clases;

import com.meldetor.pipr8881.eventodeportivosat.R;

import java.text.Normalizer;

public class Utilerias {
    /**
     * Base path for five of the endpoint methods below. url_fechaCompetencia and url_carrera use
     * their own fixed host instead.
     */
    public static final String url="https://serviciosexternos.sat.gob.mx/encuentrodeportivo/api/ed/v1.0";

    /**
     * The match is exact and sensitive to case and accents. "Fútbol Femenil" gives the futbol
     * drawable, but "Futbol Femenil" without the accent falls to the default. Varonil and Femenil
     * variants share one image. A null name throws NullPointerException, since switch on a String
     * dereferences it.
     */
    public static int imagenDisciplina(String disciplina){
        int recurso;
        switch (disciplina) {
            case "Fútbol Varonil":
                recurso = R.drawable.futbol;
                break;
            case "Fútbol Femenil":
                recurso = R.drawable.futbol;
                break;
            case "Básquetbol Varonil":
                recurso = R.drawable.baloncesto;
                break;
            case "Básquetbol Femenil":
                recurso = R.drawable.baloncesto;
                break;
            case "Voleibol Varonil":
                recurso = R.drawable.voleibol;
                break;
            case "Voleibol Femenil":
                recurso = R.drawable.voleibol;
                break;
            case "Béisbol Varonil":
                recurso = R.drawable.beisbol;
                break;
            case "Boliche":
                recurso = R.drawable.boliche;
                break;
            case "Ajedrez":
                recurso = R.drawable.ajedrez;
                break;
            case "Dominó":
                recurso = R.drawable.domino;
                break;
            case "Natación Femenil":
                recurso = R.drawable.natacion;
                break;
            case "Natación Varonil":
                recurso = R.drawable.natacion;
                break;
            case "Carrera5k":
                recurso = R.drawable.carrera;
                break;
            case "Carrera10k":
                recurso = R.drawable.carrera;
                break;
            // Any unlisted name, including an empty one, gets the carrera image.
            default:
                recurso = R.drawable.carrera;
        }

        return recurso;
    }

    /**
     * Same names as imagenDisciplina mapped to the larger _190 drawables. The fallback differs
     * here: unknown names get futbol_190, not the race image.
     */
    public static int imagenDisciplinaGrande(String disciplina){
        int recurso;
        switch (disciplina) {
            case "Fútbol Varonil":
                recurso = R.drawable.futbol_190;
                break;
            case "Fútbol Femenil":
                recurso = R.drawable.futbol_190;
                break;
            case "Básquetbol Varonil":
                recurso = R.drawable.baloncesto_190;
                break;
            case "Básquetbol Femenil":
                recurso = R.drawable.baloncesto_190;
                break;
            case "Voleibol Varonil":
                recurso = R.drawable.voleibol_190;
                break;
            case "Voleibol Femenil":
                recurso = R.drawable.voleibol_190;
                break;
            case "Béisbol Varonil":
                recurso = R.drawable.beisbol_190;
                break;
            case "Boliche":
                recurso = R.drawable.boliche_190;
                break;
            case "Ajedrez":
                recurso = R.drawable.ajedrez_190;
                break;
            case "Dominó":
                recurso = R.drawable.domino_190;
                break;
            case "Natación Varonil":
                recurso = R.drawable.natacion_190;
                break;
            case "Natación Femenil":
                recurso = R.drawable.natacion_190;
                break;
            case "Carrera5k":
                recurso = R.drawable.carrera_190;
                break;
            case "Carrera10k":
                recurso = R.drawable.carrera_190;
                break;
            default:
                recurso = R.drawable.futbol_190;
        }

        return recurso;
    }

    /**
     * NFD splits an accented letter into its base letter plus a combining mark, and the regex then
     * deletes the marks. "Básquetbol" becomes "Basquetbol" and "Dominó" becomes "Domino". Null
     * input returns null instead of throwing.
     */
    public static String removeAccents(String text) {
        return text == null ? null : Normalizer.normalize(text, Normalizer.Form.NFD)
                .replaceAll("\\p{InCombiningDiacriticalMarks}+", "");

    }

    /**
     * The system property "eventodeportivo.server" (such as http://127.0.0.1:8080), when set,
     * takes the place of the scheme and host of every address below.
     */
    private static String servidor(String direccion) {
        String servidor = System.getProperty("eventodeportivo.server");
        return servidor == null ? direccion : direccion.replaceFirst("^https://[^/]+", servidor);
    }

    /**
     * The property is read on every call, so setting it later affects the next address built.
     */
    public static String url_hoteles(){
        return servidor(url+"/hotel");
    }
    public static String url_fechaCompetencia(){
        return servidor("https://eventodeportivo.example/api/fechaCompetencias");
    }
    public static String url_carrera(){
        return servidor("https://eventodeportivo.example/api/carreras");
    }
    public static String url_telefonos(){
        return servidor(url+"/telefono");
    }
    public static String url_disciplinas(){
        return servidor(url+"/encuentro");
    }
    public static String url_sedes(){
        return servidor(url+"/sede");
    }
    public static String url_notas(){return servidor(url+"/nota");}

}
