/*
 * Gson target for one video. Each field is filled from the JSON key named in its SerializedName
 * annotation and stays null when that key is absent; the class only exposes getters.
 */
package com.belrobex.api.models;

import com.google.gson.annotations.SerializedName;

/**
 * A video: its id, title, description and thumbnail image URL.
 */
public class GetASpecificVideoResponse {

    @SerializedName("id")
    private String id = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("description")
    private String description = null;

    @SerializedName("thumbnail")
    private String thumbnail = null;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
