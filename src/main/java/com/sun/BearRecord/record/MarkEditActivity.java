/*
 * Edits one done record: the doneId extra picks the DoneBean, and its typeId picks the TypeBean
 * that supplies the icon and, through its bear name, the header background color. The current mark
 * is loaded into the text field. The toolbar's right action writes the edited mark back and closes
 * the screen, while the delete button removes the record and closes it.
 */
package com.sun.BearRecord.record;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sun.BearRecord.R;
import com.sun.BearRecord.bean.DoneBean;
import com.sun.BearRecord.bean.TypeBean;
import com.sun.BearRecord.db.DBManager;
import com.sun.BearRecord.tool.AppTool;
import com.sun.BearRecord.tool.ColorUtils;
import com.sun.BearRecord.tool.HHToolBar;

import java.io.IOException;
import java.io.InputStream;

public class MarkEditActivity extends AppCompatActivity implements HHToolBar.BackOnClickListener {

    Context context ;
    RelativeLayout iconBgLy ;
    HHToolBar toolBar ;
    ImageView iconIv ;
    TextView nameTv ;
    TextView startTv ;
    TextView deleteTv ;
    EditText editText ;

    DoneBean currentDone ;

    int doneId ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mark_edit);
        AppTool.setStatusTransparent(this);
        context = this ;

        toolBar = findViewById(R.id.mark_edit_bar) ;
        toolBar.setBackOnClickListener(this);
        toolBar.setRightOnClickListener(this);

        Intent intent = this.getIntent() ;
        // A missing extra gives doneId 0, which is passed to DBManager as is.
        doneId = intent.getIntExtra("doneId" , 0) ;
        DoneBean doneBean = DBManager.getDoneModelWithId(doneId) ;
        currentDone = doneBean ;
        // The type is found through the record's own typeId, not through any extra.
        TypeBean typeBean = DBManager.getTypeBeanWithId(doneBean.getTypeId()) ;

        iconBgLy = findViewById(R.id.mark_edit_icon_bg_ly) ;
        iconIv = findViewById(R.id.mark_edit_icon_iv) ;
        nameTv = findViewById(R.id.mark_edit_name_tv) ;
        editText = findViewById(R.id.mark_edit_et) ;
        editText.setText(currentDone.getMark());

        deleteTv = findViewById(R.id.mark_edit_delete_tv) ;
        deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record is removed by id before finishing; MarkDataActivity reloads in
                // onStart, so the deleted row disappears there.
                DBManager.deleteDoneModel(doneId);
                finish();
            }
        });

        // The name shown is the record's own, while the icon below comes from its type.
        nameTv.setText(currentDone.getName());
        try {
            String iconnamepng = typeBean.getIconName() + ".png";
            InputStream iconnameims = context.getAssets().open(iconnamepng);
            Drawable drawable = Drawable.createFromStream(iconnameims, null);
            iconnameims.close();
            iconIv.setImageDrawable(drawable);
        } catch (IOException e) {
            iconIv.setImageResource(R.drawable.done_00);
        }


        // The header background color is chosen from the type's bear name through ColorUtils.
        int colorHex = ColorUtils.getColorHexFromBearName(typeBean.getBearName());
        iconBgLy.setBackgroundColor(colorHex);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {
        // Any text, including an empty string, is saved as the mark; an empty mark then shows as
        // "◉" in the list.
        String content = editText.getText().toString();
        currentDone.setMark(content);
        DBManager.updateDone(currentDone);
        finish();
    }
}
