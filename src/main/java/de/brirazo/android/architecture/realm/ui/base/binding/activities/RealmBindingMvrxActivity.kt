/*
 * Gives a data-binding MvRx activity a default Realm for its whole life, opened before the base
 * onCreate runs and closed after the base onDestroy has finished.
 */
package de.brirazo.android.architecture.realm.ui.base.binding.activities

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import de.brirazo.android.architecture.ui.base.binding.activities.BindingMvrxActivity
import io.realm.Realm

/**
 * BindingMvrxActivity with a Realm that is open from onCreate to onDestroy.
 */
abstract class RealmBindingMvrxActivity<B : ViewDataBinding> : BindingMvrxActivity<B>() {

    lateinit var realm: Realm
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        // Opened before super.onCreate so that anything the base classes run during creation can
        // already read realm.
        realm = Realm.getDefaultInstance()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isClosed check skips a Realm that was already closed elsewhere.
        if (!realm.isClosed) realm.close()
    }
}
