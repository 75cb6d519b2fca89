package com.meldetor.pipr8881.eventodeportivosat;

import android.widget.ListView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void start() {
        ActivityMain a = Robolectric.buildActivity(ActivityMain.class).setup().get();
        ListView l = (ListView) a.findViewById(R.id.list_noticias);
        assertEquals(19, l.getAdapter().getCount());
    }
}
