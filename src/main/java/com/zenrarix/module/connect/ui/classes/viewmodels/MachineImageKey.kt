/*
 * Wraps a string id so cached machine images get their own key type.
 */
package com.zenrarix.module.connect.ui.classes.viewmodels

data class MachineImageKey(val id: String)
