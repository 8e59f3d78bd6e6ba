/*
 * Test screen wiring three buttons to one SpeechRecognizeHelper, built in onCreate and shared with
 * onClick: one starts dictation and logs the returned error code or a prompt to speak, one stops
 * listening, one cancels. onDestroy cancels any session still running.
 */
package com.ralsavex.iflytek;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.base.page.BaseActivity;

@NBSInstrumented
public class IflytekTestActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    SpeechRecognizeHelper recognizer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When changeQuickRedirect holds a patch that supports this method, PatchProxy runs it
        // instead and the whole original body is skipped, including super.onCreate.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 29585,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ah);
        recognizer =  new SpeechRecognizeHelper.Builder().build();
        // The activity is the listener for all three buttons; onClick tells them apart by view id.
        findViewById(R.id.aoy).setOnClickListener(this);
        findViewById(R.id.aoz).setOnClickListener(this);
        findViewById(R.id.aox).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29586, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (v.getId() == R.id.aoy){
            // A nonzero return is logged as a dictation failure with its code; zero logs a prompt
            // to start speaking.
            int errorCode = recognizer.startListening();
            if (errorCode != 0){
                Log.e("SpeeckRecognizeHelper", "听写失败,错误码："	+ errorCode+ ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案" );
            }else{
                Log.e("SpeeckRecognizeHelper","请开始说话。。。");
            }
        }else if (v.getId() == R.id.aoz){
            recognizer.stopListening();
            Log.e("SpeeckRecognizeHelper","停止听写");
        }else if (v.getId() == R.id.aox){
            recognizer.cancel();
            Log.e("SpeeckRecognizeHelper","取消听写");
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onDestroy() {
        // The helper may still be null if a patch replaced onCreate before it was built.
        if (recognizer != null) {
            recognizer.cancel();
        }
        super.onDestroy();
    }
}
