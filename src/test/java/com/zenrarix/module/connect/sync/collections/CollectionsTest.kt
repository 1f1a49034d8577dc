/*
 * Checks that the sync's collection helpers write server models into the default Realm in a shape
 * the screens' queries can read back. setUp opens the default Realm and empties it, and tearDown
 * closes it, so each test starts from an empty store and its counts hold. Only
 * setConnectorToMachine is handed a Realm; the results of all the other collection calls are read
 * through the test's own instance. interval builds maintenance list items from JSON with Gson,
 * each nesting a machine under "product" that carries the same tag t1, a connector status and
 * recent machine data.
 */
package com.zenrarix.module.connect.sync.collections

import com.google.gson.Gson
import com.zenrarix.app.db.ZenrarixRealmMigration
import com.zenrarix.zuehlkestihlsync.model.CommonAddress
import com.zenrarix.zuehlkestihlsync.model.CustomerPreferredDealer
import com.zenrarix.zuehlkestihlsync.model.DealerDealerDirectoryEntry
import com.zenrarix.zuehlkestihlsync.model.DealerDealerDirectoryListItem
import com.zenrarix.zuehlkestihlsync.model.MachinesConnectorStatus
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.MachinesRecentMachineData
import com.zenrarix.zuehlkestihlsync.model.MaintenanceMaintenanceIntervalListItem
import com.zenrarix.zuehlkestihlsync.model.Tag
import com.zenrarix.zuehlkestihlsync.modules.ConnectModule
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The sync's collections store server data in the default Realm; the screens read it back with their queries. */
@RunWith(RobolectricTestRunner::class)
class CollectionsTest {
    /**
     * Opened per test in setUp and closed in tearDown; every assertion queries through it.
     */
    private lateinit var realm: Realm

    @Before
    fun setUp() {
        realm = Realm.getDefaultInstance()
        // Wiping everything inside a transaction keeps rows from earlier tests out of the exact
        // counts asserted below.
        realm.executeTransaction { it.deleteAll() }
    }

    @After
    fun tearDown() = realm.close()

    /**
     * Each call yields a fresh unmanaged item whose machine id is machineId, so items for
     * different machines can be mixed in one list; every item repeats the same tag t1.
     */
    private fun interval(id: String, machineId: String) = Gson().fromJson(
        """{"id":"$id","name":"Chain $id","product":{"id":"$machineId","name":"MS 500i",
            "tags":[{"customReferenceId":"t1","tagType":"Organization","title":"Team A"}],
            "connectorStatus":{"batteryVoltage":2.95,"batteryStatus":"Full"},
            "recentProductData":{"operatingTime":3600}}}""",
        MaintenanceMaintenanceIntervalListItem::class.java
    )

    @Test
    fun machineWithConnectorStatusAndTagsIsStoredAndReplaced() {
        val machine = Gson().fromJson("""{"customReferenceId":"m1","id":"M-1"}""", MachinesMachineProfile::class.java)
        // Three intervals are stored: i1 and i2 for M-1 and i9 for M-9, all naming tag t1.
        MaintenanceCollection.storeMaintenanceIntervals(machine, listOf(interval("i1", "M-1"), interval("i2", "M-1"), interval("i9", "M-9")))

        // the query of the maintenance screen
        val stored = realm.where(MaintenanceMaintenanceIntervalListItem::class.java).equalTo("machine.id", "M-1").findAll()
        // i9 is excluded because its machine is M-9.
        assertEquals(listOf("i1", "i2"), stored.map { it.id })
        // The connector status nested in the JSON is reachable from the stored interval.
        assertEquals("Full", stored[0].machine.connectorStatus.batteryStatus)
        assertEquals(listOf("Team A"), stored[0].machine.tags.map { it.title })
        // the tag has a key, so both machines link the one stored tag
        assertEquals(1L, realm.where(Tag::class.java).equalTo("tagType", Tag.TagType.Organization.value).count())

        // a new fetch replaces this machine's intervals with their machine data, not the other machine's
        MaintenanceCollection.storeMaintenanceIntervals(machine, listOf(interval("i3", "M-1")))
        // After the second store only i3 is left for M-1: i1 and i2 were replaced, not merged.
        assertEquals(listOf("i3"), realm.where(MaintenanceMaintenanceIntervalListItem::class.java).equalTo("machine.id", "M-1").findAll().map { it.id })
        // Sorting over all intervals shows i9 of M-9 survived the replacement of M-1's intervals.
        assertEquals(listOf("i3", "i9"), realm.where(MaintenanceMaintenanceIntervalListItem::class.java).sort("id").findAll().map { it.id })
        // Two statuses remain, one for i3 and one for i9; the ones that came with i1 and i2 were
        // removed with them.
        assertEquals(2L, realm.where(MachinesConnectorStatus::class.java).count())
        // The same holds for recent machine data: 3 stored at first, 2 after the replacement.
        assertEquals(2L, realm.where(MachinesRecentMachineData::class.java).count())
        // The shared tag is still there once, linked by both machines.
        assertEquals(1L, realm.where(Tag::class.java).count())
    }

    @Test
    fun machineWithConnectorAndTagsIsStoredAndFoundByTheirFields() {
        val tags = Gson().fromJson("""[{"customReferenceId":"t1","tagType":"Organization","title":"Team A"},
            {"customReferenceId":"t2","tagType":"ProductTag","title":"Forest"}]""", Array<Tag>::class.java).toList()
        // Stores t1 and t2 ahead of the machine that names t2.
        MachineCollection.updateTags(tags)
        val machine = Gson().fromJson(
            """{"customReferenceId":"m2","id":"M-2","productName":"MS 500i",
                "tags":[{"customReferenceId":"t2","tagType":"ProductTag","title":"Forest"}]}""",
            MachinesMachineProfile::class.java)
        // The machine JSON has no alias; the assertion below shows it falls back to productName.
        MachineCollection.updateMachine(machine)

        val stored = realm.where(MachinesMachineProfile::class.java).equalTo("customReferenceId", "m2").findFirst()!!
        // Links a connector with this MAC address to the stored machine and passes 120 as the
        // runtime correction, which ends up on the machine.
        ConnectorCollection.setConnectorToMachine(realm, "AA:BB:CC:DD:EE:FF", null, stored, 120L)

        // the alias falls back to the product name; the connector and the shared tag are linked
        val found = realm.where(MachinesMachineProfile::class.java).equalTo("connector.macAddress", "AA:BB:CC:DD:EE:FF").findFirst()!!
        assertEquals("MS 500i", found.alias)
        assertEquals(120L, found.runtimeCorrection)
        assertEquals(listOf("Forest"), found.tags.map { it.title })
        // The machine can be found through a field of its linked tag, and only m2 links Forest.
        assertEquals(1, realm.where(MachinesMachineProfile::class.java).equalTo("tags.title", "Forest").count())
        // updating the tags drops the ones that are gone
        MachineCollection.updateTags(tags.take(1))
        // Passing only t1 deletes t2 although m2 still links it, leaving a single tag.
        assertEquals(listOf("Team A"), realm.where(Tag::class.java).findAll().map { it.title })
    }

    @Test
    fun preferredDealerIsAddedAndDeletedByDealerNumber() {
        val entry = Gson().fromJson(
            """{"id":"d7","dealerNumber":"4711","company":"Garden Ltd",
                "contactInformation":{"address":{"street1":"Main St 1","city":"Ulm"}},"location":{"latitude":48.4,"longitude":9.99}}""",
            DealerDealerDirectoryEntry::class.java
        )
        // The returned preferred dealer is not flagged as a favourite.
        val added = DealerCollection.addPreferredDealer(entry)
        assertEquals(false, added.getIsFavorite())

        // The directory entry's company is stored as the dealer's name and its nested address as
        // the dealer's address.
        val found = realm.where(CustomerPreferredDealer::class.java).equalTo("dealer.dealerNumber", "4711").findFirst()!!
        assertEquals("Garden Ltd", found.dealer.name)
        assertEquals("Ulm", found.dealer.address.city)

        // The preferred dealer is found and deleted by dealer number, not by the entry id d7.
        DealerCollection.deletePreferredDealer("4711")
        assertNull(realm.where(CustomerPreferredDealer::class.java).findFirst())
        // Deleting the preferred dealer also removes its dealer list item.
        assertNull(realm.where(DealerDealerDirectoryListItem::class.java).findFirst())
        // the entry's address was linked, not copied, so it went with the dealer
        assertNull(realm.where(CommonAddress::class.java).equalTo("city", "Ulm").findFirst())
    }
}
