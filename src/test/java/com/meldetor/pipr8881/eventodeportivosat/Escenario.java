package com.meldetor.pipr8881.eventodeportivosat;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.meldetor.pipr8881.eventodeportivosat.service.JuegosService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import eventserver.EventServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: the event-server stand-in on this machine, the refresh fired as the system fires
 * it, and waiting for work that other threads deliver to the main looper.
 */
final class Escenario {

    /** The data folder of the last stand-in started. */
    static Path datos;

    private Escenario() {
    }

    /** Starts the stand-in on a copy of the shipped data, and points the app at it. */
    static EventServer servidor() throws IOException {
        datos = Files.createTempDirectory("datos");
        try (Stream<Path> archivos = Files.list(Paths.get("stubs/server/data"))) {
            for (Path archivo : (Iterable<Path>) archivos::iterator) {
                Files.copy(archivo, datos.resolve(archivo.getFileName()));
            }
        }
        EventServer servidor = new EventServer(0, datos);
        servidor.start();
        System.setProperty("eventodeportivo.server", servidor.getAddress());
        return servidor;
    }

    /** The feed's date format: UTC, with milliseconds. */
    static SimpleDateFormat formatoFeed() {
        SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        formato.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formato;
    }

    /** Writes the competition window into the server's data, in the feed's format. */
    static void fechas(long inicio, long fin) throws IOException {
        SimpleDateFormat formato = formatoFeed();
        String json = "{\"fechaCompetencia\":[{\"fechaInicio\":\"" + formato.format(new Date(inicio))
                + "\",\"fechaFin\":\"" + formato.format(new Date(fin)) + "\"}]}";
        Files.write(datos.resolve("fechaCompetencias.json"), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Fires the refresh alarm that App scheduled, as the system would, and runs the service it starts. */
    static void refrescar() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarmas = shadowOf((AlarmManager) app.getSystemService(android.content.Context.ALARM_SERVICE));
        alarmas.fireAlarm(alarmas.peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
        Intent servicio = shadowOf(app).getNextStartedService();
        assertEquals(JuegosService.class.getName(), servicio.getComponent().getClassName());
        final JuegosService juegos = Robolectric.buildService(JuegosService.class, servicio).create().startCommand(0, 1).get();
        // IntentService runs the refresh on its own worker thread and stops itself when done
        esperar(() -> shadowOf(juegos).isStoppedBySelf());
        // the service's toasts are posted to the main looper
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static void esperar(BooleanSupplier condicion) {
        long limite = System.nanoTime() + 10_000_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condicion.getAsBoolean()) {
                return;
            }
            assertTrue("tiempo agotado", System.nanoTime() < limite);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Chooses a menu item of the launcher screen, as a tap would. */
    static void menu(ActivityMain actividad, int id) {
        menu(actividad, R.id.toolbar, id);
    }

    /** Chooses an item of the menu on that toolbar, as a tap would. */
    static void menu(AppCompatActivity actividad, int barra, int id) {
        MenuItem item = ((Toolbar) actividad.findViewById(barra)).getMenu().findItem(id);
        actividad.onOptionsItemSelected(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the TextView with that id inside the view. */
    static String texto(View vista, int id) {
        return ((TextView) vista.findViewById(id)).getText().toString();
    }

    /** The text of the TextView with that id on the activity's screen. */
    static String texto(Activity actividad, int id) {
        return texto(actividad.getWindow().getDecorView(), id);
    }

    static Fragment enMarco(ActivityMain actividad) {
        return actividad.getSupportFragmentManager().findFragmentById(R.id.frame);
    }
}
