/*
 * Checks formatMoney on amounts given as strings. Each case shows the padding to two decimals and
 * the rounding of a third decimal.
 */
package com.common.basic;

import static org.junit.Assert.assertEquals;

import app.display.PhoneFormatter;

import org.junit.Test;

/** Money shown on the pay, package, record and withdrawal screens: two decimals, rounded half up. */
public class AmountFormatTest {

    @Test
    public void formatMoneyGivesTwoDecimalsRoundedHalfUp() {
        assertEquals("12.50", PhoneFormatter.formatMoney("12.5"));
        assertEquals("3.00", PhoneFormatter.formatMoney("3"));
        // 2.675 must come out as 2.68, so the decimal value written in the string is what gets
        // rounded.
        assertEquals("2.68", PhoneFormatter.formatMoney("2.675"));
        // A third decimal below 5 rounds down to zero.
        assertEquals("0.00", PhoneFormatter.formatMoney("0.001"));
    }
}
