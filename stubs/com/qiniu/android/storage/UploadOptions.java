// Stand-in for the Qiniu upload SDK: the served 7.5.2 prefetches DNS of Qiniu's hosts and queries its zone
// server on its own, which can't run here. This one posts the form upload (token, key, file) to the zone's host.
package com.qiniu.android.storage;

import java.util.Map;

public final class UploadOptions {
    final Map<String, String> params;
    final String mimeType;
    final UpCancellationSignal cancellationSignal;

    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc,
                         UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
        this.params = params;
        this.mimeType = mimeType;
        this.cancellationSignal = cancellationSignal;
    }
}
