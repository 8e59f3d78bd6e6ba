/*
 * Stand-in for the Fql pay SDK's base page (com.ixlelor.base.BaseActivity), which no file or registry holds;
 * WebViewSDKActivity extends it. It puts a title bar (back button, title) above the page's content view.
 */
package com.ixlelor.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BaseActivity extends Activity {

    private static final String TAG = "FqlPaySDK-Page";

    private TextView backView;
    private TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backView = new TextView(this);
        backView.setText("<");
        backView.setPadding(32, 24, 32, 24);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView = new TextView(this);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
    }

    /** The page's view goes below the title bar. */
    @Override
    public void setContentView(View view) {
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(backView);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        super.setContentView(root);
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public void setOnBackClickListener(View.OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    /** The intent's string extra under key, or defaultString when it has none. */
    public String getExtra(String key, String defaultString) {
        String value = getIntent().getStringExtra(key);
        return value == null ? defaultString : value;
    }

    /** The page opened before FqlPaySDK was initialized: it runs as a plain web page. */
    public void onSdkNotReady() {
        Logger.warn(TAG, "FqlPaySDK is not initialized");
    }
}
