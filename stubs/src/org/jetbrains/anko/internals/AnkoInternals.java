/*
 * Stand-in for Anko (anko-commons): the intent helpers behind startActivity, written from the app's callers.
 * Each pair becomes an intent extra under its key; the activity is started (for a result where asked).
 */
package org.jetbrains.anko.internals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.Pair;

public final class AnkoInternals {
    private AnkoInternals() {
    }

    public static void internalStartActivity(Context ctx, Class<? extends Activity> activity, Pair<String, ?>[] params) {
        ctx.startActivity(createIntent(ctx, activity, params));
    }

    public static void internalStartActivityForResult(Activity act, Class<? extends Activity> activity, int requestCode,
                                                      Pair<String, ?>[] params) {
        act.startActivityForResult(createIntent(act, activity, params), requestCode);
    }

    private static Intent createIntent(Context ctx, Class<?> target, Pair<String, ?>[] params) {
        Intent intent = new Intent(ctx, target);
        for (Pair<String, ?> param : params) {
            String key = param.getFirst();
            Object value = param.getSecond();
            if (value == null) {
                intent.putExtra(key, (Serializable) null);
            } else if (value instanceof String) {
                intent.putExtra(key, (String) value);
            } else if (value instanceof CharSequence) {
                intent.putExtra(key, (CharSequence) value);
            } else if (value instanceof Integer) {
                intent.putExtra(key, (int) (Integer) value);
            } else if (value instanceof Long) {
                intent.putExtra(key, (long) (Long) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(key, (boolean) (Boolean) value);
            } else if (value instanceof Double) {
                intent.putExtra(key, (double) (Double) value);
            } else if (value instanceof Float) {
                intent.putExtra(key, (float) (Float) value);
            } else if (value instanceof Short) {
                intent.putExtra(key, (short) (Short) value);
            } else if (value instanceof Byte) {
                intent.putExtra(key, (byte) (Byte) value);
            } else if (value instanceof Character) {
                intent.putExtra(key, (char) (Character) value);
            } else if (value instanceof Bundle) {
                intent.putExtra(key, (Bundle) value);
            } else if (value instanceof Parcelable) {
                intent.putExtra(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                intent.putExtra(key, (Serializable) value);
            } else {
                // Anko throws AnkoException for an unsupported type, where this stub throws
                // IllegalArgumentException.
                throw new IllegalArgumentException("Intent extra " + key + " has wrong type " + value.getClass().getName());
            }
        }
        return intent;
    }
}
