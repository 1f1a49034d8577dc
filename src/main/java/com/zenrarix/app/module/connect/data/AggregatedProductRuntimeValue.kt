/*
 * Serializable point of a runtime series, holding an optional timestamp and runtime, round-tripped
 * through JSON with the shared json instance.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
public data class AggregatedProductRuntimeValue(
  @Serializable(with = NativeDateSerializer::class)
  public val timestamp: Date? = null,
  public val runtime: Long? = null
) {
  fun toJson(): String = json.stringify(AggregatedProductRuntimeValue.serializer(), this)

  public companion object {
    fun fromJson(string: String): AggregatedProductRuntimeValue =
        json.parse(AggregatedProductRuntimeValue.serializer(), string)
  }
}
