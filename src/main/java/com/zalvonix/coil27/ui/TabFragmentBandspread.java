/*
 * Hosts two bandspread pages, direct and reverse, in a ViewPager2 tied to a TabLayout. Selecting a
 * tab moves the pager and saves its position under "PREF_BANDSPREAD_TAB_SELECTED"; a page change
 * selects the matching tab. When both isSaveScreenOnExit and isLaunched are set, the saved tab is
 * reopened and isLaunched is cleared, so the restore happens once after launch. The options menu
 * shows the info action, and the title comes from the additional list.
 */
package com.zalvonix.coil27.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalvonix.coil27.PrefManager;
import com.zalvonix.coil27.R;
import com.zalvonix.coil27.ui.additional.FragmentBandspread_direct;
import com.zalvonix.coil27.ui.additional.FragmentBandspread_reverse;

import java.util.Objects;

public class TabFragmentBandspread extends Fragment {

    /**
     * Assigned in onViewCreated and read by each other's listeners.
     */
    private TabLayout tabLayout;
    private ViewPager2 viewPager;

    public static TabFragmentBandspread newInstance(String param1, String param2) {
        return new TabFragmentBandspread();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is required for onCreateOptionsMenu to be called, so the info action can be made
        // visible.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        System.out.println("Create");
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem viewItem = menu.findItem(R.id.action_info);
        // The host menu must contain action_info; otherwise findItem returns null.
        viewItem.setVisible(true);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Defines the xml file for the fragment
        return inflater.inflate(R.layout.fragment_tab_bandspread, container, false);

    }

    // This event is triggered soon
    // after onCreateView()
    @Override
    public void onViewCreated(@NonNull View view,
                              Bundle savedInstanceState) {
        // Created on this fragment, so both pages belong to its child fragment manager.
        ViewStateAdapter customAdapter =
                new ViewStateAdapter(TabFragmentBandspread.this);

        viewPager = view.findViewById(R.id.viewPager2Bandspread);
        viewPager.setAdapter(customAdapter);

        // Adding Tabs
        tabLayout = view.findViewById(R.id.tabLayoutBandspread);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The pager's onPageSelected then selects this same tab, which counts only as a
                // reselect and does nothing.
                viewPager.setCurrentItem(tab.getPosition());
                PrefManager.setInt(requireActivity().getBaseContext(), "PREF_BANDSPREAD_TAB_SELECTED", tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Mirrors page changes, including swipes, onto the tab strip.
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }
        });
        // There is no else branch, so when this branch is skipped the pager shows page 0 and the
        // preference keeps its old value until a tab is selected. For example, a saved 1 opens
        // FragmentBandspread_reverse on the first view after launch.
        if (PrefManager.isSaveScreenOnExit & PrefManager.isLaunched) {
            int i = PrefManager.getInt(requireActivity().getBaseContext(), "PREF_BANDSPREAD_TAB_SELECTED");
            viewPager.setCurrentItem(i);
            // isLaunched is shared, so clearing it here also stops the other tab hosts that test
            // it from restoring their own saved tab.
            PrefManager.isLaunched=false;
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Uses entry 6 of list_additional, so that array needs at least seven items. The host must
        // be an AppCompatActivity with a support action bar, or the cast or requireNonNull throws.
        Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(this.getResources().getStringArray(R.array.list_additional)[6]);
    }


    // View State Adapter
    private class ViewStateAdapter extends FragmentStateAdapter {

        public ViewStateAdapter(@NonNull Fragment
                                        fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        // This method should return the fragment
        // corressponding to the selected tab item
        public Fragment createFragment(int position) {
            // A plain Fragment is returned for any position not handled below; getItemCount limits
            // the positions to 0 and 1.
            Fragment fragment=new Fragment();
            switch (position) {
                case 0:
                    fragment = FragmentBandspread_direct.newInstance();
                    break;
                case 1:
                    fragment = FragmentBandspread_reverse.newInstance();
                    break;
            }
            return fragment;
        }

        @Override
        public int getItemCount() {
            // Two pages, matching the two cases in createFragment.
            return 2;
        }
    }

}
