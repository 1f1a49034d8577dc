/*
 * State for the home screen. It loads the app-settings entries through DynamicsAdapter into a
 * HomeAdapter and turns taps on entries into one-shot events for the activity. loadSettings raises
 * isLoading, then either fills the adapter or sets isErrored. onItemClick maps an entry's Type to
 * one of four events, and chevronIcon picks the trailing icon from the same Type.
 */
package de.briretix.orbisdynamicsconnectorsdk.ui.home;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;

import de.briretix.orbisdynamicsconnectorsdk.DynamicsAdapter;
import de.briretix.orbisdynamicsconnectorsdk.R;
import de.briretix.orbisdynamicsconnectorsdk.model.AppSettingsModel;
import de.briretix.orbisdynamicsconnectorsdk.util.BaseViewModel;
import de.briretix.orbisdynamicsconnectorsdk.util.SingleLiveEvent;

import java.util.HashMap;
import java.util.Locale;

public class HomeViewModel extends BaseViewModel {
	public final ObservableBoolean isLoading = new ObservableBoolean();
	public final ObservableBoolean isErrored = new ObservableBoolean();
	private DynamicsAdapter dynamicsAdapter;
	public HomeAdapter adapter;
	/**
	 * Fired with call() and no payload; the activity's observers ignore the value.
	 */
	private SingleLiveEvent kbClicked = new SingleLiveEvent();
	private SingleLiveEvent newIncidentClicked = new SingleLiveEvent();
	private SingleLiveEvent<String> phoneClicked = new SingleLiveEvent<String>();
	private SingleLiveEvent<String> urlClicked = new SingleLiveEvent<String>();

	public HomeViewModel(Application context,
						 String baseUrl,
						 String token,
						 String ocpApimSubscriptionKey,
						 String appArea,
						 Locale locale,
						 String username,
						 String serialNumber,
						 String radioModule,
						 String appVersion,
						 String responsibleDealer,
						 HashMap<String, Object> AdditionalInformation) {
		super(context);
		dynamicsAdapter = new DynamicsAdapter(baseUrl,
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
		adapter = new HomeAdapter(this);
	}

	public void loadSettings() {
		isLoading.set(true);
		// The first lambda receives the fetched list and the second any failure, and both clear
		// isLoading. On failure the adapter keeps whatever items it already had.
		dynamicsAdapter.getAppSettings(list -> {
			isLoading.set(false);
			// An empty list counts as an error: zero entries sets isErrored and leaves the
			// previous rows in place.
			if (list != null && list.size() > 0) {
				adapter.setItems(list);
				isErrored.set(false);
			} else {
				isErrored.set(true);
			}
		}, error -> {
			isLoading.set(false);
			isErrored.set(true);
		});
	}

	public void onItemClick(AppSettingsModel item) {
		// A type that matches none of the four cases does nothing.
		switch (item.Type) {
			case "faq":
				kbClicked.call();
				break;
			case "incident":
				newIncidentClicked.call();
				break;
			case "phone":
				// The activity treats ActionData as the phone number for a phone entry and as the
				// address for a url entry.
				phoneClicked.setValue(item.ActionData);
				break;
			case "url":
				urlClicked.setValue(item.ActionData);
				break;
		}
	}

	public Drawable chevronIcon(AppSettingsModel item){
		switch (item.Type) {
			// Both external actions get the ic_external icon; faq, incident and any other type get
			// ic_right.
			case "url":
			case "phone":
				return ContextCompat.getDrawable(getApplication(), R.drawable.ic_external);
			default:
				return ContextCompat.getDrawable(getApplication(), R.drawable.ic_right);
		}
	}

	public LiveData onKnowledgebaseClickedEvent() {
		return kbClicked;
	}

	public LiveData onNewIncidentClickedEvent() {
		return newIncidentClicked;
	}

	public LiveData<String> onPhoneClicked() {
		return phoneClicked;
	}

	public LiveData<String> onUrlClicked() {
		return urlClicked;
	}
}
