/*
 * Builds the body of a popup that shows a poster image, a QR code and three clickable controls,
 * and reports clicks through PosterListener. The constructor keeps the converted first image and
 * the url. initView inflates the layout and wires the clicks. setWindow(Object) then stores the
 * IDialogController and draws the QR code into the inflated view, so initView must run before
 * setWindow(Object). callBack closes the stored window and clears it, so a second call does
 * nothing.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import app.media2.QrCodeUtils;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.DialogEntity;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.ralsavex.uilib.image.ImageLoadUtils;

import java.util.List;

/**
 * 中间层级弹窗弹窗——海报
 */
public class ShowPosterModule implements IMenuModule, IModule {

    /**
     * Root of the inflated layout; it stays null until initView runs, and setWindow(Object) reads
     * views from it.
     */
    private View mView;
    private String mImage;
    private String mUrl;
    private final PosterListener mListener;
    private IDialogController mWindow;

    /**
     * Only the first entry of images is used. When images is null or empty, both mImage and mUrl
     * stay null, so the url is dropped too and the QR code uses the fixed fallback address.
     */
    public ShowPosterModule(List<String> images, String url, PosterListener listener) {
        if (images != null && !images.isEmpty()) {
            mImage = ImageLoadUtils.convertImageUrl(images.get(0), 800);
            mUrl = url;
        }
        mListener = listener;
    }

    @Override
    public void callBack() {
        // Each method here first dispatches through WormholeHelper when isEnabled returns true for
        // its key; the rest of the method runs either way.
        if (WormholeHelper.isEnabled(1234495337)) {
            WormholeHelper.dispatch("f1a68f025253538f2b1f45603cf8b783");
        }
        // Passing null to close means nothing runs after the window closes; clearing mWindow makes
        // repeat calls no-ops.
        if (mWindow != null) {
            mWindow.close(null);
            mWindow = null;
        }
    }

    @Override
    public void start() {
        if (WormholeHelper.isEnabled(1339501401)) {
            WormholeHelper.dispatch("37628033cf1541d11f2093b30b522bd7");
        }
    }

    @Override
    public void setWindow(PopupWindow window) {
        if (WormholeHelper.isEnabled(-1424531626)) {
            WormholeHelper.dispatch("c9c6daf4956d03e66b832ab933c7cf00");
        }
    }

    @Override
    public void setWindow(Object window) {
        if (WormholeHelper.isEnabled(-172789779)) {
            WormholeHelper.dispatch("45dd11505de1a7f9433830fab6caa25c");
        }
        // Any other object leaves mWindow unchanged, and the QR code is still drawn.
        if (window instanceof IDialogController) {
            mWindow = (IDialogController) window;
        }
        // Builds a 280 by 280 code with a 60 by 60 icon that encodes mUrl, or a fixed address when
        // mUrl is null or empty.
        Bitmap createQrCodeBitmap = TextUtils.isEmpty(mUrl) ? QrCodeUtils.createQrCodeWithIcon(280, 280, 60, 60, "https://www.marketplace.example") : QrCodeUtils.createQrCodeWithIcon(280, 280, 60, 60, mUrl);
        ImageView qrCodeImage = (ImageView) mView.findViewById(R.id.cg8);
        qrCodeImage.setImageBitmap(createQrCodeBitmap);
    }

    @Override
    public void end() {
        if (WormholeHelper.isEnabled(702160013)) {
            WormholeHelper.dispatch("c7d40f180e92faa67ed4beb591f8a199");
        }
    }

    @Override
    public View initView(View parent) {
        if (WormholeHelper.isEnabled(-780813717)) {
            WormholeHelper.dispatch("c4c1736e36e4597267abb8029b80e802");
        }
        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.a5l, (ViewGroup) parent, false);
        // The two share controls report which values 0 and 1.
        shareClickListener(R.id.cg5, 0);
        shareClickListener(R.id.cg6, 1);
        // Without an image the poster view keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(mImage)) {
            final SimpleDraweeView imageView = (SimpleDraweeView) mView.findViewById(R.id.cg7);
            imageView.setImageURI(Uri.parse(mImage));
        }
        mView.findViewById(R.id.agf).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.isEnabled(1999010313)) {
                    WormholeHelper.dispatch("2fe4b02b4fb5aa930b2c298fc3abe73a");
                }
                // Clicks are ignored while DialogEntity.isAnimaion is true. Otherwise the window
                // closes first and the listener then gets -1, which is distinct from the share
                // values.
                if (!DialogEntity.isAnimaion) {
                    callBack();
                    if (mListener != null) {
                        mListener.onCallClickListener(-1);
                    }
                }
            }

        });
        return mView;
    }

    /**
     * Needs mView already inflated. Unlike the close control, it neither checks
     * DialogEntity.isAnimaion nor closes the window; it only forwards which.
     */
    private void shareClickListener(int resId, final int which) {
        if (WormholeHelper.isEnabled(1226009394)) {
            WormholeHelper.dispatch("c61f924b11fb6358ed07fbd4bfa3b5e1");
        }
        mView.findViewById(resId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.isEnabled(1847947916)) {
                    WormholeHelper.dispatch("b531e6fc2d5bf7b1eeb0af61ba12a44a");
                }
                if (mListener != null) {
                    mListener.onCallClickListener(which);
                }
            }
        });
    }

    /**
     * Receives 0 or 1 from the share controls and -1 from the close control.
     */
    public interface PosterListener {
        void onCallClickListener(int which);
    }
}
