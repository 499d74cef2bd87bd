/*
 * Displays a web page inside the app: the URL and toolbar title both come from the launching
 * intent's "url" and "title" extras, and the toolbar's back action closes the screen.
 */
package com.sun.BearRecord.more;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.sun.BearRecord.R;
import com.sun.BearRecord.tool.AppTool;
import com.sun.BearRecord.tool.HHToolBar;

public class WebActivity extends AppCompatActivity implements HHToolBar.BackOnClickListener {

    HHToolBar toolBar ;
    private WebView webView ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        AppTool.setStatusTransparent(this);

        Intent intent = getIntent();
        // Either extra is null if the caller did not put it in the intent.
        String url = intent.getStringExtra("url") ;
        String title = intent.getStringExtra("title") ;

        toolBar = findViewById(R.id.web_bar) ;
        toolBar.setBackOnClickListener(this);
        toolBar.setTitle(title);

        //加载网页
        webView = findViewById(R.id.setting_webView) ;
        // The page loads into the layout's WebView with its default settings; no settings are
        // changed here.
        webView.loadUrl(url);
    }

    @Override
    public void onBackClick() {
        finish();
    }
    @Override
    public void onRightClick() {
    }
}
