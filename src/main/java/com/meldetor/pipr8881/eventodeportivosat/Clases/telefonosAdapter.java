/*
 * Binds a cursor of service phone entries to list rows, filling three text views per row: the
 * service, its numbers and the marcado column.
 */
package com.meldetor.pipr8881.eventodeportivosat.Clases;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.meldetor.pipr8881.eventodeportivosat.Datos.JuegosContract;
import com.meldetor.pipr8881.eventodeportivosat.R;

/**
 * Lists each service with its numbers, read with JuegosContract.Telefonos.PROJECTION.
 */
public class telefonosAdapter extends CursorAdapter {

    public telefonosAdapter(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Rows are only inflated here; CursorAdapter moves the cursor to the row's position before
        // calling bindView.
        return LayoutInflater.from(context).inflate(R.layout.fragment_telefonos_item, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        TextView text_servicio = (TextView) view.findViewById(R.id.text_servicio);
        TextView text_telefonos = (TextView) view.findViewById(R.id.text_telefonos);
        TextView text_marcado = (TextView) view.findViewById(R.id.text_marcado);

        // The column indexes are positions in JuegosContract.Telefonos.PROJECTION, so the cursor
        // must come from a query with that projection in that order; another column list would
        // show the wrong fields or fail.
        text_servicio.setText(cursor.getString(JuegosContract.Telefonos.COL_TELEFONOS_SERVICIO));
        text_telefonos.setText(cursor.getString(JuegosContract.Telefonos.COL_TELEFONOS_TELEFONOS));
        text_marcado.setText(cursor.getString(JuegosContract.Telefonos.COL_TELEFONOS_MARCADO));
    }
}
