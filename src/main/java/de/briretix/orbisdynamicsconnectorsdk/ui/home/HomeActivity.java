/*
 * Home screen whose view model loads the app-settings entries and whose observers act on taps.
 * newIntent packs the connection and user details into the Intent extras through BundleHelper, and
 * onCreate and the view-model factory read them back from getIntent(). onCreate binds the layout
 * to HomeViewModel and observes four one-shot events. Two events open the knowledge-base or
 * incident screen with the same extras, and two hand a phone number or URL to the system. The
 * settings are reloaded on every onResume.
 */
package de.briretix.orbisdynamicsconnectorsdk.ui.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import de.briretix.orbisdynamicsconnectorsdk.BundleHelper;
import de.briretix.orbisdynamicsconnectorsdk.R;
import de.briretix.orbisdynamicsconnectorsdk.databinding.ActivityHomeBinding;
import de.briretix.orbisdynamicsconnectorsdk.ui.incident.IncidentActivity;
import de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.KnowledgebaseActivity;

import java.util.HashMap;
import java.util.Locale;

public class HomeActivity extends AppCompatActivity {
	protected ActivityHomeBinding binding;

	public static Intent newIntent(final Context context,
								   final String baseUrl,
								   final String token,
								   final String ocpApimSubscriptionKey,
								   final String appArea,
								   final Locale locale,
								   final String username,
								   final String serialNumber,
								   final String radioModule,
								   final String appVersion,
								   final String responsibleDealer,
								   final HashMap<String, Object> AdditionalInformation) {
		Intent intent = new Intent(context, HomeActivity.class);
		// The values are read back through BundleHelper's getters. The username argument comes
		// back through getUserEmail.
		Bundle bundle = BundleHelper.toBundle(baseUrl,
				token,
				ocpApimSubscriptionKey,
				appArea,
				locale,
				username,
				serialNumber,
				radioModule,
				appVersion,
				responsibleDealer,
				AdditionalInformation);
		intent.putExtras(bundle);
		return intent;
	}

	// Setup
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
		// getViewModel returns the same stored instance each time, so the binding and every
		// observer below share one HomeViewModel.
		binding.setModel(getViewModel());

		setSupportActionBar(binding.appbar.toolbar);
		// setSupportActionBar has just installed the toolbar, so getSupportActionBar is not null
		// here.
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		setTitle("");

		// This activity is the lifecycle owner, so events are delivered only while it is started
		// and the observers are dropped when it is destroyed.
		getViewModel().onKnowledgebaseClickedEvent().observe(this, o -> {
			// The extras are read again for each event, so the opened screen gets the same values
			// this screen was started with.
			BundleHelper helper = new BundleHelper(getIntent().getExtras());
			Intent intent = KnowledgebaseActivity.newIntent(this,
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
		getViewModel().onNewIncidentClickedEvent().observe(this, o -> {
			BundleHelper helper = new BundleHelper(getIntent().getExtras());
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
		getViewModel().onPhoneClicked().observe(this, phoneNumber -> {
			try {
				Intent dial_intent = new Intent(Intent.ACTION_DIAL);
				// fromParts puts the number into a tel: URI. ACTION_DIAL only fills in the dialer
				// and does not place a call.
				dial_intent.setData(Uri.fromParts("tel", phoneNumber, null));
				startActivity(dial_intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
		getViewModel().onUrlClicked().observe(this, url -> {
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				// Uri.parse does not check the string, so a URL that no app handles fails in
				// startActivity and is caught below.
				intent.setData(Uri.parse(url));
				startActivity(intent);
			} catch (Exception e){
				e.printStackTrace();
			}
		});
	}

	// Handle BackButton
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The up arrow enabled in onCreate reports android.R.id.home. Finishing returns to
		// whatever started this screen.
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Ignores modelClass and always builds a HomeViewModel, so it serves only the
	 * get(HomeViewModel.class) call below.
	 */
	private ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.Factory() {
		@NonNull
		@Override
		public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
			// The provider calls create only when no HomeViewModel is stored yet, so the extras
			// are read once per view-model lifetime, which lasts across configuration changes.
			BundleHelper helper = new BundleHelper(getIntent().getExtras());
			return (T) new HomeViewModel(getApplication(),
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
		}
	};

	public HomeViewModel getViewModel() {
		return ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel.class);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on the first resume after onCreate and on each return from the screens opened
		// above, so the entries are fetched again every time.
		getViewModel().loadSettings();
	}
}
