/*
 * Shows one discipline's name, description and large image, found through the nombre argument,
 * along with a map button and a share button. The matching Disciplinas row supplies an id and the
 * stored name. Both are copied into fields because the cursor is closed before either button can
 * be pressed. The map button uses id to look up the discipline's address row and opens Google Maps
 * at its coordinates. The share button sends the stored name as a hashtag.
 */
package com.meldetor.pipr8881.eventodeportivosat;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldetor.pipr8881.eventodeportivosat.Clases.Utilerias;
import com.meldetor.pipr8881.eventodeportivosat.Datos.JuegosContract;

/**
 * A simple {@link Fragment} subclass.
 */
public class FragmentEventoDetalleTab1 extends Fragment {

    /**
     * Starts as the argument and is then replaced by the name stored in the matched row, which the
     * share text uses.
     */
    private String nombre;
    /**
     * Row id of the matched discipline, read later by the map click to filter
     * DisciplinaDirecciones.
     */
    private Integer id;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_evento_detalle_tab1,container,false);

        Bundle bundle = getArguments();
        if (bundle != null) {
            nombre = bundle.getString("nombre");
        }

        // Exact-match filter on the disciplina column; without arguments, nombre is null and is
        // passed as the selection value.
        Cursor cursor =getActivity().getContentResolver().query(JuegosContract.Disciplinas.CONTENT_URI,null,
                "disciplina=?",new String[]{nombre},null);
        if(cursor != null){
            // Columns are read by position: 0 is the id, 1 the name and 2 the description.
            cursor.moveToNext();

            TextView eventoNombre = (TextView)v.findViewById(R.id.text_evento_nombre);
            nombre = cursor.getString(1);
            id = cursor.getInt(0);
            eventoNombre.setText(nombre);


            TextView eventoDescripcion = (TextView)v.findViewById(R.id.text_evento_descripcion);
            eventoDescripcion.setText(cursor.getString(2));

            final ImageView img = (ImageView) v.findViewById(R.id.img_detalle_evento);
            img.setImageResource(Utilerias.imagenDisciplinaGrande(cursor.getString(1)));


            ImageButton btn_map = (ImageButton) v.findViewById(R.id.btn_mapa);
            ImageButton btn_share = (ImageButton) v.findViewById(R.id.btn_share);

            btn_map.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Cursor cursorDireccion = getActivity().getContentResolver().query(JuegosContract.DisciplinaDirecciones.CONTENT_URI, null,
                            "id_disciplinas=?", new String[]{String.valueOf(id)}, null);

                    String strUri = "";
                    // Columns 4 and 5 are used as latitude and longitude and column 2 as the
                    // label; for example 1.5, -2.25 and label X give the query q=loc:1.5,-2.25
                    // (X). With no matching row the URI stays empty.
                    if (cursorDireccion.moveToNext()){
                        strUri  = "http://maps.google.com/maps?q=loc:"+ cursorDireccion.getDouble(4) +","+ cursorDireccion.getDouble(5)+" (" + cursorDireccion.getString(2)+ ")";
                    }
                    cursorDireccion.close();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse(strUri));
                    // setClassName pins the intent to the Google Maps app's MapsActivity instead
                    // of letting the system choose a handler.
                    i.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                    startActivity(i);
                }
            });

            btn_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent i = new Intent();
                    i.setAction(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    // A stored name of Boliche produces the text #Boliche #Toluca2016.
                    i.putExtra(Intent.EXTRA_TEXT, "#"+ nombre+" #Toluca2016");
                    startActivity(Intent.createChooser(i,"Compartir:"));
                }
            });
            // Both listeners read only the nombre and id fields, not this cursor, so it can be
            // closed once the views are filled.
            cursor.close();
        }
        return v;
    }
}
