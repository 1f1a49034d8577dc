/*
 * One news entry with headline, text, link, image, tablet image, title and video fields, all
 * nullable and read-only outside the class.
 */
package com.zenrarix.app.api.ffuf

class FF_StartPage_News {
    var headline: String? = null
        private set
    var text: String? = null
        private set
    var link: String? = null
        private set
    var image: String? = null
        private set
    var imageTablet: String? = null
        private set
    var title: String? = null
        private set
    var video: String? = null
        private set
}
