/*
 * Checks the AppUtils validators for phone numbers, passwords and repeated-digit pay passwords,
 * plus the masked phone number and checkIsLoginAndJump. Each validator is fed passing and failing
 * cases side by side. The login gate is checked both before and after a user is saved through
 * UserDBManager.
 */
package com.calbenia.citywindow.local_utils;

import android.app.Application;
import android.content.Intent;

import com.calbenia.citywindow.login.bean.UserDataBean;
import com.calbenia.citywindow.login.db.UserDBManager;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The phone, password and login rules the login, registration and payment screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void phoneMustBeAnElevenDigitMobileNumber() {
        assertTrue(AppUtils.isPhone("13800000001"));
        assertTrue(AppUtils.isPhone("19912345678"));

        // A second digit of 2 fails, while 3 and 9 pass.
        assertFalse(AppUtils.isPhone("12800000001"));
        // Ten and twelve digits fail, as do a letter, a leading space, an empty string and null.
        assertFalse(AppUtils.isPhone("1380000000"));
        assertFalse(AppUtils.isPhone("138000000012"));
        assertFalse(AppUtils.isPhone("1380000000a"));
        assertFalse(AppUtils.isPhone(" 13800000001"));
        assertFalse(AppUtils.isPhone(""));
        assertFalse(AppUtils.isPhone(null));
    }

    @Test
    public void passwordMustMixLettersAndDigitsInEightToSixteen() {
        assertTrue(AppUtils.dealPassword("abc12345"));
        assertTrue(AppUtils.dealPassword("A1f7C8v4E5h8X5n1"));

        // Seven and seventeen characters fail, while eight and sixteen pass.
        assertFalse(AppUtils.dealPassword("abc1234"));
        assertFalse(AppUtils.dealPassword("A1h9L7t3R9p5K3q5l"));
        // All digits or all letters fail, and so does an underscore.
        assertFalse(AppUtils.dealPassword("12345678"));
        assertFalse(AppUtils.dealPassword("abcdefgh"));
        assertFalse(AppUtils.dealPassword("abc_12345"));
        assertFalse(AppUtils.dealPassword(null));
    }

    @Test
    public void payPasswordOfOneRepeatedDigitIsRefusedAndPhoneIsMasked() {
        // equalStr is true when all six digits are the same.
        assertTrue(AppUtils.equalStr("111111"));
        assertFalse(AppUtils.equalStr("123456"));

        Application app = RuntimeEnvironment.getApplication();
        // The middle four digits become ****, keeping the first three and the last four.
        assertEquals("138****0001", AppUtils.getInstance(app).hideTelNumber("13800000001"));
    }

    @Test
    public void loginGateOpensLoginOnlyWhenNobodyIsLoggedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Clears the UserDBManager singleton by reflection, so no user saved by another test
        // counts as logged in.
        Field instance = UserDBManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);

        // With no user it returns false and starts LoginActivity.
        assertFalse(AppUtils.getInstance(app).checkIsLoginAndJump());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.calbenia.citywindow.login.ui.LoginActivity", started.getComponent().getClassName());

        // Saves a minimal user with id 7.
        UserDBManager.getInstance(app).saveUser(new Gson().fromJson(
                "{\"code\":200,\"data\":{\"accessToken\":\"t\",\"user\":{\"userId\":7,\"account\":\"13800000001\"}}}",
                UserDataBean.class));
        assertTrue(AppUtils.getInstance(app).checkIsLoginAndJump());
        // Once a user is saved, it returns true and starts nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
