package com.belrobex.api.api;

import com.belrobex.api.models.GetASpecificVideoResponse;
import com.belrobex.api.models.GetAVideoListResponse;
import com.belrobex.api.models.GetDownloadUrlsOfSpecificVideoResponse;

import de.brirazo.android.architecture.network.custom.Call;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * API endpoints for videos
 */
public interface VideoApi {

    /**
     * Get a specific video
     * Returns a specific video.
     *
     * @param videoManagerId ID of the video manager (required)
     * @param videoId ID of the video (required)
     * @param includeCustomMetadata Describes if the custom metadata fields should be included (optional)
     * @param customMetadataField Describes which metadata selection to use if included. (optional)
     * @param includeKeywords Describes if the keywords should be included in the response (optional)
     * @param includeChannelAssignments Describes if the channel assignment should be included in the response (optional)
     * @param relatedVideosChannelId Channel whose related videos should be included in the response. (optional)
     * @param ignorePublicationState Enable this to return a video regardless of its publication state. (optional)
     * @return Call&lt;GetASpecificVideoResponse&gt;
     */
    @GET("v1/vms/{videoManagerId}/videos/{videoId}")
    @Headers({
            "Content-Type:application/json"
    })
    Call<GetASpecificVideoResponse> v1VmsVideosByVideoManagerIdAndVideoIdGet(
            @Path("videoManagerId") Integer videoManagerId,
            @Path("videoId") String videoId,
            @Query("include_custom_metadata") Boolean includeCustomMetadata,
            @Query("custom_metadata_field") String customMetadataField,
            @Query("include_keywords") Boolean includeKeywords,
            @Query("include_channel_assignments") Boolean includeChannelAssignments,
            @Query("relatedVideosChannelId") Double relatedVideosChannelId,
            @Query("ignore_publication_state") Boolean ignorePublicationState
    );


    /**
     * Get a list of videos
     * Returns a list of videos.
     *
     * @param videoManagerId ID of the video manager from which the videos should be returned (required)
     * @param channelId ID of the channel from which the videos should be returned (optional)
     * @param offset The first result to return. (optional)
     * @param limit The amount of results to return. (optional)
     * @param order Ordering of the videos. (optional)
     * @param orderProperty Property by which the videos are ordered. (optional)
     * @param searchTerm Search for videos. (optional)
     * @param includeCustomMetadata Describes if the custom metadata fields should be included (optional)
     * @param customMetadataField Describes which metadata selection to use if included. (optional)
     * @param searchInField Describes which field should be searched if a searchTerm is provided. (optional)
     * @param publicationState Enables the filtering of videos by their publication status. (optional)
     * @param includeKeywords Describes if the video keywords should be included in the response (optional)
     * @param includeChannelAssignments Describes if the channel assignments should be included in the response (optional)
     * @param includeSubChannels Describes if videos from sub channels should be included in the response (optional)
     * @return Call&lt;GetAVideoListResponse&gt;
     */
    @GET("v1/vms/{video_manager_id}/videos")
    @Headers({
            "Content-Type:application/json"
    })
    Call<GetAVideoListResponse> v1VmsVideosByVideoManagerIdGet(
            @Path("video_manager_id") Integer videoManagerId,
            @Query("channel_id") Integer channelId,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            @Query("order") String order,
            @Query("order_property") String orderProperty,
            @Query("search_term") String searchTerm,
            @Query("include_custom_metadata") Boolean includeCustomMetadata,
            @Query("custom_metadata_field") String customMetadataField,
            @Query("search_in_field") String searchInField,
            @Query("publication_state") String publicationState,
            @Query("include_keywords") Boolean includeKeywords,
            @Query("include_channel_assignments") Boolean includeChannelAssignments,
            @Query("include_sub_channels") Boolean includeSubChannels
    );


    /**
     * Get video download urls
     * Returns the download urls for a specific video.
     *
     * @param videoManagerId ID of the video manager (required)
     * @param videoId ID of the video (required)
     * @param downloadFileNameTemplate Template for the file name of the downloaded file (optional)
     * @return Call&lt;List&lt;GetDownloadUrlsOfSpecificVideoResponse&gt;&gt;
     */
    @GET("v1/vms/{videoManagerId}/videos/{videoId}/download-urls")
    @Headers({
            "Content-Type:application/json"
    })
    Call<List<GetDownloadUrlsOfSpecificVideoResponse>> v1VmsVideosDownloadUrlsByVideoManagerIdAndVideoIdGet(
            @Path("videoManagerId") Integer videoManagerId,
            @Path("videoId") String videoId,
            @Query("download_file_name_template") String downloadFileNameTemplate
    );

}
