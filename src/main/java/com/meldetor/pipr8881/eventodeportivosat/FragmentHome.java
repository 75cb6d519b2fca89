/*
 * Shows the fixed three-day event programme as a non-clickable list built in code from noticias
 * entries. Each entry pairs a text with a flag: 1 for a date or time-slot line, and 0 for the
 * venue line that follows it. noticiasAdapter receives each flag together with its text. Entries
 * appear in the order they are added, so a new item must go directly after its day or time slot.
 */
package com.meldetor.pipr8881.eventodeportivosat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ListView;

import com.labo.kaji.fragmentanimations.MoveAnimation;
import com.meldetor.pipr8881.eventodeportivosat.Clases.noticias;
import com.meldetor.pipr8881.eventodeportivosat.Clases.noticiasAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class FragmentHome extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_home, container, false);

        // The list order is simply the order of the add calls below.
        List<noticias> noticiasList = new ArrayList<>();

        // First day group: the date, registration, competitions, the opening ceremony and the
        // icebreaker, with most time slots followed by a flag-0 venue line.
        noticiasList.add(new noticias("12 de agosto",1));

        noticiasList.add(new noticias("Registro 06:00 - 18:00",1));

        noticiasList.add(new noticias("Unidad Cultural y Deportiva SNTE sección 17",0));

        noticiasList.add(new noticias("Inicio de competencias 09:00 – 16:30",1));

        // This venue list appears again on the second and third days, so a change must be made in
        // all three places.
        noticiasList.add(new noticias("Unidad Cultural y Deportiva SNTE Sección 17, Parque Ambiental de Metepec, “Bowlingwood”, Ciudad Deportiva “Juan Fernández Albarrán”, Unidad Deportiva “Adolfo López Mateos”, Instituto Tecnológico de Toluca, Multideportivo “María del Carmen Peña M.”, Museo del Barro",0));

        noticiasList.add(new noticias("Inauguración 18:00 – 19:30",1));

        noticiasList.add(new noticias("Unidad Cultural y Deportiva del SNTE  Sección 17",0));

        noticiasList.add(new noticias("Rompe-Hielo 21:00 – 1:00",1));

        noticiasList.add(new noticias("Centro Internacional de Exposiciones y Convenciones del Estado de México (CIECEM)",0));

        // Second day group: one competition slot followed by its venue list.
        noticiasList.add(new noticias("13 de agosto",1));

        noticiasList.add(new noticias("Competencias 08:00 – 19:00",1));

        noticiasList.add(new noticias("Unidad  Cultural y Deportiva SNTE Sección 17,  Parque Ambiental de Metepec, “Bowlingwood”, Ciudad Deportiva “Juan Fernández Albarrán”, Unidad Deportiva “Adolfo López Mateos”, Instituto Tecnológico de Toluca, Multideportivo “María del Carmen Peña M.”, Museo del Barro",0));

        // Third day group: the races, the semifinals and finals, and the closing ceremony, each
        // followed by its venue.
        noticiasList.add(new noticias("14 de agosto",1));

        noticiasList.add(new noticias("Carrera  5k y 10K 07:00 – 08:30",1));

        noticiasList.add(new noticias("Pueblo Mágico Metepec",0));

        noticiasList.add(new noticias("Competencias Semifinales y Finales 9:00 – 12:30",1));

        noticiasList.add(new noticias("Unidad  Cultural y Deportiva SNTE Sección 17,  Parque Ambiental de Metepec, “Bowlingwood”, Ciudad Deportiva “Juan Fernández Albarrán”, Unidad Deportiva “Adolfo López Mateos”, Instituto Tecnológico de Toluca, Multideportivo “María del Carmen Peña M.”, Museo del Barro",0));

        noticiasList.add(new noticias("Premiación y Clausura 13:00 – 14:00",1));

        noticiasList.add(new noticias("Unidad  Cultural y Deportiva “SNTE” Sección 17",0));

        ListView list = (ListView) v.findViewById(R.id.list_noticias);
        // The adapter gets the application context rather than the activity.
        noticiasAdapter noticiasAdap = new noticiasAdapter(getActivity().getApplicationContext(), noticiasList);
        // A null divider with zero height removes the lines between rows, so the headings and
        // venues run together as blocks.
        list.setDivider(null);
        list.setDividerHeight(0);
        // The schedule is read-only, and no item listener is set.
        list.setClickable(false);
        list.setAdapter(noticiasAdap);

        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Enters with LEFT and exits with RIGHT, the same pairing FragmentEventoDetalle uses and
        // the reverse of FragmentEventos.
        return  enter ? MoveAnimation.create(MoveAnimation.LEFT, enter, 400)
                : MoveAnimation.create(MoveAnimation.RIGHT , enter, 400);
    }
}
