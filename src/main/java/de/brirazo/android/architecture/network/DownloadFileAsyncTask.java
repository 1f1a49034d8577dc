/*
 * Copies one InputStream into a file on a background thread, then runs either a completion or an
 * error callback once the task finishes. doInBackground returns the IOException it met, or null on
 * success, and onPostExecute picks the callback from that value.
 */
package de.brirazo.android.architecture.network;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DownloadFileAsyncTask extends AsyncTask<InputStream, Void, Exception> {
    private final File file;
    private final Runnable errorRunnable;
    private final Runnable completeRunnable;

    public DownloadFileAsyncTask(File file, Runnable errorRunnable, Runnable completeRunnable) {
        this.file = file;
        this.errorRunnable = errorRunnable;
        this.completeRunnable = completeRunnable;
    }

    @Override
    protected Exception doInBackground(InputStream... inputStream) {
        // Only the first stream passed to execute is read; any more are ignored, and passing none
        // throws ArrayIndexOutOfBoundsException.
        InputStream input = inputStream[0];

        byte[] buffer = new byte[1024];
        int count;
        OutputStream output = null;
        Exception result = null;
        try {
            output = new FileOutputStream(this.file);
            // Copies in chunks of up to 1024 bytes until read returns -1 at end of stream, writing
            // count bytes each time; for example 2500 bytes go as 1024, 1024 and 452.
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
            output.flush();
        } catch (IOException ioe) {
            ioe.printStackTrace();
            result = ioe;
        } finally {
            try {
                if (output != null) {
                    output.close();
                }
            } catch (IOException ioe) {
                // a failing close is reported as the task's error
                ioe.printStackTrace();
                return ioe;
            }
        }
        // Null here means both the copy and the close succeeded.
        return result;
    }

    @Override
    protected void onPostExecute(Exception exception) {
        super.onPostExecute(exception);
        // Any exception, even one that came only from closing the file, selects the error
        // callback.
        if (exception == null) {
            this.completeRunnable.run();
        } else {
            this.errorRunnable.run();
        }
    }
}
