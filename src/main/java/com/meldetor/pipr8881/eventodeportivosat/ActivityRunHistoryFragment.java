/*
 * Shows the competition's start and end times and a list of race records, both read through the
 * content resolver when the view is created. The two times come from the first FechaCompetencia
 * row and fill two labels. The Carrera rows go to carrerasAdapter, which backs the history
 * ListView. The lifecycle overrides after onCreateView only call through to the superclass, and
 * two of them also log under TAG.
 */
package com.meldetor.pipr8881.eventodeportivosat;

import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.meldetor.pipr8881.eventodeportivosat.Clases.carrerasAdapter;
import com.meldetor.pipr8881.eventodeportivosat.Datos.JuegosContract;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ActivityRunHistoryFragment extends Fragment {

    /**
     * TAG takes ActivityRun's simple name, so these log lines appear under that class's tag and
     * not this fragment's.
     */
    public static final String TAG = ActivityRun.class.getSimpleName();



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_activity_history,container,false);

        Cursor cursorfechas = getActivity().getContentResolver().query(JuegosContract.FechaCompetencia.CONTENT_URI,JuegosContract.FechaCompetencia.PROJECTION,
                null,null,null);

        // Only the first row is read; with no rows the two labels keep whatever text the layout
        // gives them.
        if (cursorfechas.moveToFirst()) {
            // Columns 1 and 2 hold epoch milliseconds, which Date takes as they are.
            long fInicio = cursorfechas.getLong(1);
            long fFin = cursorfechas.getLong(2);

            Date fechaCarreraInicio = new Date(fInicio);
            // The pattern uses hh with a, which gives a 12-hour clock plus an AM/PM marker, and
            // MMM, which gives a short month name in the default locale.
            SimpleDateFormat format = new SimpleDateFormat("dd/MMM/yy hh:mm a");

            Date fechaCarreraFin = new Date(fFin);

            TextView fechaInicioText = (TextView)v.findViewById(R.id.lblFechaInicioInfo);
            TextView fechaFinText = (TextView)v.findViewById(R.id.lblFechaFinInfo);
            fechaInicioText.setText(format.format(fechaCarreraInicio));
            fechaFinText.setText(format.format(fechaCarreraFin));
        }
        // The cursor can be closed here because both values are already turned into label text.
        cursorfechas.close();

        // This cursor is handed to the adapter built next, which reads its rows, so it is not
        // closed here.
        Cursor cursorCarreras = getActivity().getContentResolver().query(JuegosContract.Carrera.CONTENT_URI,JuegosContract.Carrera.PROJECTION,null,null,null);

        carrerasAdapter carrerasAdapter1 = new carrerasAdapter(getContext(),cursorCarreras,false);

        ListView listViewHistory = (ListView)v.findViewById(R.id.listView_history);
        listViewHistory.setAdapter(carrerasAdapter1);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "onStop");
    }

    private void obtenerFechas(){

    }
}
