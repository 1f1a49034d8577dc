/*
 * Inflates the detail layout through data binding and binds it to the view model held by
 * KnowledgebaseActivity. The shown article follows whatever that shared model holds, not any
 * argument given to this fragment.
 */
package de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import de.briretix.orbisdynamicsconnectorsdk.R;
import de.briretix.orbisdynamicsconnectorsdk.databinding.FragmentKnowledgebaseDetailBinding;
import de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.KnowledgebaseActivity;

// shows the article chosen in the list: its title and its HTML content
public class KnowledgebaseDetailFragment extends Fragment {
    FragmentKnowledgebaseDetailBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_knowledgebase_detail, container, false);
        // The cast throws ClassCastException if the host is not a KnowledgebaseActivity; a
        // detached fragment makes requireActivity throw.
        binding.setModel(((KnowledgebaseActivity) requireActivity()).getViewModel());
        return binding.getRoot();
    }
}
