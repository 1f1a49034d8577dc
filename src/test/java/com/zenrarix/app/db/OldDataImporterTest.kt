/*
 * Seeds the default Realm with three products in the old app's format, then checks how
 * OldDataImporter sorts and imports them. Each row is parsed from JSON by Gson and copied into
 * Realm in setUp. The tests check how the importer splits the rows into complete, incomplete and
 * already imported machines, and what importCompleteMachines stores. They also check how
 * shouldShowImporter uses the default preferences and the presence of old rows.
 */
package com.zenrarix.app.db

import android.preference.PreferenceManager
import com.google.gson.Gson
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.RealmProduct
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Products of the old app version sit in the default Realm as RealmProduct rows (article as JSON). */
@RunWith(RobolectricTestRunner::class)
class OldDataImporterTest {
    private lateinit var realm: Realm

    @Before
    fun setUp() {
        realm = Realm.getDefaultInstance()
        // deleteAll comes first so that only these three rows exist in the Realm.
        realm.executeTransaction { r ->
            r.deleteAll()
            // as the old app stored them: a machine picked from the catalogue, a typed-in product without a
            // name, and one imported and uploaded before
            val article = """{"ArticleNumber":"11302000001","Name":"MS 180","SAPMatNo":"1130-200-0001","StructureMarketingId":7}"""
            // The article is passed through toJson once more, so it lands in the row as a JSON
            // string, not as a nested object.
            oldProduct(r, """{"id":1,"name":"MS 180","alias":"Garden saw","article":${Gson().toJson(article)},"type":1}""")
            // Empty name and alias with only a serial number make this the incomplete product.
            oldProduct(r, """{"id":2,"name":"","alias":"","serialNumber":123456789,"type":2}""")
            // The imported timestamp and backend identifier put this row on the imported list.
            oldProduct(r, """{"id":3,"name":"FS 55","alias":"Trimmer","imported":"Jan 2, 2020 10:00:00 AM","backendIdentifierZuehlke":"m-3"}""")
        }
    }

    /**
     * copyToRealm needs an open write transaction, so it is called only inside executeTransaction.
     */
    private fun oldProduct(r: Realm, json: String) = r.copyToRealm(Gson().fromJson(json, RealmProduct::class.java))

    @After
    fun tearDown() = realm.close()

    @Test
    fun splitsOldProductsAndImportsTheCompleteOnes() {
        val importer = OldDataImporter(realm)
        // Ids come back as strings even though the JSON held numbers.
        assertEquals(listOf("1"), importer.completeMachines.map { it.machine.id })
        assertEquals(MachinesMachineProfile.ProductKind.MACHINE.value, importer.completeMachines[0].machine.productKind)
        assertEquals(listOf("2"), importer.incompleteMachines.map { it.machine.id })
        assertEquals(listOf("3"), importer.importedMachines.map { it.machine.id })

        // Importing moves product 1 from the complete list to the imported list and writes a
        // machine profile with its alias and article number.
        importer.importCompleteMachines()

        val stored = realm.where(MachinesMachineProfile::class.java).equalTo("id", "1").findFirst()
        assertEquals("Garden saw", stored!!.alias)
        assertEquals("11302000001", stored.articleNumber)
        assertTrue(importer.completeMachines.isEmpty())
        assertEquals(listOf("1", "3"), importer.importedMachines.map { it.machine.id }.sorted())
        assertNotNull(importer.importedMachines.first { it.machine.id == "1" }.dbProduct.getImported())

        // a new importer (next visit of the screen) offers only the incomplete product
        val again = OldDataImporter(realm)
        assertTrue(again.completeMachines.isEmpty())
        assertEquals(listOf("2"), again.incompleteMachines.map { it.machine.id })
    }

    @Test
    fun promptIsShownOnceWhileOldProductsWait() {
        val context = RuntimeEnvironment.getApplication()
        // Preferences are cleared so the first call sees no earlier prompt; the first call returns
        // true and the second false.
        PreferenceManager.getDefaultSharedPreferences(context).edit().clear().commit()
        assertTrue(OldDataImporter.shouldShowImporter(context))
        assertFalse(OldDataImporter.shouldShowImporter(context))
    }

    @Test
    fun noPromptWithoutOldProducts() {
        val context = RuntimeEnvironment.getApplication()
        // With the Realm empty, the prompt is not shown and the importer_shown flag is never
        // written.
        realm.executeTransaction { it.deleteAll() }
        assertFalse(OldDataImporter.shouldShowImporter(context))
        assertFalse(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("importer_shown", false))
    }
}
