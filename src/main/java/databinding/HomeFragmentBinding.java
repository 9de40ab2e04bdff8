/*
 * Holds the home screen's root layout, its TabLayout and its ViewPager2. Each is set once by the
 * constructor and read directly from public final fields.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** View binding of fragment_home. */
public final class HomeFragmentBinding {
    public final LinearLayout root;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager2;

    public HomeFragmentBinding(LinearLayout root, TabLayout tabLayout, ViewPager2 viewPager2) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
    }
}
