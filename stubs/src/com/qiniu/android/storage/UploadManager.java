// Stand-in for the Qiniu Android upload SDK (its servers can't be had here): put() POSTs the file to the backend
// stand-in ({base}qiniu/upload, multipart/form-data: token, key, file; {base} = system property pellavan.baseUrl,
// default BuildConfig.BASE_URL) and calls the handler back on the main thread with the key the file is stored under.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.pellavan.user.BuildConfig;
import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class UploadManager {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Handler mainThread = new Handler(Looper.getMainLooper());

    /** Uploads the file at filePath under key (null: the server makes one) with the upload token. */
    public void put(String filePath, final String key, String token, final UpCompletionHandler completionHandler,
                    UploadOptions options) {
        // The options argument is never read, and the file goes in one multipart POST to the app's
        // own backend rather than to Qiniu's upload hosts, with no chunked upload for large files.
        File file = new File(filePath);
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token);
        if (key != null) {
            form.addFormDataPart("key", key);
        }
        form.addFormDataPart("file", file.getName(),
                RequestBody.create(file, MediaType.get("application/octet-stream")));
        String base = System.getProperty("pellavan.baseUrl", BuildConfig.BASE_URL);
        Request request = new Request.Builder().url(base + "qiniu/upload").post(form.build()).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(completionHandler, key, new ResponseInfo(-1, String.valueOf(e)), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                JSONObject json = null;
                try {
                    json = new JSONObject(body);
                } catch (JSONException notJson) {
                    // an answer that is no JSON object is reported as the error text below
                }
                if (response.code() == 200 && json != null) {
                    // The key handed back is the one in the answer when it has one, whereas the
                    // SDK hands back the key as it was passed in.
                    deliver(completionHandler, json.optString("key", key), new ResponseInfo(200, null), json);
                } else {
                    String error = json != null && json.has("message") ? json.optString("message") : body;
                    deliver(completionHandler, key, new ResponseInfo(response.code(), error), json);
                }
            }
        });
    }

    private void deliver(final UpCompletionHandler handler, final String key, final ResponseInfo info,
                         final JSONObject response) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                handler.complete(key, info, response);
            }
        });
    }
}
