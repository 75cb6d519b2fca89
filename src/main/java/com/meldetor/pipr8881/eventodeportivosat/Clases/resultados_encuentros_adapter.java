/*
 * Adapter over a list of encuentro matches held in its own field, together with a round name
 * passed in at construction. The ArrayAdapter superclass receives no items, so getCount, getItem
 * and getItemId are overridden to read the held list directly.
 */
package com.meldetor.pipr8881.eventodeportivosat.Clases;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldetor.pipr8881.eventodeportivosat.R;

import java.util.List;

public class resultados_encuentros_adapter extends ArrayAdapter<encuentro> {



    Context context;
    /**
     * The caller's list, held by reference, so the caller's later changes to it are what getCount
     * and getItem read.
     */
    List<encuentro> data;
    String nombreEliminatoria;

    private static class resultados_encuentroHolder{
        public TextView text_equipo1;
        public TextView text_equipo2;

        public TextView text_nombrePrimerLugar;
        public TextView text_lugar_PrimerLugar;

        public TextView text_nombreSegundoLugar;
        public TextView text_lugar_segundoLugar;

        public TextView text_nombreTercerLugar;
        public TextView text_lugar_tercerLugar;

        public TextView text_resultado;

        public TextView text_lugar_equipo1;
        public TextView text_lugar_equipo2;

        public LinearLayout layout_resultados;

    }

    public resultados_encuentros_adapter(Context context, List<encuentro> data, String n) {
        super(context, R.layout.fragment_resultados);
        this.context = context;
        this.data = data;
        this.nombreEliminatoria = n;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public encuentro getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from each encuentro's hashCode, so two items can share an id when their
        // hashCode values are equal.
        return data.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        return v;
    }
}
