/*
 * Click listener whose onClick does nothing. The shared INSTANCE fills any slot that needs a
 * listener.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

final class DummyClickListener implements View.OnClickListener {
  public static final DummyClickListener INSTANCE = new DummyClickListener();

  @Override public final void onClick(View v) {
  }
}
