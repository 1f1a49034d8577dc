/*
 * Inflates the form layout through data binding and hands it the view model owned by
 * IncidentActivity. The form therefore reads and changes the same state that the case type list
 * works on.
 */
package de.briretix.orbisdynamicsconnectorsdk.ui.incident.form;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import de.briretix.orbisdynamicsconnectorsdk.R;
import de.briretix.orbisdynamicsconnectorsdk.databinding.FragmentIncidentFormBinding;
import de.briretix.orbisdynamicsconnectorsdk.ui.incident.IncidentActivity;

// second step of a new incident: the fields of the chosen case type, send, and the result
public class IncidentFormFragment extends Fragment {
    FragmentIncidentFormBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_incident_form, container, false);
        // The cast throws ClassCastException if the host is not an IncidentActivity, and
        // requireActivity throws IllegalStateException when the fragment is not attached.
        binding.setModel(((IncidentActivity) requireActivity()).getViewModel());
        return binding.getRoot();
    }
}
