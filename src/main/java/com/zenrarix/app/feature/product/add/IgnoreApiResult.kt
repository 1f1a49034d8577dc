package com.zenrarix.app.feature.product.add

import com.zenrarix.app.module.connect.ApiException

/** Result callback that deliberately ignores the outcome. */
internal object IgnoreApiResult : Function2<Boolean, ApiException?, Unit> {
    /**
     * Both the success flag and any ApiException are dropped, so failures stay silent.
     */
    override fun invoke(success: Boolean, error: ApiException?) {
    }
}
