// Stand-in for the Qiniu upload SDK: the served 7.5.2 prefetches DNS of Qiniu's hosts and queries its zone
// server on its own, which can't run here. This one posts the form upload (token, key, file) to the zone's host.
package com.qiniu.android.http;

public final class ResponseInfo {
    public static final int Cancelled = -2;
    public static final int NetworkError = -1;

    public final int statusCode;
    public final String error;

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
