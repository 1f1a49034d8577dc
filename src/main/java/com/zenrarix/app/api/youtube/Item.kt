/*
 * Gson maps the JSON keys id and snippet here; the setters stay private to this class.
 */
package com.zenrarix.app.api.youtube

import com.google.gson.annotations.SerializedName

class Item() {
    @SerializedName("id")
    var id: String? = null
        private set
    @SerializedName("snippet")
    var snippet: com.zenrarix.app.api.youtube.Snippet? = null
        private set
}
