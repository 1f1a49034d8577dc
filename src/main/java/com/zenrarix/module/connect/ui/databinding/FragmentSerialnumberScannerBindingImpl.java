/*
 * Binds the serial-number scanner layout to a single Boolean, connector mode, switching the title,
 * description, input title, hint, maximum length and input type between a connector variant and a
 * serial-number variant. setConnectorMode stores the value and sets dirty bit 0x1, invalidateAll
 * sets 0x2, and both request a rebind. executeBindings then clears the bits under lock and, when
 * either is set, reads each text from resources and pushes all six properties together. Nothing is
 * observed, so only these two calls cause a rebind.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrarix.module.connect.ui.BR;
import com.zenrarix.module.connect.ui.R;

public class FragmentSerialnumberScannerBindingImpl extends FragmentSerialnumberScannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have ids but no binding expression get fixed slots 6 to 8, after the tagged
        // slots 0 to 5.
        sViewsWithIds.put(R.id.deleteTextButton, 6);
        sViewsWithIds.put(R.id.view4, 7);
        sViewsWithIds.put(R.id.scannerView, 8);
    }

    public FragmentSerialnumberScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all: 0 swipe layout, 1 title, 2 description, 3 input title, 4 input
        // layout, 5 edit text, then 6 to 8 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSerialnumberScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since connector mode is a plain Boolean with no change events.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (de.zenrarix.module.shared.ui.NonSwipeableSwipeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (View) bindings[7]
            );
        // Clears the tags of the views that were located by tag.
        this.descritpion.setTag(null);
        this.editText.setTag(null);
        this.inputLayout.setTag(null);
        this.swipeLayout.setTag(null);
        this.title.setTag(null);
        this.titleEditText.setTag(null);
        setRootTag(root);
        // First bind, so the texts are set even while connector mode is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings treats as "rebind everything".
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change not yet pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only connectorMode is accepted; any other id returns false.
        if (BR.connectorMode == variableId) {
            setConnectorMode((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConnectorMode(@Nullable Boolean ConnectorMode) {
        // No observer is registered, because a Boolean cannot report changes.
        this.mConnectorMode = ConnectorMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.connectorMode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step keeps changes made during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean connectorModeBoolean = false;
        int connectorModeCharSequenceHint200IntegerValue12 = 0;
        java.lang.String connectorModeViewDescriptonAndroidStringProductAddScanConnectorSubtitleDescriptonAndroidStringProductAddSerialnumberLocation = null;
        int connectorModeInputString = 0;
        java.lang.String connectorModeTitleProductAddScanConnectorTitleProductAddProductIdentification = null;
        java.lang.String connectorModeViewInputLayoutCharSequenceHint200CharSequenceHint201 = null;
        java.lang.String connectorModeTitleEditTextAndroidStringProductAddManuallyEnterConnectorSerialNumberTitleTitleEditTextAndroidStringProductDetailSerialNumber = null;
        java.lang.Boolean connectorMode = mConnectorMode;

        // 0x3 covers connectorMode (0x1) and invalidateAll (0x2); safeUnbox turns a null flag into
        // false, so null picks the serial-number variant of every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // read safeUnbox(connectorMode)
                connectorModeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(connectorMode);
            if((dirtyFlags & 0x3L) != 0) {
                if(connectorModeBoolean) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
                // read connectorMode ? @string/product_add_scan_connector_title : @string/product_add_product_identification
                connectorModeTitleProductAddScanConnectorTitleProductAddProductIdentification = ((connectorModeBoolean) ? (title.getResources().getString(R.string.product_add_scan_connector_title)) : (title.getResources().getString(R.string.product_add_product_identification)));
                // read connectorMode ? 12 : 9
                connectorModeCharSequenceHint200IntegerValue12 = ((connectorModeBoolean) ? (12) : (9));
                // read connectorMode ? @string/product_add_manually_enter_connector_serial_number : @string/product_add_manually_enter_serialnumber
                connectorModeViewInputLayoutCharSequenceHint200CharSequenceHint201 = ((connectorModeBoolean) ? (inputLayout.getResources().getString(R.string.product_add_manually_enter_connector_serial_number)) : (inputLayout.getResources().getString(R.string.product_add_manually_enter_serialnumber)));
                // read connectorMode ? @string/product_add_manually_enter_connector_serial_number_title : @string/product_detail_serial_number
                connectorModeTitleEditTextAndroidStringProductAddManuallyEnterConnectorSerialNumberTitleTitleEditTextAndroidStringProductDetailSerialNumber = ((connectorModeBoolean) ? (titleEditText.getResources().getString(R.string.product_add_manually_enter_connector_serial_number_title)) : (titleEditText.getResources().getString(R.string.product_detail_serial_number)));
                // read connectorMode ? @string/product_add_scan_connector_subtitle : @string/product_add_serialnumber_location
                connectorModeViewDescriptonAndroidStringProductAddScanConnectorSubtitleDescriptonAndroidStringProductAddSerialnumberLocation = ((connectorModeBoolean) ? (descritpion.getResources().getString(R.string.product_add_scan_connector_subtitle)) : (descritpion.getResources().getString(R.string.product_add_serialnumber_location)));
                // read connectorMode ? 1 : 2
                connectorModeInputString = ((connectorModeBoolean) ? (1) : (2));
        }
        // All six properties depend only on the one flag, so they are always written together.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descritpion, connectorModeViewDescriptonAndroidStringProductAddScanConnectorSubtitleDescriptonAndroidStringProductAddSerialnumberLocation);
            // The edit text is limited to 12 characters in connector mode and 9 otherwise,
            // including when the flag is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.editText, connectorModeCharSequenceHint200IntegerValue12);
            // The hint goes on the TextInputLayout, not on the edit text inside it.
            this.inputLayout.setHint(connectorModeViewInputLayoutCharSequenceHint200CharSequenceHint201);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, connectorModeTitleProductAddScanConnectorTitleProductAddProductIdentification);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEditText, connectorModeTitleEditTextAndroidStringProductAddManuallyEnterConnectorSerialNumberTitleTitleEditTextAndroidStringProductDetailSerialNumber);
            // The input type is only applied when the build SDK level is at least 3.
            if (getBuildSdkInt() >= 3) {
                // Connector mode passes input type 1; false or null passes 2.
                this.editText.setInputType(connectorModeInputString);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
