/*
 * Reads city rows from an SQLite area database shipped in assets. copyDBFile must run first,
 * because each query method opens the file at DB_PATH + DB_NAME and openOrCreateDatabase would
 * otherwise create an empty database with no table. Each query opens the database, maps each row's
 * name, pinyin and area id into a City, closes cursor and database, and sorts the list with
 * CityComparator. getCodeByLocationCity looks up an area id through the filtered list from
 * getAllCityNoArea.
 */
package com.calbenia.citywindow.citypickers;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DBManager {

    /**
     * The file name used on disk; ASSETS_NAME is the source name in assets.
     */
    private static final String DB_NAME = "dytc_area.db";
    private static final String ASSETS_NAME = "dytc_area.db";// 即assets下面放的的数据库文件的名字
    private static final String NAME = "area_name";
    private static final String PINYIN = "chinese_pinyin";
    private static final String AREAID = "area_id";
    private static final String TABLE_NAME = "dytc_area";     //数据库的表名
    private String DB_PATH;                                 //数据库存放的目录
    /**
     * Copy chunk size in bytes.
     */
    private static final int BUFFER_SIZE = 1024;
    private Context mContext;

    public DBManager(Context context) {
        mContext = context;
        // 获取当前项目应用的私有目录
        DB_PATH = File.separator + "data"
                + Environment.getDataDirectory().getAbsolutePath() + File.separator
                + context.getPackageName() + File.separator
                + "databases" + File.separator;
    }

    /**
     * 将assets下的数据库文件复制到当前应用私有目录的databases目录下
     */
    public void copyDBFile() {
        //建立目录
        File dir = new File(DB_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File dbFile = new File(DB_PATH + DB_NAME);
        // Copies only when the file is absent, so an existing copy is never overwritten, even if
        // the asset changes.
        if (!dbFile.exists()) {
            try (InputStream in = mContext.getResources().getAssets().open(
                        ASSETS_NAME);
                 OutputStream out = new FileOutputStream(dbFile)) {
                byte[] buff = new byte[BUFFER_SIZE];
                int len = 0;
                while ((len = in.read(buff, 0, buff.length)) > 0) {
                    out.write(buff, 0, len);
                }
                out.flush();

            } catch (IOException e) {
                e.printStackTrace();
                // Removes a partly written file so the exists check lets the next call copy again.
                dbFile.delete();
            }
        }

    }

    /**
     * 获得城市数据
     */
    public List<City> getAllCities() {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(DB_PATH + DB_NAME,
                null);
        Cursor cursor = db.rawQuery("select * from " + TABLE_NAME, null);
        List<City> result = new ArrayList<>();
        while (cursor.moveToNext()) {
            int nameColumn = cursor.getColumnIndex(NAME);              //获得数据库的name列
            int pinyinColumn = cursor.getColumnIndex(PINYIN);          //获得数据库的拼音列
            int areaIdColumn = cursor.getColumnIndex(AREAID);
            String name = cursor.getString(nameColumn);
            String pinyin = cursor.getString(pinyinColumn);
            String area_id = cursor.getString(areaIdColumn);
            City city = new City(name, pinyin, area_id);
            result.add(city);
        }
        cursor.close();
        db.close();
        // Sorting keys on the first pinyin letter only; Collections.sort is stable, so cities
        // sharing a letter keep their table order.
        Collections.sort(result, new CityComparator());//按拼音首字母排序
        return result;
    }

    /**
     * Same as getAllCities but leaves out rows whose name ends in 县, 区, 省 or 旗, so only city-level
     * names remain.
     */
    public List<City> getAllCityNoArea() {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(DB_PATH + DB_NAME,
                null);
        Cursor cursor = db.rawQuery("select * from " + TABLE_NAME, null);
        List<City> result = new ArrayList<>();
        while (cursor.moveToNext()) {
            int nameColumn = cursor.getColumnIndex(NAME);              //获得数据库的name列
            int pinyinColumn = cursor.getColumnIndex(PINYIN);          //获得数据库的拼音列
            int areaIdColumn = cursor.getColumnIndex(AREAID);
            String name = cursor.getString(nameColumn);
            String pinyin = cursor.getString(pinyinColumn);
            String area_id = cursor.getString(areaIdColumn);

            // 去掉县、区、省、旗
            String province = name.substring(name.length() - 1, name.length());
            if (!province.equals("县") && !province.equals("区") && !province.equals("省") & !province.equals("旗")) {
                City city = new City(name, pinyin, area_id);
                result.add(city);
            }

        }
        cursor.close();
        db.close();
        Collections.sort(result, new CityComparator());//按拼音首字母排序
        return result;
    }

    /**
     * 通过城市名拿到code
     */
    public String getCodeByLocationCity(String city) {
        // Scans the filtered, sorted list and returns the first name containing city, or "" when
        // none matches.
        List<City> cities = getAllCityNoArea();
        for (int i = 0; i < cities.size(); i++) {

            if (cities.get(i).getName().contains(city)) {
                return cities.get(i).getArea_id();
            }

        }

        return "";
    }

    /**
     * 搜索
     *
     * @param keyword 可以是中文也可以是拼音
     */
    public List<City> searchCity(String keyword) {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(DB_PATH + DB_NAME,
                null);
        // The % on both sides makes a substring match; keyword "bei" becomes "%bei%" and is tested
        // against both name and pinyin.
        String pattern = "%" + keyword + "%";
        // The keyword is passed as a bound argument, not pasted into the SQL text.
        Cursor cursor = db.rawQuery(
                "select * from " + TABLE_NAME + " where " + NAME + " like ?" +
                        " or " + PINYIN + " like ?", new String[]{pattern, pattern});
        List<City> cities = new ArrayList<>();
        while (cursor.moveToNext()) {
            int nameColumn = cursor.getColumnIndex(NAME);              //获得数据库的name列
            int pinyinColumn = cursor.getColumnIndex(PINYIN);          //获得数据库的拼音列
            int areaIdColumn = cursor.getColumnIndex(AREAID);
            String name = cursor.getString(nameColumn);
            String pinyin = cursor.getString(pinyinColumn);
            String area_id = cursor.getString(areaIdColumn);
            City city = new City(name, pinyin, area_id);
            cities.add(city);
        }
        cursor.close();
        db.close();
        Collections.sort(cities, new CityComparator());
        return cities;
    }

    /**
     * 比较器，按拼音首字母排序
     */
    private class CityComparator implements Comparator<City> {
        @Override
        public int compare(City lhs, City rhs) {
            // Takes only the first character, so cities are ordered by initial letter alone.
            String a = lhs.getPinyin().substring(0, 1);
            String b = rhs.getPinyin().substring(0, 1);
            return a.compareTo(b);
        }

    }


}
