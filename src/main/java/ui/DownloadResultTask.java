package ui;

import android.widget.Toast;

import app.welmevia.events.FileDownloader;

import com.torverio.welmevia.MainActivity;

import java.io.File;

/** Runs on the UI thread after a download: closes its dialog and tells where the file was saved. */
public final class DownloadResultTask implements Runnable {
    public final FileDownloader downloader;
    public final int code;

    public DownloadResultTask(FileDownloader downloader, int code) {
        this.downloader = downloader;
        this.code = code;
    }

    @Override
    public void run() {
        downloader.progressDialog.dismiss();
        String path = new File(MainActivity.appDir, downloader.fileName).getPath();
        Toast.makeText(downloader.activity, "Saved to " + path, Toast.LENGTH_LONG).show();
    }
}
