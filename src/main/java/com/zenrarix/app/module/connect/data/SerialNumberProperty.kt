/*
 * Property reference that selects serialNumber from a MachineProfile, for use as a typed key.
 */
package com.zenrarix.app.module.connect.data

internal val SerialNumberProperty = MachineProfile::serialNumber
