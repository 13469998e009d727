/*
 * Opens the URL, copies its bytes into a file in the app folder in 5120-byte chunks, and then
 * posts a DownloadResultTask to the activity's UI thread. That task gets a success code or
 * DownloadResultTask.FAILED. run blocks on network I/O, and Android rejects network use on the
 * main thread, so it must run on a background thread. Both branches of run download in the same
 * way.
 */
package app.welmevia.events;

import android.app.ProgressDialog;

import com.torverio.welmevia.FavoriteSkinActivity;
import com.torverio.welmevia.MainActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import ui.DownloadResultTask;

/** Downloads a file into the app folder and reports back on the UI thread. */
public final class FileDownloader implements Runnable {
    /**
     * Only changes the result code handed to DownloadResultTask after a finished download: 2 for
     * variant 0, 3 for any other value.
     */
    public final int variant;
    public final FavoriteSkinActivity activity;
    public final String fileName;
    public final ProgressDialog progressDialog;
    public final String url;

    public FileDownloader(FavoriteSkinActivity activity, String url, String fileName, ProgressDialog dialog, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.url = url;
        this.fileName = fileName;
        this.progressDialog = dialog;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                try {
                    URLConnection connection = new URL(url).openConnection();
                    // No data for 15 s while reading, or no connection within 30 s, throws, and
                    // the catch below reports a failure.
                    connection.setReadTimeout(15000);
                    connection.setConnectTimeout(30000);
                    InputStream inputStream = connection.getInputStream();
                    // Both streams are closed also when the copy fails.
                    try (BufferedInputStream input = new BufferedInputStream(inputStream, 5120);
                         // The file is saved in the app folder; an existing file of that name is
                         // overwritten.
                         FileOutputStream output = new FileOutputStream(new File(MainActivity.appDir, fileName))) {
                        byte[] buffer = new byte[5120];
                        while (true) {
                            int read = input.read(buffer);
                            // read returns -1 only at the end of the stream; any shorter count is
                            // written as it is, so partial reads are handled.
                            if (read != -1) {
                                output.write(buffer, 0, read);
                            } else {
                                output.flush();
                                output.close();
                                input.close();
                                // Success is reported only after the output has been flushed and
                                // closed, so the whole file is on disk when the UI thread sees
                                // code 2.
                                activity.runOnUiThread(new DownloadResultTask(this, 2));
                                return;
                            }
                        }
                    }
                } catch (Exception e) {
                    // A failed download also closes the dialog, and the user is told.
                    activity.runOnUiThread(new DownloadResultTask(this, DownloadResultTask.FAILED));
                    return;
                }
            default:
                try {
                    // Any variant other than 0 runs this copy of the download.
                    URLConnection connection = new URL(url).openConnection();
                    connection.setReadTimeout(15000);
                    connection.setConnectTimeout(30000);
                    InputStream inputStream = connection.getInputStream();
                    try (BufferedInputStream input = new BufferedInputStream(inputStream, 5120);
                         FileOutputStream output = new FileOutputStream(new File(MainActivity.appDir, fileName))) {
                        byte[] buffer = new byte[5120];
                        while (true) {
                            int read = input.read(buffer);
                            if (read != -1) {
                                output.write(buffer, 0, read);
                            } else {
                                output.flush();
                                output.close();
                                input.close();
                                activity.runOnUiThread(new DownloadResultTask(this, 3));
                                return;
                            }
                        }
                    }
                } catch (Exception e) {
                    activity.runOnUiThread(new DownloadResultTask(this, DownloadResultTask.FAILED));
                    return;
                }
        }
    }
}
