/*
 * A toolbar view built from toobar_layout with a back image, a title and a right image. The
 * constructor reads the leftSrc, rightSrc and titleText XML attributes into fields, inflates the
 * layout into itself, and then initView applies whichever values were set. Back taps call
 * onBackClick on one listener and right taps call onRightClick on another; both use the
 * BackOnClickListener type and may be null. An object registered as both, as YearDataActivity
 * does, receives both calls.
 */
package com.sun.BearRecord.tool;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sun.BearRecord.R;

public  class HHToolBar extends LinearLayout {
    private ImageView backIv;
    private TextView titleTv;
    private ImageView rightIv;
    private Drawable leftDrawable;
    private Drawable rightDrawable;
    private String titleTextStr;

    /**
     * Only its onBackClick is ever called, from the back image.
     */
    private BackOnClickListener backOnClickListener;

    /**
     * Shares the back listener's type, but only its onRightClick is called, from the right image.
     */
    private BackOnClickListener rightOnClickListener;

    public void setBackOnClickListener(BackOnClickListener backOnClickListener) {
        this.backOnClickListener = backOnClickListener;
    }

    public void setRightOnClickListener(BackOnClickListener rightOnClickListener) {
        this.rightOnClickListener = rightOnClickListener;
    }

    public HHToolBar(Context context) {
        this(context,null);
    }

    public HHToolBar(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public HHToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Visiting only the indices that getIndex reports means attributes left out of the XML
        // keep their null fields.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HHToolBar);
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = typedArray.getIndex(i);
            // Other attributes, such as rightText, are ignored.
            switch (attr) {
                //获取设置属性过程：左侧图片，右侧图片，标题
                case R.styleable.HHToolBar_leftSrc:
                    leftDrawable = typedArray.getDrawable(R.styleable.HHToolBar_leftSrc);
                    break;
                case R.styleable.HHToolBar_rightSrc:
                    rightDrawable = typedArray.getDrawable(R.styleable.HHToolBar_rightSrc);
                    break;
                case R.styleable.HHToolBar_titleText:
                    titleTextStr = typedArray.getString(R.styleable.HHToolBar_titleText);
                    break;
                default:
                    break;
            }
        }
        // The values have already been copied into fields, so the TypedArray can be returned to
        // the pool before inflation.
        typedArray.recycle();
        //加载视图
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this view as root attaches the layout's children directly to the toolbar,
        // and the returned view is the toolbar itself.
        View view = inflater.inflate(R.layout.toobar_layout, this);
        // Must follow the attribute loop, since initView applies the fields that loop filled.
        initView(view);
    }

    /**
     * 初始化控制器控件
     */
    private void initView(View view){
        //创建实例
        backIv = view.findViewById(R.id.backButton);
        titleTv = view.findViewById(R.id.titleTextView);
        rightIv = view.findViewById(R.id.rightIv);
        //如果左侧图片属性不为空，设置控件的图片
        if (leftDrawable != null){
            backIv.setImageDrawable(leftDrawable);
        }
        //如果标题属性不为空，设置控件的标题
        if (titleTextStr != null){
            titleTv.setText(titleTextStr);
        }
        //如果右侧图片属性不为空，设置控件的图片
        if (rightDrawable != null){
            rightIv.setImageDrawable(rightDrawable);
        }
        backIv.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                if (backOnClickListener!=null){
                    backOnClickListener.onBackClick();
                }
            }
        });
        rightIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightOnClickListener!=null){
                    rightOnClickListener.onRightClick();
                }
            }
        });
    }
    /*以下为setter*/
    public void setLeftDrawable(Drawable drawable){
        // Null is ignored, so these setters cannot clear an image; likewise setTitle ignores null
        // or empty text.
        if (drawable != null){
            backIv.setImageDrawable(drawable);
        }
    }
    public void setTitle(String title){
        if (!TextUtils.isEmpty(title)){
            titleTv.setText(title);
        }
    }

    public void setRightDrawable(Drawable drawable){
        if (drawable != null){
            rightIv.setImageDrawable(drawable);
        }
    }

    /**
     * Both callbacks share one interface, so a class used for only one button still has to
     * implement the other.
     */
    public interface BackOnClickListener{
        void onBackClick();
        void onRightClick();
    }


}
