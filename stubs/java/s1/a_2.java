// Stand-in for an outside TabLayout helper: sets the text size of normal and selected tabs.
package s1;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

public class a_2 {
    private TabLayout tabLayout;
    private float normalSize = 14f;
    private float selectedSize = 14f;

    /** The TabLayout to style. */
    public void b(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    /** Flag with no effect in this stand-in. */
    public a_2 j(boolean value) {
        return this;
    }

    /** Flag with no effect in this stand-in. */
    public a_2 n(boolean value) {
        return this;
    }

    /** Text size in sp of tabs that are not selected. */
    public a_2 l(float sp) {
        normalSize = sp;
        return this;
    }

    /** Text size in sp of the selected tab. */
    public a_2 p(float sp) {
        selectedSize = sp;
        return this;
    }

    /** Sizes the tabs present and keeps sizing them as the selection changes. */
    public void a() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                size(tab, tab.isSelected());
            }
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                size(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                size(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void size(TabLayout.Tab tab, boolean selected) {
        ViewGroup view = tab.view;
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? selectedSize : normalSize);
            }
        }
    }
}
