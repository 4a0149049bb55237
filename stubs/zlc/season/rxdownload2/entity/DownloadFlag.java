/*
 * Stand-in for RxDownload's event flags (zlc.season.rxdownload2.entity.DownloadFlag): the state
 * that a failed service download reports in its DownloadEvent.
 */
package zlc.season.rxdownload2.entity;

public class DownloadFlag {
    public static final int FAILED = 9996;
}
