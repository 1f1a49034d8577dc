/*
 * Type token carrying String, for reading a battery pack delete response.
 */
package com.zenrarix.app.module.connect.api

import io.ktor.client.call.TypeBase

class BatteryPackDeleteResultType : TypeBase<String>()
