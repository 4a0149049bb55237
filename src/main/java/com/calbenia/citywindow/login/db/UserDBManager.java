/*
 * Keeps one shared writable connection to user_msg.db and stores at most one user row in it.
 * saveUser flattens a login response into a UserInfoBean, and saveUserToDB empties the table and
 * inserts that single row. getUser reads the first row back. Each update method rewrites one
 * column in the rows whose userId matches and returns how many rows changed. Saving and reading
 * both go through UserDBHelper.exitDataBase first, which creates the table if it has been dropped.
 */
package com.calbenia.citywindow.login.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calbenia.citywindow.base.BaseApplication;
import com.calbenia.citywindow.login.bean.UserDataBean;
import com.calbenia.citywindow.login.bean.UserInfoBean;

/** 用于登陆时，存储用户数据 进行的数据库操作 */
public class UserDBManager {

    private static final String DB_NAME = "user_msg.db";

    /**
     * Must match the table name used in UserDBHelper's DDL and in the insert statement below,
     * which both spell it out as user.
     */
    public static final String TABLE_NAME = "user";

    /**
     * volatile makes sure that a thread seeing a non-null instance outside the lock also sees its
     * fields fully set.
     */
    private static volatile UserDBManager instance;

    private UserDBHelper userDBHelper;

    private static Context mContext;

    /**
     * Passed to the helper as the schema version; the helper's onUpgrade makes no schema change
     * when this number is raised.
     */
    private int version = 1;

    /**
     * Opened once in the constructor and reused by every query, insert, update and table operation
     * in this class.
     */
    private SQLiteDatabase writableDatabase;

    /** 初始化数据库 */
    private UserDBManager(Context context) {
        // The context parameter is not used; the application context is taken instead.
        mContext = BaseApplication.getAppContext();
        userDBHelper = new UserDBHelper(mContext, DB_NAME, null, version);
        // On a fresh install this call makes the helper run onCreate, so the table exists before
        // any method below runs.
        writableDatabase = userDBHelper.getWritableDatabase();
    }

    /** 单例模式 */
    public static UserDBManager getInstance(Context context) {
        // Double-checked locking with volatile on instance; only the inner check runs under the
        // class lock.
        if (instance == null) {
            synchronized (UserDBManager.class) {
                if (instance == null) {
                    instance = new UserDBManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 清空表中的所有数据
     */
    public void clearTable() {
        // Removes every row but keeps the table, so later inserts need no schema work.
        writableDatabase.execSQL("delete from " + TABLE_NAME);
    }

    /**
     * 删表
     */
    public void deleteTable() {
        // After the table is dropped, the next saveUser or getUser recreates it through
        // exitDataBase, and that getUser call returns null.
        writableDatabase.execSQL("drop table " + TABLE_NAME);
    }

    /** 用于存储用户数据的sql语句 */
    String sql = "insert into user(islogin,photoUrl,realName,sex,userRoleRights," +
            "userName,userId,account,authenticationStatus,cardNumber,accessToken,refreshToken) " +
            "values(?,?,?,?,?,?,?,?,?,?,?,?)";

    /** 存储用户个人信息 */
    public void saveUser(UserDataBean userDataBean){
        // getData() and getData().getUser() must be non-null, otherwise a NullPointerException is
        // thrown before anything is written.
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setIslogin("login"); //手动设置为已经登录的 状态
        userInfoBean.setSex(userDataBean.getData().getUser().getSex());
        userInfoBean.setPhotoUrl(userDataBean.getData().getUser().getPhotoUrl());
        userInfoBean.setRealName(userDataBean.getData().getUser().getRealName());
        userInfoBean.setUserId(userDataBean.getData().getUser().getUserId());
        userInfoBean.setUserName(userDataBean.getData().getUser().getUserName());
        userInfoBean.setUserRoleRights(userDataBean.getData().getUser().getUserRoleRights());
        userInfoBean.setAccount(userDataBean.getData().getUser().getAccount());
        userInfoBean.setCardNumber(userDataBean.getData().getUser().getCardNumber());
        userInfoBean.setAuthenticationStatus(userDataBean.getData().getUser().getAuthenticationStatus());
        userInfoBean.setAccessToken(userDataBean.getData().getAccessToken());
        userInfoBean.setRefreshToken(userDataBean.getData().getRefreshToken());
        // Profile fields come from getData().getUser(), while the two tokens come straight from
        // getData().
        saveUserToDB(userInfoBean);
    }

    /**
     * 存储用户资料至数据库中
     */
    private void saveUserToDB(UserInfoBean userInfoBean){
        // Whether the table already existed and is cleared, or was just created by the check, it
        // is empty before the insert, so it holds one row afterwards.
        if (userDBHelper.exitDataBase(writableDatabase, TABLE_NAME)) {
            clearTable();     //先清空表数据
        }
        // The clear above runs outside this transaction; only the insert is wrapped.
        writableDatabase.beginTransaction();    //开始事务
        /** Object[] bindArgs　sql语句中的占位符参数 */
        writableDatabase.execSQL(sql,new Object[]{userInfoBean.getIslogin(), userInfoBean.getPhotoUrl(), userInfoBean.getRealName(),
                userInfoBean.getSex(), userInfoBean.getUserRoleRights(), userInfoBean.getUserName(),
                userInfoBean.getUserId(), userInfoBean.getAccount(), userInfoBean.getAuthenticationStatus(),
                userInfoBean.getCardNumber(), userInfoBean.getAccessToken(), userInfoBean.getRefreshToken()});

        // Without this mark, endTransaction would roll the insert back.
        writableDatabase.setTransactionSuccessful();
        writableDatabase.endTransaction();      //结束事务
    }

    /**
     * 从数据库中取出用户数据
     */
    public UserInfoBean getUser(){
        // A false result means the table was missing and has just been created empty, so there is
        // no user to return.
        if (!userDBHelper.exitDataBase(writableDatabase, TABLE_NAME)) {
            return null;
        }

        // If the table exists but has no rows, this bean is returned with every field left at its
        // default.
        UserInfoBean userInfoBean = new UserInfoBean();
        // Selects all columns with no ordering; only the first row the cursor yields is read,
        // which is the single row saveUserToDB leaves.
        Cursor cursor = writableDatabase.query(TABLE_NAME,null,null,null,null,null,null,null);
        /** 是因为query方法返回的Cursor对象，会先将游标指向-1位置，所以需要移动到第一行 */
        if (cursor.moveToFirst()){
            userInfoBean.setIslogin(cursor.getString(cursor.getColumnIndex("islogin")));
            userInfoBean.setPhotoUrl(cursor.getString(cursor.getColumnIndex("photoUrl")));
            userInfoBean.setRealName(cursor.getString(cursor.getColumnIndex("realName")));
            userInfoBean.setSex(cursor.getString(cursor.getColumnIndex("sex")));
            userInfoBean.setUserRoleRights(cursor.getInt(cursor.getColumnIndex("userRoleRights")));
            userInfoBean.setUserName(cursor.getString(cursor.getColumnIndex("userName")));
            // userId is read as a long to match the long taken from the login response when
            // saving.
            userInfoBean.setUserId(cursor.getLong(cursor.getColumnIndex("userId")));
            userInfoBean.setAccount(cursor.getString(cursor.getColumnIndex("account")));
            userInfoBean.setCardNumber(cursor.getString(cursor.getColumnIndex("cardNumber")));
            userInfoBean.setAuthenticationStatus(cursor.getInt(cursor.getColumnIndex("authenticationStatus")));
            userInfoBean.setAccessToken(cursor.getString(cursor.getColumnIndex("accessToken")));
            userInfoBean.setRefreshToken(cursor.getString(cursor.getColumnIndex("refreshToken")));
        }
        cursor.close();
        return userInfoBean;
    }

    /**
     * 更新用户的昵称
     */
    public int updateNickName(UserInfoBean userInfoBean, long userId){
        ContentValues values = new ContentValues();
        values.put("userName", userInfoBean.getUserName());
        // The id is bound as text; because the userId column has NUMERIC affinity, SQLite converts
        // it before comparing. Returns the number of rows updated, 0 when no row holds that id.
        return writableDatabase.update(TABLE_NAME, values,"userId=?", new String[]{String.valueOf(userId)});
    }

    /**
     * 更新用户头像
     */
    public int updatePhoto(UserInfoBean userInfoBean, long userId){
        ContentValues values = new ContentValues();
        values.put("photoUrl", userInfoBean.getPhotoUrl());
        return writableDatabase.update(TABLE_NAME, values,"userId=?", new String[]{String.valueOf(userId)});
    }

    /**
     * 更新 islogin和userId
     */
    public int updateLogin(UserInfoBean userInfoBean, long userId){
        // Both the login flag and the stored userId are replaced, while rows are matched on the
        // old id passed in.
        ContentValues values = new ContentValues();
        values.put("islogin", userInfoBean.getIslogin());
        values.put("userId", userInfoBean.getUserId());
        // For example, updateLogin(bean whose userId is 42, 7) finds the row with userId 7 and
        // sets its userId to 42.
        return writableDatabase.update(TABLE_NAME, values,"userId=?", new String[]{String.valueOf(userId)});
    }

    /**
     * 更新  实名认证 中的 认证状态
     */
    public int updateAuthenticationStatus(UserInfoBean userInfoBean, long userId){
        ContentValues values = new ContentValues();
        values.put("authenticationStatus", userInfoBean.getAuthenticationStatus());
        // Same matching and return value as updateNickName, applied to the authenticationStatus
        // column.
        return writableDatabase.update(TABLE_NAME, values,"userId=?", new String[]{String.valueOf(userId)});
    }

    /**
     * 更新  实名认证 中的 真实姓名
     */
    public int updateRealName(UserInfoBean userInfoBean, long userId){
        ContentValues values = new ContentValues();
        values.put("realName", userInfoBean.getRealName());
        return writableDatabase.update(TABLE_NAME, values,"userId=?", new String[]{String.valueOf(userId)});
    }

    /**
     * 更新  实名认证 中的身份证号
     */
    public int updateCardNumber(UserInfoBean userInfoBean, long userId){
        ContentValues values = new ContentValues();
        values.put("cardNumber", userInfoBean.getCardNumber());
        // Only cardNumber changes; returns 0 when no row holds the given userId.
        return writableDatabase.update(TABLE_NAME, values,"userId=?", new String[]{String.valueOf(userId)});
    }

}
