/*
 * Loads the rows for one discipline through a CursorLoader and shows them with encuentroAdapter.
 * onCreate reads the nombreUri argument and onActivityCreated starts loader 22. onCreateLoader
 * queries that URI and also derives its filter value from it. Each result arrives in
 * onLoadFinished and replaces the adapter's cursor. The adapter is created empty in onCreateView,
 * which runs before onActivityCreated, so it exists by the time the first result arrives.
 */
package com.meldetor.pipr8881.eventodeportivosat;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.meldetor.pipr8881.eventodeportivosat.Clases.encuentroAdapter;
import com.meldetor.pipr8881.eventodeportivosat.Datos.JuegosContract;

public class FragmentEventoDetalleTab2 extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {

    private static final String TAG = FragmentEventoDetalleTab2.class.getSimpleName();

    /**
     * Loader id; it only has to be unique within this fragment's LoaderManager.
     */
    private static final int TAB2_LOADER = 22;

    encuentroAdapter encuentroAdapter;

    private String nombre;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_evento_detalle_tab2, container, false);

        final ListView listView = (ListView) v.findViewById(R.id.listview_encuentro);
        // Starts with no cursor; rows arrive later from the loader.
        encuentroAdapter = new encuentroAdapter(getActivity().getApplicationContext(), null, false);

        listView.setClickable(false);

        listView.setAdapter(encuentroAdapter);

        return v;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // nombreUri holds a URI string that onCreateLoader parses, so this argument is
            // required.
            nombre = bundle.getString("nombreUri");
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        getLoaderManager().initLoader(TAB2_LOADER, null, this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {

        // The discipline name is taken back out of the URI so it can serve as the selection value,
        // qualified as disciplinas.disciplina in the query.
        String uNombre = JuegosContract.Disciplinas.getDisciplinaIdFromUri(Uri.parse(nombre));

        return new CursorLoader(getActivity(), Uri.parse(nombre), null,"disciplinas.disciplina=?",new String[]{uNombre},null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        encuentroAdapter.swapCursor(data);

    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Drops the reference so the adapter does not keep reading a cursor the loader is
        // releasing.
        encuentroAdapter.swapCursor(null);
    }
}
