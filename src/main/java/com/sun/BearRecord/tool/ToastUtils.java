/*
 * Two static toast helpers: a plain short text toast, and a centred one whose view is a vertical
 * layout of an image above white text on bg_toast.
 */
package com.sun.BearRecord.tool;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sun.BearRecord.R;

// 提示工具
public class ToastUtils {

    public static void showToastWithText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    // 带图标的提示
    public static void showToastWithTextAndImage(Context context, String text, Drawable drawable) {
        // makeText is used only for the Toast object and its duration; the text shown comes from
        // the TextView added below.
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundResource(R.drawable.bg_toast);
        ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(drawable);
        layout.addView(imageView);
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        layout.addView(textView);
        // The custom layout replaces the default toast view, so its text and image are the ones
        // displayed.
        toast.setView(layout);
        // Zero offsets place the toast in the exact centre of the screen.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
