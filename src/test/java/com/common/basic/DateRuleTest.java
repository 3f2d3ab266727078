/*
 * isNotBefore compares a day in yyyyMMdd form with a minimum day, which the cases give with or
 * without dashes. The equal day passes, and a null minimum lets any day through.
 */
package com.common.basic;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.display.PhoneFormatter;

import org.junit.Test;

/** The date dialog refuses a day before its minimum date; the minimum day itself is allowed. */
public class DateRuleTest {

    @Test
    public void dayBeforeMinimumIsRefused() {
        assertTrue(PhoneFormatter.isNotBefore("20240305", "2024-03-05"));
        assertTrue(PhoneFormatter.isNotBefore("20240306", "20240305"));
        assertFalse(PhoneFormatter.isNotBefore("20240304", "2024-03-05"));
        assertTrue(PhoneFormatter.isNotBefore("20240304", null));
    }
}
