/*
 * Holds one customer product row as a kotlinx-serializable data class whose fields are all
 * optional and default to null. Its init block checks productKind and productStatus against fixed
 * sets of allowed strings. toJson and fromJson convert it to and from JSON through a shared json
 * instance and the generated serializer.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
data class CustomerProductListItem(
	val customer: ListItem? = null,
	/**
	 * Values: Machine, BatteryPack, ThirdPartyProduct
	 */
	val productKind: String? = null,
	val alias: String? = null,
	val serialNumber: String? = null,
	val articleNumber: String? = null,
	val isBlocked: Boolean? = null,
	val isRentalMachine: Boolean? = null,
	val dueMaintenance: Boolean? = null,
	val connectorStatus: ConnectorStatus? = null,
	@Serializable(with = NativeDateSerializer::class)
	val lastMaintenance: Date? = null,
	val operatingTimeLast24Hours: Long? = null,
	val operatingTimeToday: Long? = null,
	val operatingTime: Long? = null,
	@Serializable(with = NativeDateSerializer::class)
	val lastUpdate: Date? = null,
	val tags: List<Tag>? = null,
	/**
	 * Values: readyForUse, conditionallyReadyForUse, notReadyForUse
	 */
	val productStatus: String? = null,
	val id: String? = null,
	val name: String? = null
) {
	/**
	 * A null value skips its check, so absent fields are accepted. Non-null strings go to
	 * verifyParam with a case-sensitive set test: "machine" does not match "Machine".
	 */
	init {
		// Validate enumerated properties
		if (productKind != null) {
			verifyParam(productKind, "productKind") {
				it in setOf("Machine", "BatteryPack", "ThirdPartyProduct")
			}
		}
		if (productStatus != null) {
			verifyParam(productStatus, "productStatus") {
				it in setOf("readyForUse", "conditionallyReadyForUse", "notReadyForUse")
			}
		}
	}

	fun toJson(): String {
		// The generated serializer encodes lastMaintenance and lastUpdate with
		// NativeDateSerializer.
		return json.stringify(CustomerProductListItem.serializer(), this)
	}

	companion object {
		fun fromJson(string: String): CustomerProductListItem {
			// Decoding builds the object through its constructor, so the init checks also run on
			// parsed productKind and productStatus values.
			return json.parse(CustomerProductListItem.serializer(), string)
		}
	}
}
