/*
 * Returns a detached copy of a Realm-managed object, or the object itself.
 */
package com.zenrarix.module.connect.classes

import io.realm.RealmObject

fun <T : RealmObject> T.toUnmanaged(): T {
	return if (this.isManaged) this.realm.copyFromRealm(this)
	else this
}
