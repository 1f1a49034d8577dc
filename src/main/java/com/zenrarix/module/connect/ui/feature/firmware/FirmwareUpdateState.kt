/*
 * The phases of a firmware update, from idle through searching, connecting and updating to
 * success.
 */
package com.zenrarix.module.connect.ui.feature.firmware

enum class FirmwareUpdateState {
    NONE, SEARCHING, CONNECTING, UPDATING, SUCCESS
}
