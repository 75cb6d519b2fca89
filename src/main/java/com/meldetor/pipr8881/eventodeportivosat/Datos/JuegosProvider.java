/*
 * Exposes the app's SQLite tables to other components through the Android ContentProvider
 * interface, so callers work with URIs instead of SQL. Each request is mapped by a shared static
 * UriMatcher to an integer code, and each operation switches on that code to choose a table. The
 * id and name paths replace the caller's filter with one bound column, and Disciplinas/<name> is
 * answered from one of two prebuilt join builders. Every method reads jOpenHelper, which onCreate
 * assigns, so the platform's onCreate call must come first. Writes notify the content resolver on
 * the request URI, and query registers each cursor on its URI so observers can reload.
 */
package com.meldetor.pipr8881.eventodeportivosat.Datos;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

/**
 * One provider instance serves every caller of the authority. Each operation resolves its URI with
 * the shared matcher before it touches the database.
 */
public class JuegosProvider extends ContentProvider {

    private static final String TAG = JuegosProvider.class.getSimpleName();
    /**
     * Assigned once in onCreate and shared by all operations. Each call asks it for a readable or
     * writable database at that moment instead of keeping one in a field.
     */
    private JuegosDbHelper jOpenHelper;

    /**
     * Match codes returned by sUriMatcher. The values only need to be distinct because the
     * switches compare them, e.g. 100 is the whole hoteles table, 101 one hotel by numeric id and
     * 102 hotels by name.
     */
    static final int HOTEL = 100;
    static final int HOTEL_ID = 101;
    static final int HOTEL_NOMBRE = 102;

    static final int FECHA_COMPETENCIA = 200;

    static final int CARRERA = 300;

    static final int CARRERA_RELACION = 400;

    static final int CARRERA_UBICACIONES = 500;
    static final int TELEFONOS = 600;
    static final int DISCIPLINAS = 700;
    static final int DISCIPLINASDIRECCIONES = 701;
    static final int FASE = 702;
    static final int ELIMINATORIA = 703;
    static final int POSICIONES = 704;
    static final int PODIUM = 705;
    static final int NOTA = 800;
    static final int NOTA_NOMBRE = 801;
    /**
     * Declared out of numeric order but still unique. It is the code for Disciplinas/<name>, which
     * query answers through a join instead of a single table.
     */
    static final int DISCIPLINASELIMINATORIASPORNOMBRE = 706;

    /**
     * Built once when the class loads and shared by all instances. For a path that was not
     * registered, match returns UriMatcher.NO_MATCH (-1), and every switch below sends that to its
     * default branch.
     */
    private static final UriMatcher sUriMatcher = buildUriMatcher();

    static UriMatcher buildUriMatcher() {
        final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
        // Only URIs whose authority equals this string can match; a URI with any other authority
        // gets NO_MATCH and is rejected by the switches.
        final String authority = "com.meldetor.pipr8881.eventodeportivosat";
        matcher.addURI(authority, "hoteles", HOTEL);
        matcher.addURI(authority, "hoteles/#", HOTEL_ID);
        matcher.addURI(authority, "hoteles/*", HOTEL_NOMBRE);
        matcher.addURI(authority, "FechaCompetencia", FECHA_COMPETENCIA);
        matcher.addURI(authority, "Carrera", CARRERA);
        matcher.addURI(authority, "CarreraRelacion", CARRERA_RELACION);
        matcher.addURI(authority, "CarreraUbicaciones", CARRERA_UBICACIONES);
        matcher.addURI(authority, "Telefonos", TELEFONOS);
        matcher.addURI(authority, "Disciplinas", DISCIPLINAS);
        // Any single segment after Disciplinas, e.g. Disciplinas/Ajedrez, selects the join lookup,
        // while the bare Disciplinas path stays the plain table.
        matcher.addURI(authority, "Disciplinas/*", DISCIPLINASELIMINATORIASPORNOMBRE);
        matcher.addURI(authority, "DisciplinasDirecciones", DISCIPLINASDIRECCIONES);
        matcher.addURI(authority, "Fase", FASE);
        matcher.addURI(authority, "Eliminatoria", ELIMINATORIA);
        matcher.addURI(authority, "Posiciones", POSICIONES);
        matcher.addURI(authority, "Podium", PODIUM);
        matcher.addURI(authority, "Nota", NOTA);
        // One segment after Nota is treated as a note title that query matches against the titulo
        // column.
        matcher.addURI(authority, "Nota/*", NOTA_NOMBRE);
        return matcher;
    }

    /**
     * Paths that can yield many rows get a vnd.android.cursor.dir type, and the id and name paths
     * get an item type. Disciplinas/<name> is a dir type because its join returns one row per
     * matching phase record.
     */
    @Override
    public String getType(Uri uri) {
        final int match = sUriMatcher.match(uri);
        switch (match) {
            case HOTEL:
                return "vnd.android.cursor.dir/com.meldetor.pipr8881.eventodeportivosat/hoteles";

            case HOTEL_ID:
                return "vnd.android.cursor.item/com.meldetor.pipr8881.eventodeportivosat/hoteles";

            case HOTEL_NOMBRE:
                return "vnd.android.cursor.item/com.meldetor.pipr8881.eventodeportivosat/hoteles";

            case FECHA_COMPETENCIA:
                return "vnd.android.cursor.dir/com.meldetor.pipr8881.eventodeportivosat/FechaCompetencia";

            case CARRERA:
                return "vnd.android.cursor.dir/com.meldetor.pipr8881.eventodeportivosat/Carrera";

            case CARRERA_RELACION:
                return "vnd.android.cursor.dir/com.meldetor.pipr8881.eventodeportivosat/CarreraRelacion";

            case CARRERA_UBICACIONES:
                return "vnd.android.cursor.dir/com.meldetor.pipr8881.eventodeportivosat/CarreraUbicaciones";

            case TELEFONOS:
                return "vnd.android.cursor.dir/com.meldetor.pipr8881.eventodeportivosat/Telefonos";

            case DISCIPLINAS:
                return "vnd.android.cursor.dir/com.meldetor.pipr8881.eventodeportivosat/Disciplinas";

            case DISCIPLINASELIMINATORIASPORNOMBRE:
                return "vnd.android.cursor.dir/com.meldetor.pipr8881.eventodeportivosat/Disciplinas";

            case DISCIPLINASDIRECCIONES:
                return "vnd.android.cursor.dir/com.meldetor.pipr8881.eventodeportivosat/DisciplinasDirecciones";

            case FASE:
                return "vnd.android.cursor.dir/com.meldetor.pipr8881.eventodeportivosat/Fase";

            case ELIMINATORIA:
                return "vnd.android.cursor.dir/com.meldetor.pipr8881.eventodeportivosat/Eliminatoria";
            case POSICIONES:
                return "vnd.android.cursor.dir/com.meldetor.pipr8881.eventodeportivosat/Posiciones";
            case PODIUM:
                return "vnd.android.cursor.dir/com.meldetor.pipr8881.eventodeportivosat/Podium";

            case NOTA:
                return "vnd.android.cursor.dir/com.meldetor.pipr8881.eventodeportivosat/Nota";

            case NOTA_NOMBRE:
                return "vnd.android.cursor.item/com.meldetor.pipr8881.eventodeportivosat/Nota";

            // An unregistered path raises IllegalArgumentException here, while query and the write
            // methods raise UnsupportedOperationException for the same input.
            default:
                throw new IllegalArgumentException("URI Desconocido:" + uri);
        }
    }

    /**
     * Three-table join disciplinas → fase → eliminatoria, shared by all instances. Projection,
     * selection and sort columns passed to it must exist in the joined tables, and _id needs a
     * table prefix because both disciplinas and fase carry one.
     */
    public static final SQLiteQueryBuilder sqlQueryBuilder;

    //------------------------------------------------------------
    //---------------------Disclinas eliminatoria--------------------
    static {
        // Runs once when the class loads, so the join text is fixed before any query can use it.
        sqlQueryBuilder = new SQLiteQueryBuilder();
        sqlQueryBuilder.setTables("disciplinas INNER JOIN fase ON disciplinas._id = fase.id_disciplina"
                + " INNER JOIN eliminatoria ON fase._id = eliminatoria.id_fase"
        );
    }

    //---------------------------------------------------
    //---------------------Disclinas-----------------------
    public static final SQLiteQueryBuilder sqlQueryBuilderPosiciones;

    //ESTO ES PARA EL CASO DE LA CARRERA y otros casos
    static {
        sqlQueryBuilderPosiciones = new SQLiteQueryBuilder();
        sqlQueryBuilderPosiciones.setTables("disciplinas INNER JOIN fase ON disciplinas._id = fase.id_disciplina"
                + " INNER JOIN posiciones ON fase._id = posiciones.id_fase"
        );
    }

    /**
     * Only constructs the helper that every other method depends on. Returning true tells the
     * platform the provider loaded and may receive calls.
     */
    @Override
    public boolean onCreate() {
        jOpenHelper = new JuegosDbHelper(getContext());
        return true;
    }

    /**
     * Chooses a join by the discipline named in the URI and runs the caller's projection,
     * selection, arguments and order against it, with no groupBy or having clause.
     */
    private Cursor obtenerEliminatoriasPorDisciplina(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOder) {

        Cursor retCursor = null;
        // The value from JuegosContract is compared to fixed discipline names below, so it has to
        // yield the name text carried in the URI.
        String nombre_Disciplina = JuegosContract.Disciplinas.getDisciplinaIdFromUri(uri);

        // The comparison is exact and case-sensitive. For example, Carrera5k is in the list and
        // uses the posiciones join, while Futbol or a misspelled name such as ajedrez falls to the
        // eliminatoria join.
        if (nombre_Disciplina.equals("Boliche") || nombre_Disciplina.equals("Carrera5k") || nombre_Disciplina.equals("Carrera10k") ||
                nombre_Disciplina.equals("Nataci\u00F3n Varonil") || nombre_Disciplina.equals("Nataci\u00F3n Femenil") || nombre_Disciplina.equals("Ajedrez")) {

            // The name only chooses the join. Rows are filtered solely by the caller's selection
            // and selectionArgs, so a caller wanting one discipline must restrict to it there.
            retCursor = sqlQueryBuilderPosiciones.query(jOpenHelper.getReadableDatabase(),
                    projection,
                    selection,
                    selectionArgs,
                    null,
                    null,
                    sortOder
            );

        } else {
            retCursor = sqlQueryBuilder.query(jOpenHelper.getReadableDatabase(),
                    projection,
                    selection,
                    selectionArgs,
                    null,
                    null,
                    sortOder
            );

        }

        return retCursor;

    }

    /**
     * Routes by match code. Most cases pass the caller's arguments straight to one table, and the
     * id and name cases substitute their own bound filter.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        Cursor jCursor;
        switch (sUriMatcher.match(uri)) {

            case HOTEL:
                jCursor = jOpenHelper.getReadableDatabase().query(
                        "hoteles",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );

                break;

            case HOTEL_ID:
                // The caller's selection and selectionArgs are ignored here. The id from the path
                // is bound to the ? placeholder, so hoteles/7 runs _id=7 without splicing text
                // into SQL.
                String colId = JuegosContract.HotelesEntry.getHotelIdFromUri(uri);
                jCursor = jOpenHelper.getReadableDatabase().query(
                        "hoteles",
                        projection,
                        "_id=?",
                        new String[]{colId},
                        null,
                        null,
                        sortOrder
                );
                break;

            case HOTEL_NOMBRE:
                // Binds the name from the path as the only filter. Every hotel whose nombre equals
                // it exactly is returned, so more than one row is possible.
                String colNombre = JuegosContract.HotelesEntry.getHotelNombreFromUri(uri);
                jCursor = jOpenHelper.getReadableDatabase().query(
                        "hoteles",
                        projection,
                        "nombre=?",
                        new String[]{colNombre},
                        null,
                        null,
                        sortOrder
                );
                break;

            case FECHA_COMPETENCIA:
                jCursor = jOpenHelper.getReadableDatabase().query(
                        "FechaCompetencia",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;

            case CARRERA:
                jCursor = jOpenHelper.getReadableDatabase().query(
                        "Carrera",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;

            case TELEFONOS:
                jCursor = jOpenHelper.getReadableDatabase().query(
                        "telefonos",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;

            case DISCIPLINAS:
                jCursor = jOpenHelper.getReadableDatabase().query(
                        "disciplinas",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;

            case DISCIPLINASDIRECCIONES:
                jCursor = jOpenHelper.getReadableDatabase().query(
                        "disciplinasDireciones",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;

            case FASE:
                jCursor = jOpenHelper.getReadableDatabase().query(
                        "fase",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;

            case ELIMINATORIA:
                jCursor = jOpenHelper.getReadableDatabase().query(
                        "eliminatoria",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            case POSICIONES:
                jCursor = jOpenHelper.getReadableDatabase().query(
                        "posiciones",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            case PODIUM:
                jCursor = jOpenHelper.getReadableDatabase().query(
                        "Podium",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;

            case DISCIPLINASELIMINATORIASPORNOMBRE:
                // Delegated because this path's table is chosen from the discipline name rather
                // than fixed.
                jCursor=obtenerEliminatoriasPorDisciplina(uri,projection,selection, selectionArgs, sortOrder);
                break;

            case NOTA:
                jCursor = jOpenHelper.getReadableDatabase().query(
                        "notas",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;

            case NOTA_NOMBRE:
                // As with the hotel name, the caller's selection is replaced, and every note whose
                // titulo equals the path segment is returned.
                String nombre_noticia = JuegosContract.Notas.getNotaNombreFromUri(uri);
                jCursor = jOpenHelper.getReadableDatabase().query(
                        "notas",
                        projection,
                        "titulo=?",
                        new String[]{nombre_noticia},
                        null,
                        null,
                        sortOrder
                );
                break;

            default:
                // Reached by unregistered paths (NO_MATCH) and by any registered code without a
                // case in this switch.
                throw new UnsupportedOperationException("Uri desconocido: " + uri);
        }
        // Registering the request URI lets observers of this cursor be told when a write method
        // later calls notifyChange for a matching URI. It is reached only when a case assigned
        // jCursor, because the default throws.
        jCursor.setNotificationUri(getContext().getContentResolver(), uri);
        return jCursor;
    }

    /**
     * Inserts one row and returns a URI for it built from the new row id by the matching
     * JuegosContract builder.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {

        final SQLiteDatabase db = jOpenHelper.getWritableDatabase();
        long _id;
        Uri returnUri;

        switch (sUriMatcher.match(uri)) {

            case HOTEL:
                // SQLiteDatabase.insert reports failure by returning -1 rather than throwing, and
                // this check turns that into an SQLException. Only a positive id counts as
                // success.
                _id = db.insert("hoteles", null, values);
                if (_id > 0) {
                    returnUri = JuegosContract.HotelesEntry.buildHotelesUri(_id);
                } else {
                    throw new SQLException("Error al insertar: " + uri);
                }
                break;

            case FECHA_COMPETENCIA:
                _id = db.insert("FechaCompetencia", null, values);
                if (_id > 0) {
                    returnUri = JuegosContract.FechaCompetencia.buildFechaCompetenciaUri(_id);
                } else {
                    throw new SQLException("Error al insertar: " + uri);
                }
                break;

            case CARRERA:
                _id = db.insert("Carrera", null, values);
                if (_id > 0) {
                    returnUri = JuegosContract.Carrera.buildCarrerasUri(_id);
                } else {
                    throw new SQLException("Error al insertar: " + uri);
                }
                break;

            case CARRERA_RELACION:
                _id = db.insert("CarreraRelacion", null, values);
                if (_id > 0) {
                    returnUri = JuegosContract.CarreraRelacion.buildCarreraRelacionUri(_id);
                } else {
                    throw new SQLException("Error al insertar: " + uri);
                }
                break;

            case CARRERA_UBICACIONES:
                _id = db.insert("CarreraUbicaciones", null, values);
                if (_id > 0) {
                    returnUri = JuegosContract.CarreraUbicaciones.buildCarreraUbicacionesUri(_id);
                } else {
                    throw new SQLException("Error al insertar: " + uri);
                }
                break;

            case TELEFONOS:
                _id = db.insert("telefonos", null, values);
                if (_id > 0) {
                    returnUri = JuegosContract.Telefonos.buildTelefonosUri(_id);
                } else {
                    throw new SQLException("Error al insertar: " + uri);
                }
                break;

            case DISCIPLINAS:
                _id = db.insert("disciplinas", null, values);
                if (_id > 0) {
                    returnUri = JuegosContract.Disciplinas.buildDisciplinasUri(_id);
                } else {
                    throw new SQLException("Error al insertar: " + uri);
                }
                break;


            case DISCIPLINASDIRECCIONES:
                _id = db.insert("disciplinasDireciones", null, values);
                if (_id > 0) {
                    returnUri = JuegosContract.DisciplinaDirecciones.buildDisciplinaDireccionesUri(_id);
                } else {
                    throw new SQLException("Error al insertar: " + uri);
                }
                break;

            case FASE:
                _id = db.insert("fase", null, values);
                if (_id > 0) {
                    returnUri = JuegosContract.Fase.buildFaseUri(_id);
                } else {
                    throw new SQLException("Error al insertar: " + uri);
                }
                break;

            case ELIMINATORIA:
                _id = db.insert("eliminatoria", null, values);
                if (_id > 0) {
                    returnUri = JuegosContract.Eliminatoria.buildEliminatoriaUri(_id);
                } else {
                    throw new SQLException("Error al insertar: " + uri);
                }
                break;
            case PODIUM:
                _id = db.insert("Podium", null, values);
                if (_id > 0) {
                    returnUri = JuegosContract.Podium.buildPodiumUri(_id);
                } else {
                    throw new SQLException("Error al insertar: " + uri);
                }
                break;

            default:
                // Paths with no case here, such as the id and name paths, are not insertable and
                // raise this exception before anything is written.
                throw new UnsupportedOperationException("Uri desconocido:" + uri);
        }
        // Sent on the URI the caller used, e.g. the hoteles table URI rather than the returned row
        // URI. It is reached only after a successful insert, because each failure throws first.
        getContext().getContentResolver().notifyChange(uri, null);
        return returnUri;
    }

    /**
     * Deletes matching rows from the table chosen by the path and returns how many were removed.
     * The id and name paths are not accepted here.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        final SQLiteDatabase db = jOpenHelper.getWritableDatabase();
        int rowsDeleted;
        int match = sUriMatcher.match(uri);

        // A null selection becomes "1", a condition true for every row, so a call with no
        // selection empties the table and still returns the real number of rows removed.
        if (selection == null) selection = "1";
        //valida la URI para ver con cual se trabajara. Obliga a agregar un caso por cada tabla
        switch (match){
            case HOTEL:
                rowsDeleted=db.delete(
                        "hoteles",
                        selection,
                        selectionArgs
                        );
                break;

            case TELEFONOS:
                rowsDeleted=db.delete(
                        "telefonos",
                        selection,
                        selectionArgs
                );
                break;

            case DISCIPLINAS:
                rowsDeleted=db.delete(
                        "disciplinas",
                        selection,
                        selectionArgs
                );
                break;

            case DISCIPLINASDIRECCIONES:
                rowsDeleted=db.delete(
                        "disciplinasDireciones",
                        selection,
                        selectionArgs
                );
                break;

            case FASE:
                rowsDeleted=db.delete(
                        "fase",
                        selection,
                        selectionArgs
                );
                break;
            case ELIMINATORIA:
                rowsDeleted=db.delete(
                        "eliminatoria",
                        selection,
                        selectionArgs
                );
                break;
            case POSICIONES:
                rowsDeleted=db.delete(
                        "posiciones",
                        selection,
                        selectionArgs
                );
                break;

            case PODIUM:
                rowsDeleted=db.delete(
                        "Podium",
                        selection,
                        selectionArgs
                );
                break;

            case NOTA:
                rowsDeleted=db.delete(
                        "notas",
                        selection,
                        selectionArgs
                );
                break;

            default:
                throw new UnsupportedOperationException("Uri desconocido:"+uri);
        }
        // Observers are woken only when rows actually changed; deleting from an empty notas table
        // returns 0 and notifies no one.
        if (rowsDeleted != 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return rowsDeleted;
    }

    /**
     * Updates matching rows with values and returns the count. Only five paths have a case, and
     * the rest throw before touching the database.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        final SQLiteDatabase db = jOpenHelper.getWritableDatabase();
        int rowsUpdated;
        int match = sUriMatcher.match(uri);

        // As in delete, "1" matches every row, so a null selection applies values to the whole
        // table.
        if (selection == null) selection = "1";
        //valida la URI para ver con cual se trabajara. Obliga a agregar un caso por cada tabla
        switch (match){
            case HOTEL:
                rowsUpdated=db.update(
                        "hoteles",
                        values,
                        selection,
                        selectionArgs
                );
                break;

            case FECHA_COMPETENCIA:
                rowsUpdated=db.update(
                        "FechaCompetencia",
                        values,
                        selection,
                        selectionArgs
                );
                break;

            case CARRERA:
                rowsUpdated=db.update(
                        "Carrera",
                        values,
                        selection,
                        selectionArgs
                );
                break;

            case TELEFONOS:
                rowsUpdated=db.update(
                        "telefonos",
                        values,
                        selection,
                        selectionArgs
                );
                break;

            case DISCIPLINAS:
                rowsUpdated=db.update(
                        "disciplinas",
                        values,
                        selection,
                        selectionArgs
                );
                break;

            default:
                throw new UnsupportedOperationException("Uri desconocido:"+uri);
        }
        // Same rule as delete: zero updated rows means no notification.
        if (rowsUpdated != 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return rowsUpdated;
    }

    /**
     * For the paths listed, all values go in one transaction and are committed together instead of
     * one commit per row. Other paths, including known ones like Fase and Carrera, use the
     * base-class behaviour.
     */
    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        final SQLiteDatabase db = jOpenHelper.getWritableDatabase();
        int match = sUriMatcher.match(uri);
        int returnCount;
        switch (match){
            case HOTEL:

                // Each beginTransaction is paired with endTransaction in a finally block, so the
                // transaction is always closed. If the loop throws before setTransactionSuccessful
                // runs, every row inserted so far is rolled back.
                db.beginTransaction();
                returnCount=0;
                try{
                    for(ContentValues value : values){
                        // A failed row returns -1 and is skipped without stopping the loop or
                        // undoing earlier rows. For example, five values with one constraint
                        // violation commit four rows and return 4.
                        long _id = db.insert("hoteles",null,value);
                        if(_id!=-1){
                            returnCount++;
                        }
                    }
                    // Marks the transaction to commit; the finally block's endTransaction then
                    // makes it permanent.
                    db.setTransactionSuccessful();
                }finally{
                    db.endTransaction();
                }
                // Notifies even when returnCount is 0, unlike delete and update, which skip
                // notification when nothing changed.
                getContext().getContentResolver().notifyChange(uri,null);
                break;

            // Same transaction, counting and notification steps as the hoteles case, applied to
            // telefonos. Each case below repeats that sequence for its own table.
            case TELEFONOS:
                db.beginTransaction();
                returnCount=0;
                try{
                    for(ContentValues value : values){
                        long _id = db.insert("telefonos",null,value);
                        if(_id!=-1){
                            returnCount++;
                        }
                    }
                    db.setTransactionSuccessful();
                }finally{
                    db.endTransaction();
                }
                getContext().getContentResolver().notifyChange(uri,null);
                break;

            case DISCIPLINAS:
                db.beginTransaction();
                returnCount=0;
                try{
                    for(ContentValues value : values){
                        long _id = db.insert("disciplinas",null,value);
                        if(_id!=-1){
                            returnCount++;
                        }
                    }
                    db.setTransactionSuccessful();
                }finally{
                    db.endTransaction();
                }
                getContext().getContentResolver().notifyChange(uri,null);
                break;

            case DISCIPLINASDIRECCIONES:
                db.beginTransaction();
                returnCount=0;
                try{
                    for(ContentValues value : values){
                        long _id = db.insert("disciplinasDireciones",null,value);
                        if(_id!=-1){
                            returnCount++;
                        }
                    }
                    db.setTransactionSuccessful();
                }finally{
                    db.endTransaction();
                }
                getContext().getContentResolver().notifyChange(uri,null);
                break;

            // Rows land in eliminatoria one by one inside the shared transaction, and the count
            // reflects only inserts that returned an id.
            case ELIMINATORIA:
                db.beginTransaction();
                returnCount=0;
                try{
                    for(ContentValues value : values){
                        long _id = db.insert("eliminatoria",null,value);
                        if(_id!=-1){
                            returnCount++;
                        }
                    }
                    db.setTransactionSuccessful();
                }finally{
                    db.endTransaction();
                }
                getContext().getContentResolver().notifyChange(uri,null);
                break;
            // Posiciones can be bulk inserted here even though the single-row insert method has no
            // case for it.
            case POSICIONES:
                db.beginTransaction();
                returnCount=0;
                try{
                    for(ContentValues value : values){
                        long _id = db.insert("posiciones",null,value);
                        if(_id!=-1){
                            returnCount++;
                        }
                    }
                    db.setTransactionSuccessful();
                }finally{
                    db.endTransaction();
                }
                getContext().getContentResolver().notifyChange(uri,null);
                break;
            case PODIUM:
                db.beginTransaction();
                returnCount=0;
                try{
                    for(ContentValues value : values){
                        long _id = db.insert("Podium",null,value);
                        if(_id!=-1){
                            returnCount++;
                        }
                    }
                    db.setTransactionSuccessful();
                }finally{
                    db.endTransaction();
                }
                getContext().getContentResolver().notifyChange(uri,null);
                break;
            // Notes are bulk loaded here, so this path is the way they are written in batches; a
            // failed title row is skipped like in the other cases.
            case NOTA:
                db.beginTransaction();
                returnCount=0;
                try{
                    for(ContentValues value : values){
                        long _id = db.insert("notas",null,value);
                        if(_id!=-1){
                            returnCount++;
                        }
                    }
                    db.setTransactionSuccessful();
                }finally{
                    db.endTransaction();
                }
                getContext().getContentResolver().notifyChange(uri,null);
                break;
            // The base implementation calls this provider's insert once per value and returns the
            // array length. Rows then get insert's per-row notifications and its exception on
            // failure, and paths insert does not accept throw at the first value.
            default:
                //super. es para usar el comportamiento del madre
                return super.bulkInsert(uri,values);
        }
        // Counts rows that were actually inserted, which can be lower than values.length when some
        // inserts failed.
        return returnCount;
    }
}
