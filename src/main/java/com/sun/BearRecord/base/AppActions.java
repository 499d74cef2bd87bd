/*
 * Holds shared constants: a broadcast action for data changes and a preference key.
 */
package com.sun.BearRecord.base;

public class AppActions {
    public static final String ACTION_DATA_CHANGED = "com.sun.BearRecord.ACTION_DATA_CHANGED";
    public static final String KEY_DATA_CHANGED_VERSION = "data_changed_version";
}
