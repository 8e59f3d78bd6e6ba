package com.dortefen.ralsavex.share.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import app.media2.QrCodeUtils;

/**
 * The poster of a friend-sell share: the server's poster background (the one picture loaded, index
 * 0) with a QR code of the share url painted on it. The server may place the code: its size, its
 * top-left corner on the background and its colour; without that the code is black, a quarter of
 * the poster wide, centred near the bottom.
 */
public class FriendShareBitmapCreator extends ShareBitmapCreator {

    private final String url;
    private final boolean withLogo;
    private final boolean placed;
    private final int qrWidth;
    private final int qrHeight;
    private final int qrX;
    private final int qrY;
    private final int qrColor;
    private final int qrBgColor;

    public FriendShareBitmapCreator(String url, boolean withLogo) {
        this.url = url;
        this.withLogo = withLogo;
        this.placed = false;
        this.qrWidth = 0;
        this.qrHeight = 0;
        this.qrX = 0;
        this.qrY = 0;
        this.qrColor = Color.BLACK;
        this.qrBgColor = Color.WHITE;
    }

    /**
     * @param withLogo  whether the app's logo goes in the middle of the code
     * @param qrWidth   width of the code on the background, in its pixels
     * @param qrHeight  height of the code
     * @param qrX       left edge of the code
     * @param qrY       top edge of the code
     * @param qrColor   colour of the code's modules
     * @param qrBgColor colour behind the modules (0: transparent, the poster shows through)
     */
    public FriendShareBitmapCreator(String url, boolean withLogo, int qrWidth, int qrHeight,
                                    int qrX, int qrY, int qrColor, int qrBgColor) {
        this.url = url;
        this.withLogo = withLogo;
        this.placed = qrWidth > 0 && qrHeight > 0;
        this.qrWidth = qrWidth;
        this.qrHeight = qrHeight;
        this.qrX = qrX;
        this.qrY = qrY;
        this.qrColor = qrColor;
        this.qrBgColor = qrBgColor;
    }

    /** The background arrives here (index 0); the poster is drawn at once from it. */
    @Override
    public void setGoodsBitmap(Bitmap bm, int index) {
        if (index != 0 || bm == null) {
            return;
        }
        recycleBitmap(bitmap);
        bitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
        canvas = new Canvas(bitmap);
        int width = placed ? qrWidth : bitmap.getWidth() / 4;
        int height = placed ? qrHeight : width;
        int left = placed ? qrX : (bitmap.getWidth() - width) / 2;
        int top = placed ? qrY : bitmap.getHeight() - height - bitmap.getHeight() / 20;
        Bitmap code = withLogo
                ? QrCodeUtils.createQrCodeWithIcon(width, height, width / 5, height / 5, url)
                : QrCodeUtils.encodeQrCode(width, height, url, qrColor, qrBgColor);
        if (code != null) {
            canvas.drawBitmap(code, left, top, null);
            recycleBitmap(code);
        }
    }

    /** The poster has no user icon. */
    @Override
    public void setUserIcon(Bitmap bm) {
    }

    @Override
    public boolean saveBitmap(String path) {
        return saveBitmap(path, bitmap);
    }
}
