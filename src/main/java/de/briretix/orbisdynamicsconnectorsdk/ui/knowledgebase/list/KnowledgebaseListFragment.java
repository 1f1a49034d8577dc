/*
 * Shows the knowledge base article list, bound to the view model owned by the hosting
 * KnowledgebaseActivity rather than one of its own. The layout is inflated through data binding
 * and handed that model, and once the view exists the model is asked to load articles. A search
 * action in the options menu turns search on in the model. The home button turns search off while
 * it is active and otherwise goes back, so search state lives in the shared model and survives the
 * fragment's view.
 */
package de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import de.briretix.orbisdynamicsconnectorsdk.R;
import de.briretix.orbisdynamicsconnectorsdk.databinding.FragmentKnowledgebaseListBinding;
import de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.KnowledgebaseActivity;
import de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.KnowledgebaseViewModel;

public class KnowledgebaseListFragment extends Fragment {
    FragmentKnowledgebaseListBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this call the fragment's onCreateOptionsMenu is never invoked and the search
        // action would not appear.
        setHasOptionsMenu(true);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_knowledgebase_list, container, false);
        binding.setModel(getViewModel());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only after the view exists, so results land in a model that is already
        // bound to the layout.
        getViewModel().loadArticles();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The same id is matched in onOptionsItemSelected to turn search on; the item always shows
        // in the action bar.
        menu.add(0, 385424, 0, R.string.sdncs_search).setIcon(R.drawable.ic_search_orange).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home button first leaves search mode, and only a second press goes back.
                if (getViewModel().isSearching()) {
                    getViewModel().setSearchActive(false);
                } else {
                    getActivity().onBackPressed();
                }
                break;
            case 385424:
                getViewModel().setSearchActive(true);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns the host activity's shared view model, or null when the fragment sits in any other
     * activity.
     */
    private KnowledgebaseViewModel getViewModel() {
        if (getActivity() instanceof KnowledgebaseActivity) {
            return ((KnowledgebaseActivity)getActivity()).getViewModel();
        } else {
            return null;
        }

    }


}
