/*
 * Keeps one app-wide ProgressDialog in a static field. showLoading creates it once and shows it,
 * and hideLoading dismisses it and drops the reference so the next call builds a fresh one.
 */
package com.sun.BearRecord.tool;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingUtils {

    private static ProgressDialog progressDialog;

    public static void showLoading(Context context, String message) {
        // The message and context are fixed at creation. A later call with a different message,
        // made before hideLoading, still shows the old text.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(message);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public static void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            // The reference is cleared only if the dialog was showing; otherwise it is kept and
            // reused.
            progressDialog=null;
        }
    }
}
