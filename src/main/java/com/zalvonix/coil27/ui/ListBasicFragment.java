/*
 * Shows a list of coil shapes, each row a name from R.array.list_base with an icon, and reports
 * which row was tapped. A tap stores the row position under "PREF_FORMCOIL" and then passes it to
 * the host activity through ListCommunicator. onAttach sets that reference by casting the
 * activity, and onDetach clears it.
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

public class ListBasicFragment extends Fragment {

    /**
     * Set in onAttach and set to null in onDetach; the click handler checks for null, so a tap
     * after detach only stores the preference.
     */
    ListCommunicator communicator;

    public static ListBasicFragment newInstance() {
        return new ListBasicFragment();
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
        View view = inflater.inflate(R.layout.fragment_list_basic, container, false);
        String[] itemname = requireActivity().getBaseContext().getResources().getStringArray(R.array.list_base);

        // There are eleven icons, and TabFragmentBasic maps the eleven PREF_FORMCOIL values 0 to
        // 10 to its pages.
        Integer[] imgid={
                R.drawable.ic_one_layer_cw,
                R.drawable.ic_one_layer,
                R.drawable.ic_one_layer0,
                R.drawable.ic_one_layer1,
                R.drawable.ic_multi_layer,
                R.drawable.ic_multi_layer0,
                R.drawable.ic_multi_rect,
                R.drawable.ic_multi_tape,
                R.drawable.ic_ferrite_ring2,
                R.drawable.ic_pcb_coil,
                R.drawable.ic_spiral,
        };

        CustomList adapter = new CustomList(this, itemname, imgid);

        ListView list=view.findViewById(R.id.list_basic);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view1, position, id) -> {
            // The position is saved before respond is called, so the listener can already read the
            // new value; for example, tapping the fifth row stores 4, which TabFragmentBasic turns
            // into FragmentMultilayer and FragmentMultilayer_rev.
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
