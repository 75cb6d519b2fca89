/*
 * Lists the notes from the content provider through a CursorLoader and opens a note's detail on
 * tap. The list adapter starts empty, the loader starts once the activity exists, and each load
 * swaps its cursor in. A tap reads the title from the tapped row and swaps the activity's frame to
 * the detail, keeping the list on the back stack.
 */
package com.meldetor.pipr8881.eventodeportivosat;

import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.meldetor.pipr8881.eventodeportivosat.Clases.notasAdapter;
import com.meldetor.pipr8881.eventodeportivosat.Datos.JuegosContract;

/**
 * The note list. A tap opens the note's page in FragmentNotasDetalle.
 */
public class FragmentNotas extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {

    public static final int NOTAS_LOADER = 13;

    notasAdapter nAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_notas, container, false);
        // False turns off the adapter's own requery; fresh data arrives through the loader
        // instead.
        nAdapter = new notasAdapter(getActivity(), null, false);
        ListView list = (ListView) v.findViewById(R.id.list_notas);
        list.setAdapter(nAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // CursorAdapter.getItem returns the shared cursor moved to that position, so the
                // title must be read here, before the list moves the cursor again.
                Cursor c = (Cursor) parent.getAdapter().getItem(position);
                // The detail receives the note's title, not its row id, and the back stack entry
                // lets Back return to this list.
                getFragmentManager().beginTransaction()
                        .replace(R.id.frame, FragmentNotasDetalle.newInstance(c.getString(JuegosContract.Notas.COL_NOTAS_TITULO)))
                        .addToBackStack(null)
                        .commit();
            }
        });
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        getLoaderManager().initLoader(NOTAS_LOADER, null, this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new CursorLoader(getActivity(), JuegosContract.Notas.CONTENT_URI,
                JuegosContract.Notas.PROJECTION, null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // swapCursor does not close the old cursor; the loader owns it and closes it.
        nAdapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        nAdapter.swapCursor(null);
    }
}
