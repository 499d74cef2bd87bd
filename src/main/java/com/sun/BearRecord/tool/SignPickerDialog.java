/*
 * Dialog for one record item on one day. onCreate reads the item from DBManager by typeId and
 * colours the header from its bear. It loads the icon and bear images from assets and shows that
 * day's check-in count. The detail, delete and again taps are passed to an optional listener.
 * Every tap, including close, dismisses the dialog. The item and date are fixed at construction,
 * and the database is read only when the dialog is first created.
 */
package com.sun.BearRecord.tool;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sun.BearRecord.R;
import com.sun.BearRecord.bean.TypeBean;
import com.sun.BearRecord.db.DBManager;

import java.io.IOException;
import java.io.InputStream;

/**
 * Dialog for a type already checked in on a day of the home pages: shows the day's count and
 * reports "detail", "delete" or "again" through OnButtonClickListener.
 */
public class SignPickerDialog extends Dialog implements View.OnClickListener {
    private final int typeId;
    private final int year;
    private final int month;
    private final int day;
    /**
     * May be set after construction; it is read only when a button is tapped.
     */
    private OnButtonClickListener mListener;

    public interface OnButtonClickListener {
        void onSignDialogDetailClick();
        void onSignDialogDeleteClick();
        void onSignDialogAgainClick();
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        mListener = listener;
    }

    // month 从 1 开始
    public SignPickerDialog(@NonNull Context context, int typeId, int year, int month, int day) {
        super(context);
        this.typeId = typeId;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.sign_dialog_layout);
        // A transparent window background lets the layout's own background shape show, instead of
        // the default dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Full width with height fitted to the content; it is set after setContentView so the
        // window uses these values.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // If no item with this id is found, the lines below depend on what DBManager returns,
        // since every field read comes from this bean.
        TypeBean typeBean = DBManager.getTypeBeanWithId(typeId);
        findViewById(R.id.sign_top_ly).setBackgroundColor(ColorUtils.getColorHexFromBearName(typeBean.getBearName()));
        setAssetImage(R.id.sign_icon_iv, typeBean.getIconName());
        setAssetImage(R.id.sign_bear_iv, typeBean.getBearName());
        ((TextView) findViewById(R.id.sign_name_tv)).setText(typeBean.getName());
        // Uses the 1-based month given to the constructor; a 0-based month would count the wrong
        // month's day.
        int count = DBManager.getDayCountDoneWithTypeId(typeId, year, month, day);
        ((TextView) findViewById(R.id.sign_countTv)).setText("今日已打卡" + count + "次");

        findViewById(R.id.sign_detail_iv).setOnClickListener(this);
        findViewById(R.id.sign_delete_tv).setOnClickListener(this);
        findViewById(R.id.sign_again_tv).setOnClickListener(this);
        // Close has no branch in onClick, so it only dismisses.
        findViewById(R.id.sign_close_iv).setOnClickListener(this);
    }

    // 从 assets 加载 "<name>.png"，失败时显示 done_00
    private void setAssetImage(int viewId, String name) {
        ImageView imageView = findViewById(viewId);
        try {
            InputStream ims = getContext().getAssets().open(name + ".png");
            // Decoded before the stream is closed, since the drawable is built from the stream.
            imageView.setImageDrawable(Drawable.createFromStream(ims, null));
            ims.close();
        } catch (IOException e) {
            // Used when the asset is missing, keeping the same fallback image as IconAdapter.
            imageView.setImageResource(R.drawable.done_00);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // With no listener set, any tap only closes the dialog.
        if (mListener != null) {
            if (id == R.id.sign_detail_iv) {
                mListener.onSignDialogDetailClick();
            } else if (id == R.id.sign_delete_tv) {
                mListener.onSignDialogDeleteClick();
            } else if (id == R.id.sign_again_tv) {
                mListener.onSignDialogAgainClick();
            }
        }
        dismiss();
    }
}
