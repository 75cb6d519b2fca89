/*
 * Tests the refresh that JuegosService runs against a local EventServer, and the upload of a
 * finished race to that server. Every test starts its own server on a fresh copy of the data and
 * stops it in tearDown. The refresh tests fire the scheduled alarm and then count rows through the
 * JuegosContract URIs. They check that a second refresh updates rows rather than adding more, that
 * a failing or malformed feed shows its own toast while the other feeds still load, and that data
 * already stored survives later failures. The race tests set the competition window, drive a run
 * through CarreraTest, and check what the server received and what was stored.
 */
package com.meldetor.pipr8881.eventodeportivosat;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;

import com.google.firebase.iid.FirebaseInstanceId;
import com.meldetor.pipr8881.eventodeportivosat.Datos.JuegosContract;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import eventserver.EventServer;

import static com.meldetor.pipr8881.eventodeportivosat.Escenario.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The refresh from the event-server stand-in over HTTP, and the upload of a finished race.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicioTest {

    /**
     * Milliseconds in one hour: 60 × 60 × 1000 = 3,600,000.
     */
    private static final long HORA = 3600000L;
    private Application app;
    private EventServer servidor;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        servidor = Escenario.servidor();
    }

    @After
    public void tearDown() {
        servidor.stop();
    }

    private Cursor consultar(Uri uri, String seleccion, String... argumentos) {
        // An empty varargs array is turned into null, which is what ContentResolver.query takes
        // for "no selection arguments".
        return app.getContentResolver().query(uri, null, seleccion, argumentos.length == 0 ? null : argumentos, null);
    }

    private int contar(Uri uri) {
        return consultar(uri, null).getCount();
    }

    /**
     * The date table must hold exactly one row. Columns 1 and 2 are read as epoch milliseconds for
     * the start and end of the competition.
     */
    private long[] fechas() {
        Cursor c = consultar(JuegosContract.FechaCompetencia.CONTENT_URI, null);
        assertEquals(1, c.getCount());
        c.moveToFirst();
        return new long[]{c.getLong(1), c.getLong(2)};
    }

    @Test
    public void refrescoLlenaElProveedorConLoQueSirveElServidor() throws Exception {
        Escenario.refrescar();
        assertEquals(4, contar(JuegosContract.Disciplinas.CONTENT_URI));
        assertEquals(5, contar(JuegosContract.Fase.CONTENT_URI));
        assertEquals(7, contar(JuegosContract.Posiciones.CONTENT_URI));
        assertEquals(6, contar(JuegosContract.Eliminatoria.CONTENT_URI));
        assertEquals(10, contar(JuegosContract.Podium.CONTENT_URI));
        assertEquals(3, contar(JuegosContract.HotelesEntry.CONTENT_URI));
        assertEquals(3, contar(JuegosContract.Telefonos.CONTENT_URI));
        assertEquals(2, contar(JuegosContract.Notas.CONTENT_URI));

        Cursor futbol = app.getContentResolver().query(JuegosContract.Disciplinas.CONTENT_URI, JuegosContract.Disciplinas.PROJECTION,
                "disciplina=?", new String[]{"F\u00fatbol Varonil"}, null);
        futbol.moveToFirst();
        assertEquals("Partidos de eliminaci\u00f3n directa de 90 minutos.", futbol.getString(JuegosContract.Disciplinas.COL_DISCIPLINAS_DESCRIPCION));
        // Column 0 of the discipline row is its id. Venues link to disciplines through
        // id_disciplinas, so football's 2 venues are part of the 5 stored in total.
        Cursor sedes = consultar(JuegosContract.DisciplinaDirecciones.CONTENT_URI, "id_disciplinas=?", futbol.getString(0));
        assertEquals(2, sedes.getCount());
        assertEquals(5, contar(JuegosContract.DisciplinaDirecciones.CONTENT_URI));

        // The stored start is the served text parsed with the feed format in UTC, kept as epoch
        // milliseconds.
        assertEquals(Escenario.formatoFeed().parse("2026-12-01T00:00:00.000Z").getTime(), fechas()[0]);

        // a second refresh with other dates updates the one row
        Escenario.fechas(1000 * HORA, 1010 * HORA);
        // The new dates are 1000 × 3,600,000 = 3,600,000,000 ms and 1010 × 3,600,000 =
        // 3,636,000,000 ms. Written in the feed format, they must read back as those same numbers.
        App.obtenerInformacion(app);
        Escenario.refrescar();
        assertEquals(1000 * HORA, fechas()[0]);
        assertEquals(1010 * HORA, fechas()[1]);
        // The discipline count stays at 4 after the second refresh, so the rows are replaced
        // rather than added a second time.
        assertEquals(4, contar(JuegosContract.Disciplinas.CONTENT_URI));
    }

    @Test
    public void feedQueFallaMuestraSuAvisoYLosSiguientesCargan() {
        // Only the hotel feed's path is made to fail, so the test can tell whether one failing
        // feed stops the ones after it.
        servidor.fail("/encuentrodeportivo/api/ed/v1.0/hotel");
        Escenario.refrescar();
        assertEquals("Error JSON Hoteles: Fallo en url hoteles", ShadowToast.getTextOfLatestToast());
        // Exactly one toast appears, so every other feed loaded without any warning.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(0, contar(JuegosContract.HotelesEntry.CONTENT_URI));
        assertEquals(4, contar(JuegosContract.Disciplinas.CONTENT_URI));
        assertEquals(3, contar(JuegosContract.Telefonos.CONTENT_URI));
        assertEquals(2, contar(JuegosContract.Notas.CONTENT_URI));
        assertEquals(5, contar(JuegosContract.DisciplinaDirecciones.CONTENT_URI));
        // fechas() asserts there is exactly one date row, so the date feed also loaded.
        fechas();
    }

    @Test
    public void feedQueFallaDespuesConservaLoGuardado() throws Exception {
        // The first refresh stores everything. After that, three feeds are spoiled: the match feed
        // fails, the hotel file drops latitud, and the date file has no milliseconds, which the
        // feed's pattern requires.
        Escenario.refrescar();
        servidor.fail("/encuentrodeportivo/api/ed/v1.0/encuentro");
        Files.write(Escenario.datos.resolve("hotel.json"),
                "{\"datos\":[{\"nombre\":\"Hotel sin mapa\",\"direccion\":\"Toluca\"}]}".getBytes(StandardCharsets.UTF_8));
        long[] guardadas = fechas();
        Files.write(Escenario.datos.resolve("fechaCompetencias.json"),
                "{\"fechaCompetencia\":[{\"fechaInicio\":\"2016-08-14T07:00:00Z\",\"fechaFin\":\"2016-08-14T08:30:00Z\"}]}".getBytes(StandardCharsets.UTF_8));
        App.obtenerInformacion(app);
        Escenario.refrescar();
        // Each spoiled feed reports its own toast, using the wording the app gives it.
        assertTrue(ShadowToast.showedToast("Error JSON podium: Fallo en url disciplinas"));
        assertTrue(ShadowToast.showedToast("Error JSON Hoteles: No value for latitud"));
        assertTrue(ShadowToast.showedToast("Error JSON fechaCompetencia: Unparseable date: \"2016-08-14T07:00:00Z\""));
        // The rows stored by the first refresh are still there: the start date is unchanged, and
        // the round and hotel counts stay at 6 and 3.
        assertEquals(guardadas[0], fechas()[0]);
        assertEquals(4, contar(JuegosContract.Disciplinas.CONTENT_URI));
        assertEquals(6, contar(JuegosContract.Eliminatoria.CONTENT_URI));
        assertEquals(3, contar(JuegosContract.HotelesEntry.CONTENT_URI));
    }

    private ActivityRun correr(boolean diezKm) {
        LocationManager gps = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The fine-location permission is granted before the run screen opens, so ActivityRun can
        // take GPS fixes from the shadowed LocationManager.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityRun carrera = CarreraTest.abrir(gps, true);
        if (diezKm) {
            // When diezKm is true, this picks the 10 km option, and the upload then reports
            // tipoCarrera "10".
            carrera.findViewById(R.id.radio_10k).performClick();
        }
        CarreraTest.correr(carrera, gps);
        return carrera;
    }

    private static boolean registro(String inicio) {
        // The test scans Robolectric's captured log under ActivityRun.TAG for a message starting
        // with the given prefix. The upload callbacks are detected this way because they leave no
        // other trace here.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(ActivityRun.TAG)) {
            if (item.msg.startsWith(inicio)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void carreraEnLaVentanaSeEnviaYSuAvisoSeQuitaConLaRespuesta() throws Exception {
        long ahora = System.currentTimeMillis();
        // The window runs from one hour before now to one hour after, so a race finished during
        // the test falls inside it.
        Escenario.fechas(ahora - HORA, ahora + HORA);
        Escenario.refrescar();
        NotificationManager notificaciones = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        // the server refuses it: the "sending" notification goes and the user is told
        servidor.fail("/api/carreras");
        correr(false);
        // Once the error callback has logged, the notification with that id must be gone and the
        // user must get the failure toast.
        Escenario.esperar(() -> registro("onErrorResponse"));
        assertNull(shadowOf(notificaciones).getNotification(762));
        assertEquals("No se pudo enviar la carrera, queda guardada en el dispositivo.", ShadowToast.getTextOfLatestToast());

        // another server takes it: the answer removes the notification
        EventServer otro = Escenario.servidor();
        try {
            ActivityRun carrera = correr(true);
            // Inside the window, the snackbar announces an on-time race before the upload's answer
            // comes back.
            assertTrue(texto(carrera, android.support.design.R.id.snackbar_text).startsWith("Carrera en tiempo"));
            Escenario.esperar(() -> registro("onResponse"));
            assertNull(shadowOf(notificaciones).getNotification(762));
            // The received fields are checked against the last row of the Carrera table: columns 2
            // and 3 as the start and end text, and column 6 as the distance float converted with
            // String.valueOf.
            assertEquals(1, otro.getCarreras().size());
            Map<String, String> recibida = otro.getCarreras().get(0);
            assertEquals("10", recibida.get("tipoCarrera"));
            assertEquals(FirebaseInstanceId.getInstance().getToken(), recibida.get("token"));
            Cursor fila = consultar(JuegosContract.Carrera.CONTENT_URI, null);
            fila.moveToLast();
            assertEquals(fila.getString(2), recibida.get("fechaInicioCarrera"));
            assertEquals(fila.getString(3), recibida.get("fechaFinCarrera"));
            assertEquals(String.valueOf(fila.getFloat(6)), recibida.get("distancia"));
        } finally {
            // The second server is stopped in finally, so a failed assertion does not leave it
            // running. tearDown stops only the first one.
            otro.stop();
        }
    }

    @Test
    public void carreraFueraDeLaVentanaSoloSeGuarda() throws Exception {
        long ahora = System.currentTimeMillis();
        // The window closed one hour ago, so the race ends outside it.
        Escenario.fechas(ahora - 3 * HORA, ahora - HORA);
        Escenario.refrescar();
        ActivityRun carrera = correr(false);
        assertEquals("Carrera fuera de tiempo, guardando carrera en el dispositivo.",
                texto(carrera, android.support.design.R.id.snackbar_text));
        // The sleep and the idle give any upload time to go out and any callback time to run, so
        // that the absence of a received race and of both callbacks carries meaning.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(servidor.getCarreras().isEmpty());
        assertFalse(registro("onResponse") || registro("onErrorResponse"));
        Cursor fila = consultar(JuegosContract.Carrera.CONTENT_URI, null);
        fila.moveToLast();
        // The race is still saved on the device, and its column 3, the end date, is filled in.
        assertFalse(fila.isNull(3));
    }
}
