/*
 * Shows a full-image dialog body: initView inflates a layout, wires an optional close button and a
 * tappable ZZInFromTopImageView, and fills the image either from a file path or from a drawable
 * resource. A file bitmap is scaled to the screen width. The host dialog hands itself in through
 * setWindow, and both click paths close through that IDialogController. Tapping the image goes
 * through callBack, which closes the window and passes a Runnable that calls the optional
 * MenuModuleCallBack; the close button closes without it. Options such as the blank rect and the
 * close percentages are read once in initView, so they must be set before it runs.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ZZDialogFrameLayout;
import com.dortefen.ralsavex.view.ZZInFromTopImageView;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.CustomerMiddleOnlyBgAlphaContainer;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.text.StringUtils2;
import app.util.AppHelper;
import app.util.ImageUtils;
import app.util.DisplayUtils;
import app.util.TextSpanUtils;
import app.dialog.event.DialogState;

@NBSInstrumented
public class SavePayDescrpModule implements IMenuModule, IModule {
    /**
     * Host controller received through setWindow(Object); callBack sets it back to null after
     * closing, so a repeated callBack does nothing.
     */
    private IDialogController mWindow;
    private View mView;
    private String imagePath;
    private int imageResourceId;
    private boolean notCanCloseByTouch;
    /**
     * Defaults to true; it is used twice, by the image view and, on image tap, by the
     * CustomerMiddleOnlyBgAlphaContainer animation flag.
     */
    private boolean needOutAnimation = true;
    private MenuModuleCallBack callback;
    private boolean isBuyer;
    private ZZDialogFrameLayout.NoBgRightAndBottomRect rect;
    /**
     * Robust hot-patch slot; each PatchProxy.proxy call below checks it, and when a patch supports
     * the method its result is returned instead of running the body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Side margin in pixels, computed once at class load; initView subtracts it twice from the
     * screen width when scaling the file bitmap.
     */
    private static final int DEFAULT_SPACE = DisplayUtils.dpToPx(20);
    /**
     * Both percentages default to 0, and initView then skips setClosePercent; only the
     * path-and-callback constructor and setClickSpace give them values.
     */
    private float closeYStartPercent;
    private float closeYEndPercent;


    public SavePayDescrpModule(int imageResourceId, boolean notCanCloseByTouch) {
        this.notCanCloseByTouch = notCanCloseByTouch;
        this.imageResourceId = imageResourceId;
    }

    /**
     * This is the only constructor that sets the close percentages, to 0.1 and 1, so views built
     * from it always get a close area in initView.
     */
    public SavePayDescrpModule(String imagePath, boolean notCanCloseByTouch, boolean needOutAnimation,
                               MenuModuleCallBack callback) {
        this(imagePath);
        this.notCanCloseByTouch = notCanCloseByTouch;
        this.callback = callback;
        this.needOutAnimation = needOutAnimation;
        this.closeYStartPercent = 0.1f;
        this.closeYEndPercent = 1f;
    }

    public SavePayDescrpModule(int imageResId, boolean notClose, MenuModuleCallBack callback, boolean needOutAnimation) {
        this(imageResId, notClose);
        this.callback = callback;
        this.needOutAnimation = needOutAnimation;
    }

    public SavePayDescrpModule(String str) {
        this.imagePath = str;
    }


    /**
     * The stored rect is forwarded to the image view only inside initView, so it must be set
     * before the view is built.
     */
    public void addBlankRect(ZZDialogFrameLayout.NoBgRightAndBottomRect rect) {
        this.rect = rect;
    }

    public SavePayDescrpModule(boolean isBuyer) {
        this.isBuyer = isBuyer;
    }

    @Override
    public void start() {
    }

    @Override
    public void end() {
    }

    /**
     * Closes the host and gives close a Runnable that calls the callback with null, so the
     * callback can fire only through this path and only when a window was set. Clearing mWindow
     * right away turns a second call into a no-op.
     */
    @Override
    public void callBack() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31051, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mWindow != null) {
            mWindow.close(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31054, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // The instrumentation hooks bracket the run body; the patched early return
                    // above skips both of them.
                    NBSRunnableInstrumentation.preRunMethod(this);
                    if (callback != null) {
                        callback.callback(null);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
            mWindow = null;
        }
    }

    @Override
    public void setWindow(Object o) {
        if ((o instanceof IDialogController)) {
            mWindow = ((IDialogController) o);
        }
    }

    @Override
    public void setWindow(PopupWindow window) {

    }

    @Override
    public View initView(View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 31050, new Class[]{View.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // A new view is inflated on each initView call and replaces the one held in mView.
        mView = StringUtils2.inflateView(view, R.layout.au4, null);
        ZZInFromTopImageView imageView = mView.findViewById(R.id.bil);
        View close = mView.findViewById(R.id.a3v);

        // The close button is optional in the layout; when present it calls close with no
        // Runnable, so the MenuModuleCallBack is not called and mWindow stays set.
        if (close != null) {
            close.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31052, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // Clicks during a dialog animation are dropped, with the exit hook still
                    // called so that enter and exit stay paired.
                    if (DialogState.isAnimaion) {
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    if (mWindow != null) {
                        mWindow.close(null);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
        imageView.setClickable(true);

        imageView.setNotCloseByTouch(notCanCloseByTouch);
        imageView.setNeedOutAnimation(needOutAnimation);

        // A zero in either percentage means no close area: the resource-id constructors leave both
        // at 0 unless setClickSpace is called.
        if (closeYStartPercent != 0 && closeYEndPercent != 0) {
            imageView.setClosePercent(closeYStartPercent, closeYEndPercent);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31053, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (DialogState.isAnimaion) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // Pushes needOutAnimation onto the container before callBack closes it, so the
                // close follows this module's animation choice.
                if (mWindow != null && (mWindow instanceof CustomerMiddleOnlyBgAlphaContainer)) {
                    ((CustomerMiddleOnlyBgAlphaContainer) (mWindow)).setAnimation(needOutAnimation);
                }

                callBack();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        if (rect != null) {
            imageView.addNoBgRightAndBottomRect(rect);
        }

        // An empty or null path skips this branch; a bitmap that fails to decode leaves the view
        // unsized and without an image.
        if (!TextSpanUtils.isNullOrEmptyString(imagePath)) {
            Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeFile(imagePath);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            if (bitmap != null) {
                // Example: a 1080 px screen with DEFAULT_SPACE at 60 px leaves 960 px, so a
                // 480x300 bitmap gets scale 2.0 and becomes 960x600; bitmaps wider than the space
                // get a scale below 1 and shrink.
                float scale = (float) (DisplayUtils.getScreenWidth(AppHelper.appContext) - DEFAULT_SPACE * 2) / bitmap.getWidth();
                // Scale the bitmap to the screen width minus the side spaces, unless a patch handles it
                PatchProxyResult scaleResult = PatchProxy.proxy(
                        new Object[]{bitmap, new Float(scale), new Float(scale), new Byte((byte) 1)}, null,
                        ImageUtils.changeQuickRedirect, true, 27945,
                        new Class[]{Bitmap.class, Float.TYPE, Float.TYPE, Boolean.TYPE}, Bitmap.class);
                Bitmap scaledBitmap;
                if (scaleResult.isSupported) {
                    scaledBitmap = (Bitmap) scaleResult.result;
                } else {
                    Matrix matrix = new Matrix();
                    matrix.postScale(scale, scale);
                    scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    // createBitmap can return the source itself when nothing changes, and
                    // recycling it would break the bitmap about to be shown, so only a distinct
                    // source is recycled.
                    if (scaledBitmap != bitmap) {
                        bitmap.recycle();
                    }
                }
                // The view takes the scaled bitmap's exact size so that its bounds match the drawn
                // image.
                layoutParams.width = scaledBitmap.getWidth();
                layoutParams.height = scaledBitmap.getHeight();
                imageView.setLayoutParams(layoutParams);
                imageView.setImageBitmap(scaledBitmap);
            }
        }
        // No constructor sets both a path and a resource id, so at most one of the two image
        // branches runs; a drawable keeps the size given by the layout.
        if (imageResourceId != 0) {
            imageView.setImageDrawable(AppHelper.getDrawable2(imageResourceId));
        }
        return mView;
    }

    /**
     * Must be called before initView; passing 0 for either value turns the close area off there.
     */
    public void setClickSpace(float closeYStartPercent, float closeYEndPercent) {
        this.closeYStartPercent = closeYStartPercent;
        this.closeYEndPercent = closeYEndPercent;
    }
}
