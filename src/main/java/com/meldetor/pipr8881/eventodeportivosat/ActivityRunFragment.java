package com.meldetor.pipr8881.eventodeportivosat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The race screen that ActivityRun drives: distance choice, chronometer, map and the distance and
 * speed of the last race.
 */
public class ActivityRunFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_activity_run, container, false);
    }
}
