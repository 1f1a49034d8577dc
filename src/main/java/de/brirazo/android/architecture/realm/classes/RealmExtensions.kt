package de.brirazo.android.architecture.realm.classes

import androidx.lifecycle.LiveData
import io.realm.OrderedCollectionChangeSet
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.RealmChangeListener
import io.realm.RealmObject
import io.realm.RealmResults
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** A detached copy that stays usable after the Realm closes; unmanaged objects are returned as they are. */
fun <T : RealmObject> T.toUnmanaged(): T =
    if (this.isManaged) this.realm.copyFromRealm(this) else this

/** The current results of a query and what changed since the last delivery (null at first). */
class RealmResultsChange<T>(val items: RealmResults<T>, val changeSet: OrderedCollectionChangeSet?)

/**
 * LiveData of a query's results: while observed it delivers the results once loaded and again on
 * every change, with the change set.
 */
fun <T> RealmResults<T>.asLiveData(): LiveData<RealmResultsChange<T>> = object : LiveData<RealmResultsChange<T>>() {
    private val listener = OrderedRealmCollectionChangeListener<RealmResults<T>> { results, changeSet ->
        value = RealmResultsChange(results, changeSet)
    }

    override fun onActive() {
        addChangeListener(listener)
        if (isLoaded) value = RealmResultsChange(this@asLiveData, null)
    }

    override fun onInactive() {
        removeChangeListener(listener)
    }
}

/** LiveData holding a Realm object. */
fun <T : RealmObject> T.asLiveData(): LiveData<T> = object : LiveData<T>(this) {}

/** Flow of a query's results: the current results first, then the results after every change. */
@UseExperimental(ExperimentalCoroutinesApi::class)
fun <T> RealmResults<T>.asCallbackFlow(): Flow<List<T>> = callbackFlow {
    val listener = RealmChangeListener<RealmResults<T>> { results -> offer(results.toList()) }
    addChangeListener(listener)
    if (isLoaded) offer(this@asCallbackFlow.toList())
    awaitClose { removeChangeListener(listener) }
}
