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
    DEV_NEXT
}
