/*
 * Click listener that expands or collapses the wallet's bank-card section. It also swaps the arrow
 * on the bank row to match: a down arrow when the section is shown, a right arrow when it is
 * hidden.
 */
package com.pellavan.user.ui.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellavan.user.R;

import kotlin.jvm.internal.Intrinsics;

final class WalletBankCardToggleListener implements View.OnClickListener {
  final WalletActivity activity;

  // visibility 8 is GONE, 0 is VISIBLE
  @Override public final void onClick(View it) {
    ConstraintLayout layout = (ConstraintLayout) activity._$_findCachedViewById(R.id.wallet_bank_card_layout);
    Intrinsics.checkExpressionValueIsNotNull(layout, "wallet_bank_card_layout");
    // Only a GONE layout is expanded. Any other visibility, including INVISIBLE (4), counts as
    // shown and collapses to GONE.
    if (layout.getVisibility() == 8) {
      ConstraintLayout layout1 = (ConstraintLayout) activity._$_findCachedViewById(R.id.wallet_bank_card_layout);
      Intrinsics.checkExpressionValueIsNotNull(layout1, "wallet_bank_card_layout");
      layout1.setVisibility(0);
      TextView bankLayout = (TextView) activity._$_findCachedViewById(R.id.wallet_bank_layout);
      Drawable drawableR = activity.getResources().getDrawable(R.drawable.arrow_down);
      // The arrow goes in the right-hand slot. The left, top and bottom slots are cleared with
      // null, and the icon keeps its intrinsic size.
      bankLayout.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableR, null);
    } else {
      TextView bankLayout = (TextView) activity._$_findCachedViewById(R.id.wallet_bank_layout);
      Drawable drawableR = activity.getResources().getDrawable(R.drawable.arrow_right);
      bankLayout.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableR, null);
      ConstraintLayout layout1 = (ConstraintLayout) activity._$_findCachedViewById(R.id.wallet_bank_card_layout);
      Intrinsics.checkExpressionValueIsNotNull(layout1, "wallet_bank_card_layout");
      layout1.setVisibility(8);
    }
  }

  WalletBankCardToggleListener(WalletActivity activity) {
    this.activity = activity;
  }
}
