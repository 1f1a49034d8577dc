/*
 * Declares the views of a bottom-sheet dialog for choosing a dealer, among them an add button, a
 * close area, a header text and an Epoxy list inside a non-swipeable refresh layout. Four bindable
 * values, a dealer text and three click listeners, are kept in protected fields. The subclass's
 * setters write these fields, and its rebind pass applies them to the views.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import de.zenrarix.module.shared.ui.NonSwipeableSwipeLayout;

@SuppressWarnings("unchecked")
public abstract class DialogChooseDealerBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    protected DialogChooseDealerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button addBtn, RelativeLayout bottomSheetDialog, LinearLayout closeButtonLayout,
        EpoxyRecyclerView epoxyRecyclerViewDealer, TextView headerSmallText,
        LinearLayout headerTextLayout, TextView headline, NonSwipeableSwipeLayout swipeRefresh,
        FrameLayout upperLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBtn = addBtn;
        this.bottomSheetDialog = bottomSheetDialog;
        this.closeButtonLayout = closeButtonLayout;
        this.epoxyRecyclerViewDealer = epoxyRecyclerViewDealer;
        this.headerSmallText = headerSmallText;
    }
    /**
     * All four values may be null, and the subclass passes them to the views as they are.
     */
    protected String mDealerText;
    protected View.OnClickListener mOnAddDealerButtonClick;
    protected View.OnClickListener mOnAddDealerFromMapClick;
    protected View.OnClickListener mOnCloseButtonClick;
    public final Button addBtn;
    public final RelativeLayout bottomSheetDialog;
    public final LinearLayout closeButtonLayout;
    public final EpoxyRecyclerView epoxyRecyclerViewDealer;
    public final TextView headerSmallText;
    /**
     * The subclass implements each setter to store its value and request a rebind.
     */
    public abstract void setDealerText(String dealerText);
    public abstract void setOnAddDealerButtonClick(View.OnClickListener onAddDealerButtonClick);
    public abstract void setOnAddDealerFromMapClick(View.OnClickListener onAddDealerFromMapClick);
    public abstract void setOnCloseButtonClick(View.OnClickListener onCloseButtonClick);
}
