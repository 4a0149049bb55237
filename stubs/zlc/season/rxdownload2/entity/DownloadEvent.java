/*
 * Stand-in for RxDownload's service-download event (zlc.season.rxdownload2.entity.DownloadEvent):
 * a state flag (9992 downloading, 9995 completed, 9996 failed) with the progress at that moment
 * and, for a failure, its error.
 */
package zlc.season.rxdownload2.entity;

public class DownloadEvent {
    private final int flag;
    private final DownloadStatus downloadStatus;
    private final Throwable error;

    public DownloadEvent(int flag, DownloadStatus downloadStatus) {
        this(flag, downloadStatus, null);
    }

    public DownloadEvent(int flag, DownloadStatus downloadStatus, Throwable error) {
        this.flag = flag;
        this.downloadStatus = downloadStatus;
        this.error = error;
    }

    public int getFlag() {
        return flag;
    }

    public DownloadStatus getDownloadStatus() {
        return downloadStatus;
    }

    public Throwable getError() {
        return error;
    }
}
