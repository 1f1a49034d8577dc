/*
 * Declares the view references and bindable state of an expandable list row. The expand arrow and
 * progress bar are public view fields, and nine @Bindable fields are written by a subclass in its
 * setters and read when it rebinds.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBindableExpandableManualBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconExpand;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    /**
     * The Integer and Boolean fields may be null, while the primitive ones default to 0 and false.
     */
    @Bindable
    protected Integer mIconResource;

    @Bindable
    protected int mCounter;

    @Bindable
    protected boolean mIsLoading;

    @Bindable
    protected boolean mCountMode;

    @Bindable
    protected boolean mIsExpanded;

    @Bindable
    protected View.OnClickListener mClickListener;

    @Bindable
    protected String mTitle;

    @Bindable
    protected Boolean mHasSideline;

    @Bindable
    protected boolean mVikingMode;

    protected ListItemBindableExpandableManualBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                      ImageView iconExpand, ContentLoadingProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconExpand = iconExpand;
        this.progressBar = progressBar;
    }

}
