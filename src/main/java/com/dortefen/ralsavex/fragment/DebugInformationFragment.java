/*
 * Shows a debug screen that joins two device identifiers into one text, displays it, and draws the
 * same text as a square QR code scaled to the screen width. onCreateView drives the flow: it
 * builds the text, asks getScreenWidth for the size, and has createQrBitmap encode the text with
 * ZXing into a black-and-white Bitmap. start opens this fragment through
 * JumpingEntrancePublicActivity's builder. Every method first calls PatchProxy.proxy with the
 * static changeQuickRedirect; when the result is marked supported, the method returns that result
 * and skips its own body. The lifecycle overrides wrap their super calls in NBS session begin and
 * end calls.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.lego.utils.DeviceUtils;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.JumpingEntrancePublicActivity;
import com.dortefen.ralsavex.utils.DeviceInfo;
import com.dortefen.ralsavex.utils.ErrorReporter;

import java.util.Hashtable;

@NBSInstrumented
public class DebugInformationFragment extends Fragment {

    /**
     * Each method of this class passes this field to PatchProxy.proxy. A supported result from
     * that call replaces the method's own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 5892, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // This begin call is paired with fragmentOnCreateViewEnd just before the return. Any early
        // return added between them would skip the end call.
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.dortefen.ralsavex.fragment.DebugInformationFragment", container);
        View rootView = inflater.inflate(R.layout.sz, container, false);

        // The text is shown in the TextView and also encoded in the QR code, so a change here
        // changes what a scanner reads. zzDevId comes from ErrorReporter, and legoDevId comes from
        // DeviceUtils.getImei on the host activity.
        String qrText = "zzDevId=" + ErrorReporter.getDeviceID() + "&legoDevId=" + DeviceUtils.getImei(getActivity());
        TextView text = (TextView) rootView.findViewById(R.id.d1l);
        text.setText(qrText);

        // The view gets the full width as its height, but the code is requested at four fifths of
        // it. For example, a 1080 px wide screen gives a 1080 px tall view and an 864 by 864
        // request (1080 * 4 / 5 in integer math). A null bitmap from a failed encode is passed to
        // setImageBitmap as is.
        int w = getScreenWidth();
        ImageView qrImage = (ImageView) rootView.findViewById(R.id.aqv);
        ((View) qrImage).getLayoutParams().height = w;
        qrImage.setImageBitmap(createQrBitmap(qrText, w * 4 / 5));

        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.DebugInformationFragment");
        return rootView;
    }

    /**
     * Encodes qrText as a w by w QR code, then copies the BitMatrix into an int pixel array: set
     * modules become black and the rest white. Any exception from encoding or bitmap creation is
     * printed and gives a null return instead of propagating.
     */
    private Bitmap createQrBitmap(String qrText, int w) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{qrText, new Integer(w)}, this, changeQuickRedirect, false, 5893, new Class[]{String.class, Integer.TYPE}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }
        try {
            /**
             * 图像数据转换，使用了矩阵转换
             */
            Hashtable hst = new Hashtable();
            // The UTF-8 hint makes the writer encode non-ASCII characters in qrText as UTF-8
            // bytes.
            hst.put(EncodeHintType.CHARACTER_SET, "UTF-8");

            BitMatrix bitMatrix = new MultiFormatWriter().encode(qrText, BarcodeFormat.QR_CODE, w, w, hst);
            // The size is read back from the matrix rather than reusing w, because the writer can
            // return a larger matrix when w is below the code's minimum size.
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            int[] pixels = new int[width * height];
            /**
             * 下面这里按照二维码的算法，逐个生成二维码的图片，两个for循环是图片横列扫描的结果
             */
            for (int y = 0; y < height; y++) {
                // Pixels are stored row by row, so (x, y) sits at y * width + x. For example, with
                // width 100 the cell (3, 2) lands at index 203, which matches the stride passed to
                // setPixels.
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    pixels[offset + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            // RGB_565 stores two bytes per pixel with no alpha, which is enough for pure black and
            // white.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the display width in pixels from the resources' DisplayMetrics. It falls back to 400
     * when that width is not positive or reading it throws.
     */
    private int getScreenWidth(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5894, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int w = 400;
        try {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            if (dm.widthPixels > 0) {
                w = dm.widthPixels;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return w;
    }
    /**
     * Opens this fragment in JumpingEntrancePublicActivity with a fixed title. The clear-top flag
     * has to be added to builder.intent after create and before start, since start is what
     * launches that intent.
     */
    public static void start(Context context) {

        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 5895, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        JumpingEntrancePublicActivity.Builder builder = new JumpingEntrancePublicActivity.Builder()
                .create(context, DebugInformationFragment.class)
                .withTitle("用户调试页面");
        builder.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        builder.start();
    }

    /**
     * Each lifecycle override below checks PatchProxy first. A supported redirect therefore also
     * skips the super call, not only the NBS calls around it.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5896, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.dortefen.ralsavex.fragment.DebugInformationFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.DebugInformationFragment");
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5897, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.dortefen.ralsavex.fragment.DebugInformationFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.DebugInformationFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5898, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5899, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // isVisible() is read before super.onPause runs, so NBS receives the visibility from
        // before the pause.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5900, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Tracing starts before super.onCreate, and fragmentOnCreateEnd follows it, so the two
        // calls bracket the base creation.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }


}
