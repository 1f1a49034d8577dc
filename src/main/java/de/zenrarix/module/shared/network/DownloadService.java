package de.zenrarix.module.shared.network;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/** Fetches any file by its full URL. */
public interface DownloadService {
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url);
}
