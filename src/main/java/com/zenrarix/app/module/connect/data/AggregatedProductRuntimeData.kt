/*
 * Serializable payload holding an optional interval name and a list of runtime values, converted
 * to and from JSON through the shared json instance.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
public data class AggregatedProductRuntimeData(
  public val interval: String? = null,
  public val runtimes: List<AggregatedProductRuntimeValue>? = null
) {
  init {
    // At construction, including when fromJson decodes, verifyParam checks a non-null interval
    // against these six names; a null interval skips the check.
    interval?.verifyParam("interval", setOf("Automatic", "Hour", "Day", "Week", "Month", "Year")::contains)
  }

  fun toJson(): String = json.stringify(AggregatedProductRuntimeData.serializer(), this)

  public companion object {
    fun fromJson(string: String): AggregatedProductRuntimeData =
        json.parse(AggregatedProductRuntimeData.serializer(), string)
  }
}
