/*
 * Fills one history row from a cursor. Column 2 is epoch milliseconds, shown as a date and time.
 * Columns 4 and 6 are whole numbers divided by 1000 before display.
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

import java.text.SimpleDateFormat;
import java.util.Date;

public class carrerasAdapter extends CursorAdapter {

    public carrerasAdapter(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.fragment_activity_history_list_item, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {

        TextView textHistoryFecha = (TextView) view.findViewById(R.id.textView_history_fecha);
        TextView textHistoryTiempo = (TextView) view.findViewById(R.id.textView_history_tiempo);
        TextView textHistoryDistancia = (TextView) view.findViewById(R.id.textView_history_distancia);
        // The pattern uses the default locale, so the month abbreviation and AM/PM marker follow
        // the device language. A new formatter is built on each bind.
        SimpleDateFormat postFormater =new SimpleDateFormat("dd/MMM/yy hh:mm a");

        textHistoryFecha.setText(postFormater.format(new Date(cursor.getLong(2))));
        // Integer division drops the remainder: a stored 125700 shows as 125 and 999 shows as 0.
        textHistoryTiempo.setText(String.valueOf(cursor.getLong(4)/1000));
        textHistoryDistancia.setText(String.valueOf(cursor.getLong(6)/1000));
    }
}
