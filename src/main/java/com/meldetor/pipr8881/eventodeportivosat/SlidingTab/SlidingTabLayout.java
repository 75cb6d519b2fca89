package com.meldetor.pipr8881.eventodeportivosat.SlidingTab;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The tab strip over a ViewPager, drawn by the design library's TabLayout.
 */
public class SlidingTabLayout extends TabLayout {

    /**
     * Gives the colour of the indicator under the selected tab.
     */
    public interface TabColorizer {
        int getIndicatorColor(int position);
    }

    private TabColorizer tabColorizer;

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * True makes every tab the same width, filling the strip.
     */
    public void setDistributeEvenly(boolean distributeEvenly) {
        setTabMode(distributeEvenly ? MODE_FIXED : MODE_SCROLLABLE);
        setTabGravity(distributeEvenly ? GRAVITY_FILL : GRAVITY_CENTER);
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        this.tabColorizer = tabColorizer;
        setSelectedTabIndicatorColor(tabColorizer.getIndicatorColor(getSelectedTabPosition()));
    }

    /**
     * Builds a tab for each page of the pager's adapter, titled with its page title, and keeps the
     * two in step.
     */
    public void setViewPager(ViewPager viewPager) {
        setupWithViewPager(viewPager);
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (tabColorizer != null) {
                    setSelectedTabIndicatorColor(tabColorizer.getIndicatorColor(tab.getPosition()));
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }
}
