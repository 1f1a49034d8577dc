/*
 * Upgrades the app's Realm schema in place through a DynamicRealm, working on types by their class
 * name rather than through the model classes. The single migrate method runs up to three
 * independent blocks keyed on the old version. An exact-2 block rekeys three types on
 * customReferenceId and adds product-kind and battery fields. A below-2 block turns the transfer
 * packet's string payload into a list of payload objects. An up-to-3 block creates the Tag type
 * and links it from the machine profile. Blocks run in source order, so a version-2 database
 * passes through the first block and then the third.
 */
package com.zenrarix.app.db

import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata
import com.zenrarix.zuehlkestihlsync.model.CommonGeoLocation
import com.zenrarix.zuehlkestihlsync.model.CommonListItem
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineListItem
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.MachinesRecentMachineData
import com.zenrarix.zuehlkestihlsync.model.RequestPacketMachinePayload
import com.zenrarix.zuehlkestihlsync.model.Tag
import com.zenrarix.zuehlkestihlsync.model.WorkAssignmentsWorkAssignment
import com.zenrarix.zuehlkestihlsync.model.ZuehlkeIoTPlatformIoTActorCommonPacketActorTransferPacket

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmFieldType
import io.realm.RealmMigration
import io.realm.RealmObjectSchema
import io.realm.RealmSchema

import java.util.Date
import java.util.UUID

/**
 * Realm runs this once per upgrade; each block is selected by the old schema version, so
 * one upgrade can apply several blocks.
 */
class ZenrarixRealmMigration : RealmMigration {
    override fun migrate(
        realm: DynamicRealm,
        oldVersion: Long,
        newVersion: Long
    ) {
        // DynamicRealm exposes an editable schema
        if (oldVersion == 2L) {
            // Only an old version of exactly 2 reaches here, and a lower version never comes back
            // to this block. For these three types the old id primary key is replaced by
            // customReferenceId.
            listOf(
                AttachmentsAttachmentMetadata::class,
                MachinesMachineProfile::class,
                WorkAssignmentsWorkAssignment::class
            ).forEach {
                // A type missing from the old schema yields null and is skipped.
                realm.schema?.get(it.java.simpleName)?.let { schema ->
                    schema.removePrimaryKey()
                    schema.addField("customReferenceId", String::class.java)
                    schema.transform { obj ->
                        obj.setString("customReferenceId", obj.getString("id"))
                    }
                    // The key is added only after every row has been given a copy of its id, so
                    // the new key field already holds unique, non-null values.
                    schema.addPrimaryKey("customReferenceId")
                }
            }

            realm.schema?.get(MachinesMachineProfile::class.java.simpleName)?.let { schema ->
                schema.addField("productKind", String::class.java)
                schema.transform {
                    // Every existing profile row is stamped with the MACHINE kind value.
                    it.setString("productKind", MachinesMachineProfile.ProductKind.MACHINE.value)
                }
            }
            realm.schema?.get(MachinesMachineListItem::class.java.simpleName)?.let { schema ->
                schema.addField("productKind", String::class.java)
                schema.transform {
                    it.setString("productKind", MachinesMachineProfile.ProductKind.MACHINE.value)
                }
            }
            realm.schema?.get(CommonListItem::class.java.simpleName)?.let { schema ->
                schema.addField("productKind", String::class.java)
                // alias gets no transform, so existing list items leave it unset.
                schema.addField("alias", String::class.java)
                schema.transform {
                    it.setString("productKind", MachinesMachineProfile.ProductKind.MACHINE.value)
                }
            }

            realm.schema?.get(MachinesRecentMachineData::class.java.simpleName)?.let { schema ->
                schema.addField("batteryPackVoltage", Double::class.java)
                // Double::class.java is the primitive type, so the field is created required and
                // has to be made nullable. The Int field uses the boxed type, so it is only
                // changed if the check finds it required.
                schema.setRequired("batteryPackVoltage", false)
                schema.addField("batteryPackLedState", Int::class.javaObjectType)
                if (schema.isRequired("batteryPackLedState")) {
                    schema.setRequired("batteryPackLedState", false)
                }
            }

            realm.schema?.get(RequestPacketMachinePayload::class.java.simpleName)?.let { schema ->
                schema.addField("batteryPackVoltage", Double::class.java)
                // Same primitive-versus-boxed handling as for the recent machine data above.
                schema.setRequired("batteryPackVoltage", false)
                schema.addField("batteryPackLedState", Int::class.javaObjectType)
                if (schema.isRequired("batteryPackLedState")) {
                    schema.setRequired("batteryPackLedState", false)
                }
            }
        }

        // This runs for any device whose old version is below 2, whatever the target version.
        if (oldVersion < 2L) {
            // The type is looked up by a literal name here, and the hasField check keeps this step
            // from adding id twice.
            realm.schema?.get("RequestPacketMachinePayload")?.let {
                if (!it.hasField("id")) {
                    it.addField("id", String::class.java)
                    // Each row gets its own random UUID, so addPrimaryKey finds unique values.
                    it.transform { obj ->
                        obj.setString("id", UUID.randomUUID().toString())
                    }
                    it.addPrimaryKey("id")
                }
            }
            realm.schema?.get(ZuehlkeIoTPlatformIoTActorCommonPacketActorTransferPacket::class.java.simpleName)?.let { schema ->
                val payloadType = schema.getFieldType("payload")
                // Only a payload still stored as a string is converted, and any other type is left
                // alone. Removing the field drops the old string values, so every packet's payload
                // list starts empty.
                if (payloadType == RealmFieldType.STRING) {
                    val payloadSchema = realm.schema[RequestPacketMachinePayload::class.java.simpleName]
                    if (payloadSchema != null) {
                        // replace the string payload with a list of payload objects
                        schema.removeField("payload").addRealmListField("payload", payloadSchema)
                    } else {
                        // The payload type is absent, so it is built here with an id primary key,
                        // the same key the step above gives an existing one.
                        val newSchema = realm.schema.createWithPrimaryKeyField(
                            RequestPacketMachinePayload::class.java.simpleName,
                            "id",
                            String::class.java,
                            FieldAttribute.PRIMARY_KEY
                        )
                        newSchema.apply {
                            addField("deviceId", String::class.java)
                            addField("machineId", String::class.java)
                            addField("created", Date::class.java)
                            addField("model", String::class.java)
                            // Long, Double and Int via ::class.java are primitive types, so each
                            // such field is created required and then made nullable.
                            addField("operatingTimeInSeconds", Long::class.java)
                            setRequired("operatingTimeInSeconds", false)
                            addRealmObjectField(
                                "geoLocation",
                                realm.schema?.get(CommonGeoLocation::class.java.simpleName)!!
                            )
                            addField("batteryVoltage", Double::class.java)
                            setRequired("batteryVoltage", false)
                            addField("hardwareVersion", String::class.java)
                            addField("softwareVersion", String::class.java)
                            addField("temperature", Int::class.java)
                            setRequired("temperature", false)
                        }
                        schema.removeField("payload").addRealmListField("payload", newSchema)
                    }
                } 
            }
        }

        // Runs for every old version up to 3, including 2, so a version-2 database gets the
        // exact-2 changes first and then these.
        if (oldVersion <= 3) {
            realm.schema
                ?.createWithPrimaryKeyField(
                    Tag::class.java.simpleName,
                    "customReferenceId",
                    String::class.java,
                    FieldAttribute.PRIMARY_KEY
                )
                ?.apply {
                    addField("tagType", String::class.java)
                    addField("title", String::class.java)
                    addField("color", String::class.java)
                    // Boolean::class.java is primitive, so isCustom is created required and then
                    // made nullable.
                    addField("isCustom", Boolean::class.java)
                    setRequired("isCustom", false)
                    addField("id", String::class.java)
                    addField("version", String::class.java)
                }
                ?.let { tagSchema ->
                    realm.schema?.get(MachinesMachineProfile::class.java.simpleName)
                        ?.addRealmListField("tags", tagSchema)
                    // These profile changes run only inside this let, so they depend on the Tag
                    // type having been created. productStatus is added without a hasField check.
                    realm.schema?.get(MachinesMachineProfile::class.java.simpleName)
                        ?.addField("productStatus", String::class.java)
                    realm.schema?.get(MachinesMachineProfile::class.java.simpleName)?.let {
                        // The guard leaves an existing guaranteeEndDate field as it is.
                        if (!it.hasField("guaranteeEndDate")) {
                            it.addField("guaranteeEndDate", Date::class.java)
                        }
                    }
                }
        }
    }
}
