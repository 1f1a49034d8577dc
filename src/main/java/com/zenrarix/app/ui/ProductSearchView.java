/*
 * Shows a search field that suggests products whose names contain the typed text, and opens a
 * screen for the chosen one. init loads all product metas from the default Realm, sorted by name.
 * On each text change populateAdapter refills both the filtered list and a MatrixCursor, and the
 * click handler relies on the two staying in the same order. displayMode, set from outside,
 * decides whether a click records a recent search and opens the product page, or fetches the model
 * first and opens one of two advisors. The Realm is closed on detach and reopened, with its query
 * repeated, on the next attach.
 */
package com.zenrarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.provider.BaseColumns;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.SearchView;
import androidx.cursoradapter.widget.SimpleCursorAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonElement;
import com.koushikdutta.ion.Response;
import com.zenrarix.app.api.network.ZenrarixAPI;
import com.zenrarix.app.feature.product.ProductActivity;
import com.zenrarix.app.feature.tools.schienenberater.FuehrungsschieneActivity;
import com.zenrarix.app.feature.tools.schienenberater.SchneidgarniturActivity;
import com.zenrarix.zuehlkestihlsync.model.RealmProductMeta;
import com.zenrarix.zuehlkestihlsync.model.SearchedProduct;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Display search input field and suggest products whose name matches the query
 */
public class ProductSearchView extends SearchView {


    /**
     * Adapter to display the suggestion cursor items
     */
    private SimpleCursorAdapter mAdapter;
    /**
     * All product metas, sorted by name
     */
    public List<RealmProductMeta> realmProductMetas;

    /**
     * Holds the metas shown as suggestions, in cursor row order, so a clicked position indexes
     * straight into it; populateAdapter clears and refills it on each query change.
     */
    public List<RealmProductMeta> realmProductMetasFiltered;

    // 0 opens the product page, 3 the guide bar advisor, 4 the cutting attachment advisor
    private int displayMode = 0;
    /**
     * Instance of realm db
     */
    private Realm realm;

    /**
     * When set, it replaces this view as the view handed to the model request and as the Snackbar
     * anchor.
     */
    private SwipeRefreshLayout refreshLayout;

    /**
     * Create View, query realm db for products and create a CursorAdapter
     *
     * @param context
     * @param attrs
     */
    public ProductSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Closed in onDetachedFromWindow and reopened in onAttachedToWindow, since results from a
        // closed instance can't be read.
        realm = Realm.getDefaultInstance();

        init(null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view taken back after a detach reopens the database and keeps its listeners.
        if (realm.isClosed() && mAdapter != null) {
            realm = Realm.getDefaultInstance();
            // The old results belonged to the closed instance, so the list is queried again, and
            // the current query text then rebuilds the filtered list and cursor.
            realmProductMetas = realm.where(RealmProductMeta.class).sort("Name", Sort.ASCENDING).findAll();
            populateAdapter(getQuery().toString());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The list fields still point at results of this instance until the next attach replaces
        // them.
        realm.close();
    }

    /**
     * Runs from the constructor and again from setAllowedTypes; each run rebuilds the product
     * list, the adapter and both listeners, replacing the earlier ones.
     */
    private void init(ArrayList<Integer> allowedTypes) {
        setIconifiedByDefault(false);
        setIconified(true);
        setQueryHint(Html.fromHtml("<small>" + getContext().getString(2131824076) + "</small>"));

        // Stopping here in the layout preview leaves mAdapter null, which onAttachedToWindow
        // checks before requerying.
        if (isInEditMode()) {
            // we dont need this below
            return;
        }


        setTextColor(Color.WHITE);

        // Covers a later call through setAllowedTypes after a detach has closed the instance.
        if (realm.isClosed()) realm = Realm.getDefaultInstance();
        RealmQuery query = realm.where(RealmProductMeta.class);

        query.sort("Name", Sort.ASCENDING);
        realmProductMetas = query.findAll();
        // Starts as a full copy so the two lists line up before any typing; as a plain ArrayList
        // it can be cleared and filled.
        realmProductMetasFiltered = new ArrayList<>(realmProductMetas);

        final String[] from = new String[]{"productName"};
        final int[] to = new int[]{android.R.id.text1};
        // Starts with no cursor, so nothing is suggested until populateAdapter supplies one; the
        // productName column fills text1 of each row.
        mAdapter = new SimpleCursorAdapter(getContext(),
                android.R.layout.simple_list_item_1,
                null,
                from,
                to,
                SimpleCursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);

        setSuggestionsAdapter(mAdapter);

        /*
         * Register a listener to start an intent when an product is selected
         */
        setOnSuggestionListener(new OnSuggestionListener() {

            @Override
            public boolean onSuggestionSelect(int position) {
                return false;
            }

            @Override
            public boolean onSuggestionClick(int position) {
                // Position is the row index in the current cursor, which matches this list because
                // populateAdapter adds to both in the same order.
                final RealmProductMeta meta = realmProductMetasFiltered.get(position);

                if (displayMode == 0) {
                    // Stores the pick with the click time through insertOrUpdate, so choosing the
                    // same product again goes through an update rather than a plain insert.
                    realm.executeTransaction(realm -> { // save as recent for future queries
                        SearchedProduct toInsert = new SearchedProduct();
                        toInsert.setUid(meta.getUid());
                        toInsert.setName(meta.getName());
                        toInsert.setType(meta.getType());
                        toInsert.setIsOutOfOfficalSale(meta.getIsOutOfOfficalSale());
                        toInsert.setDate(new Date());
                        realm.insertOrUpdate(toInsert);
                    });

                    getContext().startActivity(ProductActivity.Companion.getIntent(getContext(), null, meta.getUid(), true, null, null, null, false, null));
                } else if (displayMode == 3 || displayMode == 4) {

                    // Modes 3 and 4 first load the model for this uid and pass it as a JSON string
                    // under "saege" to the advisor screen; a failed request shows a long Snackbar
                    // instead.
                    ZenrarixAPI.getModelByUid(meta.getUid(), refreshLayout != null ? refreshLayout : ProductSearchView.this,
                            (JsonElement data) -> {
                                if (displayMode == 3)
                                getContext().startActivity(new Intent(getContext(), FuehrungsschieneActivity.class).putExtra("saege", data.toString()));
                                else {
                                    getContext().startActivity(new Intent(getContext(), SchneidgarniturActivity.class).putExtra("saege", data.toString()));

                                }
                            },
                            (Exception e, Response<JsonElement> result) -> Snackbar.make(refreshLayout != null ? refreshLayout : ProductSearchView.this, 2131823858, Snackbar.LENGTH_LONG).show()
                    );
                }
                // Runs for every mode, including ones that open nothing: the field is emptied
                // without a submit and kept expanded.
                setQuery("", false);
                setIconified(false);
                return true;
            }
        });

        setOnQueryTextListener(new OnQueryTextListener() { // we react just on query text change!

            @Override
            public boolean onQueryTextSubmit(String query) {
                if (query.trim().length() > 0) {
                }
                // Returning false leaves submit handling to SearchView's default behaviour.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Each keystroke refilters the full list on the UI thread.
                populateAdapter(query);
                return false;
            }
        });
    }

    /**
     * Filter the products by the query and add the result to the CursorAdapter
     *
     * @param query Query which the user types in the search bar
     */
    public void populateAdapter(String query) {

        realmProductMetasFiltered.clear();
        // CursorAdapter needs the _ID column to work with the cursor.
        final MatrixCursor c = new MatrixCursor(new String[]{BaseColumns._ID, "productName"});

        for (int i = 0; i < realmProductMetas.size(); i++) {
            // Case-insensitive substring match, so an empty query keeps every product; for example
            // "kette" matches "Sägekette 3/8".
            if (realmProductMetas.get(i).getName().toLowerCase().contains(query.toLowerCase())) {
                realmProductMetasFiltered.add(realmProductMetas.get(i));
                // The row id is the index in the full list, not in the filtered one; clicks use
                // the position instead.
                c.addRow(new Object[]{i, realmProductMetas.get(i).getName()});
            }
        }

        // changeCursor also closes the previous cursor.
        mAdapter.changeCursor(c);
    }

    public void setAllowedTypes(ArrayList<Integer> allowedTypes) {
        init(allowedTypes);
    }

    public void setTextColor(int color) {
        // Finds SearchView's inner text field by its id.
        SearchAutoComplete searchAutoComplete = (SearchAutoComplete) findViewById(R.id.search_src_text);
        searchAutoComplete.setTextColor(color);
    }

    public void setDisplayMode(int displayMode) {
        // Read when a suggestion is clicked, so a change applies to the next pick.
        this.displayMode = displayMode;
    }

    public void setRefreshLayout(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

}
