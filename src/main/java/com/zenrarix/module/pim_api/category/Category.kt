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
    /**
     * ParentId is the only property with a public setter; the others can be written only from
     * inside the class.
     */
    var ParentId: Int? = null
    var Image: Image? = null
        private set
}
