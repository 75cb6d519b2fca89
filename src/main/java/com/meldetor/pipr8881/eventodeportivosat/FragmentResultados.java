/*
 * Shows results for one chosen discipline. onCreateView fills a spinner from the disciplines
 * provider and keeps its current item in selectedItem. onCreateLoader turns that item into a
 * CursorLoader filtered by discipline name, and each new selection restarts that loader.
 * onLoadFinished splits the cursor into eliminatoria groups, one per run of rows sharing a round
 * name, appends a podium group from a second query keyed by the discipline id, and hands the list
 * to a fresh resultadoAdapter. Match disciplines keep only scored matches, while the named
 * individual disciplines number each competitor within its group.
 */
package com.meldetor.pipr8881.eventodeportivosat;

import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.Toast;

import com.labo.kaji.fragmentanimations.MoveAnimation;
import com.meldetor.pipr8881.eventodeportivosat.Clases.Utilerias;
import com.meldetor.pipr8881.eventodeportivosat.Clases.eliminatoria;
import com.meldetor.pipr8881.eventodeportivosat.Clases.encuentro;
import com.meldetor.pipr8881.eventodeportivosat.Clases.resultadoAdapter;
import com.meldetor.pipr8881.eventodeportivosat.Clases.spinnerAdapter;
import com.meldetor.pipr8881.eventodeportivosat.Clases.spinner_item;
import com.meldetor.pipr8881.eventodeportivosat.Datos.JuegosContract;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class FragmentResultados extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Variables y constantes
     */
    private static String TAG = FragmentResultados.class.getSimpleName();
    /**
     * The same id is passed to initLoader and restartLoader, so a new selection replaces the
     * previous query instead of adding a second loader.
     */
    private static int RESULTADOS_LOADER = 24;

    /**
     * Adaptadores y listas
     */
    resultadoAdapter resAdapter;
    StickyListHeadersListView list;
    /**
     * Spinner.
     */
    spinner_item selectedItem;
    Spinner spinner_res;
    private List items;

    /**
     * Rebuilt on every onLoadFinished call and handed to a new adapter.
     */
    private List<eliminatoria> eliminatoriaList;
    /**
     * Holds this fragment as the callbacks so the anonymous spinner listener, where this means the
     * listener, can pass it to restartLoader.
     */
    LoaderManager.LoaderCallbacks<Cursor> manager = this;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState){

        View v = inflater.inflate(R.layout.fragment_resultados, container, false);

        // This view is added below the list, which shows it whenever its adapter has no rows.
        final View empty = inflater.inflate(R.layout.sin_informacion, (ViewGroup) v, false);
        ((ViewGroup) v).addView(empty);


        /**
         * Spinner. informacion.
         */

        items = new ArrayList();

        // Unfiltered disciplines query; column 0 is the id and column 1 the name used both as the
        // label and to pick the large image.
        Cursor cursorDisciplinas = this.getActivity().getContentResolver().query(
                JuegosContract.Disciplinas.CONTENT_URI,
                null,
                null,
                null,
                null
        );


        // The first row is read here and the rest by the while loop. Spinner and list are set up
        // only when at least one discipline exists; otherwise a toast is shown and both fields
        // stay null.
        if (cursorDisciplinas.moveToNext()){
            int idDisciplina = cursorDisciplinas.getInt(0);
            String nombre=cursorDisciplinas.getString(1);
            items.add(new spinner_item(idDisciplina, nombre, Utilerias.imagenDisciplinaGrande(nombre)));
            while (cursorDisciplinas.moveToNext()){
                idDisciplina = cursorDisciplinas.getInt(0);
                nombre=cursorDisciplinas.getString(1);
                items.add(new spinner_item(idDisciplina, nombre, Utilerias.imagenDisciplinaGrande(nombre)));
            }

            spinnerAdapter spinnerAdapter = new spinnerAdapter(this.getActivity().getApplicationContext(), items);
            /**
             * Spinner y listview.
             */
            spinner_res = (Spinner) v.findViewById(R.id.spinner_resultados);
            list = (StickyListHeadersListView) v.findViewById(R.id.listview_resultados);




            spinner_res.setClickable(true);

            spinner_res.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Records the chosen item before restarting, because onCreateLoader reads
                    // selectedItem to build the new query.
                    selectedItem = (spinner_item) parent.getAdapter().getItem(position);
                    list.setEmptyView(empty);
                    getLoaderManager().restartLoader(RESULTADOS_LOADER, null, manager);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            spinner_res.setAdapter(spinnerAdapter);
            // Reads the current position right after the adapter is set, so that when
            // onActivityCreated calls initLoader, onCreateLoader already has a discipline to
            // query.
            selectedItem = (spinner_item) spinner_res.getAdapter().getItem(spinner_res.getSelectedItemPosition());
            Log.d(TAG, "onCreateView");

        } else {
            Toast.makeText(getContext(), R.string.info_carga_informacion, Toast.LENGTH_SHORT).show();
        }
        cursorDisciplinas.close();


        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onViewCreated");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreate");
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onActivityCreated");
        // Runs after onCreateView has set selectedItem; if no discipline was found, selectedItem
        // is null and onCreateLoader returns null.
        getLoaderManager().initLoader(RESULTADOS_LOADER, null, manager);
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Loader
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Log.d(TAG, "onCreateLoader");
        // Stays null when no item or no name is selected, and is then returned as is.
        CursorLoader loader = null;
        String disciplina = null;
        if (selectedItem != null){
            disciplina = selectedItem.getName();
        }

        if (disciplina != null){

            // The name goes both into the URI and into the selection argument on
            // disciplinas.disciplina, bound through ? rather than joined into the string.
            loader = new CursorLoader(
                    this.getActivity(),
                    JuegosContract.Disciplinas.buildDisciplinasUriConNombre(disciplina),
                    null,
                    "disciplinas.disciplina=?",
                    new String[]{disciplina},
                    null
            );


        }

        return loader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {

        int idDisciplina = 0;
        int contador = 0;
        String nombreEliminatoria = "";
        List<encuentro> encuentros =  new ArrayList<>();
        encuentro encounter;
        String competidor1;
        String competidor2;
        String sede = "";
        String fechaEncuentro = "";
        String marcador1;
        String marcador2;
        Cursor cursorPodium;

        eliminatoriaList = new ArrayList<>();
        eliminatoria eliminatoria;

        // selectedItem must be set here; it drives the branch choice and is passed to the adapter.
        Log.d(TAG, selectedItem.getName());





        // Boliche, Carrera5k, Carrera10k, Ajedrez, and Natacion Varonil or Natacion Femenil
        // (compared after accents are stripped) take the per-competitor branch; every other name
        // is handled as matches with scores.
        if((!selectedItem.getName().equals("Boliche")) && (!selectedItem.getName().equals("Carrera5k")) && (!selectedItem.getName().equals("Carrera10k")) && (!Utilerias.removeAccents(selectedItem.getName()).equals("Natacion Varonil")) && (!Utilerias.removeAccents(selectedItem.getName()).equals("Natacion Femenil")) && (!selectedItem.getName().equals("Ajedrez"))){

            /**
             * Encuentros.
             */
            if (data.moveToFirst()){
                // Columns used: 4 discipline id, 5 round name, 8 and 9 competitors, 10 date, 11
                // venue, 12 and 13 scores; only the first row's id is kept for the podium query.
                nombreEliminatoria = data.getString(5);
                idDisciplina = data.getInt(4);
                eliminatoriaList = new ArrayList<>();

                do {

                    // Groups come from consecutive rows with the same round name, so one round's
                    // rows must be adjacent: names A, A, B, A yield three groups A, B, A rather
                    // than two.
                    if (nombreEliminatoria.equals(data.getString(5))){
                        competidor1 = data.getString(8);
                        competidor2 = data.getString(9);
                        sede = data.getString(11);
                        fechaEncuentro = data.getString(10);
                        marcador1 = data.getString(12);
                        marcador2 = data.getString(13);
                        /**
                         * solo se agregan los encuentros con resultado.
                         */
                        if ((!marcador1.equals("-1")) || (!marcador2.equals("-1"))){
                            encounter = new encuentro(competidor1,competidor2, sede, fechaEncuentro, marcador1, marcador2);
                            encuentros.add(encounter);
                        }
                    }else {
                        // The closed group is added even when all its matches were filtered out,
                        // so such a round still appears with an empty list.
                        eliminatoria = new eliminatoria(encuentros, nombreEliminatoria);
                        eliminatoriaList.add(eliminatoria);
                        encuentros =  new ArrayList<>();
                        nombreEliminatoria = data.getString(5);
                        competidor1 = data.getString(8);
                        competidor2 = data.getString(9);
                        sede = data.getString(11);
                        fechaEncuentro = data.getString(10);
                        marcador1 = data.getString(12);
                        marcador2 = data.getString(13);

                        if ((!marcador1.equals("-1")) || (!marcador2.equals("-1"))){
                            encounter = new encuentro(competidor1,competidor2, sede, fechaEncuentro, marcador1, marcador2);
                            encuentros.add(encounter);
                        }
                    }





                }while (data.moveToNext());

                // The last group, by contrast, is added only if it holds at least one scored
                // match.
                if (encuentros.size()>0){
                    eliminatoria = new eliminatoria(encuentros, nombreEliminatoria);
                    eliminatoriaList.add(eliminatoria);
                }






            }
            /**
             * agregando el podium.
             */
            encuentros =  new ArrayList<>();
            // The podium is looked up by the discipline id from the first result row and sorted by
            // lugar; with no result rows, idDisciplina is still 0 and that value is queried.
            cursorPodium = getActivity().getContentResolver().query(
                    JuegosContract.Podium.CONTENT_URI,
                    null,
                    "id_disciplina=?",
                    new String[]{String.valueOf(idDisciplina)},
                    "lugar ASC"
            );

            String lugar;
            String ganador;
            String ubicacion;
            // Columns 2, 3 and 4 give place, winner and location. The podium becomes one extra
            // group named "Resultados" after the rounds, and is left out when the query returns
            // nothing.
            if (cursorPodium.moveToNext()){
                nombreEliminatoria = "Resultados";

                do {
                    //agregando el podium.
                    lugar = cursorPodium.getString(2);
                    ganador = cursorPodium.getString(3);
                    ubicacion = cursorPodium.getString(4);

                    encounter = new encuentro(lugar, ganador, ubicacion);
                    encuentros.add(encounter);
                }while (cursorPodium.moveToNext());

                eliminatoria = new eliminatoria(encuentros, nombreEliminatoria);
                eliminatoriaList.add(eliminatoria);
            }
            cursorPodium.close();




        }else {
            //boliche, carreras, natación y ajedrez: resultados por competidor
            contador = 0;

            if (data.moveToFirst()){
                nombreEliminatoria = data.getString(5);
                idDisciplina = data.getInt(4);
                // contador numbers competitors within a group from 1: names A, A, B give 1, 2 and
                // then 1 again, since the counter is reset to 1 when the round changes.
                contador++;
                do {

                    if (nombreEliminatoria.equals(data.getString(5))){
                        competidor1 = data.getString(8);
                        competidor2 = data.getString(9);

                        encounter = new encuentro(competidor1,competidor2, contador);
                        encuentros.add(encounter);
                        contador++;
                    }else {
                        eliminatoria = new eliminatoria(encuentros, nombreEliminatoria);
                        eliminatoriaList.add(eliminatoria);
                        contador = 1;
                        encuentros =  new ArrayList<>();
                        nombreEliminatoria = data.getString(5);
                        competidor1 = data.getString(8);
                        competidor2 = data.getString(9);

                        encounter = new encuentro(competidor1,competidor2, contador);
                        encuentros.add(encounter);
                        contador++;
                    }



                }while (data.moveToNext());

                // Every group here gets at least one row, so the last one is added without a size
                // check.
                eliminatoria = new eliminatoria(encuentros, nombreEliminatoria);
                eliminatoriaList.add(eliminatoria);
            }
            /**
             * agregando el podium.
             */
            encuentros =  new ArrayList<>();
            cursorPodium = getActivity().getContentResolver().query(
                    JuegosContract.Podium.CONTENT_URI,
                    null,
                    "id_disciplina=?",
                    new String[]{String.valueOf(idDisciplina)},
                    "lugar ASC"
            );
            contador = 0;

            String lugar;
            String ganador;
            String ubicacion;
            if (cursorPodium.moveToNext()){
                nombreEliminatoria = "Resultados";
                contador++;

                do {
                    //agregando el podium.
                    lugar = cursorPodium.getString(2);
                    ganador = cursorPodium.getString(3);
                    ubicacion = cursorPodium.getString(4);

                    encounter = new encuentro(lugar, ganador, ubicacion);
                    encuentros.add(encounter);
                    contador++;
                }while (cursorPodium.moveToNext());


            }
            cursorPodium.close();

            // In this branch the podium group is added even when the podium query is empty; it
            // then has no entries and keeps the last round name, or "" when there were no result
            // rows.
            eliminatoria = new eliminatoria(encuentros, nombreEliminatoria);
            eliminatoriaList.add(eliminatoria);
        }

        //enviando a la list.
        resAdapter = new resultadoAdapter(getContext(), eliminatoriaList, selectedItem.getName());
        list.setAdapter(resAdapter);
    }



    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // The adapter was built from eliminatoriaList, not from the loader's cursor, so there is
        // nothing to release here.
        Log.d(TAG, "onLoaderReset");
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Enters toward RIGHT and exits toward LEFT over 400 ms, the reverse of the note detail
        // screen.
        if (enter){
            return MoveAnimation.create(MoveAnimation.RIGHT, enter, 400);
        }else{
            return MoveAnimation.create(MoveAnimation.LEFT, enter, 400);
        }
    }


}
