/*
 * Shows the hotels in a RecyclerView filled from the content provider through a CursorLoader. The
 * view and adapter are built first with no cursor, and the loader starts once the activity exists.
 * Each finished load hands its cursor to the adapter, and on reset the adapter drops it.
 */
package com.meldetor.pipr8881.eventodeportivosat;

import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldetor.pipr8881.eventodeportivosat.Adapter.HotelesAdapter;
import com.meldetor.pipr8881.eventodeportivosat.Datos.JuegosContract;

/**
 * The hotel list. A tap on a hotel opens its detail through HotelesAdapter.
 */
public class FragmentHoteles extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Identifies this loader in the fragment's LoaderManager; it must differ from any other loader
     * id used there.
     */
    public static final int HOTELES_LOADER = 12;

    HotelesAdapter hotelesAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_hoteles, container, false);
        // Starts without a cursor; rows appear only after onLoadFinished.
        hotelesAdapter = new HotelesAdapter(getActivity(), null, this);
        RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.recycler_hoteles);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(hotelesAdapter);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // initLoader reuses an existing loader after recreation, so a finished load is delivered
        // again instead of being queried anew.
        getLoaderManager().initLoader(HOTELES_LOADER, null, this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new CursorLoader(getActivity(), JuegosContract.HotelesEntry.CONTENT_URI,
                JuegosContract.HotelesEntry.PROJECTION, null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        hotelesAdapter.swapCursor(data, true);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Drops the reference before the loader closes the old cursor.
        hotelesAdapter.swapCursor(null, true);
    }
}
