/*
 * Holds one catalogue category: its id, name, title, subtitle, two images, parent id and whether
 * it has models. Values are read through the PascalCase properties, and each camelCase getter
 * returns the matching one. Only ParentId can be set from outside the class.
 */
package com.zenrarix.module.pim_api.category

class Category {

    var Id: Int? = null
        private set
    var Name: String? = null
        private set
    var Title: String? = null
        private set
    var Subtitle: String? = null
        private set
    var ImageMobile: Image? = null
        private set
    var HasModels: Boolean = false
        private set
    var ParentId: Int? = null
    var Image: Image? = null
        private set

    // camelCase names used by the catalogue screens (JVM names kept apart from the PascalCase getters)
    val id: Int? @JvmName("id") get() = Id
    val name: String? @JvmName("name") get() = Name
    val title: String? @JvmName("title") get() = Title
    val subtitle: String? @JvmName("subtitle") get() = Subtitle
    val imageMobile: Image? @JvmName("imageMobile") get() = ImageMobile
    val hasModels: Boolean @JvmName("hasModels") get() = HasModels
    val parentId: Int? @JvmName("parentId") get() = ParentId
    val image: Image? @JvmName("image") get() = Image
}
