package com.zenrarix.app.module.connect.api

/**
 * Ordinals follow declaration order; inserting a constant shifts every ordinal after it.
 */
enum class Environment {
    PROD,
    PRE_PROD,
    STAGE,
    DEV,
    PRE_PROD_NEXT,
    STAGE_NEXT,
    DEV_NEXT;

    companion object {
        /**
         * Setting: a base URL that replaces the host of every environment when set, for example a
         * local replacement of the backend. Read from the system property "connect.api.url" on
         * every request.
         */
        val overrideBaseUrl: String?
            get() = System.getProperty("connect.api.url")
    }
}
