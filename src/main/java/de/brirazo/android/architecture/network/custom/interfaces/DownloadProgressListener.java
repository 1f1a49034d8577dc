package de.brirazo.android.architecture.network.custom.interfaces;

/** Progress of a download: bytes read so far, total length (-1 when unknown), end reached. */
public interface DownloadProgressListener {
    void update(long bytesRead, long contentLength, boolean done);
}
