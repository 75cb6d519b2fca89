/*
 * Binds a cursor of disciplines to list rows, showing each discipline's name with an icon chosen
 * from that name.
 */
package com.meldetor.pipr8881.eventodeportivosat.Clases;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldetor.pipr8881.eventodeportivosat.R;

/**
 * Lists the disciplines: name and icon of each row.
 */
public class eventosAdapter extends CursorAdapter {

    public eventosAdapter(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Only inflates the row; CursorAdapter calls bindView afterwards, also for recycled rows,
        // so all filling happens there.
        return LayoutInflater.from(context).inflate(R.layout.fragment_eventos_item, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        TextView text_evento = (TextView) view.findViewById(R.id.text_evento);
        ImageView img_evento = (ImageView) view.findViewById(R.id.img_evento);

        // Column 1 holds the discipline name.
        text_evento.setText(cursor.getString(1));
        // The icon resource id is derived from the same name string, so row text and icon stay in
        // step.
        img_evento.setImageResource(Utilerias.imagenDisciplina(cursor.getString(1)));
    }
}
