// Stand-in for the Qiniu upload SDK: the served 7.5.2 prefetches DNS of Qiniu's hosts and queries its zone
// server on its own, which can't run here. This one posts the form upload (token, key, file) to the zone's host.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class UploadManager {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Configuration config;

    public UploadManager(Configuration config) {
        this.config = config;
    }

    public void put(String filePath, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        put(new File(filePath), key, token, handler, options);
    }

    public void put(File file, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        new Thread(() -> {
            ResponseInfo info;
            JSONObject body = null;
            if (options != null && options.cancellationSignal != null && options.cancellationSignal.isCancelled()) {
                info = new ResponseInfo(ResponseInfo.Cancelled, "cancelled by user");
            } else {
                MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("token", token)
                        .addFormDataPart("key", key)
                        .addFormDataPart("file", file.getName(), RequestBody.create(file,
                                MediaType.parse("application/octet-stream")));
                if (options != null && options.params != null) {
                    options.params.forEach(form::addFormDataPart);
                }
                String url = (config.useHttps ? "https://" : "http://") + config.zone.upHost() + "/";
                try (Response response = CLIENT.newCall(new Request.Builder().url(url).post(form.build()).build()).execute()) {
                    String text = response.body() == null ? "" : response.body().string();
                    body = text.isEmpty() ? null : new JSONObject(text);
                    // the upload host answers in an envelope whose own code tells whether the upload was taken
                    int code = body == null ? response.code() : body.optInt("code", response.code());
                    info = new ResponseInfo(code, code == 200 ? null : (body == null ? "upload failed" : body.optString("msg")));
                } catch (Exception e) {
                    info = new ResponseInfo(ResponseInfo.NetworkError, String.valueOf(e));
                }
            }
            ResponseInfo result = info;
            JSONObject response = body;
            new Handler(Looper.getMainLooper()).post(() -> handler.complete(key, result, response));
        }).start();
    }
}
