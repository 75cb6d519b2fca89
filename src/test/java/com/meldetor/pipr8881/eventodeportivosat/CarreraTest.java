/*
 * Drives ActivityRun under Robolectric with a simulated GPS provider and checks what a race leaves
 * behind: button states, the ongoing notification, the distance and speed labels, the map, and the
 * rows written to the content provider. setUp grants fine location and fetches the shadowed
 * LocationManager. abrir opens the screen with the provider on or off, and correr plays a whole
 * race of three fixes. Other tests cover recreation and leaving mid-race, the dialog shown when
 * GPS is off, and the history screen reading stored races.
 */
package com.meldetor.pipr8881.eventodeportivosat;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.meldetor.pipr8881.eventodeportivosat.Datos.JuegosContract;
import com.meldetor.pipr8881.eventodeportivosat.Datos.JuegosDbHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;

import static com.meldetor.pipr8881.eventodeportivosat.Escenario.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CarreraTest {

    private Application app;
    private LocationManager gps;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Granted before any activity is built so the race screen's location requests are allowed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        gps = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    }

    static ActivityRun abrir(LocationManager gps, boolean encendido) {
        // The provider state is set before setup because the screen checks it while starting, as
        // gpsApagadoOfreceActivarloYNoSale shows with its dialog.
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, encendido);
        return Robolectric.buildActivity(ActivityRun.class).setup().get();
    }

    /** Starts a race, gives the GPS three fixes about 100 m apart at 2.5, 3 and 3.5 m/s, and stops it. */
    static void correr(ActivityRun carrera, LocationManager gps) {
        carrera.findViewById(R.id.fab_run).performClick();
        // Runs pending main-thread work so the race has really started before the fixes arrive.
        shadowOf(Looper.getMainLooper()).idle();
        float[] velocidades = {2.5f, 3.0f, 3.5f};
        for (int i = 0; i < 3; i++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            // Each fix is 0.0009 degrees of latitude, about 100 m, north of the previous one, so
            // the two legs give about 199 m. Its time and elapsed realtime both advance 10 s per
            // fix.
            fix.setLatitude(19.29 + i * 0.0009);
            fix.setLongitude(-99.65);
            fix.setSpeed(velocidades[i]);
            fix.setTime(System.currentTimeMillis() + i * 10000L);
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos() + i * 10_000_000_000L);
            shadowOf(gps).simulateLocation(fix);
        }
        shadowOf(Looper.getMainLooper()).idle();
        carrera.findViewById(R.id.fab_run).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts rows straight from the database, bypassing the provider; a condition of "1" counts
     * every row.
     */
    private int contar(String tabla, String condicion, String... valores) {
        Cursor c = new JuegosDbHelper(app).getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + tabla + " WHERE " + condicion, valores);
        c.moveToFirst();
        return c.getInt(0);
    }

    @Test
    public void carreraGuardaSuRecorridoYMuestraDistanciaYVelocidad() {
        ActivityRun carrera = abrir(gps, true);
        NotificationManager notificaciones = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // This first click starts a race. While it runs, the distance choice is disabled and
        // notification 762 is ongoing, and the next click stops it with no fixes.
        carrera.findViewById(R.id.fab_run).performClick();
        assertFalse(carrera.findViewById(R.id.radio_5k).isEnabled());
        assertTrue((shadowOf(notificaciones).getNotification(762).flags & android.app.Notification.FLAG_ONGOING_EVENT) != 0);
        carrera.findViewById(R.id.fab_run).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        correr(carrera, gps);
        // 199.25 m is shown as 0.20 KM. The mean of 2.5, 3 and 3.5 m/s is 3 m/s, and 3 times 3.6
        // gives 10.80 KM/H.
        assertEquals("0.20 KM", texto(carrera, R.id.lblDistancia));
        assertEquals("10.80 KM/H", texto(carrera, R.id.lblVelocidad));
        assertTrue(carrera.findViewById(R.id.radio_5k).isEnabled());
        assertNull(shadowOf(notificaciones).getNotification(762));
        assertEquals("Carrera fuera de tiempo, guardando carrera en el dispositivo.",
                texto(carrera, android.support.design.R.id.snackbar_text));

        // A one-slot array lets the callback hand the map out; the callback only runs once the
        // looper is idled.
        final GoogleMap[] mapa = new GoogleMap[1];
        ((MapView) carrera.findViewById(R.id.map_run)).getMapAsync(m -> mapa[0] = m);
        shadowOf(Looper.getMainLooper()).idle();
        // The second marker sits at the last fix, 19.29 plus 2 times 0.0009, while the camera
        // targets the middle fix at 19.2909 with zoom 21.
        assertEquals("Inicio", mapa[0].getMarkers().get(0).getTitle());
        assertEquals(19.2918, mapa[0].getMarkers().get(1).getPosition().latitude, 1e-9);
        assertEquals(3, mapa[0].getPolylines().get(0).getPoints().size());
        assertEquals(19.2909, mapa[0].getCameraUpdate().getTarget().latitude, 1e-9);
        assertEquals(21f, mapa[0].getCameraUpdate().getZoom(), 0f);

        // the first race had no fixes: it keeps only its token and start time
        Cursor filas = app.getContentResolver().query(JuegosContract.Carrera.CONTENT_URI, JuegosContract.Carrera.PROJECTION, null, null, "_id");
        assertEquals(2, filas.getCount());
        filas.moveToFirst();
        assertTrue(filas.isNull(JuegosContract.Carrera.COL_CARRERA_FECHA_FIN_));
        filas.moveToLast();
        assertEquals(FirebaseInstanceId.getInstance().getToken(), filas.getString(JuegosContract.Carrera.COL_CARRERA_TOKEN));
        assertFalse(filas.isNull(JuegosContract.Carrera.COL_CARRERA_FECHA_FIN_));
        assertEquals(199.25, filas.getDouble(JuegosContract.Carrera.COL_DISTANCIA), 0.5);
        // the mean of the fixes' speeds in m/s, not their sum
        assertEquals(3.0, filas.getDouble(JuegosContract.Carrera.COL_VELOCIDAD), 1e-6);
        int idCarrera = filas.getInt(0);
        // All three fixes are stored, and each is linked to this race through CarreraRelacion.
        assertEquals(3, contar("CarreraUbicaciones", "1"));
        assertEquals(3, contar("CarreraRelacion", "id_carrera = ? AND id_carrera_ubicaciones IN (SELECT _id FROM CarreraUbicaciones)",
                String.valueOf(idCarrera)));
    }

    @Test
    public void carreraEnUnaActividadRecreadaYSuCierreAlSalir() {
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ActivityController<ActivityRun> control = Robolectric.buildActivity(ActivityRun.class).setup();
        // Recreated before starting, so the race must work on the new activity instance.
        control.recreate();
        NotificationManager notificaciones = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        control.get().findViewById(R.id.fab_run).performClick();
        assertNotNull(shadowOf(notificaciones).getNotification(762));
        // Exactly one location listener is registered while a race runs.
        assertEquals(1, shadowOf(gps).getLocationUpdateListeners().size());

        // leaving mid-race stops the GPS and takes the ongoing notification away
        control.pause().stop().destroy();
        assertNull(shadowOf(notificaciones).getNotification(762));
        assertTrue(shadowOf(gps).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void gpsApagadoOfreceActivarloYNoSale() {
        ActivityRun carrera = abrir(gps, false);
        AlertDialog dialogo = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialogo.isShowing());
        // Accepting the dialog should open the system location settings.
        dialogo.getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(carrera).getNextStartedActivity().getAction());

        // A second screen is opened with GPS still off to test declining the dialog.
        carrera = abrir(gps, false);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Se necesita tener el gps habilitado para participar en la carrera", ShadowToast.getTextOfLatestToast());
        assertTrue(carrera.isFinishing());
    }

    @Test
    public void sesionesMuestraLasFechasYCadaCarreraGuardada() throws Exception {
        // Dates are stored as epoch milliseconds parsed with this local-time format, and the
        // expected label is formatted from the same instant, so the check doesn't depend on the
        // time zone.
        SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        ContentValues fechas = new ContentValues();
        fechas.put("fechaInicio", formato.parse("2016-08-14 07:00").getTime());
        fechas.put("fechaFin", formato.parse("2016-08-14 08:30").getTime());
        app.getContentResolver().insert(JuegosContract.FechaCompetencia.CONTENT_URI, fechas);
        ContentValues registro = new ContentValues();
        registro.put("token", "t");
        registro.put("fechaInicioCarrera", formato.parse("2016-08-14 07:05").getTime());
        // 1625000 is expected back as 1625 in the row, and 5230.0 as 5.
        registro.put("tiempo", 1625000);
        registro.put("distancia", 5230.0);
        app.getContentResolver().insert(JuegosContract.Carrera.CONTENT_URI, registro);

        ActivityRun carrera = abrir(gps, true);
        Escenario.menu(carrera, R.id.toolbar_run, R.id.action_run_sesiones);
        Intent sesiones = shadowOf(carrera).getNextStartedActivity();
        ActivityRunHistory historial = Robolectric.buildActivity(ActivityRunHistory.class, sesiones).setup().get();
        assertEquals(new SimpleDateFormat("dd/MMM/yy hh:mm a").format(formato.parse("2016-08-14 07:00")),
                texto(historial, R.id.lblFechaInicioInfo));
        ListView carreras = (ListView) historial.findViewById(R.id.listView_history);
        // The list holds exactly the one race inserted above.
        assertEquals(1, carreras.getAdapter().getCount());
        android.view.View fila = carreras.getAdapter().getView(0, null, carreras);
        assertEquals("1625", texto(fila, R.id.textView_history_tiempo));
        assertEquals("5", texto(fila, R.id.textView_history_distancia));
    }
}
