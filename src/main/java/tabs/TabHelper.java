package tabs;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torverio.welmevia.FavoriteFragment;
import com.torverio.welmevia.MoreFragment;
import com.torverio.welmevia.PolicyFragment;

/**
 * The main screen's tab bar: each tab shows its icon over its title, the selected title in the
 * tab's colour. Tab 0 shows the page; tabs 1 to 3 open their screens, also when tapped again.
 */
public class TabHelper implements ViewPager.OnPageChangeListener, TabLayout.OnTabSelectedListener {
    private static final Class[] SCREENS = {null, FavoriteFragment.class, MoreFragment.class, PolicyFragment.class};
    /** Null while the activity is stopped; then tabs do nothing. */
    public TabLayout tabLayout;
    public int textColor;

    public TabHelper(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
        // Drops the untitled tabs setupWithViewPager added, one per page.
        tabLayout.removeAllTabs();
        tabLayout.addOnTabSelectedListener(this);
    }

    public void addTab(int iconRes, int colorRes, String title) {
        TextView view = new TextView(tabLayout.getContext());
        view.setText(title);
        view.setGravity(Gravity.CENTER);
        view.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
        tabLayout.addTab(tabLayout.newTab().setCustomView(view).setTag(colorRes));
    }

    /** Colours tab i's title with its own colour and the other titles with textColor. */
    public void select(int i) {
        if (tabLayout == null) {
            return;
        }
        for (int j = 0; j < tabLayout.getTabCount(); j++) {
            TabLayout.Tab tab = tabLayout.getTabAt(j);
            int color = j == i ? ContextCompat.getColor(tabLayout.getContext(), (Integer) tab.getTag()) : textColor;
            ((TextView) tab.getCustomView()).setTextColor(color);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tabLayout == null) {
            return;
        }
        int i = tab.getPosition();
        select(i);
        if (i > 0) {
            Context context = tabLayout.getContext();
            context.startActivity(new Intent(context, SCREENS[i]));
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        onTabSelected(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onPageSelected(int position) {
        select(position);
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
