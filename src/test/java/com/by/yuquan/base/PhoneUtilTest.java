/*
 * Checks that PhoneUtil.isMobileNO accepts exactly eleven digits starting with 1, where a second
 * digit of 3 or 9 passes and 2 fails. It rejects null, empty, a letter, a +86 prefix, and ten or
 * twelve digits.
 */
package com.by.yuquan.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PhoneUtilTest {

    @Test
    public void elevenDigitMainlandMobilesOnly() {
        assertTrue(PhoneUtil.isMobileNO("13800138000"));
        assertTrue(PhoneUtil.isMobileNO("19912345678"));
        assertFalse(PhoneUtil.isMobileNO(null));
        assertFalse(PhoneUtil.isMobileNO(""));
        assertFalse(PhoneUtil.isMobileNO("12800138000"));
        assertFalse(PhoneUtil.isMobileNO("1380013800"));
        assertFalse(PhoneUtil.isMobileNO("138001380001"));
        assertFalse(PhoneUtil.isMobileNO("1380013800a"));
        assertFalse(PhoneUtil.isMobileNO("+8613800138000"));
    }
}
