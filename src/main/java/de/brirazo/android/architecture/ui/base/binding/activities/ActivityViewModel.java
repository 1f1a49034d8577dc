package de.brirazo.android.architecture.ui.base.binding.activities;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

/**
 * Observable model tied to an activity and its binding; the activity counterpart of
 * FragmentViewModel. The activity binds it to the layout's viewModel variable.
 */
public abstract class ActivityViewModel<A extends AppCompatActivity, B extends ViewDataBinding> extends BaseObservable {

    private final A activity;
    private final B binding;

    public ActivityViewModel(A activity, B binding) {
        this.activity = activity;
        this.binding = binding;
    }

    public A getActivity() {
        return activity;
    }

    public void finish() {
        activity.finish();
    }

    public B getBinding() {
        return binding;
    }

    public String getString(@StringRes int id) {
        return activity.getString(id);
    }
}
