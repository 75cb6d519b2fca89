/*
 * Lists every discipline from a CursorLoader and opens a detail screen for the one tapped. Loader
 * 11 queries all Disciplinas, and its cursor is swapped into eventosAdapter, which starts empty. A
 * tap reads the name in column 1 of the tapped row. Six named disciplines open
 * FragmentEventoDetalleTab1 on its own; all others open the two-tab FragmentEventoDetalle, whose
 * tabs share the same arguments. Both paths replace the content of R.id.frame and add to the back
 * stack, so pressing back returns to this list.
 */
package com.meldetor.pipr8881.eventodeportivosat;

import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ListView;

import com.labo.kaji.fragmentanimations.MoveAnimation;
import com.meldetor.pipr8881.eventodeportivosat.Clases.eventosAdapter;
import com.meldetor.pipr8881.eventodeportivosat.Datos.JuegosContract;

/**
 * A simple {@link Fragment} subclass.
 */
public class FragmentEventos extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {

    public static final String TAG = FragmentEventos.class.getSimpleName();

    public static final int EVENTOS_LOADER = 11;

    eventosAdapter eAdapter;

    /**
     * Reused for every tap, so it holds only the most recent transaction.
     */
    FragmentTransaction fragmentTransaction;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_eventos, container, false);

        eAdapter = new eventosAdapter(getActivity().getApplicationContext(), null, false);

        ListView listView;
        listView = (ListView) v.findViewById(R.id.myList);
        listView.setClickable(true);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's item is its cursor positioned at the tapped row, so column 1 is
                // that discipline's name.
                Cursor c = (Cursor ) parent.getAdapter().getItem(position);
                Log.d(TAG,c.getString(1));

                // Names are compared exactly, accents included, so Natación Varonil matches but
                // Natacion Varonil falls through to the tabbed screen.
                if(c.getString(1).equals("Carrera10k") ||c.getString(1).equals("Carrera5k") ||
                        c.getString(1).equals("Boliche") || c.getString(1).equals("Natación Varonil") ||
                        c.getString(1).equals("Natación Femenil") || c.getString(1).equals("Ajedrez")){

                    FragmentEventoDetalleTab1 tab1 = new FragmentEventoDetalleTab1();

                    Bundle bundle = new Bundle();
                    // The single-page detail needs only the plain name under nombre.
                    bundle.putString("nombre",c.getString(1));

                    tab1.setArguments(bundle);

                    fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.frame, tab1);
                    // The null name adds an unnamed back-stack entry; pressing back pops it and
                    // restores this list.
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();

                }else{
                    FragmentEventoDetalle fragmentEventoDetalle= new FragmentEventoDetalle();

                    Bundle b2 = new Bundle();
                    b2.putString("nombre",c.getString(1));
                    // Both keys go in one bundle because FragmentEventoDetalleTab1 reads nombre
                    // and FragmentEventoDetalleTab2 reads nombreUri, the Disciplinas URI built
                    // from the name.
                    b2.putString("nombreUri", String.valueOf(JuegosContract.Disciplinas.buildDisciplinasUriConNombre(c.getString(1))));
                    fragmentEventoDetalle.setArguments(b2);

                    fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.frame, fragmentEventoDetalle);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
            }
        });

        listView.setAdapter(eAdapter);

        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        getLoaderManager().initLoader(EVENTOS_LOADER, null, this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // No projection, selection or sort order, so every column of every discipline comes back
        // in the provider's default order.
        return new CursorLoader(getActivity(), JuegosContract.Disciplinas.CONTENT_URI,null,null,null,null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        eAdapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        eAdapter.swapCursor(null);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Enters with RIGHT and exits with LEFT, the reverse of the pairing FragmentHome and
        // FragmentEventoDetalle use.
        return  enter ? MoveAnimation.create(MoveAnimation.RIGHT, enter, 400)
                : MoveAnimation.create(MoveAnimation.LEFT , enter, 400);
    }
}
