package de.zenrarix.module.shared.network;

import java.io.File;

/** Called with the downloaded (or already cached) file. */
public interface DownloadCompleteListener {
    void onComplete(File file);
}
