/*
 * Lets the user pick a discipline in a spinner and lists that discipline's venues below it. All
 * disciplines are read once, synchronously, when the view is built. Each selection queries the
 * venues of the chosen discipline id and gives the list a new adapter over them.
 */
package com.meldetor.pipr8881.eventodeportivosat;

import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Spinner;

import com.meldetor.pipr8881.eventodeportivosat.Clases.Utilerias;
import com.meldetor.pipr8881.eventodeportivosat.Clases.direcciones;
import com.meldetor.pipr8881.eventodeportivosat.Clases.direccionesAdapter;
import com.meldetor.pipr8881.eventodeportivosat.Clases.spinnerAdapter;
import com.meldetor.pipr8881.eventodeportivosat.Clases.spinner_item;
import com.meldetor.pipr8881.eventodeportivosat.Datos.JuegosContract;

import java.util.ArrayList;
import java.util.List;

/**
 * A spinner of the disciplines and the venues of the chosen one.
 */
public class FragmentUbicaciones extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_ubicaciones, container, false);

        List<spinner_item> items = new ArrayList<>();
        Cursor cursorDisciplinas = getActivity().getContentResolver().query(JuegosContract.Disciplinas.CONTENT_URI,
                JuegosContract.Disciplinas.PROJECTION, null, null, null);
        // Each discipline row becomes one spinner item carrying its row id, which later filters
        // the venues, its name and the large icon derived from that name.
        while (cursorDisciplinas.moveToNext()) {
            String nombre = cursorDisciplinas.getString(JuegosContract.Disciplinas.COL_DISCIPLINAS_DISCIPLINA);
            items.add(new spinner_item(cursorDisciplinas.getInt(JuegosContract.Disciplinas.COL_DISCIPLINAS_ID), nombre, Utilerias.imagenDisciplinaGrande(nombre)));
        }
        cursorDisciplinas.close();

        // Final so the spinner's listener can reach the list.
        final ListView list = (ListView) v.findViewById(R.id.list_ubicaciones);
        Spinner spinner = (Spinner) v.findViewById(R.id.spinner_ubicaciones);
        spinner.setAdapter(new spinnerAdapter(getActivity(), items));
        // A Spinner also reports its initial selection, so the list shows the first discipline's
        // venues without a tap; with no disciplines nothing is selected and the list stays empty.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner_item item = (spinner_item) parent.getAdapter().getItem(position);
                // A fresh adapter replaces the old one on each selection, so no venues from the
                // previous discipline remain.
                list.setAdapter(new direccionesAdapter(getActivity(), obtenerDirecciones(item.getId())));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        return v;
    }

    /**
     * Queries the discipline-venue rows whose id_disciplinas equals the given id, bound as a
     * selection argument; for id 3 the selection is id_disciplinas=? with the argument "3". An id
     * with no rows yields an empty list.
     */
    private List<direcciones> obtenerDirecciones(int idDisciplina) {
        List<direcciones> direccionesList = new ArrayList<>();
        Cursor cursor = getActivity().getContentResolver().query(JuegosContract.DisciplinaDirecciones.CONTENT_URI,
                JuegosContract.DisciplinaDirecciones.PROJECTION, "id_disciplinas=?", new String[]{String.valueOf(idDisciplina)}, null);
        while (cursor.moveToNext()) {
            direccionesList.add(new direcciones(cursor.getString(JuegosContract.DisciplinaDirecciones.COL_DISCIPLINASDIRECCIONES_LUGAR),
                    cursor.getString(JuegosContract.DisciplinaDirecciones.COL_DISCIPLINASDIRECCIONES_DIRECCION)));
        }
        cursor.close();
        return direccionesList;
    }
}
