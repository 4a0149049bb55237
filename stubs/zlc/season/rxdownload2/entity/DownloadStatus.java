/*
 * Stand-in for RxDownload's progress value (zlc.season.rxdownload2.entity.DownloadStatus): the
 * bytes written so far and the total size of one download (-1 when the server gives none).
 */
package zlc.season.rxdownload2.entity;

public class DownloadStatus {
    private final long downloadSize;
    private final long totalSize;

    public DownloadStatus(long downloadSize, long totalSize) {
        this.downloadSize = downloadSize;
        this.totalSize = totalSize;
    }
}
