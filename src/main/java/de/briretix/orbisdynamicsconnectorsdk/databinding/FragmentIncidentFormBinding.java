/*
 * Holds the incident form's views for code that reads or fills them, inside a scroll view. These
 * are a label and an input for salutation (a Spinner), first name, last name, e-mail and
 * description, plus two header texts. The send and close buttons, a progress bar, and error and
 * success texts complete it, alongside a slot for the IncidentViewModel. A subclass finds the
 * views, hands them to the constructor in the listed order and implements setModel.
 */
package de.briretix.orbisdynamicsconnectorsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views of the incident form: one label and input per field, the send button and the result panel.
 */
public abstract class FragmentIncidentFormBinding extends androidx.databinding.ViewDataBinding {

@NonNull
public final android.widget.Button close;
@NonNull
public final android.widget.EditText description;
@NonNull
public final android.widget.TextView descriptionLabel;
@NonNull
public final android.widget.EditText email;
@NonNull
public final android.widget.TextView emailLabel;
@NonNull
public final android.widget.TextView error;
@NonNull
public final android.widget.EditText firstname;
@NonNull
public final android.widget.TextView firstnameLabel;
@NonNull
public final android.widget.TextView header;
@NonNull
public final android.widget.EditText lastname;
@NonNull
public final android.widget.TextView lastnameLabel;
@NonNull
public final android.widget.ProgressBar progress;
@NonNull
public final android.widget.Spinner salutation;
@NonNull
public final android.widget.TextView salutationLabel;
@NonNull
public final android.widget.ScrollView scrollView;
@NonNull
public final android.widget.Button send;
@NonNull
public final android.widget.TextView smallheader;
@NonNull
public final android.widget.TextView success;
  /**
   * Written only through a subclass's setModel; it is null while no model is set.
   */
  @Nullable
  protected de.briretix.orbisdynamicsconnectorsdk.ui.incident.IncidentViewModel mModel;

  /**
   * The view parameters follow alphabetical order of the field names, not screen order. Many share
   * a type (TextView, EditText), so two swapped arguments would still compile and bind the wrong
   * views.
   */
  protected FragmentIncidentFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.Button close
        , android.widget.EditText description
        , android.widget.TextView descriptionLabel
        , android.widget.EditText email
        , android.widget.TextView emailLabel
        , android.widget.TextView error
        , android.widget.EditText firstname
        , android.widget.TextView firstnameLabel
        , android.widget.TextView header
        , android.widget.EditText lastname
        , android.widget.TextView lastnameLabel
        , android.widget.ProgressBar progress
        , android.widget.Spinner salutation
        , android.widget.TextView salutationLabel
        , android.widget.ScrollView scrollView
        , android.widget.Button send
        , android.widget.TextView smallheader
        , android.widget.TextView success
        ) {
            super(bindingComponent, root, localFieldCount);
            this.close = close;
            this.description = description;
            this.descriptionLabel = descriptionLabel;
            this.email = email;
            this.emailLabel = emailLabel;
            this.error = error;
            this.firstname = firstname;
            this.firstnameLabel = firstnameLabel;
            this.header = header;
            this.lastname = lastname;
            this.lastnameLabel = lastnameLabel;
            this.progress = progress;
            this.salutation = salutation;
            this.salutationLabel = salutationLabel;
            this.scrollView = scrollView;
            this.send = send;
            this.smallheader = smallheader;
            this.success = success;
    }

    /**
     * Abstract here; how a given model reaches the views is decided by the subclass.
     */
    public abstract void setModel(@Nullable de.briretix.orbisdynamicsconnectorsdk.ui.incident.IncidentViewModel Model);

}
