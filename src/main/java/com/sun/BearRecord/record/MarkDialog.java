/*
 * Builds a bottom-anchored input dialog for typing a mark on a type. The expected order is:
 * construct, call initView to inflate and wire the views, then setTypeBean, which needs the views
 * from initView, set a listener, and call showDialog. Tapping the done icon passes the text to the
 * listener and dismisses the dialog; dismissal nulls the context, dialog, edit text and view, so
 * an instance cannot be shown again and a new one must be built.
 */
package com.sun.BearRecord.record;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.BearRecord.R;
import com.sun.BearRecord.bean.TypeBean;

import java.io.IOException;
import java.io.InputStream;

public class MarkDialog implements View.OnClickListener {

    ImageView iconIv ;
    TextView nameTv ;
    EditText mEditText ;
    ImageView doneIv ;

    /**
     * Nothing happens on the done tap unless this is set.
     */
    OnEnsureListener onEnsureListener;
    private AlertDialog mAlertDialog;
    private Context mContext;
    private View mView ;
    public void setOnEnsureListener(OnEnsureListener onEnsureListener) {
        this.onEnsureListener = onEnsureListener;
    }

    /**
     * Fills the name and icon; the icon asset is the type's icon name plus ".png", and done_00 is
     * used when that asset is missing.
     */
    public void setTypeBean(TypeBean bean){
        nameTv.setText(bean.getName());
        try {
            String iconnamepng = bean.getIconName() + ".png";
            InputStream iconnameims = mContext.getAssets().open(iconnamepng);
            Drawable drawable = Drawable.createFromStream(iconnameims, null);
            iconnameims.close();
            iconIv.setImageDrawable(drawable);
        } catch (IOException e) {
            iconIv.setImageResource(R.drawable.done_00);
        }
    }

    public MarkDialog(Context context) {
        mContext = context;
    }

    /**
     * Returns this so construction, initView and the following calls can be chained.
     */
    public MarkDialog initView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_mark, null);
        iconIv = mView.findViewById(R.id.dialog_mark_icon_iv) ;
        nameTv = mView.findViewById(R.id.dialog_mark_name_tv) ;
        mEditText = mView.findViewById(R.id.dialog_mark_edit_et) ;
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        // Focus is requested up front so the text field is the input target once the keyboard
        // opens.
        mEditText.requestFocus();

        doneIv = mView.findViewById(R.id.dialog_mark_done_iv) ;
        doneIv.setOnClickListener(this);
        return this;
    }

    public void showDialog() {
        // The builder only gets a background view; the real content, mView, replaces it after show
        // below.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.EdittextAlertDialog);
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_background, null);
        builder.setView(v);
        mAlertDialog = builder.create();
        // Dropping these references lets the context and views be garbage-collected once the
        // dialog is gone.
        mAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mContext = null;
                mAlertDialog = null;
                mEditText = null;
                mView = null;
            }
        });

        // 展示对话框
        mAlertDialog.show();
        // The window content exists only after show, so mView is swapped in here instead of being
        // passed to the builder.
        mAlertDialog.getWindow().setContentView(mView);
        // Clearing these flags lets the dialog window take focus and connect the soft keyboard to
        // the EditText; with them set the keyboard would not appear for it.
        mAlertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // 显示软键盘
        mAlertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        InputMethodManager inputMethodManager = (InputMethodManager) mEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggling forces the keyboard open because a focused field alone does not always open it
        // when the dialog first appears.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        Window window = mAlertDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Full width, content height and bottom gravity make the dialog sit as a strip along the
        // bottom of the screen.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    // 隐藏软键盘
    private void hideKeyBord() {
        // Uses mView's window token, so it only works before dismissal nulls mView and mContext.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mView.getWindowToken(), 0);
    }

    // 显示软键盘
    private void showKeyBord() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Targets mEditText, so it must run while the dialog is showing, before dismissal nulls
        // the field.
        imm.showSoftInput(mEditText, 0);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the tap is ignored and the dialog stays open.
        if (v.getId() == R.id.dialog_mark_done_iv) {
            if (onEnsureListener != null) {
                String content = mEditText.getText().toString();
                // The text is passed as typed, including an empty string.
                onEnsureListener.onEnsure(content);
                mAlertDialog.dismiss();
            }
        }
    }

    public interface OnEnsureListener {
        void onEnsure(String content);
    }
}
