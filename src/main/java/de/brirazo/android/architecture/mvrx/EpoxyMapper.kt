package de.brirazo.android.architecture.mvrx

import kotlin.reflect.KClass

// mapping epoxy models views to view models items
class EpoxyMapper {

    private var epoxyMap = mutableMapOf<KClass<out Any>, EpoxyProvider<Any>>()

    internal fun getMapping(
        item: Any
    ): EpoxyProvider<Any>? {
        // Lookup is by the item's exact runtime class, so a subclass does not match an entry
        // stored for its superclass.
        return epoxyMap[item::class]
    }

}
