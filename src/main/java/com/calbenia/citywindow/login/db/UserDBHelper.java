/*
 * Creates and checks the one SQLite table that holds the signed-in user's profile and tokens.
 * onCreate runs the table DDL when the database file is first opened. exitDataBase looks the table
 * up in sqlite_master and, if it is absent, creates it before returning false, so a false result
 * still leaves an empty table behind.
 */
package com.calbenia.citywindow.login.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.calbenia.citywindow.local_utils.LogUtil;

public class UserDBHelper extends SQLiteOpenHelper {

    private static final String TAG = "UserDBHelper";

    /**
     * The id column is an INTEGER PRIMARY KEY, so SQLite assigns it when an insert leaves it out;
     * userId is declared as long, which gives it NUMERIC affinity.
     */
    private String sql = "create table user(id integer primary key," +
            "islogin text, photoUrl text, realName text, sex text, " +
            "userRoleRights integer, userName text, userId long, account text, " +
            "authenticationStatus integer, cardNumber text, accessToken text, refreshToken text )";

    /**
     * The factory argument is not passed on; the superclass always receives null and uses its
     * default cursor factory.
     */
    public UserDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, null, version);
    }

    /** 第一次创建数据库的时候，调用该方法 */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * 判断该表是否存在，不存在时创建该表
     * @return 返回boolean类型的值，true:存在，false：不存在
     */
    public boolean exitDataBase(SQLiteDatabase db, String table_name) {
        // count(*) returns exactly one row, so the loop body runs once and its branches decide the
        // result.
        String sql = "select count(*) as c from sqlite_master where type ='table' and name =?;";
        Cursor cursor = db.rawQuery(sql, new String[]{table_name});
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            if (count > 0) {
                LogUtil.d(TAG, "exitDataBase: " + "数据表已经存在");
                cursor.close();
                return true;
            }
            cursor.close();
            // Creating the table here means callers that see false can go on to write to it
            // without creating it themselves.
            onCreate(db);
            return false;
        }
        cursor.close();
        return false;
    }
}
