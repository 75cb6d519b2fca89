/*
 * Binds rows of a database Cursor to nota_item views, each with a title, a description and an
 * image loaded from a URI string. CursorAdapter calls newView only when it has no recycled row to
 * reuse, then calls bindView with the cursor already moved to that row.
 */
package com.meldetor.pipr8881.eventodeportivosat.Clases;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meldetor.pipr8881.eventodeportivosat.R;

public class notasAdapter extends CursorAdapter {

    public notasAdapter(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.nota_item, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        TextView text_titulo = (TextView) view.findViewById(R.id.text_nota_titulo);
        TextView text_descripcion = (TextView) view.findViewById(R.id.text_nota_descripcion);
        SimpleDraweeView img_nota = (SimpleDraweeView) view.findViewById(R.id.img_nota);

        // Columns are read by position, not by name: column 1 fills the title view, column 2 the
        // description and column 4 the image URI, so the query must return its columns in that
        // order.
        text_titulo.setText(cursor.getString(1));
        text_descripcion.setText(cursor.getString(2));
        Uri uri = Uri.parse(cursor.getString(4));
        img_nota.setScaleType(ImageView.ScaleType.CENTER_CROP);
        img_nota.setImageURI(uri);


    }
}
