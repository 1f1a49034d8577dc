/*
 * Async Epoxy controller that fills its class-to-provider mapping once via a constructor callback
 * and delegates model building to another callback.
 */
package de.brirazo.android.architecture.mvrx

import com.airbnb.epoxy.AsyncEpoxyController

open class MvRxEpoxyController(
    mappingCallback: (EpoxyMapper) -> Unit,
    val buildModelsCallback: MvRxEpoxyController.() -> Unit = {}
) : AsyncEpoxyController() {

    private val epoxyMapper = EpoxyMapper()

    init {
        mappingCallback(epoxyMapper)
    }

    fun getMapping(item: Any): EpoxyProvider<Any>? {
        return epoxyMapper.getMapping(item)
    }

    override fun buildModels() {
        buildModelsCallback(this)
    }

}
