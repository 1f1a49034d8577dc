// Stand-in for Glide's RequestManager: load(url) starts a request for one image URL.
package com.bumptech.glide;

public final class RequestManager {
    public RequestBuilder load(String url) {
        return new RequestBuilder(url);
    }
}
