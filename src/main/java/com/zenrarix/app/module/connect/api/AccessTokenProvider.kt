package com.zenrarix.app.module.connect.api

/**
 * Exposes the current token (null while logged out) together with a flag reporting whether it is
 * valid.
 */
interface AccessTokenProvider {
    val token: String?
    val isTokenValid: Boolean
}
