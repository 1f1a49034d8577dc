/*
 * Gson target for one download entry of a video. quality, fileExtension and url each come from the
 * JSON key of the same name and are null when the key is missing.
 */
package com.belrobex.api.models;

import com.google.gson.annotations.SerializedName;

/**
 * One downloadable rendition of a video, e.g. quality "720p", fileExtension "mp4".
 */
public class GetDownloadUrlsOfSpecificVideoResponse {

    @SerializedName("quality")
    private String quality = null;

    @SerializedName("fileExtension")
    private String fileExtension = null;

    @SerializedName("url")
    private String url = null;

    public String getQuality() {
        return quality;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public String getUrl() {
        return url;
    }
}
