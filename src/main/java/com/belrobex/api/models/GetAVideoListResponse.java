package com.belrobex.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a video list: total is the number of all matching videos, videos the page.
 */
public class GetAVideoListResponse {

    @SerializedName("total")
    private Integer total = null;

    @SerializedName("videos")
    private List<GetASpecificVideoResponse> videos = new ArrayList<>();

    public Integer getTotal() {
        return total;
    }

    public List<GetASpecificVideoResponse> getVideos() {
        return videos;
    }
}
