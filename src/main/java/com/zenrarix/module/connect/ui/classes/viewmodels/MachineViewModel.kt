/*
 * Exposes one machine profile as LiveData while a tracked Realm instance stays open until the view
 * model is cleared. The nested Factory passes the profile in through the constructor.
 */
package com.zenrarix.module.connect.ui.classes.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

import de.brirazo.android.architecture.realm.classes.asLiveData
import de.zenrarix.module.shared.classes.trackOpen
import de.zenrarix.module.shared.classes.trackingClose

import io.realm.Realm

class MachineViewModel(entry: MachinesMachineProfile) :
    ViewModel() {

    private val realm: Realm
    val entry: LiveData<MachinesMachineProfile>

    init {
        realm = Realm.getDefaultInstance().apply { trackOpen() }
        this.entry = entry.asLiveData()
    }

    override fun onCleared() {
        super.onCleared()
        realm.trackingClose()
    }

    class Factory(private val entry: MachinesMachineProfile) :
        ViewModelProvider.NewInstanceFactory() {
        /**
         * Returns a MachineViewModel whatever class is requested, so the cast is unchecked.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return MachineViewModel(entry) as T
        }
    }
}
