package de.brirazo.android.architecture.realm.ui.base.binding.activities;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import de.brirazo.android.architecture.ui.base.binding.activities.ActivityViewModel;
import io.realm.Realm;

/**
 * ActivityViewModel with a Realm of its own, opened with the model and closed by {@link #onDestroy()}.
 */
public abstract class RealmActivityViewModel<A extends AppCompatActivity, B extends ViewDataBinding> extends ActivityViewModel<A, B> {

    private final Realm realm = Realm.getDefaultInstance();

    public RealmActivityViewModel(A activity, B binding) {
        super(activity, binding);
    }

    public Realm getRealm() {
        return realm;
    }

    public void onDestroy() {
        if (!realm.isClosed()) {
            realm.close();
        }
    }
}
