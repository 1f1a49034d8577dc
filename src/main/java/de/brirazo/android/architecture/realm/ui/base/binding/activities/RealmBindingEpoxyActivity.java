package de.brirazo.android.architecture.realm.ui.base.binding.activities;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import de.brirazo.android.architecture.mvrx.MvRxEpoxyController;

/**
 * RealmBindingMvrxActivity whose MvRx state is rendered by an Epoxy controller on
 * {@link #getRecyclerView()}: each invalidate requests a model build.
 */
public abstract class RealmBindingEpoxyActivity<B extends ViewDataBinding> extends RealmBindingMvrxActivity<B> {

    private MvRxEpoxyController epoxyController;

    public abstract EpoxyRecyclerView getRecyclerView();

    public abstract MvRxEpoxyController epoxyController();

    public MvRxEpoxyController getEpoxyController() {
        if (epoxyController == null) {
            epoxyController = epoxyController();
        }
        return epoxyController;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getEpoxyController().onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The layout is bound in the subclass' onCreate, so the recycler view exists from here on.
        getRecyclerView().setController(getEpoxyController());
    }

    @Override
    public void invalidate() {
        getEpoxyController().requestModelBuild();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getEpoxyController().onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        getEpoxyController().cancelPendingModelBuild();
        super.onDestroy();
    }
}
