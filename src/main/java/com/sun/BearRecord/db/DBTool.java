/*
 * Moves the contents of the SQLite tables typetb and recordtb to and from one JSON string. Export
 * builds an object whose "type" array holds typetb rows and whose "done" array holds recordtb
 * rows, each row keyed by its column names. Two imports read that shape back: a merge that updates
 * rows with a matching id and inserts the rest, and a replace that empties both tables and refills
 * them. Each import runs inside one transaction on a database opened through DBOpenHelper, so a
 * failure partway leaves the tables as they were. The count helpers let a caller compare the size
 * of a backup with the local record table before choosing an import.
 */
package com.sun.BearRecord.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only static methods; each one that touches the database builds its own DBOpenHelper from the
 * given Context, so nothing is kept between calls.
 */
public class DBTool {

    /**
     * 将数据库中的数据转换为JSON格式
     *
     * @param context 上下文环境
     * @return JSON格式的数据库数据
     */
    public static String convertDatabaseToJson(Context context){
        // 获取数据库实例
        DBOpenHelper dbHelper = new DBOpenHelper(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // 创建一个JSONObject来保存所有表的数据
        JSONObject allDataJson = new JSONObject();

        // 创建一个JSONArray来保存typetb表的数据
        JSONArray typeTbJsonArray = new JSONArray();
        // 查询typetb表
        Cursor typeTbCursor = db.rawQuery("SELECT * FROM typetb", null);
        // moveToFirst is false on an empty table, so the loop is skipped and "type" is still
        // written, as an empty array rather than a missing key.
        if (typeTbCursor.moveToFirst()) {
            do {
                // 创建一个JSONObject来保存typetb表中的一行数据
                JSONObject rowJson = new JSONObject();
                // A JSONException on one row is printed and only that row is left out of the
                // array; the loop carries on with the next row.
                try {
                    // A column missing from the table makes getColumnIndexOrThrow throw
                    // IllegalArgumentException, which this handler does not catch, so the whole
                    // export fails instead of skipping the row.
                    rowJson.put("id", typeTbCursor.getInt(typeTbCursor.getColumnIndexOrThrow("id")));
                    // For a NULL text column getString gives null, and put with a null value drops
                    // the key, which is how an exported row can lack a field that the imports
                    // require.
                    rowJson.put("name", typeTbCursor.getString(typeTbCursor.getColumnIndexOrThrow("name")));
                    rowJson.put("iconName", typeTbCursor.getString(typeTbCursor.getColumnIndexOrThrow("iconName")));
                    rowJson.put("bear", typeTbCursor.getString(typeTbCursor.getColumnIndexOrThrow("bear")));
                    rowJson.put("year", typeTbCursor.getInt(typeTbCursor.getColumnIndexOrThrow("year")));
                    rowJson.put("month", typeTbCursor.getInt(typeTbCursor.getColumnIndexOrThrow("month")));
                    rowJson.put("day", typeTbCursor.getInt(typeTbCursor.getColumnIndexOrThrow("day")));
                    rowJson.put("sort_id", typeTbCursor.getInt(typeTbCursor.getColumnIndexOrThrow("sort_id")));
                    rowJson.put("hide", typeTbCursor.getInt(typeTbCursor.getColumnIndexOrThrow("hide")));
                    rowJson.put("isShow", typeTbCursor.getInt(typeTbCursor.getColumnIndexOrThrow("isShow")));
                    rowJson.put("isAlert", typeTbCursor.getInt(typeTbCursor.getColumnIndexOrThrow("isAlert")));
                    rowJson.put("alertTime", typeTbCursor.getString(typeTbCursor.getColumnIndexOrThrow("alertTime")));
                    rowJson.put("alertDay", typeTbCursor.getString(typeTbCursor.getColumnIndexOrThrow("alertDay")));
                    typeTbJsonArray.put(rowJson);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } while (typeTbCursor.moveToNext());
        }
        // The array is stored even if some rows were dropped above, so the backup may hold fewer
        // rows than the table.
        try {
            allDataJson.put("type", typeTbJsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The first cursor is closed before the second query is opened, so only one cursor is live
        // at a time.
        typeTbCursor.close();

        // 创建一个JSONArray来保存record表的数据
        JSONArray recordJsonArray = new JSONArray();
        // 查询record表
        Cursor recordCursor = db.rawQuery("SELECT * FROM recordtb", null);
        // Same row-by-row copy as typetb, but with the recordtb columns, stored under "done", the
        // first key the importers look for.
        if (recordCursor.moveToFirst()) {
            do {
                // 创建一个JSONObject来保存record表中的一行数据
                JSONObject rowJson = new JSONObject();
                try {
                    rowJson.put("id", recordCursor.getInt(recordCursor.getColumnIndexOrThrow("id")));
                    rowJson.put("name", recordCursor.getString(recordCursor.getColumnIndexOrThrow("name")));
                    rowJson.put("typeId", recordCursor.getInt(recordCursor.getColumnIndexOrThrow("typeId")));
                    rowJson.put("bear", recordCursor.getString(recordCursor.getColumnIndexOrThrow("bear")));
                    rowJson.put("year", recordCursor.getInt(recordCursor.getColumnIndexOrThrow("year")));
                    rowJson.put("month", recordCursor.getInt(recordCursor.getColumnIndexOrThrow("month")));
                    rowJson.put("day", recordCursor.getInt(recordCursor.getColumnIndexOrThrow("day")));
                    rowJson.put("time", recordCursor.getString(recordCursor.getColumnIndexOrThrow("time")));
                    rowJson.put("mark", recordCursor.getString(recordCursor.getColumnIndexOrThrow("mark")));
                    recordJsonArray.put(rowJson);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } while (recordCursor.moveToNext());
        }
        try {
            allDataJson.put("done", recordJsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        recordCursor.close();

        // 返回JSON格式的数据库数据
        return allDataJson.toString();
    }

    /**
     * 从JSON格式的数据更新数据库数据
     *
     * @param context 上下文环境
     * @param jsonData JSON格式的数据库数据
     * @throws JSONException 数据格式错误或缺少字段时抛出，此时两张表都保持导入前的内容
     */
    public static void updateOrInsertDataFromJson(Context context,String jsonData) throws JSONException {
        // 获取数据库实例
        DBOpenHelper dbHelper = new DBOpenHelper(context);
        // Merge import: the backup's rows overwrite local rows with the same id, and local rows
        // whose id is absent from the backup are left alone.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // The whole merge is one transaction. A JSONException on any row rolls back the rows
        // written before it and is passed on to the caller.
        db.beginTransaction();
        try {
            // 将JSON字符串转换为JSONObject
            JSONObject jsonObject = new JSONObject(jsonData);

            // 更新或插入typetb表中的数据
            JSONArray typeTbJsonArray = jsonObject.getJSONArray("type");
            for (int i = 0; i < typeTbJsonArray.length(); i++) {
                JSONObject rowJson = typeTbJsonArray.getJSONObject(i);
                // The id is the only match key; two backup rows with the same id are merged into
                // one local row, with the later one winning.
                int id = rowJson.getInt("id");

                // 检查数据库中是否已存在该id的数据
                Cursor cursor = db.rawQuery("SELECT * FROM typetb WHERE id = ?", new String[]{String.valueOf(id)});
                // Only whether a row exists matters, so the cursor is closed right after
                // moveToFirst.
                boolean exists = cursor.moveToFirst();
                cursor.close();
                if (exists) {
                    // 如果数据库中已存在该id的数据，更新该行数据
                    ContentValues values = new ContentValues();
                    // Every field is required. A key left out at export, such as one from a NULL
                    // column, throws here and rolls back the whole import.
                    values.put("name", rowJson.getString("name"));
                    values.put("iconName", rowJson.getString("iconName"));
                    values.put("bear", rowJson.getString("bear"));
                    values.put("year", rowJson.getInt("year"));
                    values.put("month", rowJson.getInt("month"));
                    values.put("day", rowJson.getInt("day"));
                    values.put("sort_id", rowJson.getInt("sort_id"));
                    values.put("hide", rowJson.getInt("hide"));
                    values.put("isShow", rowJson.getInt("isShow"));
                    values.put("isAlert", rowJson.getInt("isAlert"));
                    values.put("alertTime", rowJson.getString("alertTime"));
                    values.put("alertDay", rowJson.getString("alertDay"));
                    // Every column except id is rewritten from the backup; the id itself is
                    // unchanged.
                    db.update("typetb", values, "id = ?", new String[]{String.valueOf(id)});
                } else {
                    // 如果数据库中不存在该id的数据，插入新行数据
                    ContentValues values = new ContentValues();
                    values.put("id", id);
                    values.put("name", rowJson.getString("name"));
                    values.put("iconName", rowJson.getString("iconName"));
                    values.put("bear", rowJson.getString("bear"));
                    values.put("year", rowJson.getInt("year"));
                    values.put("month", rowJson.getInt("month"));
                    values.put("day", rowJson.getInt("day"));
                    values.put("sort_id", rowJson.getInt("sort_id"));
                    values.put("hide", rowJson.getInt("hide"));
                    values.put("isShow", rowJson.getInt("isShow"));
                    values.put("isAlert", rowJson.getInt("isAlert"));
                    values.put("alertTime", rowJson.getString("alertTime"));
                    values.put("alertDay", rowJson.getString("alertDay"));
                    // The explicit id keeps the key from the backup, so importing the same backup
                    // twice updates these rows instead of adding copies. insert reports a failure
                    // by returning -1 rather than throwing, so such a row is skipped without
                    // rolling back the others.
                    db.insert("typetb", null, values);
                }
            }

            // 更新或插入record表中的数据
            JSONArray recordJsonArray = jsonObject.getJSONArray("done");
            for (int i = 0; i < recordJsonArray.length(); i++) {
                JSONObject rowJson = recordJsonArray.getJSONObject(i);
                int id = rowJson.getInt("id");

                // 检查数据库中是否已存在该id的数据
                Cursor cursor = db.rawQuery("SELECT * FROM recordtb WHERE id = ?", new String[]{String.valueOf(id)});
                boolean exists = cursor.moveToFirst();
                cursor.close();
                // For example, with local record ids 5 and 7 and a backup holding ids 5 and 9, id
                // 5 is updated, id 9 is inserted and id 7 stays as it was.
                if (exists) {
                    // 如果数据库中已存在该id的数据，更新该行数据
                    ContentValues values = new ContentValues();
                    values.put("name", rowJson.getString("name"));
                    values.put("typeId", rowJson.getInt("typeId"));
                    values.put("bear", rowJson.getString("bear"));
                    values.put("year", rowJson.getInt("year"));
                    values.put("month", rowJson.getInt("month"));
                    values.put("day", rowJson.getInt("day"));
                    values.put("time", rowJson.getString("time"));
                    values.put("mark", rowJson.getString("mark"));
                    db.update("recordtb", values, "id = ?", new String[]{String.valueOf(id)});
                } else {
                    // 如果数据库中不存在该id的数据，插入新行数据
                    ContentValues values = new ContentValues();
                    values.put("id", id);
                    values.put("name", rowJson.getString("name"));
                    values.put("typeId", rowJson.getInt("typeId"));
                    values.put("bear", rowJson.getString("bear"));
                    values.put("year", rowJson.getInt("year"));
                    values.put("month", rowJson.getInt("month"));
                    values.put("day", rowJson.getInt("day"));
                    values.put("time", rowJson.getString("time"));
                    values.put("mark", rowJson.getString("mark"));
                    db.insert("recordtb", null, values);
                }
            }
            // Reached only when every row of both arrays was read; any exception before this makes
            // endTransaction roll back all writes.
            db.setTransactionSuccessful();
        } catch (JSONException e) {
            e.printStackTrace();
            // The exception is printed and then passed on, and the finally block ends the
            // transaction without it being marked successful.
            throw e;
        } finally {
            db.endTransaction();
        }

    }

    /**
     * Missing arrays count as zero. For example, a backup with 3 type rows and 10 done rows gives
     * 13; malformed JSON throws instead.
     */
    public static int getBackupItemCount(String jsonData) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonData);
        JSONArray typeArray = getArrayOrEmpty(jsonObject, "type");
        JSONArray doneArray = getDoneArray(jsonObject);
        return typeArray.length() + doneArray.length();
    }

    /**
     * Counts only the record array, found by the same key order as the replace import, so the
     * number matches what replaceDataFromJson would insert into recordtb.
     */
    public static int getBackupDoneCount(String jsonData) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonData);
        JSONArray doneArray = getDoneArray(jsonObject);
        return doneArray.length();
    }

    /**
     * Replace import: afterwards both tables hold exactly the rows in the backup and nothing else.
     */
    public static void replaceDataFromJson(Context context, String jsonData) throws JSONException {
        DBOpenHelper dbHelper = new DBOpenHelper(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // Parsing happens before the transaction starts, so malformed JSON throws before any row
        // is deleted.
        JSONObject jsonObject = new JSONObject(jsonData);
        JSONArray typeArray = getArrayOrEmpty(jsonObject, "type");
        JSONArray doneArray = getDoneArray(jsonObject);

        db.beginTransaction();
        try {
            // The deletes sit inside the transaction, so if any later insert or field read fails,
            // the rollback brings the deleted rows back.
            db.delete("recordtb", null, null);
            db.delete("typetb", null, null);

            for (int i = 0; i < typeArray.length(); i++) {
                JSONObject rowJson = typeArray.getJSONObject(i);
                ContentValues values = new ContentValues();
                values.put("id", rowJson.getInt("id"));
                values.put("name", rowJson.getString("name"));
                values.put("iconName", rowJson.getString("iconName"));
                values.put("bear", rowJson.getString("bear"));
                values.put("year", rowJson.getInt("year"));
                values.put("month", rowJson.getInt("month"));
                values.put("day", rowJson.getInt("day"));
                values.put("sort_id", rowJson.getInt("sort_id"));
                values.put("hide", rowJson.getInt("hide"));
                values.put("isShow", rowJson.getInt("isShow"));
                values.put("isAlert", rowJson.getInt("isAlert"));
                values.put("alertTime", rowJson.getString("alertTime"));
                values.put("alertDay", rowJson.getString("alertDay"));
                // insertOrThrow throws on a failed insert, such as a duplicate id in the backup,
                // and with no catch here the exception leaves the method and the whole replace,
                // deletes included, is rolled back.
                db.insertOrThrow("typetb", null, values);
            }

            for (int i = 0; i < doneArray.length(); i++) {
                JSONObject rowJson = doneArray.getJSONObject(i);
                ContentValues values = new ContentValues();
                values.put("id", rowJson.getInt("id"));
                values.put("name", rowJson.getString("name"));
                values.put("typeId", rowJson.getInt("typeId"));
                values.put("bear", rowJson.getString("bear"));
                values.put("year", rowJson.getInt("year"));
                values.put("month", rowJson.getInt("month"));
                values.put("day", rowJson.getInt("day"));
                values.put("time", rowJson.getString("time"));
                values.put("mark", rowJson.getString("mark"));
                db.insertOrThrow("recordtb", null, values);
            }
            // An empty backup reaches here with both loops skipped, which leaves both tables
            // empty.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Counts the rows now in recordtb, to set against getBackupDoneCount before an import.
     */
    public static int getLocalDoneCount(Context context) {
        DBOpenHelper dbHelper = new DBOpenHelper(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM recordtb", null);
        try {
            // COUNT(*) normally returns one row; the guard returns 0 if the cursor has none.
            if (!cursor.moveToFirst()) {
                return 0;
            }
            return cursor.getInt(0);
        } finally {
            // The finally block closes the cursor on both return paths.
            cursor.close();
        }
    }

    /**
     * Keys are tried in order "done", "record", "records", and the first present wins; for
     * example, an object with both "record" and "records" uses "record". A key that is present but
     * not an array throws instead of falling through to the next key.
     */
    private static JSONArray getDoneArray(JSONObject jsonObject) throws JSONException {
        if (jsonObject.has("done")) {
            return jsonObject.getJSONArray("done");
        }
        if (jsonObject.has("record")) {
            return jsonObject.getJSONArray("record");
        }
        if (jsonObject.has("records")) {
            return jsonObject.getJSONArray("records");
        }
        return new JSONArray();
    }

    /**
     * A missing key gives a new empty array, so callers can take length() without a null check; a
     * key that is present but holds a non-array value still throws.
     */
    private static JSONArray getArrayOrEmpty(JSONObject jsonObject, String key) throws JSONException {
        if (jsonObject.has(key)) {
            return jsonObject.getJSONArray(key);
        }
        return new JSONArray();
    }

}
