package com.zenrarix.app.module.connect.data

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

/**
 * Null defaults are left out of output; unknown input keys are tolerated.
 */
private val json = Json(JsonConfiguration.Stable.copy(encodeDefaults = false, strictMode = false))
