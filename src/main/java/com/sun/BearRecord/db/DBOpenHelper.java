package com.sun.BearRecord.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBOpenHelper extends SQLiteOpenHelper {
    private static final String TAG = "DBOpenHelper";
    private static final String DB_NAME = "record.db";
    /**
     * onCreate only runs for a new database file, so existing installs keep their current tables.
     * onUpgrade is empty, so raising this number alters no schema.
     */
    private static final int DB_VERSION = 1;

    public DBOpenHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * typetb
     * id (INTEGER PRIMARY KEY)
     * name (VARCHAR 100)
     * iconName (VARCHAR 20)
     * bear (VARCHAR 20)
     * year (INTEGER)
     * month (INTEGER)
     * day (INTEGER)
     * sort_id (INTEGER)
     * hide (INTEGER)
     * isShow (INTEGER)
     * isAlert (INTEGER)
     * alertTime (VARCHAR 20)
     * alertDay (VARCHAR 20)
     * <p>
     * recordtb
     * id (INTEGER PRIMARY KEY)
     * name (VARCHAR 100)
     * typeId (INTEGER)
     * bear (VARCHAR 20)
     * year (INTEGER)
     * month (INTEGER)
     * day (INTEGER)
     * time (VARCHAR 20)
     * mark (VARCHAR 1000)
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // 创建表typetb
        Log.d(TAG, "onCreate");
        // With autoincrement, ids of deleted rows are never reused, so an old id cannot point at a
        // newer row.
        db.execSQL("create table typetb(" +
                "id integer primary key autoincrement," +
                "name varchar(100)," +
                "iconName varchar(20)," +
                "bear varchar(20)," +
                "year integer," +
                "month integer," +
                "day integer," +
                "sort_id integer," +
                "hide integer," +
                "isShow integer," +              // 0表示false，1表示true
                "isAlert integer," +       // 0表示false，1表示true
                "alertTime varchar(20)," +
                "alertDay varchar(20)" +
                ")");

        // 创建表recordtb
        db.execSQL("create table recordtb(" +
                "id integer primary key autoincrement," +
                "name varchar(100)," +
                "typeId integer," +
                "bear varchar(20)," +
                "year integer," +
                "month integer," +
                "day integer," +
                "time varchar(20)," +
                "mark varchar(1000)" +
                ")");
    }

    /**
     * This runs when DB_VERSION exceeds the stored version. Being empty, it leaves every table as
     * it was.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
