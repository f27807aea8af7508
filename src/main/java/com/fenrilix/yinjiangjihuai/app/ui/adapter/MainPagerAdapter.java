/*
 * Supplies a pager with a fixed list of fragments given at construction; with the
 * resume-only-current behaviour, only the visible page's fragment is moved to the resumed state.
 */
package com.fenrilix.yinjiangjihuai.app.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MainPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;

    public MainPagerAdapter(FragmentManager fm, List<Fragment> fragments) {

        super(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
    }


    @Override
    public Fragment getItem(int i) {
        // An index outside the list, or a null list, yields a blank new Fragment instead of
        // throwing.
        if (mFragments!= null&& i >=0 && i<mFragments.size()  ) {

            return mFragments.get(i);
        } else {
            return new Fragment();
        }
    }


    @Override
    public int getCount() {

        return mFragments.size();
    }
}
