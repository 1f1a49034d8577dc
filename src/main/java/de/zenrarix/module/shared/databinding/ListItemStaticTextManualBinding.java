/*
 * Declares the bindable state of a static text row as separate fields rather than one item object:
 * text, two drawables, a click listener and Boolean flags for color, background, font size and
 * padding. The subclass setters assign these fields and request a rebind.
 */
package de.zenrarix.module.shared.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ListItemStaticTextManualBinding extends ViewDataBinding {
    @Bindable
    protected Drawable mForegroundDrawable;
    @Bindable
    protected Boolean mHasZenrarixColor;
    @Bindable
    protected String mText;
    @Bindable
    protected Boolean mTransparentBackground;
    @Bindable
    protected Drawable mDrawable;
    @Bindable
    protected Boolean mSmallFont;
    @Bindable
    protected Boolean mLessTopPadding;
    @Bindable
    protected View.OnClickListener mOnClick;
    protected ListItemStaticTextManualBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
