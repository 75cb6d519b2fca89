/*
 * Lists place and address pairs from a caller-supplied List rather than from ArrayAdapter's own
 * storage. The count, item and id overrides all read that list. getView recycles rows by caching
 * their two TextViews in a holder stored as the view's tag.
 */
package com.meldetor.pipr8881.eventodeportivosat.Clases;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.meldetor.pipr8881.eventodeportivosat.R;

import java.util.List;

public class direccionesAdapter extends ArrayAdapter<direcciones> {

    Context context;
    List<direcciones> data;

    public direccionesAdapter(Context context, List<direcciones> data) {
        // No list is passed to the super constructor, so the overrides below are the only link to
        // the data. The list is kept by reference, and changes to it appear after
        // notifyDataSetChanged.
        super(context, R.layout.fragment_ubicaciones_listview_item);
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public direcciones getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the item's hashCode, so it follows the item rather than its position, and
        // items with equal hashes share an id.
        return data.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        direccionesHolder holder = new direccionesHolder();

        // A recycled view already carries a holder in its tag from its first inflation. Only new
        // views pay for inflate and findViewById.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.fragment_ubicaciones_listview_item, null);
            TextView lugar = (TextView) v.findViewById(R.id.text_direccion_lugar);
            TextView direccion = (TextView) v.findViewById(R.id.text_direccion);
            holder.text_direccion_lugar = lugar;
            holder.text_direccion = direccion;
            v.setTag(holder);
        } else {
            holder = (direccionesHolder) v.getTag();
        }

        // Position must be below data.size(), which getCount guarantees for calls made by the list
        // view.
        direcciones e = data.get(position);
        holder.text_direccion_lugar.setText(e.getLugar());
        holder.text_direccion.setText(e.getDireccion());

        return v;
    }

    private static class direccionesHolder {
        public TextView text_direccion_lugar;
        public TextView text_direccion;
    }

}
