// Stand-in for the Qiniu Android upload SDK (its servers can't be had here): the outcome of one upload to the
// backend stand-in, as UploadManager reports it.
package com.qiniu.android.http;

public final class ResponseInfo {

    /** The HTTP status of the upload; -1 when no answer came (network error). */
    public final int statusCode;

    /** What went wrong (the answer's message, or the network error), null when the upload was stored. */
    public final String error;

    /**
     * Only the status and error are kept, unlike the SDK's ResponseInfo, which also carries the
     * request id, host and timings.
     */
    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "ResponseInfo{statusCode=" + statusCode + ", error=" + error + "}";
    }
}
