/*
 * Moves products that have no import date into the machine-profile model. Each instance loads
 * these products once in init into importableMachines. reload splits that list by isComplete into
 * completeMachines and incompleteMachines, and rebuilds importedMachines from the database.
 * importCompleteMachines stores the complete ones and moves them out of the importable and
 * complete lists into importedMachines. The lists are observable, so each change is reported to
 * anything bound to them.
 */
package com.zenrarix.app.db

import android.content.Context
import android.preference.PreferenceManager

import androidx.databinding.ObservableArrayList

import com.zenrarix.zuehlkestihlsync.model.RealmProduct

import de.zenrarix.module.shared.classes.trackOpen

import io.realm.Realm
import io.realm.RealmResults

import java.util.Date
import java.util.UUID

class OldDataImporter(private val realm: Realm) {
    companion object {
        /**
         * Returns true only when importable products exist and the importer_shown preference is
         * unset, so it answers true at most once until that preference is cleared.
         */
        fun shouldShowImporter(context: Context): Boolean {
            val realm = Realm.getDefaultInstance()
            realm.trackOpen()

            val importable = realm.where(RealmProduct::class.java)
                    .findAll().filter {
                        it.getImported() == null
                    }
                    .map {
                        ImportMachine(it.createZuehlkeMachine(), it)
                    }

            val hasImportable = importable.isNotEmpty()
            realm.close()
            val shown = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("importer_shown", false)
            if (hasImportable && !shown) {
                // The flag is written only on the true path, so a check with nothing to import
                // leaves it unset and a later check can still show the importer.
                PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("importer_shown", true).apply()
                return true
            }

            return false
        }
    }

    internal val importableMachines = ObservableArrayList<ImportMachine>()
    val completeMachines = ObservableArrayList<ImportMachine>()
    val incompleteMachines = ObservableArrayList<ImportMachine>()
    val importedMachines = ObservableArrayList<ImportMachine>()

    init {
        realm.where(RealmProduct::class.java).findAll()
                .filter { it.getImported() == null }
                .map { ImportMachine(it.createZuehlkeMachine(), it) }
                .run {
                    importableMachines.addAll(this)
                }

        reload()
    }

    internal fun reload() {
        val products: RealmResults<RealmProduct> = realm.where(RealmProduct::class.java).findAll()

        completeMachines.clear()
        // Completeness is read from the current machine profile, so replacing an entry's machine
        // can move it between lists on the next reload.
        completeMachines.addAll(importableMachines.filter { it.machine.isComplete() })

        incompleteMachines.clear()
        incompleteMachines.addAll(importableMachines.filter { !it.machine.isComplete() })

        importedMachines.clear()
        // Imported products come from the database, not from importableMachines, and are listed
        // only if they have both an import date and a backend identifier.
        products.toList().asSequence()
                .filter { it.getImported() != null && it.getBackendIdentifierZuehlke() != null }
                .forEach { importedMachines.add(ImportMachine(it.createZuehlkeMachine(), it)) }
    }

    fun importCompleteMachines() {
        // Profiles, new ids and import dates are written in one transaction, so if it fails none
        // of them are stored.
        realm.executeTransaction { realm ->
            realm.insertOrUpdate(completeMachines.map { it.machine })

            completeMachines.forEach { machine ->
                machine.dbProduct.setId(UUID.randomUUID().mostSignificantBits)
                machine.dbProduct.setImported(Date())

                realm.insertOrUpdate(machine.dbProduct)
                // Matching is by reference, so only the entry wrapping this exact product object
                // is removed.
                importableMachines.removeAll { it.dbProduct === machine.dbProduct }
            }
            importedMachines.addAll(completeMachines)
            completeMachines.clear()
        }
    }
}
