package de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import de.briretix.orbisdynamicsconnectorsdk.BR;
import de.briretix.orbisdynamicsconnectorsdk.DynamicsAdapter;
import de.briretix.orbisdynamicsconnectorsdk.R;
import de.briretix.orbisdynamicsconnectorsdk.model.ArticleTypeModel;
import de.briretix.orbisdynamicsconnectorsdk.model.KBArticleModel;
import de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.list.CategoryItem;
import de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.list.ShowAllItem;
import de.briretix.orbisdynamicsconnectorsdk.util.BaseViewModel;
import de.briretix.orbisdynamicsconnectorsdk.util.SingleLiveEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

// the view model of the knowledgebase components
public class KnowledgebaseViewModel extends BaseViewModel {

    public final ObservableBoolean isLoading = new ObservableBoolean();
    public final ObservableField<String> listMessage = new ObservableField<>();

    public final ObservableField<RecyclerView.Adapter> adapter = new ObservableField<>();

    private String searchText = "";

    public final ObservableBoolean searchActive = new ObservableBoolean(false);

    // for detail view
    public final ObservableField<String> itemTitle = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> searchTitle = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> content = new ObservableField<>();

    // fired when user clicks on an article item
    private SingleLiveEvent itemClicked = new SingleLiveEvent();

    // fired when user clicks on the new incident button
    private SingleLiveEvent newIncidentClicked = new SingleLiveEvent();

    private DynamicsAdapter dynamicsAdapter;
    private KnowledgebaseSearchAdapter searchAdapter;
    private KnowledgebaseAdapter categoriesAdapter;

    // basic constructor
    public KnowledgebaseViewModel(Application application,
                                  String baseUrl, String token, String subscriptionKey,
                                  String appArea, Locale locale, String userEmail,
                                  String serialNumber, String radioModule, String appVersion,
                                  String responsibleDealer, HashMap<String, Object> additionalInformation) {
        super(application);

        // create the adapter to access dynamics
        dynamicsAdapter = new DynamicsAdapter(baseUrl, token, subscriptionKey, appArea, locale, userEmail, serialNumber, radioModule, appVersion, responsibleDealer, additionalInformation);

        // create the recycler view data adapters
        searchAdapter = new KnowledgebaseSearchAdapter(this);
        categoriesAdapter = new KnowledgebaseAdapter(this);

        // set the categories adapter as default
        adapter.set(categoriesAdapter);
    }

    // load articles
    public void loadArticles() {

        // show progress wheel
        isLoading.set(true);

        // reset message text
        listMessage.set(null);

        // first, load the article types
        dynamicsAdapter.getKBArticleTypes(model -> {

            // check if types were returned
            if (model != null && model.ArticleTypes != null && model.ArticleTypes.size() > 0) {

                // set title
                title.set(model.Title);
                // The search title is the knowledgebase title followed by the localized search
                // word.
                searchTitle.set(model.Title + " " + getApplication().getString(R.string.sdncs_search));
                subtitle.set(model.SubTitle);

                // has article types
                List<ArticleTypeModel> types = model.ArticleTypes;

                // initial call to populate the UI with the article types
                categoriesAdapter.setTypes(types);

                // then load the articles
                dynamicsAdapter.getKBArticles( articles -> {
                    isLoading.set(false);

                    // On null or empty results the adapters keep whatever articles they had
                    // before; only the message changes.
                    if (articles != null && articles.size() > 0) {
                        // loaded articles
                        listMessage.set(null);
                        searchAdapter.setItems(articles);
                        categoriesAdapter.setArticles(articles);
                    } else {
                        listMessage.set(getApplication().getString(R.string.sdncs_empty_knowledgebase_articles));
                    }
                }, error -> {
                    isLoading.set(false);
                    listMessage.set(getApplication().getString(R.string.sdncs_error_servercall));
                } );
            } else {
                // hide progress wheel and display no articles found
                isLoading.set(false);
                // A missing model, missing types and an empty type list all show the same empty
                // message.
                listMessage.set(getApplication().getString(R.string.sdncs_empty_knowledgebase_articles));
            }

        }, error -> {

            // hide progress wheel
            isLoading.set(false);
            listMessage.set(getApplication().getString(R.string.sdncs_error_servercall));
        } );
    }

    // set a search text
    public void setSearchText(String text) {
        // The field is set before filtering so getSearchText matches the list when bindings
        // refresh.
        searchText = text;
        searchAdapter.setSearchText(text);
        notifyPropertyChanged(BR.searchText);
    }

    public String getSearchText() { return searchText; }

    public boolean isSearching() {
        return searchActive.get();
    }

    public void setSearchActive(boolean b) {
        searchActive.set(b);

        // reset search
        setSearchText("");

        // Switching this field changes which adapter the list view shows.
        if (b) {
            // and update the list adapter
            adapter.set(searchAdapter);
        } else {
            // and update the list adapter with the categories
            adapter.set(categoriesAdapter);
        }
    }

    // handle item click, load article and open detail view
    public void onItemClick(KBArticleModel item) {

        // show this article in the detail view
        itemTitle.set(item.Title);
        // Title and content are set before the event fires, so the detail view opened by it shows
        // this article.
        content.set(item.Content);

        itemClicked.call();
    }

    // handle category click
    public void onCategoryClick(CategoryItem item) {

        // toggle expanded
        item.isExpanded = !item.isExpanded;

        // update items
        categoriesAdapter.updateItems();
    }

    // handle show all click
    public void onShowAllClick(ShowAllItem item) {

        // show all for this category
        item.categoryItem.isShowingAll = true;

        // update items
        categoriesAdapter.updateItems();
    }

    // handle new incident event
    public void onNewIncidentClick() {
        newIncidentClicked.call();
    }

    public LiveData onItemClickEvent() {
        return itemClicked;
    }

    public LiveData onNewIncidentClickEvent() {
        return newIncidentClicked;
    }
}
