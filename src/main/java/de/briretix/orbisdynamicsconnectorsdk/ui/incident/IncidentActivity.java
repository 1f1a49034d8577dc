/*
 * Starts the incident flow: newIntent packs the connection, user and device settings into intent
 * extras through BundleHelper. When the activity is created, the view model factory reads those
 * extras back to build the one IncidentViewModel shared with its fragments. onCreate sets up the
 * data-bound layout and toolbar and shows the incident type fragment. The activity closes when the
 * view model signals that the incident is done, and a back press after a successful send closes it
 * instead of stepping back.
 */
package de.briretix.orbisdynamicsconnectorsdk.ui.incident;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import de.briretix.orbisdynamicsconnectorsdk.BundleHelper;
import de.briretix.orbisdynamicsconnectorsdk.R;
import de.briretix.orbisdynamicsconnectorsdk.databinding.ActivityIncidentBinding;
import de.briretix.orbisdynamicsconnectorsdk.ui.incident.type.IncidentTypeFragment;

import java.util.HashMap;
import java.util.Locale;

/**
 * Activity used internally to display the incident view.
 */
public class IncidentActivity extends AppCompatActivity {

    protected ActivityIncidentBinding binding;

    /**
     * ViewModelProviders asks this factory only when no IncidentViewModel exists yet for this
     * activity. The factory therefore reads the extras written by newIntent at that point, and
     * later calls reuse the existing instance.
     */
    private ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.Factory() {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            BundleHelper bundleHelper = new BundleHelper(getIntent().getExtras());
            return (T) new IncidentViewModel(getApplication(), bundleHelper.getBaseUrl(), bundleHelper.getToken(), bundleHelper.getOcpApimSubscriptionKey(), bundleHelper.getAppArea(), bundleHelper.getLocale(), bundleHelper.getUserEmail(), bundleHelper.getSerialNumber(), bundleHelper.getRadioModule(), bundleHelper.getAppVersion(), bundleHelper.getResponsibleDealer(), bundleHelper.getAdditionalInformation());
        }
    };

    /**
     * A factory method to get a new Intent to start an IncidentActivity.
     *
     * @param context The Context that is going to display this new Activity.
     */
    public static Intent newIntent(Context context, String baseUrl, String token, String ocpApimSubscriptionKey, String appArea, Locale locale, String userEmail, String serialNumber, String radioModule, String appVersion, String responsibleDealer, HashMap<String, Object> additionalInformation) {
        Intent ret = new Intent(context, IncidentActivity.class);
        ret.putExtras(BundleHelper.toBundle(baseUrl, token, ocpApimSubscriptionKey, appArea, locale, userEmail, serialNumber, radioModule, appVersion, responsibleDealer, additionalInformation));
        return ret;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_incident);
        setSupportActionBar(binding.appbar.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("");
        // After a configuration change the fragment manager restores the current fragment itself,
        // so the first fragment is placed only on a fresh start; doing it again would throw away
        // the user's place in the flow.
        if (savedInstanceState == null) {
            IncidentTypeFragment fragment = new IncidentTypeFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container, fragment);
            transaction.commit();
        }

        // The view model fires this event from onCloseClick, so the close action in any fragment
        // ends the whole activity.
        getViewModel().onIncidentCreatedEvent().observe(this, (value) -> finish());
    }

    @Override
    public void onBackPressed() {
        // Once the incident has been sent, a normal back press would return to the filled-in form,
        // so the activity is finished at once.
        if (getViewModel().success.get()) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Each call returns the same activity-scoped instance, so the activity and its fragments share
     * one state.
     */
    public IncidentViewModel getViewModel() {
        return ViewModelProviders.of(this, viewModelFactory).get(IncidentViewModel.class);
    }
}
