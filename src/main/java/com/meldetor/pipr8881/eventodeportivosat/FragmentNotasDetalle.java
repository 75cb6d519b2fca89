/*
 * Shows one note in a WebView. newInstance stores a note name in the fragment's arguments, and
 * onCreate reads it back. onCreateView then queries the notes provider for that name and loads the
 * address held in the first matching row. Its enter and exit slides run in the opposite directions
 * from the results and phone screens.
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
import android.view.animation.Animation;
import android.webkit.WebView;

import com.labo.kaji.fragmentanimations.MoveAnimation;
import com.meldetor.pipr8881.eventodeportivosat.Datos.JuegosContract;

public class FragmentNotasDetalle extends Fragment {
    /**
     * Constantes
     */
    private static final String TAG = FragmentNotasDetalle.class.getSimpleName();
    private static final String ARG_PARAM1 = "NotaUri";
    /**
     * Variables y objetos
     */
    private String mNotaUri;
    private WebView webView;


    public FragmentNotasDetalle() {
        // Required empty public constructor
    }


    /**
     * Puts the name in the arguments bundle rather than a field, so the framework can hand it back
     * when it recreates the fragment.
     */
    public static FragmentNotasDetalle newInstance(String param1) {
        FragmentNotasDetalle fragment = new FragmentNotasDetalle();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");
        if (getArguments() != null) {
            mNotaUri = getArguments().getString(ARG_PARAM1);
            Log.d(TAG, mNotaUri);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");

        View v =  inflater.inflate(R.layout.nota_detalle, container, false);
        webView = (WebView)v.findViewById(R.id.webViewNota);

        // The content URI is built from the name read in onCreate, so onCreate must have run with
        // arguments present for the query to target a note.
        Cursor cursor = getActivity().getContentResolver().query(
                JuegosContract.Notas.buildNotaUriConNombre(mNotaUri),
                null,
                null,
                null,
                null
        );

        String url;

        // solo se carga la primera nota encontrada.
        if (cursor.moveToNext()) {
            // Column 3 of the note row holds the address to load; when the query returns no rows
            // the WebView is left blank.
            url = cursor.getString(3);
            // JavaScript is enabled before loadUrl so the page's scripts run on the first load.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl(url);
        }
        cursor.close();
        return v;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Enters moving toward LEFT and exits toward RIGHT, each over 400 ms.
        if (enter){
            return MoveAnimation.create(MoveAnimation.LEFT, true, 400);
        }else{

            return MoveAnimation.create(MoveAnimation.RIGHT, false, 400);
        }
    }


}
