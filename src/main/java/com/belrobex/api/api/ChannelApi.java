package com.belrobex.api.api;

import com.belrobex.api.models.Channel;

import de.brirazo.android.architecture.network.custom.Call;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

/**
 * API endpoints for Channel
 */
public interface ChannelApi {

    /**
     * Returns the channels of a video manager.
     *
     * @param videoManagerId ID of the video manager (required)
     * @return Call&lt;Channel&gt;
     */
    @GET("v1/vms/{videoManagerId}/channels")
    @Headers({
            "Content-Type:application/json"
    })
    Call<Channel> channels(
            @Path("videoManagerId") Integer videoManagerId
    );

}
