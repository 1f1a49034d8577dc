package de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.briretix.orbisdynamicsconnectorsdk.R;
import de.briretix.orbisdynamicsconnectorsdk.databinding.ItemKnowledgebaseBinding;
import de.briretix.orbisdynamicsconnectorsdk.model.KBArticleModel;

import java.util.ArrayList;
import java.util.List;

// recycler view adapter handling articles matching a search request
public class KnowledgebaseSearchAdapter extends RecyclerView.Adapter<KnowledgebaseSearchAdapter.KbViewHolder> {

    KnowledgebaseViewModel model;

    String searchText = null;

    // contains the base set of articles to search in,
    // not only the ones matching the filter
    List<KBArticleModel> source = null;

    List<KBArticleModel> items = new ArrayList<>();

    // basic constructor
    public KnowledgebaseSearchAdapter(KnowledgebaseViewModel model) {
        this.model = model;
    }

    // a view holder for each article
    public class KbViewHolder extends RecyclerView.ViewHolder {

        ItemKnowledgebaseBinding binding;

        public KbViewHolder(ItemKnowledgebaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // bind the item to display to the view
        public void bind(KBArticleModel item) {
            binding.setModel(model);
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }

    @Override
    public void onBindViewHolder(KbViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public KbViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate view
        ItemKnowledgebaseBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_knowledgebase,
                parent, false);

        return new KbViewHolder(itemBinding);
    }

    // get the number of articles
    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    // set all articles, this is the set used when filtering
    public void setItems(List<KBArticleModel> items) {
        // Stores the given list itself as the base for every later search.
        this.source = items;
        updateList();
    }

    public void setSearchText(String text) {
        searchText = text;
        updateList();
    }

    // update the list with articles to be shown when a search text is set
    private void updateList() {

        // reset the list
        items.clear();

        // A null or empty search text clears the list, so the search view shows nothing until text
        // is entered.
        if (!TextUtils.isEmpty(searchText)) {

            // check all words the user entered in the search text

            // add all parts of the search text to a list
            String[] parts = searchText.toLowerCase().split(" ");
            ArrayList<String> split = new ArrayList<>();
            for (int i = 0, len = parts.length; i < len; i++) {
                split.add(parts[i].toLowerCase());
            }

            // check only if split has any content and articles are loaded
            if (split.size() > 0 && source != null) {

                // go through each article and see if it contains all the search terms
                for (KBArticleModel item : source) {

                    // Articles without SearchContent never match.
                    if (item.SearchContent != null) {

                        boolean hasAll = true;

                        for (String piece: split) {
                            // Each term is matched as a substring in any order, so "paper jam"
                            // matches "jam in the paper".
                            boolean hasPiece = item.SearchContent.toLowerCase().contains(piece);
                            if (!hasPiece) {
                                hasAll = false;
                                break;
                            }
                        }

                        // add only articles with all search terms
                        if (hasAll) {
                            items.add(item);
                        }
                    }
                }
            }

        }
        // update the items displayed in the recycler view
        notifyDataSetChanged();
    }
}
