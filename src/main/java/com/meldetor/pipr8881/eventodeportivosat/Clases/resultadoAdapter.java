/*
 * Shows the matches from a list of eliminatoria rounds as one flat list with sticky headers, where
 * each round forms a section headed by its name. The constructor flattens the rounds into two
 * parallel index lists. A list position p then maps to
 * data[secciones[p]].getEncuentros()[subLista[p]]. getHeaderId returns the round index, so the
 * sticky-header library groups a round's rows under one header built by getHeaderView. getView
 * picks a layout from the round name, the discipline and the match's place, and it inflates a new
 * row on every call. The flattened index is built once, at construction.
 */
package com.meldetor.pipr8881.eventodeportivosat.Clases;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.meldetor.pipr8881.eventodeportivosat.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class resultadoAdapter extends ArrayAdapter<encuentro> implements StickyListHeadersAdapter {

    private static final String TAG = resultadoAdapter.class.getSimpleName();
    String disciplina;
    Context context;
    List<eliminatoria> data;
    /**
     * Round index for each flattened position; it always has the same length as subLista.
     */
    private ArrayList<Integer> secciones;
    /**
     * Assigned on each getView call; getHeaderView uses it, so it relies on getView having run at
     * least once first.
     */
    private LayoutInflater inflater;

    /**
     * Index within its round for each flattened position.
     */
    private ArrayList<Integer> subLista;
    /**
     * Name of the round for the row most recently bound by getView.
     */
    String nombreEliminatoria;


    public resultadoAdapter(Context context, List<eliminatoria> data, String disciplina) {
        super(context, R.layout.fragment_resultados);
        this.context = context;
        this.data = data;
        this.disciplina = disciplina;

        secciones = new ArrayList<>();
        subLista = new ArrayList<>();

        // Flatten the rounds into (section, index within section) pairs
        int seccion = 0;
        int index;
        // Example: two rounds with 2 and 1 matches give secciones [0,0,1] and subLista [0,1,0], so
        // getCount is 3. A round with no matches adds no entries, and its section number is
        // skipped.
        for (int y = 0; y < this.data.size(); y++) {
            index = 0;
            for (int e = 0; e < data.get(y).getEncuentros().size(); e++) {
                secciones.add(seccion);
                subLista.add(index++);
            }

            ++seccion;

        }


    }

    @Override
    public int getCount() {
        // Returns the total number of matches across all rounds, not the number of rounds.
        return subLista.size();
    }

    @Override
    public encuentro getItem(int position) {
        // With the example above, position 2 resolves to data[1].getEncuentros()[0].
        return data.get(secciones.get(position)).getEncuentros().get(subLista.get(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;

        // Without a recycled header, a new one is inflated and its holder is stored in the tag;
        // otherwise the holder is read back from the tag.
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = inflater.inflate(R.layout.separador_eventos, parent, false);
            holder.text_nombre_separador = (TextView) convertView.findViewById(R.id.text_separador_texto);

            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        // Header shows the name of the round this item belongs to
        holder.text_nombre_separador.setText(data.get(secciones.get(position)).getNombreEliminatoria());
        return convertView;
    }

    class HeaderViewHolder {
        TextView text_nombre_separador;
    }

    @Override
    public long getHeaderId(int i) {
        // Adjacent rows that return the same value share a single header.
        return secciones.get(i);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new holder and a new view are created on every call and convertView is not reused, so
        // the holder only groups the views looked up for this row.
        ViewHolder holder = new ViewHolder();
        nombreEliminatoria = data.get(secciones.get(position)).getNombreEliminatoria();



        encuentro e = getItem(position);
        inflater = (LayoutInflater) context.getSystemService (Context.LAYOUT_INFLATER_SERVICE);
        View v = null;

        // Rounds with any name other than "Resultados" show either a competitor row or a
        // team-match row; the "Resultados" round shows place rows chosen by each match's place.
        if (!nombreEliminatoria.equals("Resultados")) {

            // These discipline names use the single-competitor layout. Only the two Natacion names
            // are compared after Utilerias.removeAccents; the other names must match exactly.
            if (disciplina.equals("Boliche") || disciplina.equals("Carrera10k") || disciplina.equals("Carrera5k") || Utilerias.removeAccents(disciplina).equals("Natacion Varonil") || Utilerias.removeAccents(disciplina).equals("Natacion Femenil") || disciplina.equals("Ajedrez")) {
                v = inflater.inflate(R.layout.resultado_competidor, null);
                TextView text_nombre = (TextView) v.findViewById(R.id.text_nombre_competidor);
                TextView text_posicion = (TextView) v.findViewById(R.id.text_posicion_competidor);
                TextView text_lugarNumero = (TextView) v.findViewById(R.id.text_numeroPosicion_competidor);

                holder.text_competidor = text_nombre;
                holder.text_posicion = text_posicion;
                holder.text_lugarNumero = text_lugarNumero;

                holder.text_competidor.setText(e.getCompetidor());
                holder.text_posicion.setText(e.getMarcador());
                // Example: a numeroLugar of "3" is shown as "Lugar #3".
                holder.text_lugarNumero.setText(String.format("Lugar #%s", e.getNumeroLugar()));
            } else {
                v = inflater.inflate(R.layout.resultado_fragment_listview, null);
                TextView text_equipo1 = (TextView) v.findViewById(R.id.text_equipo1);
                TextView text_equipo2 = (TextView) v.findViewById(R.id.text_equipo2);
                TextView text_resultado = (TextView) v.findViewById(R.id.text_resultado);
                TextView text_fecha = (TextView) v.findViewById(R.id.text_fecha);
                TextView text_sede = (TextView) v.findViewById(R.id.text_sede);
                holder.text_equipo1 = text_equipo1;
                holder.text_sede = text_sede;
                holder.text_equipo2 = text_equipo2;
                holder.text_fecha = text_fecha;
                holder.text_resultado = text_resultado;
                holder.text_equipo1.setText(e.getEquipo1());
                holder.text_sede.setText(e.getSede());
                holder.text_equipo2.setText(e.getEquipo2());


                // Input in the yyyy-MM-dd'T'HH:mm:ss form is shown again as MM/dd/yyyy HH:mm. Both
                // formatters use the default locale and time zone.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                SimpleDateFormat postFormater = new SimpleDateFormat("MM/dd/yyyy HH:mm");


                Date fechaJuego = null;

                try {
                    fechaJuego = format.parse(e.getFechaEncuentro());
                } catch (ParseException eex) {
                    eex.printStackTrace();
                }


                // If parsing fails, the stack trace is printed and the date view keeps the text
                // from its layout.
                if (fechaJuego != null) {
                    holder.text_fecha.setText(postFormater.format(fechaJuego));
                }


                // Example: scores "2" and "1" are shown as "2 : 1".
                holder.text_resultado.setText(e.getMarcado1() + " : " + e.getMarcado2());
            }
        } else {

            // Places "1", "2" and "3" each get their own layout; any other place uses the generic
            // place layout.
            switch (e.getLugar()) {
                case "1":
                    v = inflater.inflate(R.layout.resultado_copa_primer_lugar, null);
                    TextView text_nombrePrimerLugar = (TextView) v.findViewById(R.id.text_nombre_primer_lugar);
                    TextView text_lugar_PrimerLugar = (TextView) v.findViewById(R.id.text_lugar_primer_lugar);
                    holder.text_nombrePrimerLugar = text_nombrePrimerLugar;
                    holder.text_lugar_PrimerLugar = text_lugar_PrimerLugar;
                    holder.text_nombrePrimerLugar.setText(e.getGanador());
                    holder.text_lugar_PrimerLugar.setText(e.getUbicacion());


                    break;

                case "2":
                    v = inflater.inflate(R.layout.resultado_copa_segundo_lugar, null);
                    TextView text_nombreSegundoLugar = (TextView) v.findViewById(R.id.text_nombre_segundo_lugar);
                    TextView text_lugar_SegundoLugar = (TextView) v.findViewById(R.id.text_lugar_segundo_lugar);
                    holder.text_nombreSegundoLugar = text_nombreSegundoLugar;
                    holder.text_lugar_segundoLugar = text_lugar_SegundoLugar;
                    holder.text_nombreSegundoLugar.setText(e.getGanador());
                    holder.text_lugar_segundoLugar.setText(e.getUbicacion());

                    break;

                case "3":
                    v = inflater.inflate(R.layout.resultado_copa_tercer_lugar, null);
                    TextView text_nombreTercerLugar = (TextView) v.findViewById(R.id.text_nombre_tercer_lugar);
                    TextView text_lugar_TercerLugar = (TextView) v.findViewById(R.id.text_lugar_tercer_lugar);
                    holder.text_nombreTercerLugar = text_nombreTercerLugar;
                    holder.text_lugar_tercerLugar = text_lugar_TercerLugar;

                    //Set data on the rows
                    holder.text_nombreTercerLugar.setText(e.getGanador());
                    holder.text_lugar_tercerLugar.setText(e.getUbicacion());

                    break;

                default:
                    v = inflater.inflate(R.layout.resultado_lugar, null);
                    TextView text_nombre = (TextView) v.findViewById(R.id.text_nombre_lugar);
                    TextView text_lugar = (TextView) v.findViewById(R.id.text_lugar);
                    TextView text_lugar_medalla = (TextView) v.findViewById(R.id.text_lugar_medalla);

                    holder.text_nombre = text_nombre;
                    holder.text_lugar = text_lugar;
                    holder.text_lugar_medalla = text_lugar_medalla;

                    holder.text_nombre.setText(e.getGanador());
                    holder.text_lugar.setText(e.getUbicacion());
                    // Example: a place of "4" is shown as "Lugar #4".
                    holder.text_lugar_medalla.setText(String.format("Lugar #%s", e.getLugar()));

                    break;
            }
        }
        return v;
    }

    /**
     * Has one slot for each view across all the row layouts; each getView call fills only the
     * slots of the layout it inflated.
     */
    class ViewHolder {

        public TextView text_nombre;
        public TextView text_lugar;
        public TextView text_lugar_medalla;

        public TextView text_competidor;
        public TextView text_posicion;
        public TextView text_lugarNumero;

        public TextView text_nombrePrimerLugar;
        public TextView text_lugar_PrimerLugar;

        public TextView text_nombreSegundoLugar;
        public TextView text_lugar_segundoLugar;

        public TextView text_nombreTercerLugar;
        public TextView text_lugar_tercerLugar;

        public TextView text_equipo1;
        public TextView text_equipo2;
        public TextView text_resultado;
        public TextView text_fecha;
        public TextView text_sede;
    }
}
