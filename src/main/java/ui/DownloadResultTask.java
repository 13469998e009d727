package ui;

import android.widget.Toast;

import app.welmevia.events.FileDownloader;

import com.torverio.welmevia.MainActivity;

import java.io.File;

/**
 * Runs on the UI thread after a download: closes its dialog and tells where the file was saved, or
 * that the download failed.
 */
public final class DownloadResultTask implements Runnable {
    /** The code of a download that failed. */
    public static final int FAILED = -1;
    public final FileDownloader downloader;
    public final int code;

    public DownloadResultTask(FileDownloader downloader, int code) {
        this.downloader = downloader;
        this.code = code;
    }

    @Override
    public void run() {
        downloader.progressDialog.dismiss();
        if (code == FAILED) {
            Toast.makeText(downloader.activity, "Download failed", Toast.LENGTH_LONG).show();
            return;
        }
        String path = new File(MainActivity.appDir, downloader.fileName).getPath();
        Toast.makeText(downloader.activity, "Saved to " + path, Toast.LENGTH_LONG).show();
    }
}
