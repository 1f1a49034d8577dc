package com.zenrarix.app.api.youtube

/**
 * Has no backing fields; reading any of these properties throws NullPointerException.
 */
class Snippet() {
    val resourceId: com.zenrarix.app.api.youtube.ResourceId
        get() = throw NullPointerException()

    val thumbnails: com.zenrarix.app.api.youtube.Thumbnails
        get() = throw NullPointerException()

    val title: String?
        get() {
            throw NullPointerException()
        }
}
