/*
 * Stand-in for RxDownload's service-download event (zlc.season.rxdownload2.entity.DownloadEvent):
 * a state flag (9992 downloading, 9995 completed) with the progress at that moment.
 */
package zlc.season.rxdownload2.entity;

public class DownloadEvent {
    private final int flag;
    private final DownloadStatus downloadStatus;

    public DownloadEvent(int flag, DownloadStatus downloadStatus) {
        this.flag = flag;
        this.downloadStatus = downloadStatus;
    }

    public int getFlag() {
        return flag;
    }

    public DownloadStatus getDownloadStatus() {
        return downloadStatus;
    }
}
