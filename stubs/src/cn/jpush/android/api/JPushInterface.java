// Stand-in for the JPush Android client (not served here): there is no push service, so the alias the app sets
// for the signed-in user is kept on the device, in the shared preferences "jpush" under "alias".
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {

    private static final String PREFS = "jpush";
    private static final String ALIAS = "alias";

    private JPushInterface() {
    }

    /** Sets the alias this device is pushed to; a null or empty alias clears it. */
    public static void setAlias(Context context, int sequence, String alias) {
        // The sequence is ignored and no server is told, so no result, with its sequence, comes
        // back to a receiver as it would from JPush.
        if (alias == null || alias.isEmpty()) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(ALIAS).apply();
        } else {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(ALIAS, alias).apply();
        }
    }
}
