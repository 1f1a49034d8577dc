/*
 * Abstract base of a non-whitelist video page binding. It holds four non-null final view
 * references (the video frame, the video view, its progress bar and the error text) and no bound
 * variables, so the binding writes nothing to them.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one non-whitelist video page.
 */
public abstract class FragmentAddConnectorNonWhitelistVideoBinding extends ViewDataBinding {

    // UI controls.
    @NonNull
    public final android.widget.FrameLayout videoLayout;
    @NonNull
    public final android.widget.VideoView videoView;
    @NonNull
    public final android.widget.ProgressBar progressBarConnector;
    @NonNull
    public final android.widget.TextView videoErrorText;
    // variables


    // methods


    protected FragmentAddConnectorNonWhitelistVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout videoLayout
        , android.widget.VideoView videoView
        , android.widget.ProgressBar progressBarConnector
        , android.widget.TextView videoErrorText
    ) {
        // The subclass passes the views from slots 1 to 4 in this parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.videoLayout = videoLayout;
        this.videoView = videoView;
        this.progressBarConnector = progressBarConnector;
        this.videoErrorText = videoErrorText;
    }
}
