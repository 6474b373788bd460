/*
 * Lists branded core catalogues with a single icon and reports the tapped row. A tap writes its
 * position to the same "PREF_FORMCOIL" key the basic list uses, then calls respond on the host
 * activity. onAttach casts the activity to ListCommunicator and onDetach clears it.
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

public class ListBrandedCoresFragment extends Fragment {

    /**
     * Non-null only between onAttach and onDetach.
     */
    ListCommunicator communicator;

    public static ListBrandedCoresFragment newInstance() {
        return new ListBrandedCoresFragment();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the activity does not implement ListCommunicator.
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
        View view = inflater.inflate(R.layout.fragment_list_branded_cores, container, false);
        String[] itemname = requireActivity().getBaseContext().getResources().getStringArray(R.array.list_branded_cores);

        // One icon only; TabFragmentAmidon also takes its title from entry 0 of
        // R.array.list_branded_cores.
        Integer[] imgid={
                R.drawable.ic_amidon,
        };

        CustomList adapter = new CustomList(this, itemname, imgid);

        ListView list=view.findViewById(R.id.list_branded_cores);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view1, position, id) -> {
            // This key is shared with the coil-shape list, so tapping row 0 here replaces an
            // earlier shape choice with 0, which TabFragmentBasic maps to FragmentOneLayerCoil.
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
        communicator=null;
    }
}
