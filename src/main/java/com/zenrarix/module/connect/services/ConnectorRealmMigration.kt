/*
 * Migrates the connector Realm schema: when the target version is 2, it adds two fields to the
 * RequestPacketMachinePayload schema, a voltage Double and a boxed Int LED state, and makes each
 * nullable if it isn't already.
 */
package com.zenrarix.module.connect.services

import com.zenrarix.zuehlkestihlsync.model.RequestPacketMachinePayload

import io.realm.DynamicRealm
import io.realm.RealmMigration

internal object ConnectorRealmMigration: RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // Only a target of exactly 2 is handled and oldVersion is never read, so any other
        // newVersion leaves the schema unchanged.
        if (newVersion == 2L) {
            val schema = realm.schema
            val connectorDataSchema = schema?.get(RequestPacketMachinePayload::class.java.simpleName)

            // Double::class.java is the primitive double, which Realm adds as a required field, so
            // the check below turns it nullable.
            connectorDataSchema?.addField("batteryPackVoltage", Double::class.java)
            if (connectorDataSchema?.isNullable("batteryPackVoltage") != true) {
                connectorDataSchema?.setRequired("batteryPackVoltage", false)
            }

            connectorDataSchema?.addField("batteryPackLedState", Int::class.javaObjectType)
            if (connectorDataSchema?.isNullable("batteryPackLedState") != true) {
                connectorDataSchema?.setRequired("batteryPackLedState", false)
            }
        }
    }
}
