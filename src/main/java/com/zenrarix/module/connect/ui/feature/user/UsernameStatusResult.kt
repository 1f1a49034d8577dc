/*
 * Lists the possible results of a username status check, starting with Undefined.
 */
package com.zenrarix.module.connect.ui.feature.user

internal enum class UsernameStatusResult {
    Undefined,
    NoUser,
    ZenrarixUser,
    ConnectUser
}
