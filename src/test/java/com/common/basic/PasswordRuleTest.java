/*
 * Pins PhoneFormatter.isPassword: a string of exactly six digits passes, a leading zero included,
 * while five or seven digits, a letter among the digits, or null all fail.
 */
package com.common.basic;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.display.PhoneFormatter;

import org.junit.Test;

/** Changing the password accepts only a six-digit number ("请输入6位数字密码"). */
public class PasswordRuleTest {

    @Test
    public void passwordIsExactlySixDigits() {
        assertTrue(PhoneFormatter.isPassword("012345"));
        assertFalse(PhoneFormatter.isPassword("12345"));
        assertFalse(PhoneFormatter.isPassword("1234567"));
        assertFalse(PhoneFormatter.isPassword("12a456"));
        assertFalse(PhoneFormatter.isPassword(null));
    }
}
