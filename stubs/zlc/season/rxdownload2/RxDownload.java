/*
 * Stand-in for RxDownload (zlc.season.rxdownload2.RxDownload). Hands each download on to okhttp3:
 * the file is fetched with a GET and written to savePath/saveName (defaults: the app's download
 * folder and the last segment of the address), with progress reported as DownloadStatus values.
 * "Service" downloads run the same way in the background and report through
 * receiveDownloadStatus as DownloadEvents (9992 downloading, 9995 completed, 9996 failed with its
 * error). Finished files are remembered in memory for getRealFiles.
 */
package zlc.season.rxdownload2;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import zlc.season.rxdownload2.entity.DownloadEvent;
import zlc.season.rxdownload2.entity.DownloadFlag;
import zlc.season.rxdownload2.entity.DownloadStatus;

public class RxDownload {
    private static final int DOWNLOADING = 9992;
    private static final int COMPLETED = 9995;
    private static RxDownload instance;

    private final Context context;
    private final OkHttpClient client = new OkHttpClient();
    private Scheduler scheduler = Schedulers.io();
    private final Map<String, File> files = new ConcurrentHashMap<>();
    private final Map<String, Call> calls = new ConcurrentHashMap<>();
    private final Map<String, Subject<DownloadEvent>> events = new ConcurrentHashMap<>();
    private final Set<String> paused = ConcurrentHashMap.newKeySet();

    private RxDownload(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized RxDownload getInstance(Context context) {
        if (instance == null) {
            instance = new RxDownload(context);
        }
        return instance;
    }

    /**
     * At most this many downloads run at the same time.
     */
    public RxDownload maxThread(int max) {
        // Here the count sizes one pool shared by all downloads; in the library it is the number
        // of threads that split a single file.
        scheduler = Schedulers.from(Executors.newFixedThreadPool(max));
        return this;
    }

    /**
     * Each upstream item starts the download; its progress and end come out on the main thread.
     */
    public <Upstream> ObservableTransformer<Upstream, DownloadStatus> transform(final String url, final String saveName, final String savePath) {
        return upstream -> upstream
                .flatMap(o -> download(url, saveName, savePath).subscribeOn(scheduler))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each upstream item starts the download in the background and emits the address; the
     * progress is read through receiveDownloadStatus.
     */
    public <Upstream> ObservableTransformer<Upstream, Object> transformService(final String url, final String saveName, final String savePath) {
        return upstream -> upstream.map(o -> {
            startService(url, saveName, savePath);
            return (Object) url;
        });
    }

    public Observable<DownloadEvent> receiveDownloadStatus(String url) {
        return subject(url).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Cancels the running download of this address; its event stream stays open.
     */
    public Observable<Object> pauseServiceDownload(final String url) {
        return Observable.fromCallable(() -> {
            Call call = calls.get(url);
            if (call != null) {
                paused.add(url);
                call.cancel();
            }
            return (Object) url;
        });
    }

    /**
     * The file a finished download of this address was written to, or null.
     */
    public File[] getRealFiles(String url) {
        // The library reads this from its stored download records and also returns temporary
        // files; here only the finished file, known for this process alone, comes back.
        File file = files.get(url);
        return file != null && file.exists() ? new File[]{file} : null;
    }

    private Subject<DownloadEvent> subject(String url) {
        // A new subject holds no first event, so an address never started emits nothing; the
        // library starts such a stream with a normal-state event.
        return events.computeIfAbsent(url, k -> BehaviorSubject.<DownloadEvent>create().toSerialized());
    }

    private void startService(final String url, String saveName, String savePath) {
        final Subject<DownloadEvent> subject = subject(url);
        final AtomicReference<DownloadStatus> last = new AtomicReference<>(new DownloadStatus(0, -1));
        paused.remove(url);
        download(url, saveName, savePath).subscribeOn(scheduler).subscribe(
                status -> {
                    last.set(status);
                    subject.onNext(new DownloadEvent(DOWNLOADING, status));
                },
                e -> {
                    // A paused download ends without any event here; the library reports the pause
                    // as an event of its own.
                    if (!paused.remove(url)) {
                        subject.onNext(new DownloadEvent(DownloadFlag.FAILED, last.get(), e));
                    }
                },
                () -> subject.onNext(new DownloadEvent(COMPLETED, last.get())));
    }

    private Observable<DownloadStatus> download(final String url, final String saveName, final String savePath) {
        return Observable.create(emitter -> {
            File target = targetFile(url, saveName, savePath);
            Call call = client.newCall(new Request.Builder().url(url).build());
            calls.put(url, call);
            // Each download makes one attempt and always writes the file from its first byte; the
            // library retries failures and resumes from what was already saved.
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                long total = body.contentLength();
                File dir = target.getParentFile();
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        emitter.onNext(new DownloadStatus(done, total));
                    }
                }
                files.put(url, target);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.tryOnError(e);
            } finally {
                calls.remove(url, call);
            }
        });
    }

    private File targetFile(String url, String saveName, String savePath) {
        String name = saveName;
        if (name == null || name.isEmpty()) {
            HttpUrl httpUrl = HttpUrl.parse(url);
            name = httpUrl == null ? "" : httpUrl.pathSegments().get(httpUrl.pathSize() - 1);
            if (name.isEmpty()) {
                name = "download";
            }
        }
        File dir;
        if (savePath != null && !savePath.isEmpty()) {
            dir = new File(savePath);
        } else {
            dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (dir == null) {
                dir = new File(context.getFilesDir(), "download");
            }
        }
        return new File(dir, name);
    }
}
