/*
 * Lists ferrite core types, each a name from R.array.list_ferrite_cores with one of eight icons,
 * and reports the tapped row. Clicks go through an anonymous OnItemClickListener. It stores the
 * position under "PREF_FORMCOIL" and then, while the fragment is attached, passes it to the host
 * activity's ListCommunicator.
 */
package com.zalvonix.coil27.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zalvonix.coil27.ListCommunicator;
import com.zalvonix.coil27.PrefManager;
import com.zalvonix.coil27.R;

public class ListFerriteCoresFragment extends Fragment {

    /**
     * Assigned in onAttach and cleared in onDetach, which is why the click handler tests it for
     * null.
     */
    ListCommunicator communicator;

    public static ListFerriteCoresFragment newInstance() {
        return new ListFerriteCoresFragment();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host activity does not implement
        // ListCommunicator.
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
        View view = inflater.inflate(R.layout.fragment_list_ferrite_cores, container, false);
        String[] itemname = requireActivity().getBaseContext().getResources().getStringArray(R.array.list_ferrite_cores);

        // Eight icons; R.drawable.ic_ferrite_ring2 also appears in the basic list.
        Integer[] imgid={
                R.drawable.ic_potcore,
                R.drawable.ic_e_core,
                R.drawable.ic_u_core,
                R.drawable.ic_rm_core,
                R.drawable.ic_ferrite_rod,
                R.drawable.ic_ferrite_ring2,
                R.drawable.ic_ferrite_ring,
                R.drawable.ic_al,
        };

        CustomList adapter = new CustomList(this, itemname, imgid);

        ListView list=view.findViewById(R.id.list_ferrite_cores);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This writes the same key as the basic list, so tapping row 3 stores 3, and
                // TabFragmentBasic would then build FragmentOneLayerCoilPoligonal for that value.
                PrefManager.setInt(requireActivity().getBaseContext(), "PREF_FORMCOIL", position);
                if(communicator != null){
                    communicator.respond(position);
                }
            }
        });
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the fragment from holding the detached activity.
        communicator=null;
    }
}
