/*
 * Declares the chainable setters of the work-assignment row, each returning the builder so a row
 * can be set up in one expression; the model class implements every one of them.
 */
package com.zenrarix.module.connect.ui;

import android.view.View;

/** Builder interface of BindableWorkassignmentBindingModel_, used by the Kotlin model DSL. */
public interface BindableWorkassignmentBindingModelBuilder {
  BindableWorkassignmentBindingModelBuilder id(long id);

  BindableWorkassignmentBindingModelBuilder id(CharSequence key);

  BindableWorkassignmentBindingModelBuilder assignmentType(String assignmentType);

  BindableWorkassignmentBindingModelBuilder moreClickListener(View.OnClickListener moreClickListener);

  BindableWorkassignmentBindingModelBuilder textDetails(String textDetails);

  BindableWorkassignmentBindingModelBuilder geoLocation(com.zenrarix.zuehlkestihlsync.model.CommonGeoLocation geoLocation);

  BindableWorkassignmentBindingModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Takes a primitive, so unlike the other five values this one can never be null.
   */
  BindableWorkassignmentBindingModelBuilder moreVisibility(boolean moreVisibility);

}
