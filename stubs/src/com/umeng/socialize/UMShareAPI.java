// Stand-in for the Umeng share SDK (not served here): this device has no WeChat to share to, so no share is
// ever in flight.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public final class UMShareAPI {

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** Hands a result back to the share in flight; there is none (nothing is ever handed to WeChat). */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
