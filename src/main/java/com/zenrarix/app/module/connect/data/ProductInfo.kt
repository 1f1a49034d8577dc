package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

/**
 *  This class represents product parameters
 *  - All parameters can be null
 *  - When the parameter is not null, then its value must be included in the acceptable list of values
 *
 * @property productClass           Product class of the device
 * @property driveType              Drive type used by the product
 * @property productKind            Kind of the product
 *
 */
@Serializable
data class ProductInfo(
    val serialNumber: String? = null,
    val articleNumber: String? = null,
    val sapMaterialNumber: String? = null,
    val productType: String? = null,
    val productCategory: String? = null,
    val productClass: String? = null,
    val driveType: String? = null,
    val imageId: String? = null,
    val imageDesc: String? = null,
    val productKind: String? = null
) {
    /**
     * Runs on every construction, so values decoded from JSON reach verifyParam too.
     */
    init {
        // The ?. call skips null, so a null field is never checked. Matching is exact and
        // case-sensitive: "chainsaw" fails.
        productClass?.verifyParam("productClass") { setOf(
            "Undefined",
            "GeneralMotorizedDevice",
            "Chain",
            "Bar",
            "Battery",
            "BackpackBlower",
            "Blower",
            "Brushcutter",
            "ClearingSaw",
            "Chainsaw",
            "HedgeTrimmer",
            "VacuumShredder",
            "Sweeper",
            "PolePruner",
            "KombiEngine",
            "MultiEngine",
            "MultiTool",
            "KombiTool",
            "HighPressureCleaner",
            "VacuumCleaner",
            "Sprayer",
            "EarthAuger",
            "ConcreteSaw",
            "CutOffSaw",
            "LawnMower",
            "LawnTractor",
            "Scarifier",
            "GardenShredder",
            "Tiller",
            "PersonalProtectiveEquipment",
            "CuttingTool",
            "DiagnosticDevice",
            "Accessory",
            "BatteryCharger",
            "BranchShears",
            "OperatingMaterials",
            "Cleaners",
            "Tools",
            "DrillBit",
            "NylonLines",
            "WoodCutter",
            "Cultivator"
        ).contains(it) }

        // "Battery" here is a drive type, distinct from the productClass value of the same name.
        driveType?.verifyParam("driveType") { setOf("Undefined", "Manual", "Battery", "Automatic", "Gas", "Electric").contains(it) }
        // A battery is "BatteryPack" here, not "Battery" as in the other two lists.
        productKind?.verifyParam("productKind") { setOf("Machine", "BatteryPack").contains(it) }

    }

    fun toJson(): String = json.stringify(serializer(), this)

    companion object {
        // Parsed input passes through the init checks like any other construction.
        fun fromJson(string: String): ProductInfo = json.parse(serializer(), string)
    }

}
