/*
 * Shows hotel rows from a database cursor in a RecyclerView by wrapping an inner CursorAdapter,
 * which owns the cursor and does the inflating and binding. RecyclerView asks for the count, then
 * creates holders and binds positions. Binding moves the shared cursor to the requested row before
 * the inner adapter reads it. A tap on a row builds a hotel URI from the displayed hotel name and
 * swaps a FragmentHoteles_detalle into R.id.frame through the host fragment's FragmentManager.
 * swapCursor replaces the data and can refresh the list.
 */
package com.meldetor.pipr8881.eventodeportivosat.Adapter;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.meldetor.pipr8881.eventodeportivosat.Datos.JuegosContract;
import com.meldetor.pipr8881.eventodeportivosat.FragmentHoteles_detalle;
import com.meldetor.pipr8881.eventodeportivosat.R;

public class HotelesAdapter extends RecyclerView.Adapter<HotelesAdapter.HotelesViewHolder> {

    /**
     * The inner CursorAdapter is never attached to a list view. It only holds the cursor and
     * supplies newView and bindView, so every RecyclerView callback delegates to it.
     */
    CursorAdapter mCursorAdapter;
    Context mContext;
    Fragment fragment;
    /**
     * Column 0 of the row most recently bound in onBindViewHolder. Holders copy it when they are
     * created.
     */
    int idO;


    public HotelesAdapter(Context context, Cursor c, Fragment fragment) {
        this.mContext = context;
        this.fragment = fragment;
        // Flags 0 means the inner adapter registers no content observers, so data changes reach
        // the list only through swapCursor.
        mCursorAdapter = new CursorAdapter(mContext, c, 0) {
            @Override
            public View newView(Context context, Cursor cursor, ViewGroup parent) {
                return LayoutInflater.from(context).inflate(R.layout.fragment_hoteles_list_item, parent, false);
            }

            @Override
            public void bindView(View view, Context context, Cursor cursor) {
                TextView txtNombreHotel = (TextView)view.findViewById(R.id.text_nombrehotel);
                TextView txtDireccionHotel = (TextView)view.findViewById(R.id.text_direccionhotel);

                // Columns are read by index: 1 is the hotel name and 2 its address. A change to
                // the query's column order changes what is shown.
                String nombre = cursor.getString(1);
                String direccion=cursor.getString(2);

                txtNombreHotel.setText(nombre);
                txtDireccionHotel.setText(direccion);
            }
        };


    }

    @Override
    public int getItemCount() {
        // CursorAdapter reports 0 rows when it has no valid cursor, so an empty or unset cursor
        // gives an empty list.
        return mCursorAdapter.getCount();
    }

    @Override
    public void onBindViewHolder(HotelesViewHolder holder, int position) {
        // The cursor is shared by all rows, so it must be moved to this position before column 0
        // is read and before bindView reads columns 1 and 2.
        mCursorAdapter.getCursor().moveToPosition(position);
        Cursor c = mCursorAdapter.getCursor();
        idO=c.getInt(0);
        Log.d("idO",String.valueOf(c.getInt(0)) );

        mCursorAdapter.bindView(holder.itemView, mContext, c);
    }

    @Override
    public HotelesViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Cursor c = mCursorAdapter.getCursor();
        // A position of -1 means the cursor is before its first row, where getInt would throw. The
        // guard only protects the log call.
        if(c.getPosition() != -1){

            Log.d("onCreateViewHolder",String.valueOf(c.getInt(0)) );
        }
        View v = mCursorAdapter.newView(mContext, c, viewGroup);
        return new HotelesViewHolder(v,c);
    }
    public void swapCursor(Cursor cursor, boolean notify) {
        // changeCursor closes the previous cursor, so callers must not use the old cursor after
        // swapping.
        swapInternal(cursor);

        if (notify) {
            // When notify is false, the list keeps showing stale rows until the caller triggers a
            // refresh.
            notifyDataSetChanged();
        }
    }
    private Cursor swapInternal(Cursor newCursor) {
        mCursorAdapter.changeCursor(newCursor);
        return newCursor;
    }


    public class HotelesViewHolder extends  RecyclerView.ViewHolder implements View.OnClickListener{

        TextView txtNombre;
        TextView txtDireccion;
        int id;

        public HotelesViewHolder(View v,Cursor c) {
            super(v);
            v.setOnClickListener(this);
            txtNombre= (TextView)v.findViewById(R.id.text_nombrehotel);
            txtDireccion=(TextView)v.findViewById(R.id.text_direccionhotel);

            // The id is taken from the outer idO only when the cursor sits on a row. On a fresh
            // cursor at -1, id stays 0.
            if(c.getPosition() != -1){
                id=idO;
                Log.d("HotelesAdapter object",String.valueOf(c.getInt(0)) );
            }
        }
        @Override
        public void onClick(View v) {
            FragmentManager fragmentManager;
            FragmentTransaction fragmentTransaction;

            // The detail screen gets a URI built from the name shown in the row, not from the row
            // id. Two hotels with the same name lead to the same URI.
            FragmentHoteles_detalle f = FragmentHoteles_detalle.newInstance(
                    String.valueOf(JuegosContract.HotelesEntry.buildHotelesUriConNombre((String) txtNombre.getText())));
        /* Ahora asignaremos el fragmento abierto: */
            Log.d("HotelesAdapter onclick",String.valueOf(JuegosContract.HotelesEntry.buildHotelesUriConNombre((String) txtNombre.getText())) );
            // The host fragment's manager replaces whatever fills R.id.frame. addToBackStack lets
            // Back return to the hotel list.
            fragmentManager = fragment.getFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frame, f);
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }
}
