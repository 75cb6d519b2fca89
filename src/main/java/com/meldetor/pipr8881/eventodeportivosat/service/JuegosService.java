/*
 * Refreshes the app's content-provider tables from six remote JSON feeds each time the service is
 * started, one feed after another on the service's worker thread. Each feed is fetched through
 * JSONParser and turned into ContentValues rows. Most feeds then empty a table through the content
 * resolver and bulk-insert the new rows; the competition-dates feed updates or inserts instead.
 * Every feed has its own try block, so a null response or bad JSON shows a toast through the
 * main-thread handler and the next feed still runs. The venues feed looks up discipline names in
 * rows the disciplines feed has just written, so that order must hold, and AlarmReceiver starts
 * the service whenever it receives a broadcast.
 */
package com.meldetor.pipr8881.eventodeportivosat.service;

import android.app.IntentService;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.meldetor.pipr8881.eventodeportivosat.Clases.Utilerias;
import com.meldetor.pipr8881.eventodeportivosat.Datos.JSONParser;
import com.meldetor.pipr8881.eventodeportivosat.Datos.JuegosContract;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The intent's action and extras are never read, so every start request runs the same full
 * refresh. IntentService queues start requests and handles them one at a time, so two refreshes
 * never overlap.
 */
public class JuegosService extends IntentService {

    private static final String LOG_TAG = JuegosService.class.getSimpleName();

    Handler mHandler;

    public JuegosService() {
        // The name passed to the superclass becomes the name of the worker thread that runs
        // onHandleIntent.
        super("Juegos");
        // A Handler made with no arguments binds to the looper of the thread that creates it, so
        // it must be built here and not inside onHandleIntent, which runs on the worker thread.
        mHandler = new Handler();
    }

    /**
     * Shows the toast from the thread that built mHandler, the main one: the worker thread's
     * looper quits when the refresh ends, before a toast made there could show.
     */
    private void mostrarToast(final String mensaje) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The application context outlives the service, which IntentService stops once its
                // queue is empty, so a toast posted near the end of a refresh still has a usable
                // context.
                Toast.makeText(getApplicationContext(), mensaje, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Runs on the worker thread. The feeds are handled in a fixed order: disciplines (with their
     * phases, positions, matches and podium), hotels, phones, news, venues, then competition
     * dates. Each fetch is a blocking network call. A JSONException ends only the current feed,
     * including the ones thrown here for null responses or dates that don't parse.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        Log.d(LOG_TAG, "cargando informacion");

        // Obteniendo Objeto JSON
        JSONObject jsonObjectDisciplinas = new JSONParser().getJSONFromUrl(Utilerias.url_disciplinas());

        try {
            // A null from the parser is turned into a JSONException so it takes the same path as
            // malformed JSON: a toast naming the feed, then on to the hotels feed.
            if (jsonObjectDisciplinas == null) {throw new JSONException("Fallo en url disciplinas");}
                // The six tables below are emptied as soon as 'datos' is read, before any entry is
                // parsed. A missing key in a later entry therefore leaves them holding only the
                // disciplines written before that entry.
                Log.d(LOG_TAG, "onHandleIntent: start - disciplinas");

                // Obteniendo JSON Array de objeto json
                JSONArray datosArray = jsonObjectDisciplinas.getJSONArray("datos");

                //ELIMINO TODAS LAS DISCIPLINAS
                getContentResolver().delete(JuegosContract.Disciplinas.CONTENT_URI, null, null);
                //ELIMINO TODAS LAS SEDES DE LAS DISCIPLINAS
                getContentResolver().delete(JuegosContract.DisciplinaDirecciones.CONTENT_URI, null, null);
                //ELIMINO TODAS LAS FASES DE LAS DISCIPLINAS
                getContentResolver().delete(JuegosContract.Fase.CONTENT_URI, null, null);
                //ELIMINO TODAS LAS ELIMINATORIAS DE LAS FASES DE LAS DISCIPLINAS
                getContentResolver().delete(JuegosContract.Eliminatoria.CONTENT_URI, null, null);
                //ELIMINO TODAS LAS POSICIONES DE LAS FASES DE LAS DISCIPLINAS
                getContentResolver().delete(JuegosContract.Posiciones.CONTENT_URI, null, null);
                //ELIMINO TODOS LOS DATOS DEL PODIUM DE LAS DISCIPLINAS
                getContentResolver().delete(JuegosContract.Podium.CONTENT_URI, null, null);

                //iterando
                for (int i = 0; i < datosArray.length(); i++) {
                    // getJSONObject and the getString and getJSONArray calls below throw
                    // JSONException on a missing key or wrong type. That abandons this entry and
                    // every discipline after it.
                    JSONObject row = datosArray.getJSONObject(i);

                    //Obteniendo valores datos
                    String disciplina = row.getString("disciplina");

                    // 'fases' is read before the discipline is inserted, so an entry lacking it
                    // throws before any row for that discipline is written.
                    JSONArray faseArray = row.getJSONArray("fases");

                    //Preparando e insertando nueva disciplina
                    ContentValues disciplinasValues = new ContentValues();
                    disciplinasValues.put("disciplina", disciplina);
                    // The insert returns the new row's URI. The id taken from it is the only link
                    // from the phase and podium rows back to this discipline, so it must be read
                    // before any child row is built.
                    Uri nuevaDisciplina = getContentResolver().insert(JuegosContract.Disciplinas.CONTENT_URI, disciplinasValues);

                    //OBTENGO ID DE DISCIPLINA NUEVA
                    String id = JuegosContract.Disciplinas.getDisciplinaIdFromUri(nuevaDisciplina);

                    //INICIO DE INGRESO DE FASES
                    Log.d(LOG_TAG,"Inicio Fase");
                    // Phases are inserted one at a time rather than in bulk, because each phase's
                    // generated id is needed for its own positions and matches.
                    for(int c = 0; c < faseArray.length(); c++){

                        JSONObject rowFase = faseArray.getJSONObject(c);

                        String nombreFase = rowFase.getString("nombre");
                        //Preparando e insertando nueva fase
                        ContentValues valuesFases = new ContentValues();
                        valuesFases.put("id_disciplina", id);
                        valuesFases.put("descripcion", nombreFase);
                        Uri uriFase = getContentResolver().insert(JuegosContract.Fase.CONTENT_URI, valuesFases);

                        // This id becomes the id_fase of every position and match row of this
                        // phase.
                        String idFase = JuegosContract.Fase.getFaseIdFromUri(uriFase);

                        Log.d(LOG_TAG,"inicio posiciones fase: "+ nombreFase);
                        // 'posiciones' must be present in every phase; an empty array is allowed,
                        // but a missing key throws.
                        JSONArray arrayPosiciones = rowFase.getJSONArray("posiciones");
                        // Sized to the array length, so adding every row never grows the vector;
                        // the same sizing is used for each list below.
                        Vector<ContentValues> cvVectorPosiciones = new Vector<ContentValues>(arrayPosiciones.length());
                        //INICIO POSICIONES
                        for (int f = 0; f < arrayPosiciones.length(); f++) {
                            JSONObject objectPosicion = arrayPosiciones.getJSONObject(f);

                            String competidor = objectPosicion.getString("competidor");
                            String marcador = objectPosicion.getString("marcador");
                            ContentValues valuesFasePosicion = new ContentValues();
                            valuesFasePosicion.put("id_fase", idFase);
                            valuesFasePosicion.put("competidor", competidor);
                            valuesFasePosicion.put("marcador", marcador);
                            cvVectorPosiciones.add(valuesFasePosicion);
                        }
                        Log.d(LOG_TAG,"fin posicion fase: "+ nombreFase);
                        //INSERCION MULTIPLE DE POSICIONES
                        if ( cvVectorPosiciones.size() > 0 ) {
                            // bulkInsert is skipped for an empty list, so a phase with no
                            // positions simply has no rows.
                            ContentValues[] cvArray = new ContentValues[cvVectorPosiciones.size()];
                            cvVectorPosiciones.toArray(cvArray);
                            getContentResolver().bulkInsert(JuegosContract.Posiciones.CONTENT_URI, cvArray);
                        }
                        Log.d(LOG_TAG, String.valueOf(cvVectorPosiciones.size()) + " posiciones");
                        Log.d(LOG_TAG,"fin posiciones fase: "+ nombreFase);

                        //INICIO ELIMINATORIAS
                        Log.d(LOG_TAG,"inicio encuentro fase: "+ nombreFase);
                        JSONArray arrayFaseEncuentros = rowFase.getJSONArray("encuentros");
                        Vector<ContentValues> cvVectorEliminatorias = new Vector<ContentValues>(arrayFaseEncuentros.length());
                        // Every match field, scores and date included, is read with getString, so
                        // numeric scores in the JSON are put into the values as strings.
                        for (int f = 0; f < arrayFaseEncuentros.length(); f++) {
                            JSONObject objectFaseEncuentro = arrayFaseEncuentros.getJSONObject(f);

                            String equipo1 = objectFaseEncuentro.getString("equipo1");
                            String equipo2 = objectFaseEncuentro.getString("equipo2");
                            String fecha = objectFaseEncuentro.getString("fecha");
                            String sede = objectFaseEncuentro.getString("sede");

                            String marcador1 = objectFaseEncuentro.getString("marcador1");
                            String marcador2 = objectFaseEncuentro.getString("marcador2");

                            ContentValues valuesFaseEliminatoria = new ContentValues();
                            valuesFaseEliminatoria.put("id_fase", idFase);
                            valuesFaseEliminatoria.put("equipo1", equipo1);
                            valuesFaseEliminatoria.put("equipo2", equipo2);
                            valuesFaseEliminatoria.put("fecha", fecha);
                            valuesFaseEliminatoria.put("sede", sede);
                            valuesFaseEliminatoria.put("marcador1", marcador1);
                            valuesFaseEliminatoria.put("marcador2", marcador2);
                            cvVectorEliminatorias.add(valuesFaseEliminatoria);
                        }
                        Log.d(LOG_TAG,"fin eliminatoria fase:"+ nombreFase);
                        //INSERCION MULTIPLE DE DATOS
                        if ( cvVectorEliminatorias.size() > 0 ) {
                            // A phase with an empty 'encuentros' array writes nothing here, while
                            // a phase missing that key throws and ends the feed.
                            ContentValues[] cvArray = new ContentValues[cvVectorEliminatorias.size()];
                            cvVectorEliminatorias.toArray(cvArray);
                            getContentResolver().bulkInsert(JuegosContract.Eliminatoria.CONTENT_URI, cvArray);
                        }
                        Log.d(LOG_TAG, String.valueOf(cvVectorEliminatorias.size()) + " eliminatoria");


                    }
                    Log.d(LOG_TAG,"fin fase");

                    //INICIO DE INGRESO DE LOS PUESTOS DEL PODIUM DE LA DISCIPLINA
                    Log.d(LOG_TAG,"Inicio podium");

                    //Obteniendo JSON Array del podium
                    JSONArray arrayPodium = row.getJSONArray("podium");

                    // Podium rows hang off the discipline id, not a phase, so they are built once
                    // per discipline, after all of its phases.
                    Vector<ContentValues> cvVectorPodium = new Vector<ContentValues>(arrayPodium.length());

                    //Ciclando a travez del podium
                    for (int g = 0; g < arrayPodium.length(); g++) {
                        JSONObject objectPodium = arrayPodium.getJSONObject(g);

                        // 'lugar' is read with getInt, which also accepts a numeric string; any
                        // other value throws and ends the feed.
                        Integer lugar = objectPodium.getInt("lugar");
                        String ganador = objectPodium.getString("ganador");
                        String ubicacion = objectPodium.getString("ubicacion");

                        ContentValues valuesPodium = new ContentValues();
                        valuesPodium.put("id_disciplina", id);
                        valuesPodium.put("lugar", lugar);
                        valuesPodium.put("ganador", ganador);
                        valuesPodium.put("ubicacion", ubicacion);
                        cvVectorPodium.add(valuesPodium);
                    }
                    Log.d(LOG_TAG,"fin podium");

                    if ( cvVectorPodium.size() > 0 ) {
                        ContentValues[] cvArray = new ContentValues[cvVectorPodium.size()];
                        cvVectorPodium.toArray(cvArray);
                        getContentResolver().bulkInsert(JuegosContract.Podium.CONTENT_URI, cvArray);
                    }
                    Log.d(LOG_TAG, String.valueOf(cvVectorPodium.size()) + " podium");
                }
                Log.d(LOG_TAG,"fin podium");

            } catch (JSONException e) {
                // The toast says podium, but this catch covers every step of the disciplines feed,
                // from the null check on.
                mostrarToast("Error JSON podium: " + e.getMessage());
            }

            // Obteniendo Objeto JSON
        JSONObject jsonObject = new JSONParser().getJSONFromUrl(Utilerias.url_hoteles());

        try {
            if (jsonObject == null) {throw new JSONException("Fallo en url hoteles");}
            Log.d(LOG_TAG, "inicio hoteles");
            // Obteniendo JSON Array de objeto json
            JSONArray hotelesArray = jsonObject.getJSONArray("datos");
            // Unlike the disciplines feed, all rows are collected first and the table is emptied
            // only after the whole array has parsed. A missing key in any entry therefore leaves
            // the stored hotels untouched.
            Vector<ContentValues> cvVector = new Vector<ContentValues>(hotelesArray.length());

            //iterando
            for (int i = 0; i < hotelesArray.length(); i++) {
                JSONObject row = hotelesArray.getJSONObject(i);
                //Obteniendo valores datos
                String nombre = row.getString("nombre");
                String direccion = row.getString("direccion");
                // Coordinates are read with getDouble, so a non-numeric latitude or longitude
                // fails the whole hotels feed.
                double latitud = row.getDouble("latitud");
                double longitud = row.getDouble("longitud");

                ContentValues hotelesValues = new ContentValues();
                hotelesValues.put("nombre", nombre);
                hotelesValues.put("direccion", direccion);
                hotelesValues.put("latitud", latitud);
                hotelesValues.put("longitud", longitud);
                cvVector.add(hotelesValues);
            }
            //ELIMINO TODOS LOS HOTELES
            getContentResolver().delete(JuegosContract.HotelesEntry.CONTENT_URI, null, null);
            //INSERCION MULTIPLE DE DATOS
            if ( cvVector.size() > 0 ) {
                // An empty 'datos' array still empties the hotels table, because the delete above
                // runs whatever the array holds.
                ContentValues[] cvArray = new ContentValues[cvVector.size()];
                cvVector.toArray(cvArray);
                getContentResolver().bulkInsert(JuegosContract.HotelesEntry.CONTENT_URI, cvArray);
            }

            Log.d(LOG_TAG, String.valueOf(cvVector.size()) + " Hoteles");

        } catch (JSONException e) {
            mostrarToast("Error JSON Hoteles: " + e.getMessage());
        }

        // Obteniendo Objeto JSON
        JSONObject jsonObjectTelefonos = new JSONParser().getJSONFromUrl(Utilerias.url_telefonos());

        try {
            if (jsonObjectTelefonos == null) {throw new JSONException("Fallo en url telefonos");}
            Log.d(LOG_TAG, "onHandleIntent: start - telefono");
            // Obteniendo JSON Array de objeto json
            JSONArray telefonosArray = jsonObjectTelefonos.getJSONArray("datos");
            // Uses the same collect-then-replace order as the hotels feed, so a bad entry keeps
            // the old phone rows.
            Vector<ContentValues> cvVector = new Vector<ContentValues>(telefonosArray.length());

            //iterando
            for (int i = 0; i < telefonosArray.length(); i++) {
                JSONObject row = telefonosArray.getJSONObject(i);
                //Obteniendo valores datos
                String servicio = row.getString("servicio");
                String telefonos = row.getString("telefonos");
                String marcado = row.getString("marcado");
                //Preparando nuevo telefono de servicio
                ContentValues telefonosValues = new ContentValues();
                telefonosValues.put("servicio", servicio);
                telefonosValues.put("telefonos", telefonos);
                telefonosValues.put("marcado", marcado);
                cvVector.add(telefonosValues);
            }
            //ELIMINO TODOS LOS TELEFONOS
            getContentResolver().delete(JuegosContract.Telefonos.CONTENT_URI, null, null);
            //INSERCION MULTIPLE DE DATOS
            if ( cvVector.size() > 0 ) {
                ContentValues[] cvArray = new ContentValues[cvVector.size()];
                cvVector.toArray(cvArray);
                getContentResolver().bulkInsert(JuegosContract.Telefonos.CONTENT_URI, cvArray);
            }
            Log.d(LOG_TAG, String.valueOf(cvVector.size()) + " telefonos");

        } catch (JSONException e) {
            mostrarToast("Error JSON telefonos: " + e.getMessage());
        }

        // Obteniendo Objeto JSON
        JSONObject jsonObjectNoticias = new JSONParser().getJSONFromUrl(Utilerias.url_notas());

        try {
            if (jsonObjectNoticias == null) {throw new JSONException("Fallo en url notas");}
            Log.d(LOG_TAG, "onHandleIntent: start - notas");
            // Obteniendo JSON Array de objeto json
            JSONArray notasArray = jsonObjectNoticias.getJSONArray("datos");
            // The news date is kept as the feed's text, unlike the competition dates below, which
            // are parsed to epoch milliseconds.
            Vector<ContentValues> cvVector = new Vector<ContentValues>(notasArray.length());

            //iterando
            for (int i = 0; i < notasArray.length(); i++) {
                JSONObject row = notasArray.getJSONObject(i);
                //Obteniendo valores datos
                String titulo = row.getString("titulo");
                String descripcion = row.getString("descripcion");
                String url = row.getString("url");
                String imagen = row.getString("imagen");
                String fecha = row.getString("fecha");
                //Preparando nueva nota
                ContentValues notasValues = new ContentValues();
                notasValues.put("titulo", titulo);
                notasValues.put("descripcion", descripcion);
                notasValues.put("url", url);
                notasValues.put("imagen", imagen);
                notasValues.put("fecha", fecha);
                cvVector.add(notasValues);
            }
            //ELIMINO TODAS LAS NOTAS
            getContentResolver().delete(JuegosContract.Notas.CONTENT_URI, null, null);
            //INSERCION MULTIPLE DE DATOS
            if ( cvVector.size() > 0 ) {
                ContentValues[] cvArray = new ContentValues[cvVector.size()];
                cvVector.toArray(cvArray);
                getContentResolver().bulkInsert(JuegosContract.Notas.CONTENT_URI, cvArray);
            }
            Log.d(LOG_TAG, String.valueOf(cvVector.size()) + " notas");

        } catch (JSONException e) {
            mostrarToast("Error JSON Notas: " + e.getMessage());
        }

        // Obteniendo Objeto JSON
        JSONObject jsonObjectSedes = new JSONParser().getJSONFromUrl(Utilerias.url_sedes());

        try {
            if (jsonObjectSedes == null) {throw new JSONException("Fallo en url sedes");}
            Log.d(LOG_TAG, "onHandleIntent: start - sedes");
            // Obteniendo JSON Array de objeto json
            JSONArray sedesArray = jsonObjectSedes.getJSONArray("datos");

            // Holds the venue rows for every matched discipline. Nothing is written to the venues
            // table until every entry has been processed.
            Vector<ContentValues> cvVector = new Vector<ContentValues>(sedesArray.length());

            //iterando
            for (int i = 0; i < sedesArray.length(); i++) {
                JSONObject row = sedesArray.getJSONObject(i);

                //Obteniendo valores datos
                String disciplina = row.getString("disciplina");
                String descripcion = row.getString("descripcion");

                // Looks up the discipline by the exact name the disciplines feed stored. If that
                // feed failed partway, only the disciplines it wrote before failing can match; if
                // it failed before its deletes, the older rows match.
                Cursor cDisciplina = getContentResolver().query(
                        JuegosContract.Disciplinas.CONTENT_URI,
                        null,
                        "disciplina=?",
                        new String[]{disciplina},
                        null);

                // Only the first match is used. An entry whose name matches no discipline is
                // skipped, its 'sedes' key is never read, and its venues are dropped.
                if (cDisciplina.moveToNext()) {
                    //ACTUALIZA LA DESCRIPCION
                    ContentValues valuesUpdate = new ContentValues();
                    valuesUpdate.put("descripcion", descripcion);
                    // Column 0 of the all-columns query is taken as the discipline id. It drives
                    // both the _id update and each venue's id_disciplinas.
                    int cDisc = cDisciplina.getInt(0);
                    // The description is updated at once for each entry, so it stays even if a
                    // later entry makes this feed fail.
                    getContentResolver().update(JuegosContract.Disciplinas.CONTENT_URI,
                            valuesUpdate,
                            "_id=?",
                            new String[]{String.valueOf(cDisc)}
                    );
                    JSONArray array = row.getJSONArray("sedes");

                    for (int j = 0; j < array.length(); j++) {
                        JSONObject sedeObject = array.getJSONObject(j);
                        String nombre = sedeObject.getString("nombre");
                        String direccion = sedeObject.getString("direccion");
                        double latitud = sedeObject.getDouble("latitud");
                        double longitud = sedeObject.getDouble("longitud");
                        //Prepara sede
                        ContentValues sedeValue = new ContentValues();
                        sedeValue.put("id_disciplinas", cDisc);
                        sedeValue.put("lugar", nombre);
                        sedeValue.put("direccion", direccion);
                        sedeValue.put("latitud", latitud);
                        sedeValue.put("longitud", longitud);
                        cvVector.add(sedeValue);
                    }
                }
                // Closed once per entry, because a new cursor is opened for each discipline name.
                cDisciplina.close();
            }

            //ELIMINO TODAS LAS SEDES DE LAS DISCIPLINAS
            getContentResolver().delete(JuegosContract.DisciplinaDirecciones.CONTENT_URI, null, null);
            //INSERCION MULTIPLE DE DATOS
            if ( cvVector.size() > 0 ) {
                // The delete just above runs even when no venue matched, which leaves the venues
                // table empty.
                ContentValues[] cvArray = new ContentValues[cvVector.size()];
                cvVector.toArray(cvArray);
                getContentResolver().bulkInsert(JuegosContract.DisciplinaDirecciones.CONTENT_URI, cvArray);
            }
            Log.d(LOG_TAG, String.valueOf(cvVector.size()) + " sedes");
        } catch (JSONException e) {
            mostrarToast("Error JSON sedes: " + e.getMessage());
        }

        // Obteniendo Objeto JSON
        JSONObject jsonObjectFechaCompetencia = new JSONParser().getJSONFromUrl(Utilerias.url_fechaCompetencia());

        try {
            if (jsonObjectFechaCompetencia == null) {throw new JSONException("Fallo en url fechaCompetencia");}
            Log.d(LOG_TAG, "onHandleIntent: start");
            // Obteniendo JSON Array de objeto json
            JSONArray fechaCompetenciaArray = jsonObjectFechaCompetencia.getJSONArray("fechaCompetencia");

            //iterando
            for (int i = 0; i < fechaCompetenciaArray.length(); i++) {
                // Each entry is written on its own. With several entries, every later one finds
                // and updates the row the first one wrote or updated, so the last entry's dates
                // are what remain.
                JSONObject row = fechaCompetenciaArray.getJSONObject(i);

                //Obteniendo valores datos
                String stringfechaInicio = row.getString("fechaInicio");
                String stringfechaFin = row.getString("fechaFin");

                Date fechaInicio = null;
                Date fechaFin = null;
                // The trailing 'Z' is matched as a literal character and the format's zone is UTC,
                // so the time is read as UTC. For example, "2017-05-01T10:00:00.000Z" must include the
                // three millisecond digits to parse; a date that doesn't parse fails this feed.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                try {
                    fechaInicio = format.parse(stringfechaInicio);
                    fechaFin = format.parse(stringfechaFin);
                } catch (ParseException e) {
                    e.printStackTrace();
                    // A ParseException is rethrown as JSONException so that a bad date reaches
                    // this feed's toast. Entries handled before it are already stored.
                    throw new JSONException(e.getMessage());
                }

                //Busca si existen fechas guardadas en la base de datos
                Cursor fechaCompetenciaCursor = getContentResolver().query(
                        JuegosContract.FechaCompetencia.CONTENT_URI,
                        JuegosContract.FechaCompetencia.PROJECTION,
                        null,
                        null,
                        null);
                //SI EXISTE FECHA, COMPARA SI DIFERENTES LAS MODIFICA
                if(fechaCompetenciaCursor.moveToFirst()){
                    // Columns are read by position, so the reads rely on
                    // FechaCompetencia.PROJECTION listing the id, start millis and end millis in
                    // that order.
                    int id = fechaCompetenciaCursor.getInt(0);
                    long fInicio = fechaCompetenciaCursor.getLong(1);
                    long fFin = fechaCompetenciaCursor.getLong(2);
                    //COMPARA SI LA FECHA ES DIFERENTE
                    if(fInicio == fechaInicio.getTime() && fFin == fechaFin.getTime()){
                        // The write is skipped only when both stored values equal the parsed epoch
                        // milliseconds exactly; a start that differs by 1 ms rewrites both
                        // columns.
                        Log.d(LOG_TAG, "onHandleIntent: iguales");
                    }else{
                        Log.d(LOG_TAG, "onHandleIntent: diferentes - actualizar");
                        //CREA VALORES DE INFORMACION PARA MODIFICAR
                        ContentValues valuesFechasModificar = new ContentValues();
                        // Dates are stored as epoch milliseconds from getTime, the same form read
                        // back and compared above.
                        valuesFechasModificar.put("fechaInicio", fechaInicio.getTime());
                        valuesFechasModificar.put("fechaFin", fechaFin.getTime());
                        //ACTUALIZA INFORMACION
                        getContentResolver().update(JuegosContract.FechaCompetencia.CONTENT_URI,
                                valuesFechasModificar,
                                "_id = ?",
                                new String[]{String.valueOf(id)});
                    }
                    Log.i(LOG_TAG, "onHandleIntent:" + id);
                }else{
                    //INSERTA INFORMACION SI NO EXISTE NINGUNA FECHA
                    ContentValues fechaValues = new ContentValues();
                    fechaValues.put("fechaInicio", fechaInicio.getTime());
                    fechaValues.put("fechaFin", fechaFin.getTime());
                    // Reached only when the table has no row at all; the URI returned by the
                    // insert is not used.
                    getContentResolver().insert(JuegosContract.FechaCompetencia.CONTENT_URI, fechaValues);
                }
                //CIERRO CURSOR
                fechaCompetenciaCursor.close();
            }
            Log.d(LOG_TAG, "insert/update - fechaCompetencia");

        } catch (JSONException e) {
            mostrarToast("Error JSON fechaCompetencia: " + e.getMessage());
        }

        // Logged whether or not some feeds failed, since each failure has already raised its own
        // toast.
        Log.d(LOG_TAG,"informacion actualizada");
    }

    /**
     * Static, so the system can create the receiver without a JuegosService instance. It ignores
     * the broadcast's action and extras.
     */
    public static class AlarmReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Intent sendIntent = new Intent(context, JuegosService.class);

            // If a refresh is already running, startService queues this request and it runs after
            // the current one finishes.
            context.startService(sendIntent);
        }
    }
}
