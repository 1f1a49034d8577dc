package de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.briretix.orbisdynamicsconnectorsdk.BR;
import de.briretix.orbisdynamicsconnectorsdk.R;
import de.briretix.orbisdynamicsconnectorsdk.model.ArticleTypeModel;
import de.briretix.orbisdynamicsconnectorsdk.model.KBArticleModel;
import de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.list.CategoryItem;
import de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.list.ShowAllItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// recycler view adapter handling articles, categories and the show more button
public class KnowledgebaseAdapter extends RecyclerView.Adapter<KnowledgebaseAdapter.ObjectViewHolder> {

    KnowledgebaseViewModel model;
    private List<ArticleTypeModel> articleTypes;
    private List<KBArticleModel> articles;

    // a tree for all knowledgebase items
    HashMap<String, CategoryItem> categoryTree = new HashMap<>();

    // the list for displaying knowledgebase items
    ArrayList<Object> items = new ArrayList<>();

    // basic constructor
    public KnowledgebaseAdapter(KnowledgebaseViewModel model) {
        this.model = model;

        // Set "has stable ids" to true, which maps the adapter ids to the hashcode of the item
        setHasStableIds(true);
    }

    // a view holder for each item
    public class ObjectViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public ObjectViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // bind the item to display to the view
        public void bind(Object object) {
            binding.setVariable(BR.model, model);
            binding.setVariable(BR.item, object);
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object object = items.get(position);
        // Type numbers must match the cases in getLayout: 0 category, 1 article, 2 show all.
        if (object instanceof CategoryItem) {
            return 0;
        } else if (object instanceof ShowAllItem) {
            return 2; // show all button
        } else {
            return 1; // article
        }
    }

    @Override
    public void onBindViewHolder(ObjectViewHolder holder, int position) {

        Object object = items.get(position);

        // bind object to view, depending on its type
        holder.bind(object);
    }

    @Override
    public ObjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate view
        ViewDataBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), getLayout(viewType),
                parent, false);

        return new ObjectViewHolder(itemBinding);
    }

    // get the number of items
    @Override
    public int getItemCount() {
        return items.size();
    }

    // get stable item ids, so highlighted items wont change in itemType when selection changes
    @Override
    public long getItemId(int position) {
        // Category items are recreated on every rebuild, so their ids change whenever types or
        // articles are set again.
        return items.get(position).hashCode();
    }

    // set the article types, needed for building the knowledgebase structure
    public void setTypes(List<ArticleTypeModel> types) {
        // Either setter rebuilds the tree; the list stays empty until both types and articles are
        // set, in whichever order they arrive.
        this.articleTypes = types;
        processTypesAndArticles();
    }

    // set the articles showing in the knowledgebase
    public void setArticles(List<KBArticleModel> articles) {
        this.articles = articles;
        processTypesAndArticles();
    }

    // handle articles and categories
    private void processTypesAndArticles() {

        // clear the tree
        categoryTree.clear();

        // only build the list if types and articles are available
        if (articleTypes != null && articles != null) {

            // create a category item for each article type
            for (ArticleTypeModel articleType : articleTypes) {

                // check if the category is already in the list
                CategoryItem item = categoryTree.get(articleType.Id);
                // With duplicate type Ids the first title wins.
                if (item == null) {
                    // add an item for this category
                    item = new CategoryItem();
                    item.category = articleType.Title;
                    item.isExpanded = false;
                    item.isShowingAll = false;
                    item.articles = new ArrayList<KBArticleModel>();
                    categoryTree.put(articleType.Id, item);
                }
            }

            // add articles to the category list
            for (KBArticleModel article : articles) {

                // Articles whose CategoryId matches no type are dropped.
                CategoryItem categoryItem = categoryTree.get(article.CategoryId);
                if (categoryItem != null) {
                    // add the article to the category
                    categoryItem.articles.add(article);
                }



            }
        }

        // update the items list to display
        updateItems();
    }

    // build the list with items
    public void updateItems() {

        // clear the current list
        items.clear();

        // create the list for display
        for (CategoryItem categoryItem : categoryTree.values()) {

            // only show the category if it has articles
            if (categoryItem.articles.size() > 0) {

                // add category
                items.add(categoryItem);

                // add articles if visible
                if (categoryItem.isExpanded) {

                    // determine maximum number of articles to show
                    int maxItems = categoryItem.isShowingAll ? Integer.MAX_VALUE : 5;
                    // With 8 articles and isShowingAll false, 5 are shown plus a show all item;
                    // after show all, 8 are shown and no button; with 3 articles, all 3 are shown
                    // and no button.
                    maxItems = Math.min(maxItems, categoryItem.articles.size());

                    // add articles
                    for (int i = 0; i < maxItems; i++) {
                        items.add(categoryItem.articles.get(i));
                    }

                    // add show all item if there are more articles than shown
                    if (!categoryItem.isShowingAll && categoryItem.articles.size() > 5) {
                        items.add(new ShowAllItem(categoryItem));
                    }
                }
            }
        }

        // update the items displayed in the recycler view
        notifyDataSetChanged();
    }

    // get the appropriate layout for this item type
    private int getLayout(int viewType) {
        // Unknown view types fall back to the article layout.
        int layout = R.layout.item_knowledgebase;
        switch (viewType) {
            case 0:
                layout = R.layout.item_knowledgebase_category;
                break;
            case 1:
                layout = R.layout.item_knowledgebase;
                break;
            case 2:
                layout = R.layout.item_knowledgebase_show_all;
                break;
        }
        return layout;
    }
}
