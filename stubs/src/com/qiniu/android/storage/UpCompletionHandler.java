// Stand-in for the Qiniu Android upload SDK (its servers can't be had here): the callback UploadManager.put
// answers on, on the main thread.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {

    void complete(String key, ResponseInfo info, JSONObject response);
}
