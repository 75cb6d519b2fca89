package com.meldetor.pipr8881.eventodeportivosat;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import com.meldetor.pipr8881.eventodeportivosat.Datos.JuegosContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import eventserver.EventServer;

/**
 * The app's start, as a phone would start it, under Robolectric (the host here): the event-server
 * stand-in on this machine, App on a first start, the launcher activity from its launcher intent,
 * and the refresh alarm fired as the system fires it. Run with: mvn -B -ntp test -Dtest=Arranque
 */
@RunWith(RobolectricTestRunner.class)
public class Arranque {

    @Test
    public void iniciar() throws Exception {
        EventServer servidor = Escenario.servidor();
        Application app = RuntimeEnvironment.getApplication();
        Intent lanzador = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityMain actividad = Robolectric.buildActivity(ActivityMain.class, lanzador).setup().get();
        Escenario.refrescar();

        System.out.println("== " + ((Toolbar) actividad.findViewById(R.id.toolbar)).getTitle());
        ListView programa = (ListView) actividad.findViewById(R.id.list_noticias);
        for (int i = 0; i < programa.getAdapter().getCount(); i++) {
            System.out.println("  " + ((TextView) programa.getAdapter().getView(i, null, programa)).getText());
        }
        int disciplinas = app.getContentResolver().query(JuegosContract.Disciplinas.CONTENT_URI, null, null, null, null).getCount();
        System.out.println("== Disciplinas guardadas por el refresco desde " + servidor.getAddress() + ": " + disciplinas);
        servidor.stop();
    }
}
