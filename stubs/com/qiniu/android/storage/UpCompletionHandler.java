// Stand-in for the Qiniu upload SDK: the served 7.5.2 prefetches DNS of Qiniu's hosts and queries its zone
// server on its own, which can't run here. This one posts the form upload (token, key, file) to the zone's host.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
