/*
 * Defines and versions the app's local SQLite store through Android's SQLiteOpenHelper, which
 * calls onCreate when the database file is first opened and onUpgrade when the stored version is
 * lower than DATABASE_VERSION. The schema holds thirteen tables: hotels, races with their recorded
 * coordinates, competition dates, phone numbers, disciplines with venues, phases, knockout
 * matches, podiums, standings and news notes. Related tables point at each other through plain
 * integer id columns.
 */
package com.meldetor.pipr8881.eventodeportivosat.Datos;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class JuegosDbHelper extends SQLiteOpenHelper {

    /**
     * Raising this number makes the helper run onUpgrade on existing installs, which wipes all
     * stored rows.
     */
    private static final int DATABASE_VERSION = 8;
    /**
     * Package-private, so other classes in this package can refer to the same file name.
     */
    static final String DATABASE_NAME = "Juegos.db";


    /**
     * Passing null as the cursor factory gives the default cursors; the file is only opened or
     * created when a readable or writable database is first requested.
     */
    public JuegosDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE hoteles (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "nombre TEXT NOT NULL," +
                "direccion TEXT NOT NULL," +
                "latitud REAL NOT NULL," +
                "longitud REAL NOT NULL" +
                ")");

        // Only token and fechaInicioCarrera are required, so a race row can be stored before its
        // end time, duration, speed and distance are known.
        db.execSQL("CREATE TABLE Carrera (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "token TEXT NOT NULL," +
                "fechaInicioCarrera DATETIME NOT NULL," +
                "fechaFinCarrera DATETIME," +
                "tiempo INTEGER," +
                "velocidad DOUBLE," +
                "distancia DOUBLE" +
                ")");
        // Join table pairing a Carrera _id with a CarreraUbicaciones _id; there is no FOREIGN KEY
        // clause, so SQLite does not check either id.
        db.execSQL("CREATE TABLE CarreraRelacion (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "id_carrera INTEGER NOT NULL," +
                "id_carrera_ubicaciones INTEGER NOT NULL" +
                ")");

        db.execSQL("CREATE TABLE CarreraUbicaciones (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "latitud REAL NOT NULL," +
                "longitud REAL NOT NULL" +
                ")");

        db.execSQL("CREATE TABLE FechaCompetencia (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "fechaInicio DATETIME NOT NULL," +
                "fechaFin DATETIME NOT NULL" +
                ")");

        db.execSQL("CREATE TABLE telefonos (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "servicio TEXT NOT NULL," +
                "telefonos TEXT NOT NULL," +
                "marcado TEXT NOT NULL" +
                ")");

        db.execSQL("CREATE TABLE disciplinas (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "disciplina TEXT NOT NULL," +
                "descripcion TEXT NULL" +
                ")");

        db.execSQL("CREATE TABLE notas (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "titulo TEXT NOT NULL," +
                "descripcion TEXT NOT NULL," +
                "url TEXT NOT NULL," +
                "imagen TEXT NOT NULL," +
                "fecha TEXT NOT NULL" +
                ")");

        // id_disciplinas holds a disciplinas _id, allowing several venues per discipline.
        db.execSQL("CREATE TABLE disciplinasDireciones (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "id_disciplinas INTEGER NOT NULL," +
                "lugar TEXT NOT NULL," +
                "direccion TEXT NOT NULL," +
                "latitud REAL NOT NULL," +
                "longitud REAL NOT NULL" +
                ")");
        db.execSQL("CREATE TABLE fase (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "id_disciplina INTEGER NOT NULL," +
                "descripcion TEXT NOT NULL" +
                ")");

        // id_fase holds a fase _id; marcador1 and marcador2 are the scores of equipo1 and equipo2.
        db.execSQL("CREATE TABLE eliminatoria (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "id_fase INTEGER NOT NULL," +
                "equipo1 TEXT NOT NULL," +
                "equipo2 TEXT NOT NULL," +
                "fecha TEXT NOT NULL," +
                "sede TEXT NOT NULL," +
                "marcador1 INTEGER NOT NULL," +
                "marcador2 INTEGER NOT NULL" +
                ")");
        db.execSQL("CREATE TABLE Podium (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "id_disciplina INTEGER NOT NULL," +
                "lugar TEXT NOT NULL," +
                "ganador TEXT NOT NULL," +
                "ubicacion TEXT NOT NULL" +
                ")");
        db.execSQL("CREATE TABLE posiciones (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "id_fase INTEGER NOT NULL," +
                "competidor TEXT NOT NULL," +
                "marcador TEXT NOT NULL" +
                ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newV) {
        db.execSQL("DROP TABLE IF EXISTS hoteles");
        db.execSQL("DROP TABLE IF EXISTS Carrera");
        db.execSQL("DROP TABLE IF EXISTS CarreraRelacion");
        db.execSQL("DROP TABLE IF EXISTS CarreraUbicaciones");
        db.execSQL("DROP TABLE IF EXISTS FechaCompetencia");
        db.execSQL("DROP TABLE IF EXISTS telefonos");
        db.execSQL("DROP TABLE IF EXISTS disciplinas");
        db.execSQL("DROP TABLE IF EXISTS disciplinasDireciones");
        db.execSQL("DROP TABLE IF EXISTS notas");
        db.execSQL("DROP TABLE IF EXISTS fase");
        db.execSQL("DROP TABLE IF EXISTS eliminatoria");
        db.execSQL("DROP TABLE IF EXISTS Podium");
        db.execSQL("DROP TABLE IF EXISTS posiciones");


        // Must come after the drops, because onCreate uses plain CREATE TABLE and would fail if
        // any table still existed.
        onCreate(db);
    }
}
