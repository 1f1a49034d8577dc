package de.zenrarix.module.shared.classes

import io.realm.Realm

// Defaults to the name of the calling class
@JvmOverloads
fun Realm.trackOpen(claszName:String = Thread.currentThread().stackTrace[3].className): Realm {
    // Returns the same instance unchanged, so the call can be chained.
    return this
}

fun Realm.trackingClose() {
    close()
}

fun trackingCloseManual(claszName: String) {
}
