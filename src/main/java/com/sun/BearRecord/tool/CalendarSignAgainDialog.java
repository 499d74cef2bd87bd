/*
 * A full-screen dialog for a day that already has check-ins of one type. It shows the type's icon
 * and name, its bear picture and colour, and that day's done count. onCreate reads typeId and the
 * date fields to query DBManager, so only the five-argument constructor gives it real values; the
 * one-argument form leaves them at 0. The again and delete buttons call the optional
 * OnButtonClickListener and then dismiss, while close only dismisses.
 */
package com.sun.BearRecord.tool;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sun.BearRecord.R;
import com.sun.BearRecord.bean.TypeBean;
import com.sun.BearRecord.db.DBManager;

import java.io.IOException;
import java.io.InputStream;

public class CalendarSignAgainDialog extends Dialog implements View.OnClickListener{
    /**
     * typeId and the three date fields below are passed unchanged to
     * DBManager.getDayCountDoneWithTypeId, the same call YearDataActivity makes with a 1-based
     * month and day.
     */
    private int typeId;
    private int currentYear;
    private int currentMonth;
    private int currentDay;
    private Context mContext;
    TypeBean typeBean;
    //删除按钮
    private TextView deleteTv;
    //再来一次
    private TextView againTv;
    //关闭
    private ImageView closeIv;
    //顶部颜色容器
    private RelativeLayout topLayout;
    //种类图标,名称
    private ImageView iconIv;
    private TextView nameTv;
    //Bear的图片
    private ImageView bearIv;
    //签到统计
    private TextView countTv;
    /**
     * May stay null; every click path checks it before calling.
     */
    private OnButtonClickListener mListener;

    /**
     * Lets the host act on the dialog's choices; the dialog itself never touches records.
     */
    public interface OnButtonClickListener {
        void onSignDialogDeleteClick();
        void onSignDialogAgainClick();
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        mListener = listener;
    }

    /**
     * With this constructor typeId and the date stay 0, and onCreate still queries with those
     * zeros.
     */
    public CalendarSignAgainDialog(@NonNull Context context) {
        super(context);
        mContext=context;
    }
    public CalendarSignAgainDialog(@NonNull Context context,int typeId,int currentYear,int currentMonth,int currentDay) {
        super(context);
        this.typeId=typeId;
        this.currentYear=currentYear;
        this.currentMonth=currentMonth;
        this.currentDay=currentDay;
        mContext=context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android rejects window feature requests once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.calendar_again_sign_dialog_layout);
        // Runs after setContentView, so the full-screen size and transparent background apply to
        // the inflated layout.
        setWindowLayout();
        // The type is loaded here rather than in the constructor, so the query runs when the
        // dialog is first created for showing.
        typeBean= DBManager.getTypeBeanWithId(typeId);
        topLayout = findViewById(R.id.sign_again_top_ly);

        iconIv = findViewById(R.id.sign_again_icon_iv);
        nameTv = findViewById(R.id.sign_again_name_tv);

        bearIv = findViewById(R.id.sign_again_bear_iv);

        countTv = findViewById(R.id.sign_again_countTv);

        deleteTv = findViewById(R.id.sign_again_delete_tv);
        againTv = findViewById(R.id.sign_again_again_tv);
        closeIv = findViewById(R.id.sign_again_close_iv);

        deleteTv.setOnClickListener(this);
        againTv.setOnClickListener(this);
        closeIv.setOnClickListener(this);

        nameTv.setText(typeBean.getName());
        // The icon is the asset "<iconName>.png", with done_00 as the fallback when opening fails.
        try{
            String name = typeBean.getIconName()+".png";
            InputStream ims = mContext.getAssets().open(name);
            Drawable drawable = Drawable.createFromStream(ims, null);
            ims.close();
            iconIv.setImageDrawable(drawable);
        } catch (IOException e) {
            iconIv.setImageResource(R.drawable.done_00);
        }

        // The bear picture is the asset "<bearName>.png", with the same done_00 fallback.
        try{
            String name = typeBean.getBearName()+".png";
            InputStream ims = mContext.getAssets().open(name);
            Drawable drawable = Drawable.createFromStream(ims, null);
            ims.close();
            bearIv.setImageDrawable(drawable);
        } catch (IOException e) {
            bearIv.setImageResource(R.drawable.done_00);
        }

        // A rounded rectangle is built in code so the again button can take the bear's colour; its
        // corner radius comes from the corner_radius dimension.
        GradientDrawable drawable1 = new GradientDrawable();
        drawable1.setShape(GradientDrawable.RECTANGLE);
        drawable1.setCornerRadius(mContext.getResources().getDimensionPixelSize(R.dimen.corner_radius));
        // The same colour value tints both the again button and the top area, keeping them
        // matched.
        int colorFromBearName = ColorUtils.getColorHexFromBearName(typeBean.getBearName());
        drawable1.setColor(colorFromBearName);
        againTv.setBackground(drawable1);
        topLayout.setBackgroundColor(colorFromBearName);

        // The count is read once at creation and is not refreshed while the dialog stays open.
        int countInDay = DBManager.getDayCountDoneWithTypeId(typeId, currentYear, currentMonth, currentDay);
        countTv.setText("今日已打卡"+countInDay+"次");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The bear picture is set again before the listener runs; the dialog is dismissed
            // right after.
            case R.id.sign_again_again_tv:
                try{
                    String name = typeBean.getBearName()+".png";
                    InputStream ims = mContext.getAssets().open(name);
                    Drawable drawable = Drawable.createFromStream(ims, null);
                    ims.close();
                    bearIv.setImageDrawable(drawable);
                } catch (IOException e) {
                    bearIv.setImageResource(R.drawable.done_00);
                }

                if(mListener != null) {
                    mListener.onSignDialogAgainClick();
                }
                // Dismissal follows the callback, so the listener runs while the dialog is still
                // showing.
                dismiss();
                break;
            case R.id.sign_again_delete_tv:
                if(mListener != null) {
                    mListener.onSignDialogDeleteClick();
                }
                dismiss();
                break;
            case R.id.sign_again_close_iv:
                dismiss();
                break;
            default:
                break;
        }
    }
    /*设置弹出框的位置大小*/
    private void setWindowLayout(){
        // The current attributes are copied first, so only width, height and gravity are
        // overridden.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = getWindow();
        if (null != window) {
            layoutParams.copyFrom(window.getAttributes());
            // 宽度充满屏幕
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // 高度充满屏幕
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.CENTER;
            // A transparent window background keeps the default dialog frame from drawing behind
            // the layout's own shapes.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setAttributes(layoutParams); // 设置生效

            // This flag is needed before the window can style the system bar backgrounds set
            // below.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // On API 30 and above the insets controller sets dark status-bar icons, API 23–29 uses
            // the older view flag, and below 23 nothing is changed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowInsetsController controller = getWindow().getInsetsController();
                if (controller != null) {
                    controller.setSystemBarsAppearance(
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }

    }

}
