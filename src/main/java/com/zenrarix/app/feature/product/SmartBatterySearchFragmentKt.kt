@file:JvmName("SmartBatterySearchFragmentKt")

package com.zenrarix.app.feature.product

// The numeric serial number maps to the connector's MAC address as zero-padded upper-case hex.
fun String.toConnectorMacAddress(): String = Integer.toHexString(this.toInt()).padStart(12, '0').toUpperCase()
