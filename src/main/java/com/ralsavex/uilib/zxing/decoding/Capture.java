package com.ralsavex.uilib.zxing.decoding;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import com.google.zxing.Result;
import com.ralsavex.uilib.zxing.ViewfinderView;

/**
 * The scan screen as the decoding side sees it: where results go, the handler decode messages are
 * posted to, the scan area and the overlay view.
 */
public interface Capture {

    void handleDecode(Result rawResult);

    /** False stops decoding: results and failures are then dropped. */
    boolean isContinue();

    void startActivity(Intent intent);

    FragmentActivity getActivity();

    Handler getHandler();

    void drawViewfinder();

    ViewfinderView getViewfinderView();

    /** The result of decoding a picture; null when nothing was found. */
    void onDecodeImage(Result rawResult);

    /** The scan area on a screen of the given size. */
    Rect getFramingRect(Point screenResolution);
}
