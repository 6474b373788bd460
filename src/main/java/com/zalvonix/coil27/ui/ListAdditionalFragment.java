/*
 * Shows the additional calculators as a list and passes each picked row on to the host. Row
 * captions come from a string array and icons from a fixed array, both given to CustomList. A
 * click saves the row position under PREF_FORMCOIL, then sends it through the ListCommunicator.
 * The communicator is set when the fragment attaches and cleared when it detaches.
 */
package com.zalvonix.coil27.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zalvonix.coil27.ListCommunicator;
import com.zalvonix.coil27.PrefManager;
import com.zalvonix.coil27.R;

/**
 * Shows the additional calculators. A click stores the row position as PREF_FORMCOIL and passes
 * it to the host activity.
 */
public class ListAdditionalFragment extends Fragment {

    ListCommunicator communicator;

    public static ListAdditionalFragment newInstance() {
        return new ListAdditionalFragment();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException when the host activity does not implement ListCommunicator.
        communicator = (ListCommunicator) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Defines the xml file for the fragment
        View view = inflater.inflate(R.layout.fragment_list_additional, container, false);
        // Row captions, matched to the icon array by position, so both arrays must keep the same
        // order.
        String[] itemname = requireActivity().getBaseContext().getResources().getStringArray(R.array.list_additional);

        // Seven icons, in the order of R.array.list_additional; MainActivity.respond turns the row
        // position into a calculator screen.
        Integer[] imgid={
                R.drawable.ic_meander_pcb,
                R.drawable.ic_metal_detector,
                R.drawable.ic_loop,
                R.drawable.ic_air_toroid,
                R.drawable.ic_shield,
                R.drawable.ic_crossover,
                R.drawable.ic_bandspread,
        };

        CustomList adapter = new CustomList(this, itemname, imgid);

        ListView list=view.findViewById(R.id.list_additional);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view1, position, id) -> {
            // Saved first, so the position is kept even when no communicator is attached.
            PrefManager.setInt(requireActivity().getBaseContext(), "PREF_FORMCOIL", position);
            if(communicator != null){
                communicator.respond(position);
            }
        });
        return view;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a late click only saves the preference and never calls a detached
        // activity.
        communicator=null;
    }
}
