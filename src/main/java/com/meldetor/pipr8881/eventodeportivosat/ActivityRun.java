/*
 * Runs a timed race session driven by one floating button that toggles between start and stop. On
 * start it locks the distance choice, posts an ongoing notification, inserts a race row to get its
 * id, starts the fragment's chronometer and collects GPS fixes into a list. On stop it halts
 * tracking and the chronometer, then, once the fragment's map is ready, draws the route, computes
 * distance and mean speed and calls terminarCarrera. terminarCarrera updates the race row, stores
 * every fix and posts the result to a server only inside the competition window that obtenerFechas
 * loads in onStart. The flag modoCarrera decides which branch the button takes and whether
 * onDestroy must shut tracking down.
 */
package com.meldetor.pipr8881.eventodeportivosat;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Chronometer;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.firebase.iid.FirebaseInstanceId;
import com.meldetor.pipr8881.eventodeportivosat.Clases.Utilerias;
import com.meldetor.pipr8881.eventodeportivosat.Datos.JuegosContract;

import fr.quentinklein.slt.LocationTracker;
import fr.quentinklein.slt.TrackerSettings;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityRun extends AppCompatActivity {

    public static final String TAG = ActivityRun.class.getSimpleName();
    //FRAGMENT
    private Fragment fragmentRun;
    private FragmentTransaction fragmentTransaction;
    /**
     * Either the fragment created in onCreate or the one the fragment manager restored; the click
     * handler reaches the fragment manager through it.
     */
    private ActivityRunFragment activityRunFragment;

    //VARIABLES
    private Toolbar mToolbar;
    private MapView mapView;
    private GoogleMap map;
    private LocationTracker tracker;
    private Chronometer chronometerFragment;
    /**
     * True between a start press and the next stop press. The button handler, the tracker timeout
     * and onDestroy all branch on it.
     */
    private boolean modoCarrera = false;
    private Notification notificacion, notificacionTerminaCarrera;
    private NotificationManager notificationManager;
    /**
     * Both ids are 762, so the "sending" notification occupies the same slot as the race
     * notification, and cancelling either id removes whichever one is showing.
     */
    private int notificationID = 762, notificationTerminaCarreraID = 762;
    /**
     * Replaced by a new list on every start and filled in arrival order by the tracker callback,
     * so index 0 is the first fix and the last index is the final one.
     */
    private ArrayList<Location> arrLocations;
    /**
     * Read once when the activity is constructed; stored with the race row and sent as the "token"
     * parameter.
     */
    private String tokenFirebase = FirebaseInstanceId.getInstance().getToken();
    /**
     * fInicio is set by iniciarCarrera. The competition window dates stay null until obtenerFechas
     * finds a row.
     */
    private Date fInicio, fechaCarreraInicio, fechaCarreraFin;
    /**
     * Primary key of the race row created at start, used when the race is completed.
     */
    private int idCarrera;
    /**
     * Kept so onDestroy can dismiss the GPS dialog if it is still showing.
     */
    AlertDialog alert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run);
        // Installs the toolbar as the support action bar, which the next lines then configure.
        setUpToolbar();
        //bloqueamos la vertical
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //habilitamos el boton regresar en la appbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        final FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab_run);
        // modoCarrera is false on a new instance, so the button starts with the run icon.
        if (!modoCarrera)
            fab.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_directions_run_black_24dp));
        assert fab != null;
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The fragment's views live in this activity's hierarchy, so each lookup below
                // goes through fragmentRun.getActivity().findViewById.
                fragmentRun = activityRunFragment.getFragmentManager().findFragmentByTag("FRAGMENT_RUN");
                if (!modoCarrera) {
                    // Disables every distance radio button so the choice can't change mid-race;
                    // onMapReady re-enables them after stop.
                    RadioGroup radioGroup = (RadioGroup) fragmentRun.getActivity().findViewById(R.id.radioGroup_Carrera);
                    for (int i = 0; i < radioGroup.getChildCount(); i++) {
                        radioGroup.getChildAt(i).setEnabled(false);
                    }
                    fab.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_stop_black_24dp));
                    fab.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.fabRojo)));
                    modoCarrera = true;
                    // Tapping the notification brings this activity back to the front.
                    Intent notificationIntent = new Intent(getApplicationContext(), ActivityRun.class);
                    notificationIntent.setAction(Intent.ACTION_MAIN);
                    notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                    notificationIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    // Request code 0 and no flags; the content intent is the only action the
                    // notification carries.
                    PendingIntent pending = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, 0);
                    notificacion = new NotificationCompat.Builder(getApplicationContext())
                            .setSmallIcon(R.mipmap.ic_launcher_v)
                            .setContentTitle("Carrera")
                            .setUsesChronometer(true)
                            .setContentText("Participando en la carrera")
                            .setOngoing(true)
                            .setAutoCancel(true)
                            .setContentIntent(pending).build();

                    notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(notificationID, notificacion);
                    // Inserts the race row now, so the row exists even if the race is never
                    // stopped.
                    idCarrera = iniciarCarrera();
                    chronometerFragment = (Chronometer) fragmentRun.getActivity().findViewById(R.id.chronometer);
                    // The base is set to the current elapsed realtime; the stop branch derives the
                    // elapsed ms as elapsedRealtime() minus this base.
                    chronometerFragment.setBase(SystemClock.elapsedRealtime());
                    chronometerFragment.start();
                    arrLocations = new ArrayList<>();

                    try {
                        // GPS only, no network or passive provider, asking for an update every
                        // 5000 ms.
                        tracker = new LocationTracker(getApplicationContext(), new TrackerSettings()
                                .setUseGPS(true)
                                .setUseNetwork(false)
                                .setUsePassive(false)
                                .setTimeBetweenUpdates(5000)) {
                            @Override
                            public void onLocationFound(@NonNull Location location) {
                                Log.d(TAG, "onLocationFound:" + location);
                                // Every reported fix is kept; the list feeds the map, the distance
                                // and speed sums, and the stored location rows.
                                arrLocations.add(location);
                            }

                            @Override
                            public void onProviderEnabled(@NonNull String s) {
                                Log.d(TAG, "onProviderEnabled");
                                super.onProviderEnabled(s);
                            }

                            @Override
                            public void onProviderDisabled(@NonNull String s) {
                                Log.d(TAG, "onProviderDisabled");
                                super.onProviderDisabled(s);
                            }

                            @Override
                            public void onTimeout() {
                                // si seguimos en carrera volvemos a escuchar el GPS
                                if (modoCarrera)
                                    tracker.startListening();
                                Log.d(TAG, "onTimeout");
                            }
                        };
                        tracker.startListening();
                    } catch (SecurityException ex) {
                        Log.d(TAG, "seguridad: " + ex.getLocalizedMessage());
                    }

                } else {
                    // Stop branch: resets the button to its run look and colour before the results
                    // are built.
                    fab.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_directions_run_black_24dp));
                    fab.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.ColorAccent)));
                    modoCarrera = false;
                    tracker.stopListening();
                    notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.cancel(notificationID);
                    chronometerFragment = (Chronometer) fragmentRun.getActivity().findViewById(R.id.chronometer);
                    chronometerFragment.stop();

                    // Results are drawn and saved only after the map is ready, so all work after
                    // stopping runs inside this callback.
                    mapView = (MapView) fragmentRun.getActivity().findViewById(R.id.map_run);
                    mapView.getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap googleMap) {
                            map = googleMap;
                            RadioGroup radioGroup = (RadioGroup) fragmentRun.getActivity().findViewById(R.id.radioGroup_Carrera);
                            for (int i = 0; i < radioGroup.getChildCount(); i++)
                                radioGroup.getChildAt(i).setEnabled(true);
                            // With no fixes nothing is drawn and terminarCarrera is not called, so
                            // the race row keeps only its start data.
                            if (arrLocations.size() > 0) {
                                // Clears markers and lines left from an earlier race on the same
                                // map.
                                map.clear();
                                map.addMarker(new MarkerOptions().title("Inicio").position(new LatLng(arrLocations.get(0).getLatitude(), arrLocations.get(0).getLongitude())).icon(BitmapDescriptorFactory.fromResource(R.drawable.mini_logo_24dp)));
                                map.addMarker(new MarkerOptions().title("Final").position(new LatLng(arrLocations.get(arrLocations.size() - 1).getLatitude(), arrLocations.get(arrLocations.size() - 1).getLongitude())).icon(BitmapDescriptorFactory.fromResource(R.drawable.mini_logo_24dp)));
                                PolylineOptions polylineOptions = new PolylineOptions();
                                // ARGB colour string: the leading CC byte makes the line partly
                                // transparent.
                                polylineOptions.color(Color.parseColor("#CC0000FF"));
                                polylineOptions.width(6f);
                                polylineOptions.visible(true);
                                // distancia is the sum of straight-line gaps between consecutive
                                // fixes, in metres. velocidad is the sum of each fix's speed in
                                // m/s, averaged below.
                                float distancia = 0, velocidad = 0;
                                // Distance runs over pairs i and i+1, so n fixes give n−1 gaps,
                                // while the speed sum covers all n fixes.
                                for (int i = 0; i < arrLocations.size(); i++) {
                                    polylineOptions.add(new LatLng(arrLocations.get(i).getLatitude(), arrLocations.get(i).getLongitude()));
                                    if (i + 1 < arrLocations.size()) {
                                        distancia += arrLocations.get(i).distanceTo(arrLocations.get(i + 1));
                                    }
                                    velocidad += arrLocations.get(i).getSpeed();
                                }
                                map.addPolyline(polylineOptions);

                                TextView txtDistancia = (TextView) fragmentRun.getActivity().findViewById(R.id.lblDistancia);
                                TextView txtVelocidad = (TextView) fragmentRun.getActivity().findViewById(R.id.lblVelocidad);
                                // Metres to kilometres: 2350 m is passed as 2.35 into the
                                // distancia_value format string.
                                txtDistancia.setText(String.format(getResources().getString(R.string.distancia_value), (distancia / 1000)));
                                if (arrLocations.size() > 0) {
                                    // Mean m/s converted to km/h: speeds summing to 25 over 10
                                    // fixes give 2.5 m/s, 2.5 × 3600 / 1000 = 9.00 KM/H.
                                    txtVelocidad.setText(String.format("%.2f KM/H", (((velocidad / arrLocations.size()) * 3600 / 1000))));
                                } else {
                                    txtVelocidad.setText("0.0 KM/H");
                                }

                                // Middle fix index for centring the camera: 7 fixes give 3, 1 fix
                                // gives 0. The camera zooms to level 21.
                                double medio = Math.floor(arrLocations.size() / 2);
                                map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(arrLocations.get((int) medio).getLatitude(), arrLocations.get((int) medio).getLongitude()), 21));
                                // The checked button's label decides the race type passed to
                                // terminarCarrera.
                                RadioButton radioButton = (RadioButton) fragmentRun.getActivity().findViewById(radioGroup.getCheckedRadioButtonId());
                                chronometerFragment = (Chronometer) fragmentRun.getActivity().findViewById(R.id.chronometer);
                                // tiempo is elapsed ms since the chronometer base. velocidad is
                                // passed as the mean in m/s. Any label other than exactly "5 KM"
                                // is sent as "10".
                                terminarCarrera(idCarrera, arrLocations, v, SystemClock.elapsedRealtime() - chronometerFragment.getBase(), distancia, velocidad / arrLocations.size(), "5 KM".equals(radioButton.getText().toString()) ? "5" : "10");
                            }
                        }
                    });

                    // Runs right after the map request, before onMapReady fires.
                    Log.d(TAG, "arreglo de ubicaciones" + arrLocations.size());

                }
                chronometerFragment = (Chronometer) fragmentRun.getActivity().findViewById(R.id.chronometer);
            }
        });

        //si es la primera vez que entramos a la actividad hacemos visible el fragment
        ActivityRunFragment runFragment = (ActivityRunFragment) getSupportFragmentManager().findFragmentById(R.id.frame_run);
        // On recreation the fragment manager restores the fragment, so it is reused instead of
        // adding a second copy under the same tag.
        if (runFragment == null) {
            //create an instance of the fragment
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            activityRunFragment = new ActivityRunFragment();
            fragmentTransaction.add(R.id.frame_run, activityRunFragment, "FRAGMENT_RUN");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.commit();
        } else {
            activityRunFragment = runFragment;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back from the location settings screen checks the GPS
        // again.
        final LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (alert != null)
            alert = null;
        // Without GPS the user is sent to the location settings or, on "No", back out of the
        // activity. The competition dates are loaded only when GPS is on.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // setCancelable(false) makes the user pick Si or No.
            builder.setMessage("GPS deshabilitado, habilitarlo?").setCancelable(false).setPositiveButton("Si", new DialogInterface.OnClickListener() {
                public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                    final Intent IntentGPS = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(IntentGPS);
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Toast.makeText(ActivityRun.this, "Se necesita tener el gps habilitado para participar en la carrera", Toast.LENGTH_LONG).show();
                    onBackPressed();
                }
            });
            alert = builder.create();
            alert.show();
        } else {
            obtenerFechas();
        }
    }

    @Override
    protected void onStop() {
        Log.d(TAG, "onStop: activityRun");
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy: activityRun");
        if (alert != null)
            alert.dismiss();
        // Leaving mid-race ends the race: the GPS stops and the ongoing notification goes.
        if (modoCarrera) {
            tracker.stopListening();
            notificationManager.cancel(notificationID);
        }
        super.onDestroy();
    }

    /**
     * Sets the title only if the layout contains the toolbar; otherwise no support action bar is
     * set here.
     */
    private void setUpToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar_run);
        if (mToolbar != null) {
            mToolbar.setTitle("Carrera Toluca 2016");
            setSupportActionBar(mToolbar);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_activity_run, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sesiones abre el historial; cualquier otra opcion regresa
        Intent historySesion;
        // The history item opens ActivityRunHistory; any other item, including the up arrow,
        // leaves through onBackPressed.
        switch (item.getItemId()) {
            case R.id.action_run_sesiones:
                historySesion = new Intent(this, ActivityRunHistory.class);
                startActivity(historySesion);
                break;
            default:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private int iniciarCarrera() {
        // Stores the Firebase token and the start time in ms. The new row id comes from the
        // returned Uri through the contract helper, and Integer.parseInt throws
        // NumberFormatException if that segment is not numeric.
        ContentValues carreraValues = new ContentValues();
        fInicio = new Date(System.currentTimeMillis());
        carreraValues.put("token", this.tokenFirebase);
        carreraValues.put("fechaInicioCarrera", fInicio.getTime());
        // insert the new row, returning the primary key value of the new row
        final Uri c = getApplicationContext().getContentResolver().insert(JuegosContract.Carrera.CONTENT_URI, carreraValues);
        return Integer.parseInt(JuegosContract.Carrera.getCarreraIdFromUri(c));
    }

    /**
     * Completes the race row selected by _id. It stores end time, tiempo in ms, mean speed in m/s
     * and distance in metres. Each fix gets its own location row plus a relation row linking it to
     * the race.
     */
    private void terminarCarrera(final int idC, final ArrayList<Location> arL, View v, final long tiempo, final float distancia, final float velocidad, final String tipo) {
        ContentValues updateCarreraFecha = new ContentValues();
        final Date fFin = new Date(System.currentTimeMillis());
        updateCarreraFecha.put("fechaFinCarrera", fFin.getTime());
        updateCarreraFecha.put("tiempo", tiempo);
        updateCarreraFecha.put("velocidad", velocidad);
        updateCarreraFecha.put("distancia", distancia);

        // Only the row whose _id equals idC is updated.
        getApplicationContext().getContentResolver().update(JuegosContract.Carrera.CONTENT_URI, updateCarreraFecha, "_id = ?", new String[]{String.valueOf(idC)});

        // For each fix, one location row is inserted; its id from the returned Uri is then linked
        // to the race in a relation row.
        for (Location location : arL) {
            ContentValues carreraUbicacionesValues = new ContentValues();
            carreraUbicacionesValues.put("latitud", location.getLatitude());
            carreraUbicacionesValues.put("longitud", location.getLongitude());
            final Uri c = getApplicationContext().getContentResolver().insert(JuegosContract.CarreraUbicaciones.CONTENT_URI, carreraUbicacionesValues);
            final String cuId = JuegosContract.CarreraUbicaciones.getCarreraUbicacionesIdFromUri(c);

            ContentValues carreraRelacionValues = new ContentValues();
            // Uses the idCarrera field, which holds the same value the click handler passes as
            // idC.
            carreraRelacionValues.put("id_carrera", idCarrera);
            carreraRelacionValues.put("id_carrera_ubicaciones", cuId);
            getApplicationContext().getContentResolver().insert(JuegosContract.CarreraRelacion.CONTENT_URI, carreraRelacionValues);
        }
        Calendar c = Calendar.getInstance();
        // The current time must fall strictly between the competition start and end. If no dates
        // were loaded, the race stays on the device only.
        if (fechaCarreraInicio != null && fechaCarreraFin != null
                && c.getTime().getTime() > fechaCarreraInicio.getTime() && c.getTime().getTime() < fechaCarreraFin.getTime()) {
            Snackbar.make(v, "Carrera en tiempo, enviando informaci\u00c3\u00b3n al servidor", Snackbar.LENGTH_LONG).show();
            // Instantiate the RequestQueue.
            final RequestQueue queue = Volley.newRequestQueue(this);
            // Request a string response from the provided URL.
            StringRequest postRequest = new StringRequest(Request.Method.POST, Utilerias.url_carrera(),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // Same id as the "sending" notification posted below, so the answer
                            // removes it, as an error does.
                            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                            notificationManager.cancel(notificationTerminaCarreraID);
                            Log.d(TAG, "onResponse:" + response);
                            queue.stop();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                            notificationManager.cancel(notificationTerminaCarreraID);
                            Toast.makeText(ActivityRun.this, "No se pudo enviar la carrera, queda guardada en el dispositivo.", Toast.LENGTH_LONG).show();
                            Log.d(TAG, "onErrorResponse:" + error);
                            queue.stop();
                        }
                    }
            ) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    params.put("token", tokenFirebase);
                    params.put("fechaInicioCarrera", String.valueOf(fInicio.getTime()));
                    params.put("fechaFinCarrera", String.valueOf(fFin.getTime()));
                    params.put("tiempo", String.valueOf(tiempo));
                    params.put("distancia", String.valueOf(distancia));
                    params.put("velocidad", String.valueOf(velocidad));
                    params.put("tipoCarrera", tipo);
                    return params;
                }
            };
            // Add the request to the RequestQueue.
            queue.add(postRequest);

            // Posted after the request is queued. The response and error callbacks cancel this
            // same id.
            notificacionTerminaCarrera = new NotificationCompat.Builder(this.getApplicationContext())
                    .setSmallIcon(R.mipmap.ic_launcher_v)
                    .setContentTitle("Carrera")
                    .setUsesChronometer(true)
                    .setContentText("Enviando informaci\u00c3\u00b3n de carrera...")
                    .setOngoing(true)
                    .setAutoCancel(true)
                    .build();

            notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(notificationTerminaCarreraID, notificacionTerminaCarrera);
        } else {
            Snackbar.make(v, "Carrera fuera de tiempo, guardando carrera en el dispositivo.", Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Reads the competition start and end as ms from columns 1 and 2 of the projection, using only
     * the first row. If the cursor is empty, the window fields keep their previous values, null at
     * first.
     */
    private void obtenerFechas() {
        Cursor cursorfechas = getApplicationContext().getContentResolver().query(JuegosContract.FechaCompetencia.CONTENT_URI, JuegosContract.FechaCompetencia.PROJECTION, null, null, null);
        if (cursorfechas.moveToFirst()) {
            long fInicio = cursorfechas.getLong(1);
            long fFin = cursorfechas.getLong(2);

            fechaCarreraInicio = new Date(fInicio);
            fechaCarreraFin = new Date(fFin);
        }
        cursorfechas.close();
    }

    /**
     * Returns the first non-null fragment that isVisible() reports as visible, or null when the
     * manager holds none.
     */
    public Fragment getVisibleFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.isVisible())
                    return fragment;
            }
        }
        return null;
    }
}
