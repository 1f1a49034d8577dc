package com.zenrarix.app.module.connect.data

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

/**
 * The json of all data classes' toJson/fromJson. Null defaults are left out of output; unknown
 * input keys are tolerated.
 */
val json = Json(JsonConfiguration.Stable.copy(encodeDefaults = false, strictMode = false))
