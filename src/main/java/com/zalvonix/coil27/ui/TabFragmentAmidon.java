/*
 * Hosts five pages of core data in a ViewPager2 tied to a TabLayout and keeps the two in step.
 * Selecting a tab moves the pager and records its position under "PREF_AMIDON_TAB_SELECTED". A
 * page change selects the matching tab. When the view is created, the saved tab is reopened only
 * if both PrefManager.isSaveScreenOnExit and isLaunched are true; otherwise tab 0 is selected and
 * stored. The info action is shown in the options menu, and the action bar title comes from the
 * branded cores array.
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
import com.zalvonix.coil27.ui.brand.amidon.FragmentAmidonE;
import com.zalvonix.coil27.ui.brand.amidon.FragmentAmidonF;
import com.zalvonix.coil27.ui.brand.amidon.FragmentAmidonM;
import com.zalvonix.coil27.ui.brand.amidon.FragmentAmidonP;
import com.zalvonix.coil27.ui.brand.amidon.FragmentAmidonT;

import java.util.Objects;

public class TabFragmentAmidon extends Fragment {

    /**
     * These are kept as fields because the anonymous listeners registered in onViewCreated refer
     * to each other's widget.
     */
    private TabLayout tabLayout;
    private ViewPager2 viewPager;

    public static TabFragmentAmidon newInstance() {
        return new TabFragmentAmidon();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is not invoked for this fragment and the info
        // action stays hidden.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        System.out.println("Create");
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem viewItem = menu.findItem(R.id.action_info);
        // findItem returns null when the menu has no action_info, so the activity's menu must
        // define that item.
        viewItem.setVisible(true);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Defines the xml file for the fragment
        return inflater.inflate(R.layout.fragment_tab_amidon, container, false);

    }

    // This event is triggered soon
    // after onCreateView()
    @Override
    public void onViewCreated(@NonNull View view,
                              Bundle savedInstanceState) {
        // Built on this fragment, so the page fragments live in its child fragment manager and
        // follow its lifecycle.
        ViewStateAdapter customAdapter =
                new ViewStateAdapter(TabFragmentAmidon.this);

        viewPager = view.findViewById(R.id.viewPager2Amidon);
        viewPager.setAdapter(customAdapter);

        // Adding Tabs
        tabLayout = view.findViewById(R.id.tabLayoutAmidon);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // setCurrentItem fires onPageSelected, which selects this tab again; TabLayout
                // reports that as a reselect, which is empty here, so the two listeners do not
                // loop.
                viewPager.setCurrentItem(tab.getPosition());
                PrefManager.setInt(requireActivity().getBaseContext(), "PREF_AMIDON_TAB_SELECTED", tab.getPosition());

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
                // Keeps the tab strip in step when the page changes by swipe or by setCurrentItem.
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }
        });


        // The single & evaluates both flags and gives the same result as &&. Unlike the other tab
        // hosts, this branch does not clear isLaunched. For example, a stored 3 reopens
        // FragmentAmidonP.
        if (PrefManager.isSaveScreenOnExit & PrefManager.isLaunched) {
            int i = PrefManager.getInt(requireActivity().getBaseContext(), "PREF_AMIDON_TAB_SELECTED");
            viewPager.setCurrentItem(i);
        }
        // Otherwise shows the first tab and stores 0, so Info opens its page. This path leaves
        // PrefManager.isLaunched unchanged.
        else {
            // If tab 0 is already selected, this only reports a reselect, which stores nothing;
            // the explicit setInt below makes sure 0 is stored in either case.
            tabLayout.selectTab(tabLayout.getTabAt(0)); // set first screen as default
            PrefManager.setInt(requireActivity().getBaseContext(), "PREF_AMIDON_TAB_SELECTED", 0);
        }

    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Set app bar title
        Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(this.getResources().getStringArray(R.array.list_branded_cores)[0]);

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

            // A plain Fragment is the fallback for a position outside 0 to 4; getItemCount keeps
            // the pager inside that range.
            Fragment fragment=new Fragment();
            switch (position) {
                case 0:
                    fragment = FragmentAmidonT.newInstance();
                    break;

                case 1:
                    fragment = FragmentAmidonF.newInstance();
                    break;

                case 2:
                    fragment = FragmentAmidonE.newInstance();
                    break;

                case 3:
                    fragment = FragmentAmidonP.newInstance();
                    break;

                case 4:
                    fragment = FragmentAmidonM.newInstance();
                    break;
            }

            return fragment;
        }

        @Override
        public int getItemCount() {
            // Five pages, positions 0 to 4, each handled by a case in createFragment.
            return 5;
        }
    }

}
