/*
 * Abstract binding base that holds the four views of an icon-and-text list item as public final
 * fields. It also holds nine nullable protected variable fields, which a subclass's setters fill
 * and its binding pass reads. The constructor passes the component, root and local field count to
 * ViewDataBinding, then only stores the view references.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ListItemBindableTextWithIconsManualBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView leftIcon;
    @NonNull
    public final android.widget.ImageView rightIcon;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Views arrive already cast by the caller, and none is null-checked here.
     */
    protected ListItemBindableTextWithIconsManualBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView leftIcon
        , android.widget.ImageView rightIcon
        , android.widget.TextView subtitle
        , android.widget.TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.subtitle = subtitle;
        this.title = title;
    }
    @Nullable
    protected java.lang.Boolean mIsRightIconVisible;
    @Nullable
    protected java.lang.Boolean mDisableMargin;
    @Nullable
    protected android.view.View.OnClickListener mOnClickListener;
    @Nullable
    protected java.lang.String mSubtitle;
    @Nullable
    protected java.lang.Boolean mIsBackgroundGrey;
    @Nullable
    protected android.text.Spannable mSpannable;
    @Nullable
    protected java.lang.Integer mLeftIcon;
    @Nullable
    protected java.lang.String mTitle;
    @Nullable
    protected java.lang.Integer mRightIcon;
}
