/*
 * Fills a spinner with spinner_item entries, each shown as a text label next to an icon. The list
 * is given to the raw ArrayAdapter with resource id 0, so no default layout is used. Instead
 * getView inflates fragment_ubicaciones_spinner_item, and getDropDownView delegates to getView, so
 * the closed spinner and its drop-down rows look the same.
 */
package com.meldetor.pipr8881.eventodeportivosat.Clases;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldetor.pipr8881.eventodeportivosat.R;

import java.util.List;

public class spinnerAdapter extends ArrayAdapter {

    public spinnerAdapter(Context context, List<spinner_item> resource) {
        super(context, 0, resource);
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        spinner_item currentItem = (spinner_item) getItem(position);

        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A recycled row is reused as it is, and only its text and icon are set again below.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.fragment_ubicaciones_spinner_item, parent, false);
        }

        TextView name = (TextView)convertView.findViewById(R.id.TextItem);
        ImageView icon = (ImageView) convertView.findViewById(R.id.ItemIcon);

        name.setText(currentItem.getName());
        icon.setImageResource(currentItem.getIconId());

        return convertView;
    }
}
