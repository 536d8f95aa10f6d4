/*
 * Holds parallel lists of tab titles and fragments for a ViewPager, and addTitlesAndFragments
 * appends to both before refreshing the pager. The page count follows the fragment list, so each
 * fragment needs a title at the same index.
 */
package com.zalvetro.crm.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Pages with titles (for a TabLayout), one fragment per title. */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<String> titles = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();

    public MyFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addTitlesAndFragments(String[] titles, List<? extends Fragment> fragments) {
        this.titles.addAll(Arrays.asList(titles));
        this.fragments.addAll(fragments);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Fails with an index error when fewer titles than fragments were added.
        return titles.get(position);
    }
}
