/*
 * Abstract base of the connector preparation page binding: eight non-null final references to the
 * page's views and no bound variables. The binding itself never writes to any of these views and
 * serves only as a typed view lookup.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the connector preparation and battery input page: video, texts and the consent switch.
 */
public abstract class FragmentAddConnectorBinding extends ViewDataBinding {

    // UI controls.
    @NonNull
    public final android.widget.FrameLayout videoLayout;
    /**
     * videoLayout, videoView, progressBarConnector and videoErrorText use the same ids and slots 1
     * to 4 as the non-whitelist video page binding.
     */
    @NonNull
    public final android.widget.VideoView videoView;
    @NonNull
    public final android.widget.ProgressBar progressBarConnector;
    @NonNull
    public final android.widget.TextView videoErrorText;
    @NonNull
    public final android.widget.TextView headline;
    @NonNull
    public final android.widget.TextView textstatic;
    @NonNull
    public final android.widget.TextView spanText;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchCompat;
    // variables


    // methods


    protected FragmentAddConnectorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout videoLayout
        , android.widget.VideoView videoView
        , android.widget.ProgressBar progressBarConnector
        , android.widget.TextView videoErrorText
        , android.widget.TextView headline
        , android.widget.TextView textstatic
        , android.widget.TextView spanText
        , androidx.appcompat.widget.SwitchCompat switchCompat
    ) {
        // The subclass passes the views in slot order 1 to 8. Four parameters are TextViews, so
        // swapping any two of them compiles and points a field at the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.videoLayout = videoLayout;
        this.videoView = videoView;
        this.progressBarConnector = progressBarConnector;
        this.videoErrorText = videoErrorText;
        this.headline = headline;
        this.textstatic = textstatic;
        this.spanText = spanText;
        this.switchCompat = switchCompat;
    }
}
