package de.briretix.orbisdynamicsconnectorsdk.ui.incident.type;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import de.briretix.orbisdynamicsconnectorsdk.R;
import de.briretix.orbisdynamicsconnectorsdk.databinding.FragmentIncidentTypeBinding;
import de.briretix.orbisdynamicsconnectorsdk.ui.incident.IncidentActivity;
import de.briretix.orbisdynamicsconnectorsdk.ui.incident.IncidentViewModel;
import de.briretix.orbisdynamicsconnectorsdk.ui.incident.form.IncidentFormFragment;

// first step of a new incident: the list of case types and subtypes
public class IncidentTypeFragment extends Fragment {
    FragmentIncidentTypeBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_incident_type, container, false);
        binding.setModel(getViewModel());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // a chosen case type opens the form; back returns to this list
        getViewModel().onNextClickEvent().observe(getViewLifecycleOwner(), o -> {
            getParentFragmentManager().beginTransaction()
                    .replace(R.id.container, new IncidentFormFragment())
                    .addToBackStack("form")
                    .commit();
        });
    }

    // the view model shared with the activity and the form
    private IncidentViewModel getViewModel() {
        return ((IncidentActivity) requireActivity()).getViewModel();
    }
}
