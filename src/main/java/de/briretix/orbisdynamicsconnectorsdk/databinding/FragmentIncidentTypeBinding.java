/*
 * Holds the views of the case type selection screen: a title and subtitle, the RecyclerView of
 * case types, a loading panel with its text and progress bar, and an error text. It also has a
 * slot for a model of the same IncidentViewModel type that the form binding uses.
 */
package de.briretix.orbisdynamicsconnectorsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views of the case type list: title, subtitle, list, loading and error.
 */
public abstract class FragmentIncidentTypeBinding extends androidx.databinding.ViewDataBinding {

@NonNull
public final androidx.recyclerview.widget.RecyclerView caseTypes;
@NonNull
public final android.widget.TextView error;
@NonNull
public final androidx.constraintlayout.widget.ConstraintLayout loading;
@NonNull
public final android.widget.TextView loadingTxt;
@NonNull
public final android.widget.ProgressBar progress;
@NonNull
public final android.widget.TextView subtitle;
@NonNull
public final android.widget.TextView title;
  /**
   * Null while no model is set; a subclass fills it through setModel.
   */
  @Nullable
  protected de.briretix.orbisdynamicsconnectorsdk.ui.incident.IncidentViewModel mModel;

  /**
   * Parameters are in alphabetical order of field name; four of them are TextViews, so a mix-up
   * among those compiles without notice.
   */
  protected FragmentIncidentTypeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView caseTypes
        , android.widget.TextView error
        , androidx.constraintlayout.widget.ConstraintLayout loading
        , android.widget.TextView loadingTxt
        , android.widget.ProgressBar progress
        , android.widget.TextView subtitle
        , android.widget.TextView title
        ) {
            super(bindingComponent, root, localFieldCount);
            this.caseTypes = caseTypes;
            this.error = error;
            this.loading = loading;
            this.loadingTxt = loadingTxt;
            this.progress = progress;
            this.subtitle = subtitle;
            this.title = title;
    }

    public abstract void setModel(@Nullable de.briretix.orbisdynamicsconnectorsdk.ui.incident.IncidentViewModel Model);

}
