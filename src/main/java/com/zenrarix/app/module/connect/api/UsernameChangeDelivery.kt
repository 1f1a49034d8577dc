/*
 * Passes a successful username change value to the callback, with a null error.
 */
package com.zenrarix.app.module.connect.api

internal fun deliverUsernameChange(callback: UsernameChangeResult, value: String) {
    callback(value, null)
}
