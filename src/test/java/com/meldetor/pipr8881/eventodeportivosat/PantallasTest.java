/*
 * Walks through the launcher's screens on data that one real refresh from a local EventServer has
 * stored. Each test gets a new server and a new refresh, then builds ActivityMain, and tearDown
 * stops the server. Screens fill from loaders that deliver later on the main looper, so the
 * helpers and tests wait with Escenario.esperar until the expected row count appears. The helpers
 * abrirDisciplina and resultados navigate through the menu and pick a discipline by its displayed
 * name, and encabezado reads a sticky section header. One test runs a discipline object through a
 * Parcel without any screen at all.
 */
package com.meldetor.pipr8881.eventodeportivosat;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.Parcel;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import com.meldetor.pipr8881.eventodeportivosat.Clases.disciplinas;
import com.meldetor.pipr8881.eventodeportivosat.Clases.eliminatoria;
import com.meldetor.pipr8881.eventodeportivosat.Clases.encuentro;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import eventserver.EventServer;
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import static com.meldetor.pipr8881.eventodeportivosat.Escenario.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens a user reaches from the launcher's menu, on the data of one refresh from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PantallasTest {

    /**
     * A new server is created for each test and stopped in tearDown, so one test's changes to the
     * served files never reach another test.
     */
    private EventServer servidor;
    private ActivityMain actividad;

    @Before
    public void setUp() throws Exception {
        // The server has to start first because it sets the system property that the refresh reads
        // for the server address.
        servidor = Escenario.servidor();
        // The refresh runs before the activity is built, so the provider already holds the data
        // when the screens query it.
        Escenario.refrescar();
        actividad = Robolectric.buildActivity(ActivityMain.class).setup().get();
    }

    @After
    public void tearDown() {
        servidor.stop();
    }

    /** Opens Eventos and taps the discipline of that name once the loader has listed it. */
    private void abrirDisciplina(String nombre) {
        Escenario.menu(actividad, R.id.action_eventos);
        final ListView lista = (ListView) actividad.findViewById(R.id.myList);
        // Four is the number of disciplines the refresh stores. Until the loader delivers them,
        // the adapter can hold fewer rows.
        Escenario.esperar(() -> lista.getAdapter().getCount() == 4);
        for (int i = 0; i < lista.getAdapter().getCount(); i++) {
            // Column 1 of each cursor row holds the discipline's name. If no row matches, nothing
            // is tapped, and the caller's check on the frame fails.
            if (nombre.equals(((Cursor) lista.getAdapter().getItem(i)).getString(1))) {
                View fila = lista.getAdapter().getView(i, null, lista);
                assertEquals(nombre, texto(fila, R.id.text_evento));
                // Position and id are both passed as i, so the click listener gets the row index
                // as its id.
                lista.performItemClick(fila, i, i);
            }
        }
        // The tap commits a fragment transaction, and this idle runs that transaction before the
        // caller looks at the frame.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eventoIndividualAbreSoloElDetalleYSusAcciones() {
        abrirDisciplina("Carrera5k");
        // An individual discipline opens FragmentEventoDetalleTab1 straight into the frame, with
        // no tab layout.
        assertEquals(FragmentEventoDetalleTab1.class, Escenario.enMarco(actividad).getClass());
        assertEquals("Carrera5k", texto(actividad, R.id.text_evento_nombre));
        assertEquals("Recorrido de 5 km por el centro de Toluca.", texto(actividad, R.id.text_evento_descripcion));

        actividad.findViewById(R.id.btn_mapa).performClick();
        // The map button starts an ACTION_VIEW intent whose data is a maps query built from the
        // venue's coordinates and name.
        Intent mapa = shadowOf(actividad).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mapa.getAction());
        assertEquals("http://maps.google.com/maps?q=loc:19.2926,-99.6569 (Plaza de los Mártires)", mapa.getData().toString());

        actividad.findViewById(R.id.btn_share).performClick();
        // The share button wraps its send intent in a chooser, so the hashtag text lives on the
        // inner intent under EXTRA_INTENT.
        Intent selector = shadowOf(actividad).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, selector.getAction());
        Intent compartir = selector.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("#Carrera5k #Toluca2016", compartir.getStringExtra(Intent.EXTRA_TEXT));

        // Back pops the detail's transaction and brings Eventos back into the frame.
        actividad.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FragmentEventos.class, Escenario.enMarco(actividad).getClass());
    }

    @Test
    public void eventoDeEquiposAbreLasPestanasConSusEncuentros() {
        // opened a second time after Back, the tabs show their content again
        for (int vez = 0; vez < 2; vez++) {
            // Football is a team discipline, so it opens FragmentEventoDetalle with two tabs
            // instead of the single detail view.
            abrirDisciplina("F\u00fatbol Varonil");
            assertEquals(FragmentEventoDetalle.class, Escenario.enMarco(actividad).getClass());
            TabLayout pestanas = (TabLayout) actividad.findViewById(R.id.tabs);
            assertEquals(2, pestanas.getTabCount());
            assertEquals("ENCUENTRO", pestanas.getTabAt(0).getText().toString());
            assertEquals("ROL DE JUEGOS", pestanas.getTabAt(1).getText().toString());
            assertEquals("F\u00fatbol Varonil", texto(actividad, R.id.text_evento_nombre));

            ((ViewPager) actividad.findViewById(R.id.pager)).setCurrentItem(1);
            // Selecting page 1 makes the pager build the second tab, and that is where this list
            // lives. Its adapter is null until the loader delivers, so the wait checks for null
            // before it counts rows.
            final ListView encuentros = (ListView) actividad.findViewById(R.id.listview_encuentro);
            Escenario.esperar(() -> encuentros.getAdapter() != null && encuentros.getAdapter().getCount() == 4);
            View fila = encuentros.getAdapter().getView(0, null, encuentros);
            assertEquals("Toluca", texto(fila, R.id.text_equipo1));
            assertEquals("Quer\u00e9taro", texto(fila, R.id.text_equipo2));
            // The match date is shown as month/day/year followed by hours and minutes.
            assertEquals("08/13/2016 10:00", texto(fila, R.id.text_fecha));
            actividad.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            // the tabs belong to the detail and leave with it
            for (Fragment fragmento : actividad.getSupportFragmentManager().getFragments()) {
                assertFalse(fragmento instanceof FragmentEventoDetalleTab2);
            }
        }
    }

    /** Opens Resultados on the discipline of that name and returns its rows once loaded. */
    private ListAdapter resultados(String nombre, int filas) {
        Escenario.menu(actividad, R.id.action_resultados);
        Spinner disciplinas = (Spinner) actividad.findViewById(R.id.spinner_resultados);
        for (int i = 0; i < disciplinas.getAdapter().getCount(); i++) {
            // Each spinner entry is compared by the text of its TextItem view. If the same name
            // appeared twice, the last match would stay selected.
            if (nombre.equals(texto(disciplinas.getAdapter().getView(i, null, disciplinas), R.id.TextItem))) {
                disciplinas.setSelection(i);
            }
        }
        final StickyListHeadersListView lista = (StickyListHeadersListView) actividad.findViewById(R.id.listview_resultados);
        // The test waits for the exact row count the caller expects, because the adapter is
        // replaced or filled only once the loader finishes.
        Escenario.esperar(() -> lista.getAdapter() != null && lista.getAdapter().getCount() == filas);
        return lista.getAdapter();
    }

    private static String encabezado(ListAdapter adaptador, int posicion) {
        // The row is built with no parent, so its getParent() is passed along as the header's
        // parent. Only the separator text of the header is read.
        View fila = adaptador.getView(posicion, null, null);
        View encabezado = ((StickyListHeadersAdapter) adaptador).getHeaderView(posicion, null, (ViewGroup) fila.getParent());
        return texto(encabezado, R.id.text_separador_texto);
    }

    @Test
    public void resultadosDeEquiposPorRondaConPodio() {
        // The 7 rows break down as 2 quarter-final matches at positions 0 and 1, 1 played
        // semifinal at 2, and 4 standings rows at positions 3 through 6 under the Resultados
        // header.
        ListAdapter filas = resultados("F\u00fatbol Varonil", 7);
        assertEquals("Cuartos de final", encabezado(filas, 0));
        assertEquals("2 : 1", texto(filas.getView(0, null, null), R.id.text_resultado));
        assertEquals("08/13/2016 10:00", texto(filas.getView(0, null, null), R.id.text_fecha));
        assertEquals("0 : 0", texto(filas.getView(1, null, null), R.id.text_resultado));
        // the semifinal not yet played is left out
        assertEquals("Semifinal", encabezado(filas, 2));
        assertEquals("3 : 2", texto(filas.getView(2, null, null), R.id.text_resultado));
        assertEquals("Resultados", encabezado(filas, 3));
        // The first three standings rows each use their own place field. From fourth place on, a
        // generic row shows "Lugar #N" next to the name.
        assertEquals("Toluca", texto(filas.getView(3, null, null), R.id.text_nombre_primer_lugar));
        assertEquals("Puebla", texto(filas.getView(4, null, null), R.id.text_nombre_segundo_lugar));
        assertEquals("Guadalajara", texto(filas.getView(5, null, null), R.id.text_nombre_tercer_lugar));
        assertEquals("Lugar #4", texto(filas.getView(6, null, null), R.id.text_lugar_medalla));
        assertEquals("Veracruz", texto(filas.getView(6, null, null), R.id.text_nombre_lugar));
    }

    @Test
    public void resultadosIndividualesNumeranALosCompetidores() {
        // The 7 rows here are 4 finishers at positions 0 through 3 under Final, then 3 podium rows
        // starting at position 4 under Resultados.
        ListAdapter filas = resultados("Carrera5k", 7);
        assertEquals("Final", encabezado(filas, 0));
        View primero = filas.getView(0, null, null);
        assertEquals("Lugar #1", texto(primero, R.id.text_numeroPosicion_competidor));
        assertEquals("Juan P\u00e9rez L\u00f3pez", texto(primero, R.id.text_nombre_competidor));
        // For an individual event, text_posicion_competidor holds the finishing time as hh:mm:ss.
        assertEquals("00:16:45", texto(primero, R.id.text_posicion_competidor));
        assertEquals("Lugar #4", texto(filas.getView(3, null, null), R.id.text_numeroPosicion_competidor));
        assertEquals("Resultados", encabezado(filas, 4));
        assertEquals("Juan P\u00e9rez L\u00f3pez", texto(filas.getView(4, null, null), R.id.text_nombre_primer_lugar));
    }

    @Test
    public void rondaConSusEncuentrosPasaPorUnParcel() {
        List<encuentro> encuentros = Collections.singletonList(new encuentro("Toluca", "Puebla", "Estadio", "2016-08-13", "2", "1"));
        disciplinas futbol = new disciplinas("F\u00fatbol Varonil", "", Collections.singletonList(new eliminatoria(encuentros, "Final")), 0, null);
        Parcel parcel = Parcel.obtain();
        futbol.writeToParcel(parcel, 0);
        // After writing, the Parcel's position sits at its end, so it is rewound to 0 before
        // CREATOR can read back from the start.
        parcel.setDataPosition(0);
        // The check reaches into the nested round and its match, so the nested lists must survive
        // writeToParcel and the CREATOR as well as the top-level fields.
        eliminatoria ronda = disciplinas.CREATOR.createFromParcel(parcel).getEliminatorias().get(0);
        assertEquals("Final", ronda.getNombreEliminatoria());
        assertEquals("Puebla", ronda.getEncuentros().get(0).getEquipo2());
        assertEquals("1", ronda.getEncuentros().get(0).getMarcado2());
        parcel.recycle();
    }

    @Test
    public void telefonosMuestraCadaServicio() {
        Escenario.menu(actividad, R.id.action_telefonos);
        final ListView lista = (ListView) actividad.findViewById(R.id.list_telefonos);
        Escenario.esperar(() -> lista.getAdapter().getCount() == 3);
        View fila = lista.getAdapter().getView(1, null, lista);
        assertEquals("Cruz Roja Toluca", texto(fila, R.id.text_servicio));
        // Each phone row shows the number formatted for reading and, separately, as digits only
        // for dialing.
        assertEquals("(722) 217 3333", texto(fila, R.id.text_telefonos));
        assertEquals("7222173333", texto(fila, R.id.text_marcado));
    }

    @Test
    public void ubicacionesListaLasSedesDeLaDisciplinaElegida() {
        Escenario.menu(actividad, R.id.action_ubicaciones);
        Spinner disciplinas = (Spinner) actividad.findViewById(R.id.spinner_ubicaciones);
        ListView sedes = (ListView) actividad.findViewById(R.id.list_ubicaciones);
        // The spinner lists the same four disciplines, and the venue list first shows the 2 venues
        // of the discipline selected by default.
        assertEquals(4, disciplinas.getAdapter().getCount());
        assertEquals(2, sedes.getAdapter().getCount());
        View fila = sedes.getAdapter().getView(1, null, sedes);
        assertEquals("Ciudad Deportiva Juan Fern\u00e1ndez Albarr\u00e1n", texto(fila, R.id.text_direccion_lugar));
        assertEquals("Av. Paseo Tollocan s/n, Zinacantepec, M\u00e9x.", texto(fila, R.id.text_direccion));

        disciplinas.setSelection(2);
        // setSelection only posts the selection change, so the main looper has to idle before the
        // listener can swap in the one venue of discipline 2.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, sedes.getAdapter().getCount());
        assertEquals("Boliche Bol Metepec", texto(sedes.getAdapter().getView(0, null, sedes), R.id.text_direccion_lugar));
    }

    @Test
    public void hotelTocadoMuestraSuDetalleYAtrasRegresa() {
        Escenario.menu(actividad, R.id.action_hoteles);
        final RecyclerView hoteles = (RecyclerView) actividad.findViewById(R.id.recycler_hoteles);
        Escenario.esperar(() -> hoteles.getAdapter().getItemCount() == 3);
        // A RecyclerView creates its view holders only during layout. Without this measure and
        // layout pass, findViewHolderForAdapterPosition would have no holder to return for
        // position 1.
        hoteles.measure(0, 0);
        hoteles.layout(0, 0, 480, 800);
        hoteles.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FragmentHoteles_detalle.class, Escenario.enMarco(actividad).getClass());
        assertEquals("Hotel Quinta del Rey", texto(actividad, R.id.text_hotel_nombre));
        assertEquals("Paseo Tollocan km 5, Toluca, M\u00e9x.", texto(actividad, R.id.text_hotel_direccion));

        actividad.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FragmentHoteles.class, Escenario.enMarco(actividad).getClass());
    }

    @Test
    public void notaTocadaCargaSuPagina() {
        Escenario.menu(actividad, R.id.action_notas);
        final ListView notas = (ListView) actividad.findViewById(R.id.list_notas);
        Escenario.esperar(() -> notas.getAdapter().getCount() == 2);
        View fila = notas.getAdapter().getView(1, null, notas);
        assertEquals("Toluca avanza a la final de f\u00fatbol", texto(fila, R.id.text_nota_titulo));
        // Tapping note 1 opens FragmentNotasDetalle. Robolectric's WebView loads nothing, so the
        // test reads the URL it was asked to load from the shadow.
        notas.performItemClick(fila, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FragmentNotasDetalle.class, Escenario.enMarco(actividad).getClass());
        WebView pagina = (WebView) actividad.findViewById(R.id.webViewNota);
        assertEquals("http://eventodeportivo.example/notas/futbol-semifinal.html", shadowOf(pagina).getLastLoadedUrl());
    }
}
