/*
 * Feeds a view pager with one appointment list fragment per title, and filters each fragment by a
 * status derived from its tab position. The titles array sets both the page count and the tab
 * labels.
 */
package gaia.home.activity.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import gaia.home.fragment.AppointmentFragment;

public final class AppointmentsPagerAdapter extends FragmentPagerAdapter {

    private String[] titles;

    AppointmentsPagerAdapter(AppointmentsActivity appointmentsActivity, String[] titles,
                             FragmentManager
                                 fragmentManager) {
        super(fragmentManager);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.length;
    }


    @Override
    public Fragment getItem(int position) {
        AppointmentFragment appointmentFragment = new AppointmentFragment();
        // Statuses are 1-based, so tab 0 gets status 1 and tab 2 gets status 3.
        appointmentFragment.setStatus(position + 1);
        return appointmentFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
