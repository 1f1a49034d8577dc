/*
 * Declares the abstract data-binding base for a text-entry list row, holding its three bound views
 * and the protected fields that back its layout variables. The fields are protected so a subclass
 * can fill and read them. Only setTextWatcher is declared abstract here, and six of the variables
 * have public getters.
 */
package de.zenrarix.module.shared.databinding;

import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ListItemBindableTextEditMvrxBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final View view3;

  protected String mText;

  protected String mErrorText;

  protected Boolean mEnabled;

  /**
   * Primitive, so it starts false, while the boxed Integer and Boolean fields start null.
   */
  protected boolean mShowSideline;

  protected String mHint;

  protected Integer mInputType;

  protected Integer mIMeOptions;

  protected Integer mMaxLines;

  protected Integer mMaxLength;

  protected Integer mLines;

  protected TextViewBindingAdapter.OnTextChanged mChangeListener;

  protected TextViewBindingAdapter.OnTextChanged mListener;

  protected TextWatcher mTextWatcher;

  protected View.OnFocusChangeListener mOnFocusChange;

  protected View.OnTouchListener mTouchListener;

  protected String mHintWithoutTranslation;

  protected InputFilter mInputFilter;

  protected String mHexTagColor;

  protected String mSetTextForced;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable slots a subclass may
   * register; the three views are stored for direct access.
   */
  protected ListItemBindableTextEditMvrxBinding(Object _bindingComponent, View _root, int
      _localFieldCount, TextInputEditText editText, TextInputLayout inputLayout, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.inputLayout = inputLayout;
    this.view3 = view3;
  }

  /**
   * The only setter declared at this level, so callers typed as this base can swap the watcher
   * without knowing the concrete class.
   */
  public abstract void setTextWatcher(@Nullable TextWatcher textWatcher);

  @Nullable
  public String getText() {
    return mText;
  }

  @Nullable
  public TextViewBindingAdapter.OnTextChanged getChangeListener() {
    return mChangeListener;
  }

  @Nullable
  public TextViewBindingAdapter.OnTextChanged getListener() {
    return mListener;
  }

  @Nullable
  public Integer getMaxLength() {
    return mMaxLength;
  }

  @Nullable
  public TextWatcher getTextWatcher() {
    return mTextWatcher;
  }

  @Nullable
  public View.OnFocusChangeListener getOnFocusChange() {
    return mOnFocusChange;
  }
}
