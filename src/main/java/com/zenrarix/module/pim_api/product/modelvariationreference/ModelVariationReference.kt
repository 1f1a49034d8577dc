package com.zenrarix.module.pim_api.product.modelvariationreference

/**
 * Points to another model variation of the same product by its Uid.
 */
class ModelVariationReference {
    val Uid: String? = null
    val Name: String? = null
}
