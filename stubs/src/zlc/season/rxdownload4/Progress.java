/*
 * Stand-in for the download helper the upgrade code uses: how far one download has got.
 */
package zlc.season.rxdownload4;

public class Progress {
    private final long downloadSize;
    private final long totalSize;

    public Progress(long downloadSize, long totalSize) {
        this.downloadSize = downloadSize;
        this.totalSize = totalSize;
    }

    /** Percent done (0-100), or 0 when the total is unknown. */
    public int percent() {
        // Integer percent here; rxdownload4's percent() returns a Double.
        return totalSize > 0 ? (int) (downloadSize * 100 / totalSize) : 0;
    }
}
