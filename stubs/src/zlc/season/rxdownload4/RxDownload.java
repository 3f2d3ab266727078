/*
 * Stand-in for the download helper the upgrade code uses (the entry point's name is this stand-in's own):
 * downloads a URL over HTTP with OkHttp into a file on an I/O thread, emitting Progress items as the bytes arrive
 * (at each whole percent, and at the end), then completes; an HTTP or I/O failure is an error and the partial file
 * is deleted. Disposing cancels the download.
 */
package zlc.season.rxdownload4;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class RxDownload {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private RxDownload() {
    }

    /**
     * Returns an Observable and fetches from byte 0 on every call, unlike rxdownload4, whose
     * download() gives a Flowable and can resume with range requests.
     */
    public static Observable<Progress> download(String url, File target) {
        return Observable.<Progress>create(emitter -> {
            Call call = CLIENT.newCall(new Request.Builder().url(url).build());
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                long total = body.contentLength();
                long written = 0;
                long emitted = -1;
                int lastPercent = -1;
                File parent = target.getParentFile();
                if (parent != null && !parent.exists() && !parent.mkdirs()) {
                    throw new IOException("Cannot create " + parent);
                }
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        written += read;
                        Progress progress = new Progress(written, total);
                        if (progress.percent() != lastPercent) {
                            lastPercent = progress.percent();
                            emitted = written;
                            emitter.onNext(progress);
                        }
                    }
                }
                if (emitted != written) {
                    emitter.onNext(new Progress(written, total));
                }
                emitter.onComplete();
            } catch (IOException e) {
                // An HTTP or I/O failure removes the partial file, so nothing is kept to resume
                // from.
                target.delete();
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io());
    }
}
