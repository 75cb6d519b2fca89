/*
 * Shows one hotel's name and address, queried from the content provider by the URI passed to
 * newInstance.
 */
package com.meldetor.pipr8881.eventodeportivosat;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldetor.pipr8881.eventodeportivosat.Datos.JuegosContract;

/**
 * Shows the name and address of the hotel that its URI names.
 */
public class FragmentHoteles_detalle extends Fragment {

    private static final String ARG_HOTEL_URI = "HotelUri";

    private String mHotelUri;

    public FragmentHoteles_detalle() {
        // Required empty public constructor
    }

    /**
     * The URI goes into the arguments Bundle, which the framework keeps when it recreates the
     * fragment, so onCreate can read it back.
     */
    public static FragmentHoteles_detalle newInstance(String hotelUri) {
        FragmentHoteles_detalle fragment = new FragmentHoteles_detalle();
        Bundle args = new Bundle();
        args.putString(ARG_HOTEL_URI, hotelUri);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mHotelUri = getArguments().getString(ARG_HOTEL_URI);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_hoteles_detalle, container, false);

        // The query runs synchronously on the main thread while the view is built, using the hotel
        // projection so the column constants line up.
        Cursor cursor = getActivity().getContentResolver().query(Uri.parse(mHotelUri),
                JuegosContract.HotelesEntry.PROJECTION, null, null, null);
        // Only the first row is used; with no row the two text views stay as the layout left them.
        if (cursor.moveToFirst()) {
            ((TextView) v.findViewById(R.id.text_hotel_nombre)).setText(cursor.getString(JuegosContract.HotelesEntry.COL_HOTELES_NOMBRE));
            ((TextView) v.findViewById(R.id.text_hotel_direccion)).setText(cursor.getString(JuegosContract.HotelesEntry.COL_HOTELES_DIRECCION));
        }
        // Closed right after reading, since nothing reads the cursor later.
        cursor.close();
        return v;
    }
}
