/*
 * Each setter returns the builder itself, so a model can be set up in one chain of calls. Apart
 * from the two id overloads, each setter shares its name with an id in BR.
 */
package com.zenrarix.module.connect.ui;

import android.view.View;

/** Builder interface of BindableAttachmentBindingModel_, used by the Kotlin model DSL. */
public interface BindableAttachmentBindingModelBuilder {
  BindableAttachmentBindingModelBuilder id(long id);

  /**
   * A text key is the alternative to a numeric id for telling models apart.
   */
  BindableAttachmentBindingModelBuilder id(CharSequence key);

  BindableAttachmentBindingModelBuilder attachmentUri(android.net.Uri attachmentUri);

  /**
   * The boxed Boolean and Long parameters here and below accept null.
   */
  BindableAttachmentBindingModelBuilder editMode(Boolean editMode);

  BindableAttachmentBindingModelBuilder mimeType(String mimeType);

  BindableAttachmentBindingModelBuilder name(String name);

  BindableAttachmentBindingModelBuilder onClickListener(View.OnClickListener onClickListener);

  BindableAttachmentBindingModelBuilder onDeleteClick(View.OnClickListener onDeleteClick);

  BindableAttachmentBindingModelBuilder size(Long size);

  BindableAttachmentBindingModelBuilder transparentMode(Boolean transparentMode);

}
