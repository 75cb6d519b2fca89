/*
 * Defines the contract between the app's content provider and the code that calls it: one
 * authority string, one base content URI, and one nested class per table. Each nested class gives
 * that table's content URI, its MIME types for multi-row and single-row results, its SQL table and
 * column names, a projection array and the cursor indexes that match it, plus static helpers that
 * build an item URI and read the item segment back out. A caller builds a URI with a build helper,
 * the provider takes the segment back with a get...FromUri helper, and a query run with PROJECTION
 * returns a cursor read through the COL_ constants. Each class's PROJECTION order and its COL_
 * indexes must change together, or cursor reads land on the wrong column.
 */
package com.meldetor.pipr8881.eventodeportivosat.Datos;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Holds only static constants and static nested classes, so callers reach everything through the
 * class name, for example JuegosContract.Fase.CONTENT_URI.
 */
public class JuegosContract {

    // The "Content authority" is a name for the entire content provider, similar to the
    // relationship between a domain name and its website.  A convenient string to use for the
    // content authority is the package name for the app, which is guaranteed to be unique on the
    // device.
    public static final String CONTENT_AUTHORITY = "com.meldetor.pipr8881.eventodeportivosat";


    // Use CONTENT_AUTHORITY to create the base of all URI's which apps will use to contact
    // the content provider.

    public static final Uri BASE_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY);

    // Possible paths (appended to base content URI for possible URI's)
    public static final String PATH_HOTELES = "hoteles";
    /**
     * Each PATH_ value becomes the single segment after the authority in one table's CONTENT_URI
     * and in its MIME types. Several differ from their SQL TABLE_NAME in case or spelling
     * (PATH_DISCIPLINAS is "Disciplinas" while the table is "disciplinas"), so a URI path and a
     * table name must be edited separately.
     */
    public static final String PATH_DISCIPLINAS = "Disciplinas";
    public static final String PATH_TELEFONOS = "Telefonos";
    public static final String PATH_DISCIPLINASDIRECCIONES = "DisciplinasDirecciones";
    public static final String PATH_FASE = "Fase";
    public static final String PATH_POSICIONES = "Posiciones";
    public static final String PATH_ELIMINATORIA = "Eliminatoria";
    public static final String PATH_RESULTADO_ELIMINATORIA = "ResultadoEliminatoria";
    public static final String PATH_NOTA = "Nota";
    public static final String PATH_PODIUM = "Podium";
    public static final String PATH_FECHA_COMPETENCIA = "FechaCompetencia";
    public static final String PATH_CARRERA_UBICACIONES = "CarreraUbicaciones";
    public static final String PATH_CARRERA_RELACION = "CarreraRelacion";
    public static final String PATH_CARRERA = "Carrera";

    private static final String TAG = JuegosContract.class.getSimpleName();

    /**
     * Contract for the hoteles table. The other nested classes repeat the same layout with their
     * own path, table, columns and indexes.
     */
    public static final class HotelesEntry implements BaseColumns {

        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(PATH_HOTELES).build();

        /**
         * MIME type for URIs that address the whole table. It is built from ContentResolver's dir
         * prefix: "vnd.android.cursor.dir/com.meldetor.pipr8881.eventodeportivosat/hoteles".
         */
        public static final String CONTENT_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_HOTELES;
        /**
         * Has the same suffix as CONTENT_TYPE but uses the item prefix, giving
         * "vnd.android.cursor.item/com.meldetor.pipr8881.eventodeportivosat/hoteles", for URIs
         * that name a single row.
         */
        public static final String CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_HOTELES;


        // Table name
        public static final String TABLE_NAME = "hoteles";
        /**
         * Holds the same "_id" string as the BaseColumns._ID that this class inherits, so either
         * constant names the same column.
         */
        public static final String COLUMN_ID = "_id";
        public static final String COLUMN_NOMBRE = "nombre";
        public static final String COLUMN_DIRECCION = "direccion";
        public static final String COLUMN_LATITUD = "latitud";
        public static final String COLUMN_LONGITUD = "longitud";

        /**
         * Only _id is qualified with the table name, as "hoteles._id", which keeps it unambiguous
         * if a query joins another table that also has an _id column. The other names stay bare
         * and must be unique across any joined tables.
         */
        public static final String[] PROJECTION = new String[] {
                TABLE_NAME + "." + COLUMN_ID,
                COLUMN_NOMBRE,
                COLUMN_DIRECCION,
                COLUMN_LATITUD,
                COLUMN_LONGITUD
        };

        // Testo que la columna en el index 0 tiene el valor de ID
        public static final int COL_HOTELES_ID = 0;
        /**
         * Each index is the position of its column in PROJECTION: 0 is hoteles._id, 1 nombre, 2
         * direccion, 3 latitud, 4 longitud. Inserting a column into PROJECTION shifts every later
         * index, so these values must be updated at the same time.
         */
        public static final int COL_HOTELES_NOMBRE = 1;
        public static final int COL_HOTELES_DIRECCION = 2;
        public static final int COL_HOTELES_LATITUD = 3;
        public static final int COL_HOTELES_LONGITUD = 4;

        /**
         * ContentUris.withAppendedId adds the id as a new path segment, so id 7 gives
         * .../hoteles/7. getHotelIdFromUri reads it back as the string "7".
         */
        public static Uri buildHotelesUri(long id) {
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }

        /**
         * Uri.Builder.appendPath encodes the name, so "Hotel Centro" becomes the segment
         * Hotel%20Centro. getPathSegments returns it decoded as one segment, even when the name
         * contains a slash.
         */
        public static Uri buildHotelesUriConNombre(String nombre){
            return CONTENT_URI.buildUpon()
                    .appendPath(nombre).build();
        }

        /**
         * Segment 0 is the path "hoteles" and segment 1 is the item, so the result is a String the
         * caller must parse if it needs a number. On the bare CONTENT_URI there is no segment 1
         * and get(1) throws IndexOutOfBoundsException. Any segments after the first item segment
         * are ignored.
         */
        public static String getHotelIdFromUri(Uri uri) {
            return uri.getPathSegments().get(1);
        }
        /**
         * Reads the same segment 1 as getHotelIdFromUri. Whether the value is a name or an id
         * depends only on which build helper produced the URI, so the provider has to tell the two
         * URI forms apart before calling either method.
         */
        public static String getHotelNombreFromUri(Uri uri) {
            return uri.getPathSegments().get(1);
        }

    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    public static final class Carrera implements BaseColumns {
        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(PATH_CARRERA).build();

        public static final String CONTENT_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_CARRERA;
        public static final String CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_CARRERA;


        // Table name
        public static final String TABLE_NAME = "Carrera";
        public static final String COLUMN_ID = "_id";

        public static final String COLUMN_TOKEN = "token";
        public static final String COLUMN_FECHA_INICIO_CARRERA = "fechaInicioCarrera";
        public static final String COLUMN_FECHA_FIN_CARRERA = "fechaFinCarrera";
        public static final String COLUMN_VELOCIDAD = "velocidad";
        public static final String COLUMN_TIEMPO = "tiempo";
        public static final String COLUMN_DISTANCIA = "distancia";


        /**
         * Lists tiempo before velocidad, although the column constants declare velocidad first.
         * The COL_ indexes below follow this array, not the order in which the columns are
         * declared. The trailing comma is legal in a Java array initializer and adds no element,
         * so the array has seven entries.
         */
        public static final String[] PROJECTION = new String[] {
                TABLE_NAME + "." + COLUMN_ID,
                COLUMN_TOKEN,
                COLUMN_FECHA_INICIO_CARRERA,
                COLUMN_FECHA_FIN_CARRERA,
                COLUMN_TIEMPO,
                COLUMN_VELOCIDAD,
                COLUMN_DISTANCIA,

        };

        // Testo que la columna en el index 0 tiene el valor de ID
        public static final int COL_CARRERA_ID = 0;
        public static final int COL_CARRERA_TOKEN = 1;
        public static final int COL_CARRERA_FECHA_INICIO = 2;
        public static final int COL_CARRERA_FECHA_FIN_ = 3;
        /**
         * Set to 4 because tiempo is the fifth entry of PROJECTION. velocidad follows at 5 and
         * distancia at 6.
         */
        public static final int COL_TIEMPO = 4;
        public static final int COL_VELOCIDAD = 5;
        public static final int COL_DISTANCIA = 6;


        /**
         * For example, id 12 gives .../Carrera/12, and getCarreraIdFromUri returns "12" from it.
         */
        public static Uri buildCarrerasUri(long id) {
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }

        /**
         * Returns segment 1 as a String. This throws IndexOutOfBoundsException when the URI has no
         * item segment, such as CONTENT_URI itself.
         */
        public static String getCarreraIdFromUri(Uri uri) {
            return uri.getPathSegments().get(1);
        }

    }
    public static final class CarreraRelacion implements BaseColumns {
        /**
         * Content URI for the CarreraRelacion table. Its rows carry an _id plus the id_carrera and
         * id_carrera_ubicaciones columns.
         */
        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(PATH_CARRERA_RELACION).build();

        public static final String CONTENT_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_CARRERA_RELACION;
        public static final String CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_CARRERA_RELACION;


        // Table name
        public static final String TABLE_NAME = "CarreraRelacion";
        public static final String COLUMN_ID = "_id";
        public static final String COLUMN_ID_CARRERA = "id_carrera";
        public static final String COLUMN_ID_CARRERA_UBICACIONES = "id_carrera_ubicaciones";


        /**
         * Three entries: the qualified _id and the two id columns, in the order that
         * COL_CARRERA_RELACION_ID_CARRERA (1) and COL_CARRERA_RELACION_ID_CARRERA_UBICACIONES (2)
         * expect.
         */
        public static final String[] PROJECTION = new String[] {
                TABLE_NAME + "." + COLUMN_ID,
                COLUMN_ID_CARRERA,
                COLUMN_ID_CARRERA_UBICACIONES,

        };

        // Testo que la columna en el index 0 tiene el valor de ID
        public static final int COL_CARRERA_RELACION_ID = 0;
        public static final int COL_CARRERA_RELACION_ID_CARRERA = 1;
        public static final int COL_CARRERA_RELACION_ID_CARRERA_UBICACIONES = 2;



        /**
         * Appends the row id as segment 1, so id 3 gives .../CarreraRelacion/3.
         */
        public static Uri buildCarreraRelacionUri(long id) {
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }

        public static String getCarreraRelacionIdFromUri(Uri uri) {
            return uri.getPathSegments().get(1);
        }

    }

    public static final class CarreraUbicaciones implements BaseColumns {
        /**
         * Content URI for the CarreraUbicaciones table, whose rows hold only an _id and a latitude
         * and longitude pair.
         */
        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(PATH_CARRERA_UBICACIONES).build();

        public static final String CONTENT_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_CARRERA_UBICACIONES;
        public static final String CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_CARRERA_UBICACIONES;


        // Table name
        public static final String TABLE_NAME = "CarreraUbicaciones";
        public static final String COLUMN_ID = "_id";
        public static final String COLUMN_LATITUD = "latitud";
        public static final String COLUMN_LONGITUD = "longitud";

        /**
         * Only _id is qualified with the table name, as in the other tables. This matters if this
         * table is joined with CarreraRelacion or with another table that also has an _id, or with
         * one that has columns named latitud and longitud, such as hoteles.
         */
        public static final String[] PROJECTION = new String[] {
                TABLE_NAME + "." + COLUMN_ID,
                COLUMN_LATITUD,
                COLUMN_LONGITUD,

        };

        // Testo que la columna en el index 0 tiene el valor de ID
        public static final int COL_CARRERA_UBICACIONES_ID = 0;
        public static final int COL_CARRERA_UBICACIONES_LATITUD = 1;
        public static final int COL_CARRERA_UBICACIONES_LONGITUD = 2;


        /**
         * Appends the id with ContentUris.withAppendedId, so id 40 gives
         * .../CarreraUbicaciones/40. getCarreraUbicacionesIdFromUri reads back "40".
         */
        public static Uri buildCarreraUbicacionesUri(long id) {
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }

        public static String getCarreraUbicacionesIdFromUri(Uri uri) {
            return uri.getPathSegments().get(1);
        }

    }


    public static final class FechaCompetencia implements BaseColumns {
        /**
         * Content URI for the FechaCompetencia table, which stores a fechaInicio and a fechaFin
         * per row.
         */
        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(PATH_FECHA_COMPETENCIA).build();

        public static final String CONTENT_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_FECHA_COMPETENCIA;
        public static final String CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_FECHA_COMPETENCIA;


        // Table name
        public static final String TABLE_NAME = "FechaCompetencia";
        public static final String COLUMN_ID = "_id";
        public static final String COLUMN_FECHA_INICIO = "fechaInicio";
        public static final String COLUMN_FECHA_FIN = "fechaFin";


        /**
         * Index 1 is fechaInicio and index 2 is fechaFin, matching
         * COL_FECHA_COMPETENCIA_FECHA_INICIO and COL_FECHA_COMPETENCIA_FECHA_FIN.
         */
        public static final String[] PROJECTION = new String[] {
                TABLE_NAME + "." + COLUMN_ID,
                COLUMN_FECHA_INICIO,
                COLUMN_FECHA_FIN,

        };

        // Testo que la columna en el index 0 tiene el valor de ID
        public static final int COL_FECHA_COMPETENCIA_ID = 0;
        public static final int COL_FECHA_COMPETENCIA_FECHA_INICIO = 1;
        public static final int COL_FECHA_COMPETENCIA_FECHA_FIN = 2;



        public static Uri buildFechaCompetenciaUri(long id) {
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }

        /**
         * Returns segment 1 of an item URI as a String. This throws IndexOutOfBoundsException when
         * called on the bare CONTENT_URI.
         */
        public static String getFechaCompetenciaIdFromUri(Uri uri) {
            return uri.getPathSegments().get(1);
        }

    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    public static final class Podium implements BaseColumns {
        /**
         * Content URI for the Podium table. Its id_disciplina column appears under the same name
         * in the fase table, while disciplinasDireciones uses id_disciplinas.
         */
        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(PATH_PODIUM).build();

        public static final String CONTENT_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_PODIUM;
        public static final String CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_PODIUM;


        // Table name
        public static final String TABLE_NAME = "Podium";
        public static final String COLUMN_ID = "_id";

        public static final String COLUMN_ID_DISCIPLINA = "id_disciplina";
        public static final String COLUMN_PODIUM_LUGAR = "lugar";
        public static final String COLUMN_PODIUM_GANADOR = "ganador";
        public static final String COLUMN_PODIUM_UBICACION = "ubicacion";

        /**
         * Five entries, ordered _id, id_disciplina, lugar, ganador, ubicacion, which gives
         * COL_PODIUM_ID through COL_PODIUM_UBICACION the values 0 to 4.
         */
        public static final String[] PROJECTION = new String[] {
                TABLE_NAME + "." + COLUMN_ID,
                COLUMN_ID_DISCIPLINA,
                COLUMN_PODIUM_LUGAR,
                COLUMN_PODIUM_GANADOR,
                COLUMN_PODIUM_UBICACION,

        };

        // Testo que la columna en el index 0 tiene el valor de ID
        public static final int COL_PODIUM_ID = 0;
        public static final int COL_PODIUM_ID_DISCIPLINA = 1;
        public static final int COL_PODIUM_LUGAR = 2;
        public static final int COL_PODIUM_GANADOR = 3;
        public static final int COL_PODIUM_UBICACION = 4;


        /**
         * For example, id 1 gives .../Podium/1.
         */
        public static Uri buildPodiumUri(long id) {
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }

        public static String getPodiumIdFromUri(Uri uri) {
            return uri.getPathSegments().get(1);
        }

    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    public static final class Disciplinas implements BaseColumns {

        /**
         * Content URI for the disciplinas table. Its path segment is "Disciplinas" with a capital
         * D, while TABLE_NAME is lowercase.
         */
        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(PATH_DISCIPLINAS).build();

        public static final String CONTENT_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_DISCIPLINAS;
        public static final String CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_DISCIPLINAS;


        // Table name
        public static final String TABLE_NAME = "disciplinas";

        public static final String COLUMN_ID = "_id";
        public static final String COLUMN_DISCIPLINA = "disciplina";
        public static final String COLUMN_DESCRIPCION = "descripcion";

        /**
         * The qualified name "disciplinas._id" sits at index 0. The disciplina and descripcion
         * columns follow at 1 and 2. The fase table also has a descripcion column, so that name
         * would need qualifying if the two tables were joined.
         */
        public static final String[] PROJECTION = new String[] {
                TABLE_NAME + "." + COLUMN_ID,
                COLUMN_DISCIPLINA,
                COLUMN_DESCRIPCION,
        };

        // Testo que la columna en el index 0 tiene el valor de ID
        public static final int COL_DISCIPLINAS_ID = 0;
        public static final int COL_DISCIPLINAS_DISCIPLINA = 1;
        public static final int COL_DISCIPLINAS_DESCRIPCION = 2;



        public static Uri buildDisciplinasUri(long id) {
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }

        /**
         * Produces .../Disciplinas/<encoded name>, the same shape as an id URI.
         * getDisciplinaIdFromUri returns the name from such a URI, because it only reads segment
         * 1.
         */
        public static Uri buildDisciplinasUriConNombre(String disciplina){
            return CONTENT_URI.buildUpon()
                    .appendPath(disciplina).build();
        }

        /**
         * Returns segment 1 unchanged. It is an id only when the URI came from
         * buildDisciplinasUri, and it throws IndexOutOfBoundsException when there is no segment 1.
         */
        public static String getDisciplinaIdFromUri(Uri uri) {
            return uri.getPathSegments().get(1);
        }

    }

    ///////////////////////////////
    public static final class Telefonos implements BaseColumns {

        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(PATH_TELEFONOS).build();

        public static final String CONTENT_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_TELEFONOS;
        public static final String CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_TELEFONOS;


        // Table name
        public static final String TABLE_NAME = "telefonos";

        public static final String COLUMN_ID = "_id";
        public static final String COLUMN_SERVICIO = "servicio";
        public static final String COLUMN_TELEFONOS = "telefonos";
        public static final String COLUMN_MARCADO = "marcado";



        /**
         * The column COLUMN_TELEFONOS shares the string "telefonos" with the table name. In a
         * SQLite select list, the bare name refers to the column, so this entry reads the column
         * value.
         */
        public static final String[] PROJECTION = new String[] {
                TABLE_NAME + "." + COLUMN_ID,
                COLUMN_SERVICIO,
                COLUMN_TELEFONOS,
                COLUMN_MARCADO,

        };

        // Testo que la columna en el index 0 tiene el valor de ID
        public static final int COL_TELEFONOS_ID = 0;
        public static final int COL_TELEFONOS_SERVICIO = 1;
        public static final int COL_TELEFONOS_TELEFONOS = 2;
        public static final int COL_TELEFONOS_MARCADO = 3;



        /**
         * For example, id 9 gives .../Telefonos/9, and getTelefonoIdFromUri returns "9".
         */
        public static Uri buildTelefonosUri(long id) {
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }

        public static String getTelefonoIdFromUri(Uri uri) {
            return uri.getPathSegments().get(1);
        }
    }


    public static final class DisciplinaDirecciones implements BaseColumns {

        /**
         * The URI path "DisciplinasDirecciones" and the table name "disciplinasDireciones" are
         * different strings, so changing one has no effect on the other.
         */
        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(PATH_DISCIPLINASDIRECCIONES).build();

        public static final String CONTENT_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_DISCIPLINASDIRECCIONES;
        public static final String CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_DISCIPLINASDIRECCIONES;


        // Table name
        public static final String TABLE_NAME = "disciplinasDireciones";

        public static final String COLUMN_ID = "_id";
        public static final String COLUMN_ID_DISCIPLINAS = "id_disciplinas";
        public static final String COLUMN_LUGAR = "lugar";
        public static final String COLUMN_DIRECCION = "direccion";
        public static final String COLUMN_LATITUD = "latitud";
        public static final String COLUMN_LONGITUD = "longitud";



        /**
         * Six entries, from _id at 0 to longitud at 5. id_disciplinas is at 1, lugar at 2 and
         * direccion at 3, matching the COL_DISCIPLINASDIRECCIONES_ constants.
         */
        public static final String[] PROJECTION = new String[] {
                TABLE_NAME + "." + COLUMN_ID,
                COLUMN_ID_DISCIPLINAS,
                COLUMN_LUGAR,
                COLUMN_DIRECCION,
                COLUMN_LATITUD,
                COLUMN_LONGITUD

        };

        // Testo que la columna en el index 0 tiene el valor de ID
        public static final int COL_DISCIPLINASDIRECCIONES_ID = 0;
        public static final int COL_DISCIPLINASDIRECCIONES_ID_DISCIPLINAS = 1;
        public static final int COL_DISCIPLINASDIRECCIONES_LUGAR = 2;
        public static final int COL_DISCIPLINASDIRECCIONES_DIRECCION = 3;
        public static final int COL_DISCIPLINASDIRECCIONES_LATITUD = 4;
        public static final int COL_DISCIPLINASDIRECCIONES_LONGITUD = 5;



        /**
         * Appends the id as segment 1, so id 2 gives .../DisciplinasDirecciones/2.
         */
        public static Uri buildDisciplinaDireccionesUri(long id) {
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }

        public static String getDisciplinaDireccionesIdFromUri(Uri uri) {
            return uri.getPathSegments().get(1);
        }
    }

    public static final class Fase implements BaseColumns {
        /**
         * Content URI for the fase table. Posiciones and Eliminatoria rows refer to it through
         * their id_fase columns.
         */
        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(PATH_FASE).build();

        public static final String CONTENT_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_FASE;
        public static final String CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_FASE;


        // Table name
        public static final String TABLE_NAME = "fase";

        public static final String COLUMN_ID = "_id";
        public static final String COLUMN_ID_DISCIPLINA = "id_disciplina";
        public static final String COLUMN_DESCRIPCION = "descripcion";


        /**
         * Three entries: fase._id, id_disciplina and descripcion. Only _id is qualified, so
         * descripcion would be ambiguous in a join with disciplinas or notas.
         */
        public static final String[] PROJECTION = new String[] {
                TABLE_NAME + "." + COLUMN_ID,
                COLUMN_ID_DISCIPLINA,
                COLUMN_DESCRIPCION,

        };

        // Testo que la columna en el index 0 tiene el valor de ID
        public static final int COL_FASE_ID =0;
        public static final int COL_FASE_ID_DISCIPLINA =1;
        public static final int COL_FASE_DESCRIPCION =2;






        /**
         * For example, id 4 gives .../Fase/4.
         */
        public static Uri buildFaseUri(long id) {
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }

        public static String getFaseIdFromUri(Uri uri) {
            return uri.getPathSegments().get(1);
        }
    }

    public static final class Posiciones implements BaseColumns {
        /**
         * Content URI for the posiciones table, which stores a competidor and a marcador per row,
         * tied to a phase through id_fase.
         */
        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(PATH_POSICIONES).build();

        public static final String CONTENT_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_POSICIONES;
        public static final String CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_POSICIONES;


        // Table name
        public static final String TABLE_NAME = "posiciones";

        public static final String COLUMN_ID = "_id";
        public static final String COLUMN_ID_FASE = "id_fase";
        public static final String COLUMN_COMPETIDOR = "competidor";
        public static final String COLUMN_MARCADOR = "marcador";



        /**
         * Four entries ordered _id, id_fase, competidor, marcador. The COL_POSICIONES_ indexes 0
         * to 3 depend on this order.
         */
        public static final String[] PROJECTION = new String[] {
                TABLE_NAME + "." + COLUMN_ID,
                COLUMN_ID_FASE,
                COLUMN_COMPETIDOR,
                COLUMN_MARCADOR,
        };

        // Testo que la columna en el index 0 tiene el valor de ID
        public static final int COL_POSICIONES_ID = 0;
        public static final int COL_POSICIONES_ID_FASE =1;
        public static final int COL_POSICIONES_COMPETIDOR = 2;
        public static final int COL_POSICIONES_MARCADOR = 3;




        /**
         * Appends the id with ContentUris.withAppendedId, so id 15 gives .../Posiciones/15.
         */
        public static Uri buildPosicionesUri(long id) {
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }

        public static String getPosicionesIdFromUri(Uri uri) {
            return uri.getPathSegments().get(1);
        }
    }

    public static final class Eliminatoria implements BaseColumns {
        /**
         * Content URI for the eliminatoria table. Each row holds two teams, a date, a venue and
         * one marcador per team.
         */
        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(PATH_ELIMINATORIA).build();

        public static final String CONTENT_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_ELIMINATORIA;
        public static final String CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_ELIMINATORIA;


        // Table name
        public static final String TABLE_NAME = "eliminatoria";

        public static final String COLUMN_ID = "_id";
        public static final String COLUMN_ID_FASE = "id_fase";
        public static final String COLUMN_EQUIPO_1 = "equipo1";
        public static final String COLUMN_EQUIPO_2 = "equipo2";
        public static final String COLUMN_FECHA = "fecha";
        public static final String COLUMN_SEDE = "sede";
        public static final String COLUMN_MARCADOR_1 = "marcador1";
        public static final String COLUMN_MARCADOR_2 = "marcador2";



        /**
         * Eight entries, so indexes run from 0 to 7. marcador1 and marcador2 are placed after
         * fecha and sede, which is why COL_ELIMINATORIA_MARCADOR_1 is 6 rather than following the
         * team columns directly.
         */
        public static final String[] PROJECTION = new String[] {
                TABLE_NAME + "." + COLUMN_ID,
                COLUMN_ID_FASE,
                COLUMN_EQUIPO_1,
                COLUMN_EQUIPO_2,
                COLUMN_FECHA,
                COLUMN_SEDE,
                COLUMN_MARCADOR_1,
                COLUMN_MARCADOR_2,
        };

        // Testo que la columna en el index 0 tiene el valor de ID
        public static final int COL_ELIMINATORIA_ID = 0;
        public static final int COL_ELIMINATORIA_ID_FASE =1;
        public static final int COL_ELIMINATORIA_EQUIPO_1 = 2;
        public static final int COL_ELIMINATORIA_EQUIPO_2 = 3;
        public static final int COL_ELIMINATORIA_FECHA = 4;
        public static final int COL_ELIMINATORIA_SEDE = 5;
        /**
         * Each team's score sits at the index that mirrors its team: equipo1 at 2 pairs with
         * marcador1 at 6, and equipo2 at 3 pairs with marcador2 at 7.
         */
        public static final int COL_ELIMINATORIA_MARCADOR_1 = 6;
        public static final int COL_ELIMINATORIA_MARCADOR_2 = 7;





        /**
         * For example, id 21 gives .../Eliminatoria/21, and getEliminatoriaIdFromUri returns "21".
         */
        public static Uri buildEliminatoriaUri(long id) {
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }

        public static String getEliminatoriaIdFromUri(Uri uri) {
            return uri.getPathSegments().get(1);
        }
    }

    public static final class Notas implements BaseColumns {
        /**
         * Content URI for the notas table, built from PATH_NOTA ("Nota"), which differs from
         * TABLE_NAME "notas".
         */
        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(PATH_NOTA).build();

        public static final String CONTENT_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_NOTA;
        public static final String CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_NOTA;


        // Table name
        public static final String TABLE_NAME = "notas";


        public static final String COLUMN_ID = "_id";
        public static final String COLUMN_TITULO = "titulo";
        public static final String COLUMN_DESCRIPCION = "descripcion";
        public static final String COLUMN_URL = "url";
        public static final String COLUMN_IMAGEN = "imagen";
        public static final String COLUMN_FECHA = "fecha";

        /**
         * Six entries: _id, titulo, descripcion, url, imagen and fecha. COL_NOTAS_ID through
         * COL_NOTAS_FECHA take the values 0 to 5.
         */
        public static final String[] PROJECTION = new String[] {
                TABLE_NAME + "." + COLUMN_ID,
                COLUMN_TITULO,
                COLUMN_DESCRIPCION,
                COLUMN_URL,
                COLUMN_IMAGEN,
                COLUMN_FECHA,
        };

        // Testo que la columna en el index 0 tiene el valor de ID
        public static final int COL_NOTAS_ID = 0;
        public static final int COL_NOTAS_TITULO =1;
        public static final int COL_NOTAS_DESCRIPCION = 2;
        public static final int COL_NOTAS_URL = 3;
        public static final int COL_NOTAS_IMAGEN = 4;
        public static final int COL_NOTAS_FECHA = 5;







        /**
         * Appends the id as segment 1, so id 5 gives .../Nota/5.
         */
        public static Uri builNotaUri(long id) {
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }

        /**
         * Encodes the name as segment 1, so "Hoy" gives .../Nota/Hoy. The result has the same
         * shape as an id URI.
         */
        public static Uri buildNotaUriConNombre(String nombre){
            return CONTENT_URI.buildUpon()
                    .appendPath(nombre).build();
        }

        /**
         * Reads segment 1, exactly as getNotaIdFromUri does. The caller decides from the URI's
         * origin whether that value is a name or an id.
         */
        public static String getNotaNombreFromUri(Uri uri) {
            return uri.getPathSegments().get(1);
        }
        /**
         * Returns segment 1 as a String. This throws IndexOutOfBoundsException on the bare
         * CONTENT_URI, and it returns the name from a URI built by buildNotaUriConNombre.
         */
        public static String getNotaIdFromUri(Uri uri) {
            return uri.getPathSegments().get(1);
        }
    }
}
