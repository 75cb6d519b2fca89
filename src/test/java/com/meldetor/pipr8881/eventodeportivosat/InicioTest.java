package com.meldetor.pipr8881.eventodeportivosat;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.meldetor.pipr8881.eventodeportivosat.service.JuegosService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InicioTest {

    @Test
    public void primerInicioProgramaElRefrescoYSuscribeSoloUnaVez() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarmas = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        assertEquals(1, alarmas.getScheduledAlarms().size());
        // The alarm's PendingIntent keeps the intent it will broadcast, and Robolectric exposes it
        // as the saved intent, so its component names the receiver the alarm will reach.
        Intent alarma = shadowOf(alarmas.peekNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(JuegosService.AlarmReceiver.class.getName(), alarma.getComponent().getClassName());
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("todos"));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("firstTime2", false));

        // This calls onCreate a second time to act as a later start. The alarm count must stay at
        // 1, so a repeated start must not stack a second refresh alarm.
        app.onCreate();
        assertEquals(1, alarmas.getScheduledAlarms().size());
    }

    @Test
    public void lanzadorMuestraElProgramaYSuMenuAbreCadaPantalla() {
        Application app = RuntimeEnvironment.getApplication();
        Intent lanzador = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() drives the activity through create, start and resume and makes it visible, so
        // the home fragment is already in the frame when the checks run.
        ActivityMain actividad = (ActivityMain) Robolectric.buildActivity(ActivityMain.class, lanzador).setup().get();
        assertEquals(ActivityMain.class.getName(), lanzador.getComponent().getClassName());

        assertTrue(Escenario.enMarco(actividad) instanceof FragmentHome);
        ListView programa = (ListView) actividad.findViewById(R.id.list_noticias);
        // No refresh has run in this class, so these 19 rows come from data the app has without
        // the server.
        assertEquals(19, programa.getAdapter().getCount());
        // Position 0 is the date row and position 2 is the venue row, and each row is expected in
        // its own color.
        TextView fecha = (TextView) programa.getAdapter().getView(0, null, programa);
        TextView sede = (TextView) programa.getAdapter().getView(2, null, programa);
        assertEquals("12 de agosto", fecha.getText().toString());
        assertEquals(ContextCompat.getColor(app, R.color.ColorPrimary), fecha.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(app, R.color.fechaEncuentroBackground), sede.getCurrentTextColor());

        // The ids array and the pantallas array are parallel: tapping ids[i] must put pantallas[i]
        // in the frame. Inicio comes last, so the run ends back on the home screen.
        int[] ids = {R.id.action_eventos, R.id.action_resultados, R.id.action_ubicaciones, R.id.action_hoteles,
                R.id.action_notas, R.id.action_telefonos, R.id.action_inicio};
        Class<?>[] pantallas = {FragmentEventos.class, FragmentResultados.class, FragmentUbicaciones.class,
                FragmentHoteles.class, FragmentNotas.class, FragmentTelefonos.class, FragmentHome.class};
        for (int i = 0; i < ids.length; i++) {
            Escenario.menu(actividad, ids[i]);
            assertEquals(pantallas[i], Escenario.enMarco(actividad).getClass());
            if (ids[i] == R.id.action_resultados) {
                // nothing refreshed yet: Resultados says the data is still loading
                assertEquals(app.getString(R.string.info_carga_informacion), ShadowToast.getTextOfLatestToast());
            }
        }
        // Carrera is not a fragment. It starts ActivityRun, and the test reads that start from the
        // shadow's queue of started activities.
        Escenario.menu(actividad, R.id.action_carrera);
        assertEquals(ActivityRun.class.getName(), shadowOf(actividad).getNextStartedActivity().getComponent().getClassName());
    }
}
