package com.meldetor.pipr8881.eventodeportivosat;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.firebase.messaging.FirebaseMessaging;
import com.meldetor.pipr8881.eventodeportivosat.service.JuegosService;

public class App extends Application {

    private static boolean sFirstRun = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // The notes' SimpleDraweeView needs Fresco before any layout holding it is inflated.
        Fresco.initialize(this);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing key reads as false, so a fresh install takes this branch; the flag is written
        // only after the work is queued, and apply stores it asynchronously.
        if(!prefs.getBoolean("firstTime2", false)) {
            obtenerInformacion(this);
            Log.d("app", "obtenerDatos app");
            FirebaseMessaging.getInstance().subscribeToTopic("todos");

            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("firstTime2", true);
            editor.apply();
        }
    }

    public static void obtenerInformacion(Context context){
        // Programa una alarma inmediata que dispara JuegosService.AlarmReceiver para obtener los datos

            Intent in = new Intent(context, JuegosService.AlarmReceiver.class);
            // Request code 0 with FLAG_ONE_SHOT means this PendingIntent can be sent only once.
            PendingIntent pi = PendingIntent.getBroadcast(context, 0, in, PendingIntent.FLAG_ONE_SHOT);
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // RTC_WAKEUP at the current wall-clock time fires at once and may wake the device to
            // deliver the broadcast.
            am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), pi);

    }
}
