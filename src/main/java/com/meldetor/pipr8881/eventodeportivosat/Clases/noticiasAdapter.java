/*
 * Shows a list of noticias items as single text rows whose text color depends on each item's type.
 * The list is kept in this adapter's own field, and the ArrayAdapter superclass is given no items,
 * so getCount, getItem and getItemId are overridden to read that field. getView reuses a recycled
 * row through a holder stored in its tag, and getColor picks the color lookup that suits the
 * running Android version.
 */
package com.meldetor.pipr8881.eventodeportivosat.Clases;

import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.meldetor.pipr8881.eventodeportivosat.R;

import java.util.List;

public class noticiasAdapter extends ArrayAdapter<noticias> {

    Context context;
    /**
     * The caller's list, held by reference; the superclass's internal list stays empty because the
     * super constructor receives no items.
     */
    List<noticias> data;

    private static class noticiasHolder{
        public TextView text_noticia;
    }

    public noticiasAdapter(Context context, List<noticias> data) {
        super(context, R.layout.fragment_noticias_item);
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public noticias getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return data.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        noticiasHolder holder = new noticiasHolder();
        // A new row is inflated once and its holder is stored in the tag, so later calls with a
        // recycled row only look the holder up.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.fragment_noticias_item, null);
            TextView noticia = (TextView) v.findViewById(R.id.text_noticia_home);
            holder.text_noticia = noticia;
            v.setTag(holder);
        } else {
            holder = (noticiasHolder) v.getTag();
        }

        noticias e = data.get(position);


        // Type 0 uses fechaEncuentroBackground and type 1 uses ColorPrimary; any other type sets
        // no color, so a recycled row keeps the color of the item it last showed.
        switch (e.getTipo()) {
            case 0:
                holder.text_noticia.setTextColor(getColor(parent.getContext(),R.color.fechaEncuentroBackground));
                break;
            case 1:
                holder.text_noticia.setTextColor(getColor(parent.getContext(),R.color.ColorPrimary));
                break;
        }

        holder.text_noticia.setText(e.getTexto());

        return v;
    }

    /**
     * On API 23 and above this uses ContextCompat.getColor; below that it uses
     * Resources.getColor(int), which was deprecated in API 23.
     */
    public static final int getColor(Context context, int id) {
        final int version = Build.VERSION. SDK_INT;
        if (version >= 23) {
            return ContextCompat.getColor(context, id);
        } else {
            return context.getResources().getColor(id);
        }
    }
}
