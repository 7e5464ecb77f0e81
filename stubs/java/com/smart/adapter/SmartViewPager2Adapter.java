// Stand-in for SmartViewPager2Adapter: a FragmentStateAdapter making one registered fragment per item type.
package com.smart.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import contract.BeanReceiver;
import entity.ItemTypeEntity;

public class SmartViewPager2Adapter<T extends ItemTypeEntity> extends FragmentStateAdapter {
    private final List<T> list;
    private final Map<Integer, Class<? extends Fragment>> fragments;

    private SmartViewPager2Adapter(FragmentActivity activity, List<T> list,
            Map<Integer, Class<? extends Fragment>> fragments) {
        super(activity);
        this.list = list;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Fragment createFragment(int position) {
        T item = list.get(position);
        Class<? extends Fragment> type = fragments.get(item.getItemType());
        if (type == null) {
            throw new IllegalStateException("No fragment registered for item type " + item.getItemType());
        }
        Fragment fragment;
        try {
            fragment = type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
        if (fragment instanceof BeanReceiver) {
            ((BeanReceiver<T>) fragment).setOriginalMovie(item);
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class b_2<T extends ItemTypeEntity> {
        private final FragmentActivity activity;
        private final Map<Integer, Class<? extends Fragment>> fragments = new HashMap<>();
        private int offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT;
        private ViewPager2 viewPager2;

        public b_2(FragmentActivity activity) {
            this.activity = activity;
        }

        /** Offscreen page limit of the pager. */
        public b_2<T> n(int limit) {
            offscreenPageLimit = limit;
            return this;
        }

        /** Preload threshold; this stand-in loads no pages ahead, so it has no effect. */
        public b_2<T> p(int threshold) {
            return this;
        }

        /** Flag with no effect in this stand-in. */
        public b_2<T> r(boolean value) {
            return this;
        }

        /** Registers the fragment class made for items of this type. */
        public b_2<T> b(int type, Class<? extends Fragment> fragmentClass) {
            fragments.put(type, fragmentClass);
            return this;
        }

        /** The pager the adapter serves. */
        public b_2<T> e(ViewPager2 viewPager2) {
            this.viewPager2 = viewPager2;
            return this;
        }

        /** Builds the adapter over the list (kept by reference); the caller sets it on the pager. */
        public SmartViewPager2Adapter<T> k(List<T> list) {
            if (viewPager2 != null) {
                viewPager2.setOffscreenPageLimit(offscreenPageLimit);
            }
            return new SmartViewPager2Adapter<>(activity, list, new HashMap<>(fragments));
        }
    }
}
