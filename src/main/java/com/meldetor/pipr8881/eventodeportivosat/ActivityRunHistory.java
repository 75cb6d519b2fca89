/*
 * Hosts the race history screen: installs its toolbar as the action bar with the up arrow, then
 * adds ActivityRunHistoryFragment into its frame under the "FRAGMENT_HISTORY" tag. If the fragment
 * manager already restored that fragment after recreation, no second copy is added. Any menu
 * selection, including the up arrow, returns through onBackPressed.
 */
package com.meldetor.pipr8881.eventodeportivosat;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

public class ActivityRunHistory extends AppCompatActivity {
    //FRAGMENT
    private FragmentTransaction fragmentTransaction;
    private ActivityRunHistoryFragment activityRunHistoryFragment;

    private Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_history);
        // Must run before getSupportActionBar, since it sets the toolbar as the support action
        // bar.
        setUpToolbar();
        //HABILITAMOS EL BOTON REGRESAR EN LA APPBAR
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        //instanciamos el fragment
        ActivityRunHistoryFragment historyFragment = (ActivityRunHistoryFragment) getSupportFragmentManager().findFragmentById(R.id.frame_activity_run_history);
        // Null only on first creation; after recreation the restored fragment is kept as is.
        if (historyFragment == null) {
            //create an instance of the fragment
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            activityRunHistoryFragment = new ActivityRunHistoryFragment();
            fragmentTransaction.add(R.id.frame_activity_run_history, activityRunHistoryFragment, "FRAGMENT_HISTORY");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.commit();
        }
    }

    /**
     * The title is set only when the layout contains this toolbar.
     */
    private void setUpToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar_activity_run_history);
        if (mToolbar != null) {
            mToolbar.setTitle("Informaci\u00f3n de carrera");
            setSupportActionBar(mToolbar);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // cualquier opcion del menu regresa
        item.getItemId();
        // The up arrow enabled in onCreate also arrives here, so it leaves through the same back
        // navigation.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
