/*
 * Contract that a scan screen implements for CaptureActivityHandler. The screen receives results
 * for live camera frames and for decoded images, where onDecodeImage gets null on failure. It also
 * says whether scanning continues and exposes its activity, handler, viewfinder and framing
 * rectangle.
 */
package com.dortefen.ralsavex.zxing.decoding;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;

import com.google.zxing.Result;
import com.dortefen.ralsavex.view.zxing.ViewfinderView;

/**
 * 扫码界面的解码结果处理接口
 */
public interface Capture {

    public void handleDecode(final Result obj);

    /**
     * When this returns false, the handler drops live decode results and stops asking for new
     * frames.
     */
    public boolean isContinue();
    public void startActivity(Intent intent);
    public FragmentActivity getActivity();
    public Handler getHandler();
    public void drawViewfinder();
    public ViewfinderView getViewfinderView();
    public void onDecodeImage(Result rawResult);
    Rect getFramingRect(Point screenResolution) ;

}
