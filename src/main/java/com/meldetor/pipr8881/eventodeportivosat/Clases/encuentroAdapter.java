/*
 * Fills one match row from a cursor. Columns 8 and 9 are the teams, 11 the place and 10 the date
 * text. The date is shown raw at first, then replaced by a reformatted version when it parses as
 * yyyy-MM-dd'T'HH:mm:ss.
 */
package com.meldetor.pipr8881.eventodeportivosat.Clases;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.meldetor.pipr8881.eventodeportivosat.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class encuentroAdapter extends CursorAdapter {

    public encuentroAdapter(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.listview_item_encuentro, parent, false);
    }

    @Override
    public void bindView(View v, Context context, Cursor cursor) {

        TextView txtEquipo1 = (TextView) v.findViewById(R.id.text_equipo1);
        TextView txtEquipo2 = (TextView) v.findViewById(R.id.text_equipo2);
        TextView txtLugar = (TextView) v.findViewById(R.id.text_lugar);
        TextView txtFecha = (TextView) v.findViewById(R.id.text_fecha);



        // Columns are read by index, so this depends on the column order of the query behind the
        // cursor.
        txtEquipo1.setText(cursor.getString(8));
        txtEquipo2.setText(cursor.getString(9));
        txtLugar.setText(cursor.getString(11));
        txtFecha.setText(cursor.getString(10));

        // The incoming pattern needs the literal T between date and time, and seconds.
        // DateFormat.parse stops once the pattern is satisfied, so trailing text such as
        // fractional seconds is ignored rather than rejected. The output uses month/day/year and a
        // 24-hour clock.
        SimpleDateFormat formatter =new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat postFormater =new SimpleDateFormat("MM/dd/yyyy HH:mm");
        Date fechaJuego = null;
        try {
            fechaJuego = formatter.parse(cursor.getString(10));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // If the date could not be parsed, the raw text stays shown
        if (fechaJuego != null) {
            txtFecha.setText(postFormater.format(fechaJuego));
        }

    }
}
