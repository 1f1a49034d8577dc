/*
 * Holds the state for the whole incident flow. The constructor loads the incident form with its
 * case types. onTypeClick either expands a parent type or selects a final type; selecting a type
 * builds the TypeCode chain, turns on the fields that type lists and fires nextClicked, after
 * loading salutations when they are needed. onSendClick checks the mandatory fields and sends the
 * model built from the observable fields. The selected caseType is the shared state behind
 * hasField, isFieldMandatory and fieldHint; while it is null, every field counts as absent and
 * optional.
 */
package de.briretix.orbisdynamicsconnectorsdk.ui.incident;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;

import de.briretix.orbisdynamicsconnectorsdk.DynamicsAdapter;
import de.briretix.orbisdynamicsconnectorsdk.R;
import de.briretix.orbisdynamicsconnectorsdk.model.CaseTypeModel;
import de.briretix.orbisdynamicsconnectorsdk.model.IncidentModel;
import de.briretix.orbisdynamicsconnectorsdk.model.InternalAttributeSettings;
import de.briretix.orbisdynamicsconnectorsdk.model.ListboxItem;
import de.briretix.orbisdynamicsconnectorsdk.model.TypeCode;
import de.briretix.orbisdynamicsconnectorsdk.ui.incident.type.IncidentTypeAdapter;
import de.briretix.orbisdynamicsconnectorsdk.ui.incident.type.IncidentTypeItem;
import de.briretix.orbisdynamicsconnectorsdk.ui.incident.type.ListboxAdapter;
import de.briretix.orbisdynamicsconnectorsdk.util.BaseViewModel;
import de.briretix.orbisdynamicsconnectorsdk.util.SingleLiveEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class IncidentViewModel extends BaseViewModel {
    /**
     * caseType is the type the user selected last and stays null until a final type is chosen.
     * typeCode is the root of the chain that is sent. typeCodeLeaf is the node that a chosen
     * subtype is attached to.
     */
    private DynamicsAdapter dynamicsAdapter;
    private CaseTypeModel caseType = null;
    private TypeCode typeCode = null;
    private TypeCode typeCodeLeaf = null;

    public IncidentTypeAdapter adapter;
    public ListboxAdapter salutationAdapter;

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> footer = new ObservableField<>();

    public final ObservableField<String> caseTypeTitle = new ObservableField<>();

    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    /**
     * Set only after createIncident succeeds; the activity reads it to decide how the back button
     * acts.
     */
    public final ObservableBoolean success = new ObservableBoolean(false);
    public final ObservableBoolean serverError = new ObservableBoolean(false);

    public final ObservableBoolean useSalutation = new ObservableBoolean();
    public final ObservableInt selectedSalutation = new ObservableInt(0);

    public final ObservableBoolean useFirstname = new ObservableBoolean();
    public final ObservableField<String> firstname = new ObservableField<>();
    public final ObservableField<String> firstnameError = new ObservableField<>();

    public final ObservableBoolean useLastname = new ObservableBoolean();
    public final ObservableField<String> lastname = new ObservableField<>();
    public final ObservableField<String> lastnameError = new ObservableField<>();

    public final ObservableBoolean useEmail = new ObservableBoolean();
    public final ObservableField<String> eMail = new ObservableField<>();
    public final ObservableField<String> eMailError = new ObservableField<>();

    public final ObservableBoolean useDescription = new ObservableBoolean();
    public final ObservableField<String> description = new ObservableField<>();
    public final ObservableField<String> descriptionError = new ObservableField<>();

    public final ObservableField<String> error = new ObservableField<>();
    public final ObservableField<String> incidentNumber = new ObservableField<>();

    /**
     * nextClicked moves the flow on once a type is chosen; incidentCreated asks the activity to
     * close.
     */
    private SingleLiveEvent nextClicked = new SingleLiveEvent();
    private SingleLiveEvent incidentCreated = new SingleLiveEvent();

    public IncidentViewModel(@NonNull Application application, String baseUrl, String token, String ocpApimSubscriptionKey, String appArea, Locale locale, String userEmail, String serialNumber, String radioModule, String appVersion, String responsibleDealer, HashMap<String, Object> additionalInformation) {
        super(application);
        dynamicsAdapter = new DynamicsAdapter(baseUrl, token, ocpApimSubscriptionKey, appArea, locale, userEmail, serialNumber, radioModule, appVersion, responsibleDealer, additionalInformation);
        salutationAdapter = new ListboxAdapter(getApplication());
        adapter = new IncidentTypeAdapter(this);

        // Both callbacks clear isLoading, so the loading state ends whether the form request
        // succeeds or fails; serverError tells the two cases apart.
        isLoading.set(true);
        dynamicsAdapter.getIncidentForm((model) -> {
            caseType = null;
            title.set(model.Title);
            subtitle.set(model.Subtitle);
            footer.set(model.Footer);
            adapter.setItems(model.CaseTypes);
            isLoading.set(false);
            serverError.set(false);
        }, (e) -> {
            isLoading.set(false);
            serverError.set(true);
        });
    }

    public LiveData onNextClickEvent() {
        return nextClicked;
    }

    public LiveData onIncidentCreatedEvent() {
        return incidentCreated;
    }

    /**
     * Scans FieldsToUse of the selected type for an exact, case-sensitive name match; a null
     * caseType or list yields false.
     */
    private boolean hasField(String fieldname) {
        if (caseType != null && caseType.FieldsToUse != null)
            for (InternalAttributeSettings s : caseType.FieldsToUse) {
                if (fieldname.equals(s.Fieldname)) {
                    return true;
                }
            }
        return false;
    }

    /**
     * Returns the flag of the first entry with that name, so with duplicate entries only the first
     * counts; absent fields are never mandatory.
     */
    private boolean isFieldMandatory(String fieldname) {
        if (caseType != null && caseType.FieldsToUse != null)
            for (InternalAttributeSettings s : caseType.FieldsToUse) {
                if (fieldname.equals(s.Fieldname)) {
                    return s.isMandatory;
                }
            }
        return false;
    }

    /**
     * Unknown names give an empty hint. For a mandatory field the localized label gets " *"
     * appended, so "Firstname" becomes the firstname string followed by " *".
     */
    public String fieldHint(String fieldname) {
        String text = "";
        if ("Salutation".equals(fieldname)) {
            text = getApplication().getString(R.string.sdncs_salutation);
            if (isFieldMandatory(fieldname)) {
                text += " *";
            }
        }
        if ("Firstname".equals(fieldname)) {
            text = getApplication().getString(R.string.sdncs_firstname);
            if (isFieldMandatory(fieldname)) {
                text += " *";
            }
        }
        if ("Lastname".equals(fieldname)) {
            text = getApplication().getString(R.string.sdncs_lastname);
            if (isFieldMandatory(fieldname)) {
                text += " *";
            }
        }
        if ("EmailAddress".equals(fieldname)) {
            text = getApplication().getString(R.string.sdncs_email);
            if (isFieldMandatory(fieldname)) {
                text += " *";
            }
        }
        if ("Description".equals(fieldname)) {
            text = getApplication().getString(R.string.sdncs_message);
            if (isFieldMandatory(fieldname)) {
                text += " *";
            }
        }
        return text;
    }

    private void resetErrors() {
        firstnameError.set(null);
        lastnameError.set(null);
        eMailError.set(null);
        descriptionError.set(null);
        error.set(null);
    }

    private void resetFields() {
        // Index 0 means the first entry of salutationAdapter is preselected for each new type.
        selectedSalutation.set(0);
        firstname.set("");
        lastname.set("");
        eMail.set("");
        description.set("");
    }

    public void onTypeClick(IncidentTypeItem item) {
        // A type with children only toggles and starts a new chain at that parent; caseType is
        // left unchanged, so no form is shown yet.
        if (item.hasChildren) {
            item.isExpanded = !item.isExpanded;
            adapter.collapseOthers(item);
            adapter.updateItems();
            typeCode = new TypeCode(item.caseTypeModel.Value);
            // the new root is also the current leaf
            typeCodeLeaf = typeCode;
        } else {
            resetFields();
            resetErrors();
            caseType = item.caseTypeModel;
            // Example: tapping parent A sets typeCode and typeCodeLeaf to A; tapping its child B
            // then sets A.SubType to B, and tapping child C afterwards replaces it with C. A
            // top-level leaf instead starts a new typeCode.
            TypeCode current = new TypeCode(caseType.Value);
            // A top-level type starts a new chain; a subtype hangs below its expanded parent, and
            // typeCodeLeaf stays at the parent, so a later choice replaces this one.
            if (typeCode == null || !item.isChild) {
                typeCode = current;
            } else {
                typeCodeLeaf.SubType = current;
            }
            caseTypeTitle.set(item.computedCaseName);
            useSalutation.set(hasField("Salutation"));
            useFirstname.set(hasField("Firstname"));
            useLastname.set(hasField("Lastname"));
            useEmail.set(hasField("EmailAddress"));
            useDescription.set(hasField("Description"));
            // With salutations in use, nextClicked fires only after the items have loaded. On
            // failure the flow stays on the type list and serverError is set.
            if (useSalutation.get()) {
                isLoading.set(true);
                dynamicsAdapter.getSalutationItems((items) -> {
                    salutationAdapter.setItems(new ArrayList(items));
                    isLoading.set(false);
                    serverError.set(false);
                    nextClicked.call();
                }, (e) -> {
                    isLoading.set(false);
                    serverError.set(true);
                });
            } else {
                nextClicked.call();
            }
        }
    }

    public void onSendClick() {
        boolean errorOccured = false;
        // Because && binds tighter than ||, each empty check counts only for a mandatory field;
        // TextUtils.isEmpty treats null and "" alike. Salutation is not checked, as an item is
        // always selected.
        if (isFieldMandatory("Firstname") && TextUtils.isEmpty(firstname.get())
                || isFieldMandatory("Lastname") && TextUtils.isEmpty(lastname.get())
                || isFieldMandatory("EmailAddress") && TextUtils.isEmpty(eMail.get())
                || isFieldMandatory("Description") && TextUtils.isEmpty(description.get())
        ) {
            error.set(getApplication().getString(R.string.sdncs_please_fill_mandatory_fields));
            errorOccured = true;
        } else {
            error.set(null);
        }
        if (!errorOccured) {
            // everything fine! -> create and send incident
            createAndSendIncident();
        }
    }

    /**
     * The activity observes this event and finishes.
     */
    public void onCloseClick() {
        incidentCreated.call();
    }

    private void createAndSendIncident() {
        isLoading.set(true);
        // Only fields listed by the selected type are copied into the model, so leftover values
        // from hidden fields are not sent.
        IncidentModel model = new IncidentModel(typeCode);
        if (hasField("Salutation")) {
            // Name and Value both come from the item at the selected index of the salutation list.
            model.Salutation = ((ListboxItem) salutationAdapter.getItem(selectedSalutation.get())).Name;
            model.Prefix = ((ListboxItem) salutationAdapter.getItem(selectedSalutation.get())).Value;
        }
        if (hasField("Firstname")) {
            model.Firstname = firstname.get();
        }
        if (hasField("Lastname")) {
            model.Lastname = lastname.get();
        }
        if (hasField("EmailAddress")) {
            model.EMail = eMail.get();
        }
        if (hasField("Description")) {
            model.Description = description.get();
        }
        dynamicsAdapter.createIncident(model, (number) -> {
            isLoading.set(false);
            incidentNumber.set(number);
            // On failure, success stays false and the form is kept, so the user can send again.
            success.set(true);
        }, (e) -> {
            isLoading.set(false);
            error.set(getApplication().getString(R.string.sdncs_error_servercall));
        });
    }

}
