/*
 * Hosts the app's main screen: a toolbar acting as the action bar and one content frame whose
 * fragment the options menu swaps. On a fresh start the frame gets the home fragment. Each menu
 * choice except the race builds a new fragment and replaces whatever the frame holds, while the
 * race choice opens ActivityRun as its own activity.
 */
package com.meldetor.pipr8881.eventodeportivosat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

/**
 * The launcher screen: the toolbar, and the frame that shows the schedule first and then the
 * screen chosen in the menu.
 */
public class ActivityMain extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the toolbar is looked up, or findViewById returns null.
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);
        setSupportActionBar(toolbar);
        // After recreation the fragment manager restores the frame itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frame, new FragmentHome()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every screen choice builds a new fragment, so nothing from the previous visit of that
        // screen is kept.
        switch (item.getItemId()) {
            case R.id.action_inicio:
                return mostrar(new FragmentHome());
            case R.id.action_eventos:
                return mostrar(new FragmentEventos());
            case R.id.action_resultados:
                return mostrar(new FragmentResultados());
            case R.id.action_ubicaciones:
                return mostrar(new FragmentUbicaciones());
            case R.id.action_hoteles:
                return mostrar(new FragmentHoteles());
            case R.id.action_notas:
                return mostrar(new FragmentNotas());
            case R.id.action_telefonos:
                return mostrar(new FragmentTelefonos());
            case R.id.action_carrera:
                startActivity(new Intent(this, ActivityRun.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The replace is not added to the back stack, so Back leaves the activity rather than
     * returning to the previous screen.
     */
    private boolean mostrar(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment).commit();
        return true;
    }
}
