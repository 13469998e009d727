/*
 * Feeds the main screen's ViewPager from MainActivity's fragments list, read again on each call,
 * so the pages follow that list's order and size; only the page on screen is resumed.
 */
package app.welmevia.events;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torverio.welmevia.MainActivity;

/** Pages of the main screen: the activity's fragments, in order. */
public final class TabsPagerAdapter extends FragmentPagerAdapter {
    public final MainActivity activity;

    public TabsPagerAdapter(MainActivity activity, FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // Each entry of the list must be a Fragment, or this cast fails.
        return (Fragment) activity.fragments.get(position);
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }
}
