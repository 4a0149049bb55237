/*
 * Exercises UserDBManager on a Robolectric database, in the ways the login, profile and settings
 * screens use it: saving a parsed login answer, reading it back as one UserInfoBean, changing
 * single columns by user id, logging out through the login flag, and reading an empty store. Each
 * test resets the singleton by reflection, so the manager always opens against that test's
 * application. AppUtils.checkIsLogin is checked alongside and follows the stored login flag.
 */
package com.calbenia.citywindow.login.db;

import com.calbenia.citywindow.local_utils.AppUtils;
import com.calbenia.citywindow.login.bean.UserDataBean;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The local user store as the login, profile and settings screens use it. */
@RunWith(RobolectricTestRunner.class)
public class UserDBManagerTest {
    private UserDBManager db;

    /** A login answer as the server sends it. */
    private static UserDataBean loginAnswer(long userId, String account) {
        // Tokens are built from the user id, e.g. 7 gives at-7 and rt-7, so a test can tell which
        // of two saved logins is the stored one.
        String json = "{\"code\":200,\"msg\":\"登录成功\",\"data\":{\"accessToken\":\"at-" + userId + "\",\"refreshToken\":\"rt-" + userId + "\","
                + "\"user\":{\"userId\":" + userId + ",\"account\":\"" + account + "\",\"userName\":\"小窗\",\"sex\":\"男\","
                + "\"photoUrl\":\"head.png\",\"realName\":\"张三\",\"cardNumber\":\"110101199001011234\","
                + "\"userRoleRights\":1,\"authenticationStatus\":2}}}";
        // Gson turns the text into the UserDataBean that saveUser takes, with the user and tokens
        // nested under data.
        return new Gson().fromJson(json, UserDataBean.class);
    }

    @Before
    public void freshStore() throws Exception {
        // The singleton outlives the application Robolectric creates for each test, and its
        // database was closed with the previous one, so every test starts with a new manager.
        Field instance = UserDBManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The static field is set with a null target; the next getInstance then builds a manager
        // on the new application.
        instance.set(null, null);
        db = UserDBManager.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void savedLoginIsReadBackAsTheLoggedInUser() {
        assertFalse(AppUtils.checkIsLogin());

        // The answer has no login field, yet islogin reads back as login, so saving is what marks
        // the user as logged in.
        db.saveUser(loginAnswer(7, "13800000001"));

        UserInfoBean user = db.getUser();
        assertEquals("login", user.getIslogin());
        assertEquals(7, user.getUserId());
        assertEquals("13800000001", user.getAccount());
        assertEquals("小窗", user.getUserName());
        assertEquals("男", user.getSex());
        assertEquals("head.png", user.getPhotoUrl());
        assertEquals("张三", user.getRealName());
        assertEquals("110101199001011234", user.getCardNumber());
        assertEquals(1, user.getUserRoleRights());
        assertEquals(2, user.getAuthenticationStatus());
        assertEquals("at-7", user.getAccessToken());
        assertEquals("rt-7", user.getRefreshToken());
        assertTrue(AppUtils.checkIsLogin());
    }

    @Test
    public void aNewLoginReplacesTheStoredUser() {
        db.saveUser(loginAnswer(7, "13800000001"));
        // After a second save, getUser answers with the later user, id, account and token alike.
        db.saveUser(loginAnswer(8, "13800000002"));

        UserInfoBean user = db.getUser();
        assertEquals(8, user.getUserId());
        assertEquals("13800000002", user.getAccount());
        assertEquals("at-8", user.getAccessToken());
    }

    @Test
    public void profileUpdatesChangeOnlyTheirColumn() {
        db.saveUser(loginAnswer(7, "13800000001"));
        UserInfoBean change = new UserInfoBean();
        change.setUserName("新昵称");
        change.setPhotoUrl("new.png");
        change.setRealName("李四");
        change.setCardNumber("110101199202021234");
        change.setAuthenticationStatus(1);

        // Each update returns the count of rows changed: 1 for the stored user 7, and 0 for user
        // 99, who was never saved.
        assertEquals(1, db.updateNickName(change, 7));
        assertEquals(1, db.updatePhoto(change, 7));
        assertEquals(1, db.updateRealName(change, 7));
        assertEquals(1, db.updateCardNumber(change, 7));
        assertEquals(1, db.updateAuthenticationStatus(change, 7));
        assertEquals(0, db.updateNickName(change, 99));

        // Account and login flag were not part of any update and keep their saved values.
        UserInfoBean user = db.getUser();
        assertEquals("新昵称", user.getUserName());
        assertEquals("new.png", user.getPhotoUrl());
        assertEquals("李四", user.getRealName());
        assertEquals("110101199202021234", user.getCardNumber());
        assertEquals(1, user.getAuthenticationStatus());
        assertEquals("13800000001", user.getAccount());
        assertEquals("login", user.getIslogin());
    }

    @Test
    public void logOutKeepsTheAccountButEndsTheLogin() {
        db.saveUser(loginAnswer(7, "13800000001"));

        // as the settings screen logs out
        UserInfoBean user = db.getUser();
        // Logging out writes nologin through updateLogin instead of deleting the user, so the
        // account is still readable afterwards.
        user.setIslogin("nologin");
        assertEquals(1, db.updateLogin(user, user.getUserId()));

        UserInfoBean after = db.getUser();
        assertEquals("nologin", after.getIslogin());
        assertEquals("13800000001", after.getAccount());
        assertFalse(AppUtils.checkIsLogin());
    }

    @Test
    public void emptyStoreGivesABlankUser() {
        // With nothing saved, getUser still returns an object whose fields are null, and
        // checkIsLogin reports no login.
        UserInfoBean user = db.getUser();
        assertNull(user.getIslogin());
        assertNull(user.getAccount());
        assertFalse(AppUtils.checkIsLogin());
    }
}
