package com.zenrarix.module.connect.ui.classes.viewmodels

/**
 * Wraps the id string so cache keys stay distinct from plain strings.
 */
@JvmInline
value class MachineImageKey(val id: String)
