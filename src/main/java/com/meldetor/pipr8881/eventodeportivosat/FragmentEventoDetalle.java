package com.meldetor.pipr8881.eventodeportivosat;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.labo.kaji.fragmentanimations.MoveAnimation;
import com.meldetor.pipr8881.eventodeportivosat.SlidingTab.SlidingTabLayout;

/**
 * A simple {@link Fragment} subclass.
 */
public class FragmentEventoDetalle extends Fragment{

    private Toolbar mToolbar;

    /**
     * The order must match the fragments passed to the adapter: t1 first, then t2.
     */
    private CharSequence Titles[] = {"ENCUENTRO","ROL DE JUEGOS"};

    private String evento;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Without arguments nothing is inflated and null is returned, so the fragment shows no
        // view.
        View v = null;

        Bundle bundle = getArguments();
        if (bundle != null) {
            v = inflater.inflate(R.layout.fragment_evento_detalle, container, false);

            FragmentEventoDetalleTab1 t1 = new FragmentEventoDetalleTab1();
            FragmentEventoDetalleTab2 t2 = new FragmentEventoDetalleTab2();

            // Both tabs share one Bundle. Tab1 reads "nombre" and Tab2 reads "nombreUri", so the
            // caller must put both keys.
            t1.setArguments(bundle);
            t2.setArguments(bundle);

            ViewPagerAdapter adapter;

            // Must equal the length of Titles and the number of tab fragments given to the
            // adapter.
            int numboftabs =2;

            adapter = new ViewPagerAdapter(getChildFragmentManager(),Titles,numboftabs,t1,t2);



            // Assiging ViewPager View and setting the adapter

            ViewPager pager = (ViewPager) v.findViewById(R.id.pager);
            pager.setAdapter(adapter);


            // Assiging the Sliding Tab Layout View
            SlidingTabLayout tabs = (SlidingTabLayout) v.findViewById(R.id.tabs);
            tabs.setDistributeEvenly(true); // To make the Tabs Fixed set this true, This makes the tabs Space Evenly in Available width


            // Setting Custom Color for the Scroll bar indicator of the Tab View
            tabs.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
                @Override
                public int getIndicatorColor(int position) {
                    return getResources().getColor(R.color.tabBlack);
                }
            });

            // Called after pager.setAdapter, so the tab strip has an adapter to build its tabs
            // from.
            tabs.setViewPager(pager);
        }
        return v;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Enters from the left and leaves to the right over 400 ms, the mirror of FragmentEventos.
        return  enter ? MoveAnimation.create(MoveAnimation.LEFT, enter, 400)
                : MoveAnimation.create(MoveAnimation.RIGHT , enter, 400);
    }
}
