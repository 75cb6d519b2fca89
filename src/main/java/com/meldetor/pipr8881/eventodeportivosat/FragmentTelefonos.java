/*
 * Lists phone entries through a loader. onCreateView attaches an adapter that has no cursor yet,
 * and onActivityCreated starts the loader once the view exists. onCreateLoader queries the phones
 * URI with the contract's projection and no filter or sort order. The finished cursor is then
 * swapped into the adapter.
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
import android.view.animation.Animation;
import android.widget.ListView;

import com.labo.kaji.fragmentanimations.MoveAnimation;
import com.meldetor.pipr8881.eventodeportivosat.Clases.telefonosAdapter;
import com.meldetor.pipr8881.eventodeportivosat.Datos.JuegosContract;

public class FragmentTelefonos extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Adaptadores y listas
     */
    telefonosAdapter tAdapter;


    public static final int TELEFONOS_LOADER = 10;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_telefonos, container, false);

        // Starts with a null cursor; rows appear only once onLoadFinished swaps in the loaded one.
        tAdapter = new telefonosAdapter(getActivity(), null, false);

        ListView list = (ListView)v.findViewById(R.id.list_telefonos);

        list.setClickable(true);

        list.setAdapter(tAdapter);

        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        // initLoader reuses an existing loader with this id, for example after a configuration
        // change, so its last cursor is delivered again without a new query.
        getLoaderManager().initLoader(TELEFONOS_LOADER, null, this);

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new CursorLoader(
                this.getActivity(),
                JuegosContract.Telefonos.CONTENT_URI,
                JuegosContract.Telefonos.PROJECTION,
                null,
                null,
                null
        );
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // The adapter takes the cursor the loader owns; the loader, not this fragment, closes it
        // when it is replaced.
        tAdapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Dropping the cursor here keeps the adapter from reading a cursor the loader is about to
        // close.
        tAdapter.swapCursor(null);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Enters toward RIGHT and exits toward LEFT over 400 ms, mirroring the note detail screen.
        if (enter){
            return MoveAnimation.create(MoveAnimation.RIGHT, enter, 400);
        }else{
            return MoveAnimation.create(MoveAnimation.LEFT, enter, 400);
        }
    }
}
