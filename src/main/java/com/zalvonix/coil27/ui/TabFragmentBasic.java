/*
 * Hosts a two-page view for the shape chosen in the basic list. Page 0 is one fragment and page 1
 * is its _rev counterpart, both picked from the stored "PREF_FORMCOIL" value. Before building the
 * pages it makes sure an object is stored under "CALCULATED_DATA", saving an empty CalculatedData
 * if restoreData returns null. Tabs and pager are kept in step, and the chosen tab is saved under
 * "PREF_BASIC_TAB_SELECTED". The saved tab is restored once per launch when isSaveScreenOnExit and
 * isLaunched are both set, after which isLaunched is cleared.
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
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalvonix.coil27.PrefManager;
import com.zalvonix.coil27.R;
import com.zalvonix.coil27.routine.datacontainers.CalculatedData;
import com.zalvonix.coil27.ui.base.FragmentFerriteTor;
import com.zalvonix.coil27.ui.base.FragmentFerriteTor_rev;
import com.zalvonix.coil27.ui.base.FragmentMultilayer;
import com.zalvonix.coil27.ui.base.FragmentMultilayerFoil;
import com.zalvonix.coil27.ui.base.FragmentMultilayerFoil_rev;
import com.zalvonix.coil27.ui.base.FragmentMultilayerPads;
import com.zalvonix.coil27.ui.base.FragmentMultilayerPads_rev;
import com.zalvonix.coil27.ui.base.FragmentMultilayerSqur;
import com.zalvonix.coil27.ui.base.FragmentMultilayerSqur_rev;
import com.zalvonix.coil27.ui.base.FragmentMultilayer_rev;
import com.zalvonix.coil27.ui.base.FragmentOneLayerCoil;
import com.zalvonix.coil27.ui.base.FragmentOneLayerCoilP;
import com.zalvonix.coil27.ui.base.FragmentOneLayerCoilP_rev;
import com.zalvonix.coil27.ui.base.FragmentOneLayerCoilPoligonal;
import com.zalvonix.coil27.ui.base.FragmentOneLayerCoilPoligonal_rev;
import com.zalvonix.coil27.ui.base.FragmentOneLayerCoilR;
import com.zalvonix.coil27.ui.base.FragmentOneLayerCoilR_rev;
import com.zalvonix.coil27.ui.base.FragmentOneLayerCoil_rev;
import com.zalvonix.coil27.ui.base.FragmentPcb;
import com.zalvonix.coil27.ui.base.FragmentPcb_rev;
import com.zalvonix.coil27.ui.base.FragmentSpiral;
import com.zalvonix.coil27.ui.base.FragmentSpiral_rev;

public class TabFragmentBasic extends Fragment {

    /**
     * Set in onViewCreated; the two sync listeners read each other's widget through these fields.
     */
    private TabLayout tabLayout;
    private ViewPager2 viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This makes the fragment take part in the options menu, so onCreateOptionsMenu can reveal
        // the info action.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem viewItem = menu.findItem(R.id.action_info);
        // Requires action_info in the host menu; findItem returns null without it.
        viewItem.setVisible(true);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Defines the xml file for the fragment
        return inflater.inflate(R.layout.fragment_tab_basic, container, false);

    }

    @Override
    public void onViewCreated(@NonNull View view,
                              Bundle savedInstanceState) {
        // This runs before the adapter is set, so the key holds a stored object before any page is
        // created. An existing stored object is left untouched.
        if(PrefManager.restoreData(requireActivity().getBaseContext(), "CALCULATED_DATA") == null){ //creates new empty data package
            CalculatedData toRestore = new CalculatedData();
            PrefManager.storeData(requireActivity().getBaseContext(), "CALCULATED_DATA", toRestore);

        }

        // Built on this fragment, so the pages are child fragments tied to its lifecycle.
        ViewStateAdapter customAdapter =
                new ViewStateAdapter(TabFragmentBasic.this);

        viewPager = view.findViewById(R.id.viewPager2);
        // A limit of 1 with two pages keeps both pages created, so switching tabs does not rebuild
        // the other one.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(customAdapter);

        // Adding Tabs
        tabLayout = view.findViewById(R.id.tabLayout);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                // This is the value read back by the restore branch at the end of onViewCreated.
                PrefManager.setInt(requireActivity().getBaseContext(), "PREF_BASIC_TAB_SELECTED", tab.getPosition());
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
                // Selecting the tab also fires onTabSelected, so swiping updates the saved
                // preference as well.
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }
        });

        // Both flags are evaluated by the single &. For example, with a saved 1 the first view
        // after launch opens the _rev page, and later views start at page 0.
        if (PrefManager.isSaveScreenOnExit & PrefManager.isLaunched) {
            int i = PrefManager.getInt(requireActivity().getBaseContext(), "PREF_BASIC_TAB_SELECTED");
            viewPager.setCurrentItem(i);
            // Clearing the shared flag makes the restore happen once; other tab hosts that test
            // isLaunched afterwards skip their restore.
            PrefManager.isLaunched=false;
        }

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
            // This plain Fragment is what is returned when the stored shape is not one of 0 to 10.
            Fragment fragment= new Fragment();
            // Read each time a page is created, so new pages follow the latest list choice. For
            // example, 8 gives FragmentFerriteTor on page 0 and FragmentFerriteTor_rev on page 1.
            // The ferrite list writes 0 to 7 to the same key, and those values select pages from
            // this same table.
            int i = PrefManager.getInt(requireActivity().getBaseContext(), "PREF_FORMCOIL");
            // Any position other than 0 takes the _rev branch; with getItemCount at 2 that is only
            // position 1.
            if (position == 0) {
                switch (i) {
                    case 0:
                        fragment = FragmentOneLayerCoil.newInstance();
                        break;
                    case 1:
                        fragment = FragmentOneLayerCoilP.newInstance();
                        break;
                    case 2:
                        fragment = FragmentOneLayerCoilR.newInstance();
                        break;
                    case 3:
                        fragment = FragmentOneLayerCoilPoligonal.newInstance();
                        break;
                    case 4:
                        fragment = FragmentMultilayer.newInstance();
                        break;
                    case 5:
                        fragment = FragmentMultilayerPads.newInstance();
                        break;
                    case 6:
                        fragment = FragmentMultilayerSqur.newInstance();
                        break;
                    case 7:
                        fragment = FragmentMultilayerFoil.newInstance();
                        break;
                    case 8:
                        fragment = FragmentFerriteTor.newInstance();
                        break;
                    case 9:
                        fragment = FragmentPcb.newInstance();
                        break;
                    case 10:
                        fragment = FragmentSpiral.newInstance();
                        break;
                }
            } else {
                switch(i) {
                    case 0:
                        fragment = FragmentOneLayerCoil_rev.newInstance();
                        break;
                    case 1:
                        fragment = FragmentOneLayerCoilP_rev.newInstance();
                        break;
                    case 2:
                        fragment = FragmentOneLayerCoilR_rev.newInstance();
                        break;
                    case 3:
                        fragment = FragmentOneLayerCoilPoligonal_rev.newInstance();
                        break;
                    case 4:
                        fragment = FragmentMultilayer_rev.newInstance();
                        break;
                    case 5:
                        fragment = FragmentMultilayerPads_rev.newInstance();
                        break;
                    case 6:
                        fragment = FragmentMultilayerSqur_rev.newInstance();
                        break;
                    case 7:
                        fragment = FragmentMultilayerFoil_rev.newInstance();
                        break;
                    case 8:
                        fragment = FragmentFerriteTor_rev.newInstance();
                        break;
                    case 9:
                        fragment = FragmentPcb_rev.newInstance();
                        break;
                    case 10:
                        fragment = FragmentSpiral_rev.newInstance();
                        break;
                }
            }
            return fragment;
        }

        @Override
        public int getItemCount() {
            // Two pages: the position 0 fragment and its _rev counterpart at position 1.
            return 2;
        }
    }

}
