/*
 * Hosts the knowledgebase screen, which is configured entirely through intent extras: newIntent
 * packs the connection and user parameters into a bundle, and the view model factory unpacks them
 * to build a KnowledgebaseViewModel. On first creation the list fragment fills the container.
 * After that, navigation is driven by the view model's click events, which either push the detail
 * fragment onto the back stack or start the incident activity with the same parameters. Back
 * presses first close an active search before doing the default navigation.
 */
package de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import de.briretix.orbisdynamicsconnectorsdk.BundleHelper;
import de.briretix.orbisdynamicsconnectorsdk.R;
import de.briretix.orbisdynamicsconnectorsdk.databinding.ActivityKnowledgebaseBinding;
import de.briretix.orbisdynamicsconnectorsdk.ui.incident.IncidentActivity;
import de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.detail.KnowledgebaseDetailFragment;
import de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.list.KnowledgebaseListFragment;

import java.util.HashMap;
import java.util.Locale;

// an activity displaying the knowledgebase articles
public class KnowledgebaseActivity extends AppCompatActivity {

    protected ActivityKnowledgebaseBinding binding;

    // creates a new intent to start this activity
    public static Intent newIntent(Context context,
                                   String baseUrl, String token, String subscriptionKey,
                                   String appArea, Locale locale, String userEmail,
                                   String serialNumber, String radioModule, String appVersion,
                                   String responsibleDealer, HashMap<String, Object> additionalInformation){
        Intent intent = new Intent(context, KnowledgebaseActivity.class);
        // Every parameter travels in the extras, so both the view model factory and the
        // new-incident handler can rebuild them later from getIntent().
        intent.putExtras(BundleHelper.toBundle(baseUrl, token, subscriptionKey, appArea, locale, userEmail, serialNumber, radioModule, appVersion, responsibleDealer, additionalInformation));
        return intent;
    }

    // create a view model factory providing the required properties
    private ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.Factory() {
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

            BundleHelper helper = new BundleHelper(getIntent().getExtras());

            // ViewModelProviders only calls create when no model is stored for this activity, so
            // the extras are read once per model instance and the model survives configuration
            // changes.
            return (T) new KnowledgebaseViewModel(getApplication(), helper.getBaseUrl(), helper.getToken(), helper.getOcpApimSubscriptionKey(), helper.getAppArea(), helper.getLocale(), helper.getUserEmail(), helper.getSerialNumber(), helper.getRadioModule(), helper.getAppVersion(), helper.getResponsibleDealer(), helper.getAdditionalInformation());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // inflate the layout using view data binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_knowledgebase);
        // The model is bound before any fragment or observer is set up, so the layout sees the
        // same instance that later handles clicks.
        binding.setModel(getViewModel());
        setSupportActionBar(binding.appbar.toolbar);

        // The action bar is non-null here because setSupportActionBar has just installed the
        // toolbar.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // clear the default activity title
        setTitle("");

        // After recreation the fragment manager restores the fragments it had, so replacing again
        // here would discard the restored detail view.
        if (savedInstanceState == null)
        {
            // show list fragment
            KnowledgebaseListFragment fragment = new KnowledgebaseListFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container, fragment);
            fragmentTransaction.commit();
        }

        // show detail fragment
        getViewModel().onItemClickEvent().observe(this, o -> {

            // show the detail view
            KnowledgebaseDetailFragment fragment = new KnowledgebaseDetailFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container, fragment);
            // The back stack entry lets back return from the detail view to the list.
            fragmentTransaction.addToBackStack("detail");
            fragmentTransaction.commit();
        });

        // show incident activity to create a new incident
        getViewModel().onNewIncidentClickEvent().observe(this, o -> {

            // The extras are read again so the incident activity receives exactly the parameters
            // this activity was started with.
            BundleHelper helper = new BundleHelper(getIntent().getExtras());

            // open incident activity with the parameters of this activity
            Intent intent = IncidentActivity.newIntent(this,
                    helper.getBaseUrl(),
                    helper.getToken(),
                    helper.getOcpApimSubscriptionKey(),
                    helper.getAppArea(),
                    helper.getLocale(),
                    helper.getUserEmail(),
                    helper.getSerialNumber(),
                    helper.getRadioModule(),
                    helper.getAppVersion(),
                    helper.getResponsibleDealer(),
                    helper.getAdditionalInformation());
            startActivity(intent);
        });
    }

    // handle back button click
    @Override
    public void onBackPressed() {
        // close the search input on back button if needed
        if (getViewModel().isSearching() && getSupportFragmentManager().getBackStackEntryCount()==0) {
            // Search is only closed while the list is showing, that is when the back stack is
            // empty. setSearchActive(false) also clears the search text and switches back to the
            // categories adapter.
            getViewModel().setSearchActive(false);
        } else {
            // Otherwise the default handling pops the detail fragment, or finishes the activity
            // when the back stack is empty.
            super.onBackPressed();
        }
    }

    // access the view model which will act as data binder
    public KnowledgebaseViewModel getViewModel() {
        return ViewModelProviders.of(this, viewModelFactory).get(KnowledgebaseViewModel.class);
    }
}
