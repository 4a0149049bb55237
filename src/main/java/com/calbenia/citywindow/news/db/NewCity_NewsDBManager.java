/*
 * Keeps the news search history in a local SQLite table through a lazily created singleton that
 * holds one writable database. Saving replaces any row with the same content, queries return rows
 * newest first, and clearing removes every row.
 */
package com.calbenia.citywindow.news.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.calbenia.citywindow.news.db.bean.SearchData;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻模块的数据库：保存搜索历史
 */
public class NewCity_NewsDBManager {

    private static final String DB_NAME = "news_module.db";

    public static final String TABLE_SEARCH = "search_history";

    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile NewCity_NewsDBManager instance;

    private SQLiteDatabase writableDatabase;

    private NewCity_NewsDBManager(Context context) {
        // Passes the application context to the helper, so the singleton keeps no reference to the
        // Activity or Fragment context it was given.
        writableDatabase = new NewsDBHelper(context.getApplicationContext()).getWritableDatabase();
    }

    /**
     * 单例模式
     */
    public static NewCity_NewsDBManager getInstance(Context context) {
        // Only the first call's context is used; later calls return the existing instance whatever
        // they pass.
        if (instance == null) {
            synchronized (NewCity_NewsDBManager.class) {
                if (instance == null) {
                    instance = new NewCity_NewsDBManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 保存一条搜索记录，相同内容只保留最新的一条
     */
    public void saveSearchData(SearchData searchData) {
        // Deleting before inserting keeps one row per content: saving "bus" twice leaves a single
        // row with the second time and a new id. The id inside searchData is never written.
        writableDatabase.delete(TABLE_SEARCH, "content=?", new String[]{searchData.getContent()});
        ContentValues values = new ContentValues();
        values.put("content", searchData.getContent());
        values.put("time", searchData.getTime());
        writableDatabase.insert(TABLE_SEARCH, null, values);
    }

    /**
     * 全部搜索记录，最新的在前
     */
    public List<SearchData> querySearchData() {
        List<SearchData> list = new ArrayList<>();
        // An empty table gives an empty list, never null.
        Cursor cursor = writableDatabase.query(TABLE_SEARCH, null, null, null, null, null, "time desc");
        while (cursor.moveToNext()) {
            list.add(new SearchData(cursor.getLong(cursor.getColumnIndex("id")),
                    cursor.getString(cursor.getColumnIndex("content")),
                    cursor.getLong(cursor.getColumnIndex("time"))));
        }
        cursor.close();
        return list;
    }

    /**
     * 清空搜索记录
     */
    public void deleteAllSearchData() {
        writableDatabase.delete(TABLE_SEARCH, null, null);
    }

    private static class NewsDBHelper extends SQLiteOpenHelper {

        NewsDBHelper(Context context) {
            super(context, DB_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("create table " + TABLE_SEARCH + "(id integer primary key autoincrement, content text, time integer)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }
}
