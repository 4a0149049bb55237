package com.calbenia.citywindow.local_utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Passwords go to the server as the lowercase hex MD5 of their UTF-8 bytes. */
public class MD5UtilsTest {

    @Test
    public void digestIsLowercaseHexOfUtf8() {
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", MD5Utils.md5(""));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Utils.md5("abc"));
        assertEquals("e10adc3949ba59abbe56e057f20f883e", MD5Utils.md5("123456"));
        assertEquals("9946a6d4aa68dc51405b4aaf6fafa797", MD5Utils.md5("密码abc12345"));
    }
}
