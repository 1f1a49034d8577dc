/*
 * Exposes the three views of zenrarix_terms_of_service that have ids: the terms text, the on/off
 * switch and the start button. They are public final fields, and the code holding the binding
 * wires them up itself. The subclass passes them in through the constructor, and inflate or bind
 * hand the caller a ready binding. No bindable variables are declared.
 */
package de.zenrarix.module.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import de.zenrarix.module.shared.R;

/**
 * Binding of zenrarix_terms_of_service.xml (written in the form the build tools generate).
 */
public abstract class ZenrarixTermsOfServiceBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView termsText;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat termsSwitcher;

    @NonNull
    public final android.widget.Button startConnectBtn;

    /**
     * The views arrive in the order text, switch, button, matching slots 1, 2 and 3 of the
     * bindings array in the subclass.
     */
    protected ZenrarixTermsOfServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView termsText, androidx.appcompat.widget.SwitchCompat termsSwitcher, android.widget.Button startConnectBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.termsText = termsText;
        this.termsSwitcher = termsSwitcher;
        this.startConnectBtn = startConnectBtn;
    }

    @NonNull
    public static ZenrarixTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ZenrarixTermsOfServiceBinding>inflateInternal(inflater, R.layout.zenrarix_terms_of_service, root, attachToRoot, null);
    }

    @NonNull
    public static ZenrarixTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so the root element's layout params are not applied, and the view is
        // left unattached.
        return ViewDataBinding.<ZenrarixTermsOfServiceBinding>inflateInternal(inflater, R.layout.zenrarix_terms_of_service, null, false, null);
    }

    public static ZenrarixTermsOfServiceBinding bind(@NonNull View view) {
        // The cast assumes that the view is the root of zenrarix_terms_of_service.
        return (ZenrarixTermsOfServiceBinding) bind(null, view, R.layout.zenrarix_terms_of_service);
    }
}
