/*
 * Static data access over the local SQLite database, which holds two tables: typetb for categories
 * and recordtb for done records linked to a category by typeId. initDB must run before any other
 * method, since every method reads the shared static handle it stores. Type rows are read into
 * TypeBean objects and record rows into DoneBean objects. The three grouping readers gather
 * records into DoneHeaderBean lists keyed by a "year-month-day" string. Boolean flags are stored
 * as 0/1 integers, converted on write and compared with > 0 on read.
 */
package com.sun.BearRecord.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.sun.BearRecord.bean.DoneBean;
import com.sun.BearRecord.bean.DoneHeaderBean;
import com.sun.BearRecord.bean.TypeBean;

import java.util.ArrayList;
import java.util.List;

public class DBManager {
    private static final String TAG = "DBManager";
    /**
     * Shared handle for every method, set only by initDB and null until then.
     */
    private static SQLiteDatabase db;

    public static void initDB(Context context) {
        Log.d(TAG, "initDB");
        // getWritableDatabase opens record.db, creating it on first use, in which case
        // DBOpenHelper.onCreate builds both tables. A later initDB call replaces the stored handle
        // with the new one.
        db = new DBOpenHelper(context).getWritableDatabase();
    }

    // 查询所有的type
    public static List<TypeBean> getAllTypeList() {
        Log.d(TAG, "getAllTypeList");
        List<TypeBean> list = new ArrayList<>();
        // Only visible types (hide = 0) come back, in ascending sort_id order; hidden ones come
        // from getAllHideTypeList. getColumnIndexOrThrow throws IllegalArgumentException if a
        // named column is absent from the result.
        Cursor cursor = db.rawQuery("SELECT * FROM typetb WHERE hide = 0 ORDER BY sort_id", null);
        while (cursor.moveToNext()) {
            TypeBean bean = new TypeBean();
            bean.setTypeId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
            bean.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            bean.setIconName(cursor.getString(cursor.getColumnIndexOrThrow("iconName")));
            // The bean's bear-name field is stored in the column named "bear".
            bean.setBearName(cursor.getString(cursor.getColumnIndexOrThrow("bear")));
            bean.setYear(cursor.getInt(cursor.getColumnIndexOrThrow("year")));
            bean.setMonth(cursor.getInt(cursor.getColumnIndexOrThrow("month")));
            bean.setDay(cursor.getInt(cursor.getColumnIndexOrThrow("day")));
            bean.setSortId(cursor.getInt(cursor.getColumnIndexOrThrow("sort_id")));
            bean.setHide(cursor.getInt(cursor.getColumnIndexOrThrow("hide")));

            // Flags are stored as integers, so any positive value reads as true and 0 reads as
            // false, matching the 1/0 written by insertTypeToTypeTb and updateType.
            bean.setShow(cursor.getInt(cursor.getColumnIndexOrThrow("isShow")) > 0);
            bean.setAlert(cursor.getInt(cursor.getColumnIndexOrThrow("isAlert")) > 0);

            // Alert time and day are plain strings, copied as stored without parsing.
            bean.setAlertTime(cursor.getString(cursor.getColumnIndexOrThrow("alertTime")));
            bean.setAlertDay(cursor.getString(cursor.getColumnIndexOrThrow("alertDay")));
            list.add(bean);
        }
        cursor.close();
        return list;
    }

    // 查询所有被隐藏的type
    public static List<TypeBean> getAllHideTypeList() {
        Log.d(TAG, "getAllTypeList");
        List<TypeBean> list = new ArrayList<>();
        // Same row mapping as getAllTypeList but filtered on hide = 1. A type whose hide value is
        // neither 0 nor 1 appears in neither list.
        Cursor cursor = db.rawQuery("SELECT * FROM typetb WHERE hide = 1 ORDER BY sort_id", null);
        while (cursor.moveToNext()) {
            TypeBean bean = new TypeBean();
            bean.setTypeId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
            bean.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            bean.setIconName(cursor.getString(cursor.getColumnIndexOrThrow("iconName")));
            bean.setBearName(cursor.getString(cursor.getColumnIndexOrThrow("bear")));
            bean.setYear(cursor.getInt(cursor.getColumnIndexOrThrow("year")));
            bean.setMonth(cursor.getInt(cursor.getColumnIndexOrThrow("month")));
            bean.setDay(cursor.getInt(cursor.getColumnIndexOrThrow("day")));
            bean.setSortId(cursor.getInt(cursor.getColumnIndexOrThrow("sort_id")));
            bean.setHide(cursor.getInt(cursor.getColumnIndexOrThrow("hide")));

            bean.setShow(cursor.getInt(cursor.getColumnIndexOrThrow("isShow")) > 0);
            bean.setAlert(cursor.getInt(cursor.getColumnIndexOrThrow("isAlert")) > 0);

            bean.setAlertTime(cursor.getString(cursor.getColumnIndexOrThrow("alertTime")));
            bean.setAlertDay(cursor.getString(cursor.getColumnIndexOrThrow("alertDay")));
            list.add(bean);
        }
        cursor.close();
        return list;
    }

    // 通过 typeId 查询其对应的 TypeBean
    public static TypeBean getTypeBeanWithId(int typeId) {
        // The bean is built before the query, so an id with no row yields a default TypeBean
        // rather than null. Callers must inspect its fields to tell a miss from a hit.
        TypeBean bean = new TypeBean();
        String sql = "select * from typetb WHERE id = " + typeId;
        Cursor cursor = db.rawQuery(sql, null);
        // id is the primary key, so this loop runs at most once.
        while (cursor.moveToNext()) {
            bean.setTypeId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
            bean.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            bean.setIconName(cursor.getString(cursor.getColumnIndexOrThrow("iconName")));
            bean.setBearName(cursor.getString(cursor.getColumnIndexOrThrow("bear")));
            bean.setYear(cursor.getInt(cursor.getColumnIndexOrThrow("year")));
            bean.setMonth(cursor.getInt(cursor.getColumnIndexOrThrow("month")));
            bean.setDay(cursor.getInt(cursor.getColumnIndexOrThrow("day")));
            bean.setSortId(cursor.getInt(cursor.getColumnIndexOrThrow("sort_id")));
            bean.setHide(cursor.getInt(cursor.getColumnIndexOrThrow("hide")));

            bean.setShow(cursor.getInt(cursor.getColumnIndexOrThrow("isShow")) > 0);
            bean.setAlert(cursor.getInt(cursor.getColumnIndexOrThrow("isAlert")) > 0);

            bean.setAlertTime(cursor.getString(cursor.getColumnIndexOrThrow("alertTime")));
            bean.setAlertDay(cursor.getString(cursor.getColumnIndexOrThrow("alertDay")));
        }
        cursor.close();
        return bean;
    }

    // 添加Type
    public static void insertTypeToTypeTb(TypeBean typeBean) {
        Log.d(TAG, "insertTypeToTypeTb");
        if (typeBean == null) {
            Log.e(TAG, "insertTypeToTypeTb: TypeBean is null");
            return;
        }
        ContentValues values = new ContentValues();
        // The bean's typeId is not put, so SQLite assigns a fresh autoincrement id and any id
        // already set on the bean is ignored.
        values.put("name", typeBean.getName());
        values.put("iconName", typeBean.getIconName());
        values.put("bear", typeBean.getBearName());
        values.put("year", typeBean.getYear());
        values.put("month", typeBean.getMonth());
        values.put("day", typeBean.getDay());
        values.put("sort_id", typeBean.getSortId());
        // hide is written as the bean holds it. The list queries recognise only 0 (visible) and 1
        // (hidden).
        values.put("hide", typeBean.getHide());
        values.put("isShow", typeBean.isShow() ? 1 : 0);           // 将布尔转换为整数
        values.put("isAlert", typeBean.isAlert() ? 1 : 0);         // 将布尔转换为整数
        values.put("alertTime", typeBean.getAlertTime());
        values.put("alertDay", typeBean.getAlertDay());
        // Because no id is supplied and id is the only unique column, CONFLICT_REPLACE never finds
        // a row to replace and this acts as a plain insert. It returns the new rowid, or -1 on
        // failure.
        long result = db.insertWithOnConflict("typetb", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        if (result != -1) {
            Log.d(TAG, "insertTypeToTypeTb: Inserted row with id " + result);
        } else {
            Log.e(TAG, "insertTypeToTypeTb: Failed to insert row");
        }
    }

    //更新type
    public static void updateType(TypeBean typeBean) {
        ContentValues values = new ContentValues();
        // Every column except id is overwritten from the bean, so fields left at their defaults
        // replace the stored values.
        values.put("name", typeBean.getName());
        values.put("iconName", typeBean.getIconName());
        values.put("bear", typeBean.getBearName());
        values.put("year", typeBean.getYear());
        values.put("month", typeBean.getMonth());
        values.put("day", typeBean.getDay());
        values.put("sort_id", typeBean.getSortId());
        values.put("hide", typeBean.getHide());
        values.put("isShow", typeBean.isShow() ? 1 : 0);           // 将布尔转换为整数
        values.put("isAlert", typeBean.isAlert() ? 1 : 0);         // 将布尔转换为整数
        values.put("alertTime", typeBean.getAlertTime());
        values.put("alertDay", typeBean.getAlertDay());
        // The row is matched on the bean's typeId. If no row has that id, nothing changes and no
        // error is reported.
        db.update("typetb", values, "id=?", new String[]{"" + typeBean.getTypeId()});
    }

    /**
     * Counts every type row, hidden ones included, by loading the whole table and reading the
     * cursor's row count.
     */
    public static int getTypeCount() {
        Cursor cursor = db.rawQuery("SELECT * FROM typetb", null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public static void deleteTypeById(int typeId) {
        String typeIdString = String.valueOf(typeId);
        // The type's records are deleted before the type itself, inside one transaction. Both
        // deletes commit together, or neither does if an exception skips setTransactionSuccessful.
        db.beginTransaction();
        try {
            db.delete("recordtb", "typeId = ?", new String[]{typeIdString});
            db.delete("typetb", "id = ?", new String[]{typeIdString});
            db.setTransactionSuccessful();
        } finally {
            // endTransaction in finally always closes the transaction. Without the success mark it
            // rolls back both deletes.
            db.endTransaction();
        }
    }

    public static int getMaxSortIdFromTypeTb() {
        // MAX over all rows, hidden types included, so a new type placed at max + 1 sorts after
        // every existing one.
        String query = "SELECT MAX(sort_id) FROM typetb";
        int maxSortID = 0;
        Cursor cursor = db.rawQuery(query, null);
        // An aggregate query always returns one row, so moveToFirst succeeds even on an empty
        // table. There MAX is NULL, which Android's SQLite cursor reads as 0 through getInt.
        if (cursor.moveToFirst()) {
            maxSortID = cursor.getInt(0);
            cursor.close();
            return maxSortID;
        }
        cursor.close();
        return maxSortID;
    }

    // 插入新的完成记录
    public static long insertDoneModel(DoneBean doneModel) {
        // Null input returns -1, the same value as a failed insert, so callers test one sentinel
        // for both cases.
        if (doneModel == null) {
            Log.e(TAG, "insertTypeToTypeTb: TypeBean is null");
            return -1;
        }
        ContentValues values = new ContentValues();
        values.put("name", doneModel.getName());
        values.put("typeId", doneModel.getTypeId());
        values.put("bear", doneModel.getBear());
        values.put("year", doneModel.getYear());
        values.put("month", doneModel.getMonth());
        values.put("day", doneModel.getDay());
        values.put("time", doneModel.getTime());
        values.put("mark", doneModel.getMark());
        // As with types, id is left out, so a new autoincrement id is always assigned. The
        // returned rowid is the record's id for later update or delete calls.
        long result = db.insertWithOnConflict("recordtb", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        if (result != -1) {
            Log.d(TAG, "insertTypeToTypeTb: Inserted row with id " + result);
        } else {
            Log.e(TAG, "insertTypeToTypeTb: Failed to insert row");
        }
        return result;
    }

    // 根据 done 对象更新其对应数据
    public static void updateDone(DoneBean doneModel) {
        ContentValues values = new ContentValues();
        values.put("name", doneModel.getName());
        values.put("typeId", doneModel.getTypeId());
        values.put("bear", doneModel.getBear());
        values.put("year", doneModel.getYear());
        values.put("month", doneModel.getMonth());
        values.put("day", doneModel.getDay());
        values.put("time", doneModel.getTime());
        values.put("mark", doneModel.getMark());
        // The row is matched on doneId, and every other column is overwritten from the bean.
        // rowsAffected is 0 when the id is absent, and then nothing is logged.
        int rowsAffected = db.update("recordtb", values, "id=?", new String[]{String.valueOf(doneModel.getDoneId())});
        if (rowsAffected > 0) {
            Log.d("DB", "mark更新成功");
        }
    }

    // 通过 doneId 匹配 DoneBean 数据
    public static DoneBean getDoneModelWithId(int doneId) {
        // If doneId matches no row, the caller gets an empty DoneBean rather than null.
        DoneBean bean = new DoneBean();
        String sql = "select * from recordtb WHERE id = " + doneId;
        Cursor cursor = db.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            bean.setDoneId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
            bean.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            bean.setTypeId(cursor.getInt(cursor.getColumnIndexOrThrow("typeId")));
            bean.setBear(cursor.getString(cursor.getColumnIndexOrThrow("bear")));
            bean.setYear(cursor.getInt(cursor.getColumnIndexOrThrow("year")));
            bean.setMonth(cursor.getInt(cursor.getColumnIndexOrThrow("month")));
            bean.setDay(cursor.getInt(cursor.getColumnIndexOrThrow("day")));
            bean.setTime(cursor.getString(cursor.getColumnIndexOrThrow("time")));
            bean.setMark(cursor.getString(cursor.getColumnIndexOrThrow("mark")));
        }
        cursor.close();
        return bean;
    }

    // 删除 done 数据
    public static void deleteDoneModel(int doneId) {
        String doneIdString = String.valueOf(doneId);
        // Removes one record by primary key. Deleting a missing id is a silent no-op.
        db.delete("recordtb", "id = ?", new String[]{doneIdString});
    }

    // 查询当前 typeId 的某天的数据数目
    public static int getDayCountDoneWithTypeId(int typeId, int year, int month, int day) {
        // Arguments are bound as text; SQLite applies the INTEGER affinity of the compared
        // columns, so "3" matches a stored 3. Argument order must follow the four placeholders:
        // typeId, year, month, day.
        String[] selectionArgs = new String[]{String.valueOf(typeId), String.valueOf(year), String.valueOf(month), String.valueOf(day)};
        String query = "SELECT COUNT(*) FROM recordtb WHERE " + "typeId = ? AND year = ? AND month = ? AND day = ?";
        Cursor cursor = db.rawQuery(query, selectionArgs);
        // COUNT(*) always yields one row, so a day with no records returns 0 from here. The later
        // return 0 covers only a null or empty cursor.
        if (cursor != null && cursor.moveToFirst()) {
            int count = cursor.getInt(0);
            cursor.close();
            return count;
        }

        return 0;
    }

    // 查询当前 typeId 的某月的数据数目
    public static int getMonthCountDoneWithTypeId(int typeId, int year, int month) {
        // Same counting as the day version with the day condition removed, so every day of that
        // month is counted.
        String[] selectionArgs = new String[]{String.valueOf(typeId), String.valueOf(year), String.valueOf(month)};
        String query = "SELECT COUNT(*) FROM recordtb WHERE " + "typeId = ? AND year = ? AND month = ?";
        Cursor cursor = db.rawQuery(query, selectionArgs);
        if (cursor != null && cursor.moveToFirst()) {
            int count = cursor.getInt(0);
            cursor.close();
            return count;
        }
        return 0;
    }

    // 查询当前 typeId 的某年的数据数目
    public static int getYearCountDoneWithTypeId(int typeId, int year) {
        // Counts every record of the type within one year, across all months and days.
        String[] selectionArgs = new String[]{String.valueOf(typeId), String.valueOf(year)};
        String query = "SELECT COUNT(*) FROM recordtb WHERE " + "typeId = ? AND year = ?";
        Cursor cursor = db.rawQuery(query, selectionArgs);
        if (cursor != null && cursor.moveToFirst()) {
            int count = cursor.getInt(0);
            cursor.close();
            return count;
        }
        return 0;
    }

    // 查询当前typeId的所有数据数目
    public static int getTotalCountForTypeId(int typeId) {
        // Counts every record of the type regardless of date.
        String[] selectionArgs = new String[]{String.valueOf(typeId)};
        String query = "SELECT COUNT(*) FROM recordtb WHERE " + "typeId = ?";
        Cursor cursor = db.rawQuery(query, selectionArgs);
        if (cursor != null && cursor.moveToFirst()) {
            int count = cursor.getInt(0);
            cursor.close();
            return count;
        }
        return 0;
    }

    // 删除某天的数据
    public static void deleteRecordTypeId(int typeId, int year, int month, int day) {
        // Removes every record of the type on that day, whatever its time value, such as all
        // entries logged on month 5, day 7.
        String typeIdString = String.valueOf(typeId);
        String yearString = String.valueOf(year);
        String monthString = String.valueOf(month);
        String dayString = String.valueOf(day);
        db.delete("recordtb", "typeId = ? AND year = ? AND month = ? AND day = ?", new String[]{typeIdString, yearString, monthString, dayString});
    }

    /**
     * Loads every record of a type, newest time string first, and groups them by day. Because time
     * is a varchar column, the ordering is textual, not numeric.
     */
    public static List<DoneHeaderBean> getAllDoneDataFromDBWithTypeId(int typeId) {
        List<DoneHeaderBean> doneHeaderBeanList = new ArrayList<>();
        // 查询DoneBean数据
        Cursor cursor = db.rawQuery("SELECT * FROM recordtb WHERE typeId = ? " + "ORDER BY time DESC", new String[]{String.valueOf(typeId)});
        while (cursor.moveToNext()) {
            DoneBean doneBean = new DoneBean();
            doneBean.setDoneId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
            doneBean.setTypeId(cursor.getInt(cursor.getColumnIndexOrThrow("typeId")));
            doneBean.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            doneBean.setBear(cursor.getString(cursor.getColumnIndexOrThrow("bear")));
            doneBean.setYear(cursor.getInt(cursor.getColumnIndexOrThrow("year")));
            doneBean.setMonth(cursor.getInt(cursor.getColumnIndexOrThrow("month")));
            doneBean.setDay(cursor.getInt(cursor.getColumnIndexOrThrow("day")));
            doneBean.setTime(cursor.getString(cursor.getColumnIndexOrThrow("time")));
            doneBean.setMark(cursor.getString(cursor.getColumnIndexOrThrow("mark")));

            // 获取 DoneBean 中的 time
            String doneBeanTime = doneBean.getYear() + "-" + doneBean.getMonth() + "-" + doneBean.getDay();
            // 找到匹配的 DoneHeaderBean
            DoneHeaderBean matchingHeader = null;
            // Linear search over the headers built so far, by their day key. The key has no zero
            // padding: month 5, day 7 gives "…-5-7" and day 17 gives "…-5-17", so the keys never
            // collide. Headers keep the order in which each key is first met, and records inside a
            // header keep query order.
            for (DoneHeaderBean headerBean : doneHeaderBeanList) {
                if (headerBean.getTime().equals(doneBeanTime)) {
                    matchingHeader = headerBean;
                    break;
                }
            }
            // 如果没有找到匹配的 DoneHeaderBean，则创建一个新的
            if (matchingHeader == null) {
                // A header is created on the first record of a new day. It gets its own empty list
                // before the record is appended, because the append reads that list through
                // getDoneModels.
                matchingHeader = new DoneHeaderBean();
                matchingHeader.setTime(doneBeanTime);
                matchingHeader.setDoneModels(new ArrayList<>());
                doneHeaderBeanList.add(matchingHeader);
            }
            // 将 DoneBean 数据添加到 DoneHeaderBean
            matchingHeader.getDoneModels().add(doneBean);
        }
        cursor.close();
        return doneHeaderBeanList;
    }

    /**
     * Same day grouping as getAllDoneDataFromDBWithTypeId, limited to one year and month and read
     * in ascending time order. A month with no records yields an empty list.
     */
    public static List<DoneHeaderBean> getHeaderDoneDataFromDBWithTypeId(int typeId, int year, int month) {
        List<DoneHeaderBean> doneHeaderBeanList = new ArrayList<>();
        // 查询DoneBean数据
        Cursor cursor = db.rawQuery("SELECT * FROM recordtb WHERE typeId = ? AND year = ? AND month = ? " + "ORDER BY time ASC", new String[]{String.valueOf(typeId), String.valueOf(year), String.valueOf(month)});
        while (cursor.moveToNext()) {
            DoneBean doneBean = new DoneBean();
            doneBean.setDoneId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
            doneBean.setTypeId(cursor.getInt(cursor.getColumnIndexOrThrow("typeId")));
            doneBean.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            doneBean.setBear(cursor.getString(cursor.getColumnIndexOrThrow("bear")));
            doneBean.setYear(cursor.getInt(cursor.getColumnIndexOrThrow("year")));
            doneBean.setMonth(cursor.getInt(cursor.getColumnIndexOrThrow("month")));
            doneBean.setDay(cursor.getInt(cursor.getColumnIndexOrThrow("day")));
            doneBean.setTime(cursor.getString(cursor.getColumnIndexOrThrow("time")));
            doneBean.setMark(cursor.getString(cursor.getColumnIndexOrThrow("mark")));
            // 获取 DoneBean 中的 time
            String doneBeanTime = doneBean.getYear() + "-" + doneBean.getMonth() + "-" + doneBean.getDay();
            // 找到匹配的 DoneHeaderBean
            DoneHeaderBean matchingHeader = null;

            // Matching uses the same unpadded "year-month-day" key. Within one month only the day
            // part varies, so each distinct day gets exactly one header.
            for (DoneHeaderBean headerBean : doneHeaderBeanList) {
                if (headerBean.getTime().equals(doneBeanTime)) {
                    matchingHeader = headerBean;
                    break;
                }
            }
            // 如果没有找到匹配的 DoneHeaderBean，则创建一个新的
            if (matchingHeader == null) {
                // The new header is appended to the result, so header order follows the first
                // occurrence of each day in ascending time order.
                matchingHeader = new DoneHeaderBean();
                matchingHeader.setTime(doneBeanTime);
                matchingHeader.setDoneModels(new ArrayList<>());
                doneHeaderBeanList.add(matchingHeader);
            }
            // 将 DoneBean 数据添加到 DoneHeaderBean
            matchingHeader.getDoneModels().add(doneBean);
        }
        cursor.close();
        return doneHeaderBeanList;
    }

    // 以年为单位从数据库获取数据
    public static List<DoneHeaderBean> getHeaderDoneDataFromDBWithTypeIdAndYear(int typeId, int year) {
        // Same grouping over a whole year, filtered on typeId and year only, ascending by time.
        // The month-and-day key keeps, for example, month 1 day 12 ("…-1-12") apart from month 11
        // day 2 ("…-11-2").
        List<DoneHeaderBean> doneHeaderBeanList = new ArrayList<>();
        // 查询DoneBean数据
        Cursor cursor = db.rawQuery("SELECT * FROM recordtb WHERE typeId = ? AND year = ? " + "ORDER BY time ASC", new String[]{String.valueOf(typeId), String.valueOf(year)});
        while (cursor.moveToNext()) {
            DoneBean doneBean = new DoneBean();
            doneBean.setDoneId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
            doneBean.setTypeId(cursor.getInt(cursor.getColumnIndexOrThrow("typeId")));
            doneBean.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            doneBean.setBear(cursor.getString(cursor.getColumnIndexOrThrow("bear")));
            doneBean.setYear(cursor.getInt(cursor.getColumnIndexOrThrow("year")));
            doneBean.setMonth(cursor.getInt(cursor.getColumnIndexOrThrow("month")));
            doneBean.setDay(cursor.getInt(cursor.getColumnIndexOrThrow("day")));
            doneBean.setTime(cursor.getString(cursor.getColumnIndexOrThrow("time")));
            doneBean.setMark(cursor.getString(cursor.getColumnIndexOrThrow("mark")));
            // 获取 DoneBean 中的 time
            String doneBeanTime = doneBean.getYear() + "-" + doneBean.getMonth() + "-" + doneBean.getDay();
            // 找到匹配的 DoneHeaderBean
            DoneHeaderBean matchingHeader = null;

            // Linear search, so the cost grows with the number of distinct days already seen. Over
            // a year that can reach a few hundred headers per record.
            for (DoneHeaderBean headerBean : doneHeaderBeanList) {
                if (headerBean.getTime().equals(doneBeanTime)) {
                    matchingHeader = headerBean;
                    break;
                }
            }
            // 如果没有找到匹配的 DoneHeaderBean，则创建一个新的
            if (matchingHeader == null) {
                // Each new day key starts a header with a fresh list, which the following append
                // fills.
                matchingHeader = new DoneHeaderBean();
                matchingHeader.setTime(doneBeanTime);
                matchingHeader.setDoneModels(new ArrayList<>());
                doneHeaderBeanList.add(matchingHeader);
            }
            // 将 DoneBean 数据添加到 DoneHeaderBean
            matchingHeader.getDoneModels().add(doneBean);
        }
        // The cursor is closed before returning. The returned headers and beans are newly built,
        // so callers may change them without touching the database.
        cursor.close();
        return doneHeaderBeanList;
    }
}
