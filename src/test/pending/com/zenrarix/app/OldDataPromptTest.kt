package com.zenrarix.app

import com.google.gson.Gson
import com.zenrarix.app.feature.settings.dataimport.OldDataInfoActivity
import com.zenrarix.zuehlkestihlsync.model.RealmProduct
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** MainActivity asks once about products left by the old app version. */
@RunWith(RobolectricTestRunner::class)
class OldDataPromptTest {
    @Test
    fun oldProductsOpenThePromptOnce() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.copyToRealm(Gson().fromJson("""{"id":1,"name":"MS 180","alias":"Garden saw"}""", RealmProduct::class.java)) }
        }
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(OldDataInfoActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)

        val second = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNull(shadowOf(second).nextStartedActivity)
    }
}
