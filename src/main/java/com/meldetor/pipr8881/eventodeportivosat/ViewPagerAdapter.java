package com.meldetor.pipr8881.eventodeportivosat;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * The pages of the discipline detail: the first tab's fragment, then the second's, titled from
 * Titles in the same order.
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    private CharSequence Titles[];
    private int NumbOfTabs;
    private Fragment tab1, tab2;

    public ViewPagerAdapter(FragmentManager fm, CharSequence mTitles[], int mNumbOfTabs, Fragment tab1, Fragment tab2) {
        super(fm);
        this.Titles = mTitles;
        this.NumbOfTabs = mNumbOfTabs;
        this.tab1 = tab1;
        this.tab2 = tab2;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? tab1 : tab2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return Titles[position];
    }

    @Override
    public int getCount() {
        return NumbOfTabs;
    }
}
