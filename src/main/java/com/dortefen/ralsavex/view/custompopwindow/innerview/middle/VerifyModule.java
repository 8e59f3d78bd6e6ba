/*
 * Builds a popup body around a ZZInFromTopImageView that shows an image file scaled to the screen
 * width minus side margins, plus a close control. An optional tap on the image closes the window
 * and then starts a given Intent. The constructors choose which of image path, intent and
 * touch-close flag are set. addBlankRect must be called before initView for the rect to reach the
 * image view. setWindow(Object) supplies the IDialogController that callBack and the image tap
 * both close, and each clears it, so the window is closed at most once through this module.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.BitmapUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.view.ZZDialogFrameLayout;
import com.dortefen.ralsavex.view.ZZInFromTopImageView;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.DialogEntity;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;

/**
 * 验证弹框
 */
public class VerifyModule implements IMenuModule, IModule {

    /**
     * 左右content的默认边距
     */
    private final static int DEFAULT_SPACE = DensityUtils.dip2px(20f);
    /**
     * Root of the inflated layout; it is set by initView.
     */
    private View mView;

    private Intent clickIntent;
    private String imagePath;
    private ZZDialogFrameLayout.NoBgRightAndBottomRect rect;
    /**
     * Passed to the image view's setNotCloseByTouch; false unless the three-argument constructor
     * sets it.
     */
    private boolean notCanCloseByTouch;

    private IDialogController mWindow;

    /**
     * With this constructor there is no image, no tap action and no blank rect unless addBlankRect
     * is called.
     */
    public VerifyModule(){

    }


    /**
     * 在验证弹框上添加无背景区域的位置
     * @param rect 区域
     */
    public void addBlankRect(ZZDialogFrameLayout.NoBgRightAndBottomRect rect){
        if (WormholeHelper.isEnabled(-1789953882)) {
            WormholeHelper.dispatch("81cde252b9dba57911abe174e70a3508");
        }
        // Only stored here; initView hands it to the image view, so a call after initView does not
        // change the view already built.
        this.rect = rect;
    }

    /**
     * 传递验证页面的intent，点击图片时打开
     * @param intent 验证页面的intent
     */
    public VerifyModule(Intent intent){
        this.clickIntent = intent;
    }

    /**
     * 传递验证图片path
     * @param imagePath 验证图片path
     */
    public VerifyModule(String imagePath){
        this.imagePath = imagePath;
    }

    /**
     *
     * @param imagePath 验证图片path
     * @param intent 验证页面的intent
     * @param notCanCloseByTouch 是否禁止通过触摸图片取消窗口
     */
    public VerifyModule(String imagePath, Intent intent, boolean notCanCloseByTouch){
        // Sets imagePath through the one-argument constructor, then adds the intent and the touch
        // flag.
        this(imagePath);
        this.clickIntent = intent;
        this.notCanCloseByTouch = notCanCloseByTouch;
    }


    @Override
    public void callBack() {
        if (WormholeHelper.isEnabled(-10234643)) {
            WormholeHelper.dispatch("4479a0373984d30f2163518bcbef8fcd");
        }
        // close gets null, so nothing runs after the window closes; clearing mWindow makes repeat
        // calls no-ops.
        if (mWindow != null) {
            mWindow.close(null);
            mWindow = null;
        }
    }

    @Override
    public void start() {
        if (WormholeHelper.isEnabled(837492261)) {
            WormholeHelper.dispatch("78fd09bfdbc190e259fdec371d91b738");
        }
    }

    @Override
    public void setWindow(PopupWindow window) {
        if (WormholeHelper.isEnabled(-168924762)) {
            WormholeHelper.dispatch("fd399f1f17d696ad1d6e23265278bc57");
        }
    }

    @Override
    public void setWindow(Object window) {
        if (WormholeHelper.isEnabled(130192666)) {
            WormholeHelper.dispatch("f2fc593fdfc60d3d3cd800f241ee792c");
        }
        if (window instanceof IDialogController) {
            mWindow = (IDialogController) window;
        }
    }

    @Override
    public void end() {
        if (WormholeHelper.isEnabled(-240099687)) {
            WormholeHelper.dispatch("680846ce945b176f8f462844e61189af");
        }
    }

    @Override
    public View initView(final View parent) {
        if (WormholeHelper.isEnabled(-1274182975)) {
            WormholeHelper.dispatch("b3a04a530394f9c50a4e9943d1a866f4");
        }
        // Inflated with no parent, so the layout root's own layout parameters are not applied.
        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.a0_, null);
        mView.findViewById(R.id.agf).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.isEnabled(-912434972)) {
                    WormholeHelper.dispatch("f99eb9bcaea2d96645b30b3cf9e230d6");
                }
                // This control has no DialogEntity.isAnimaion check, and it hides itself even when
                // mWindow was already null.
                callBack();
                mView.findViewById(R.id.agf).setVisibility(View.GONE);
            }
        });
        ZZInFromTopImageView image = (ZZInFromTopImageView) mView.findViewById(R.id.c5h);
        image.setCloseYStart(440f);
        image.setCloseYEnd(490f);
        image.setClickable(true);
        image.setNotCloseByTouch(notCanCloseByTouch);
        // The image opens something on tap only when an intent was given; it is still marked
        // clickable either way.
        if(clickIntent != null){
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (WormholeHelper.isEnabled(-2001117393)) {
                        WormholeHelper.dispatch("53fbe4c59cbef5c62d9941e1921ada26");
                    }
                    // The activity starts inside the close Runnable, so only after the window has
                    // closed. It uses the parent's context captured in initView. Clearing mWindow
                    // stops a second tap from starting it again.
                    if (!DialogEntity.isAnimaion && mWindow != null) {
                        mWindow.close(new Runnable() {
                            @Override
                            public void run() {
                                if (WormholeHelper.isEnabled(1368061993)) {
                                    WormholeHelper.dispatch("7002ffb8fc99d84d0d5f5c3e1deda5f2");
                                }
                                // The trace is recorded before the activity starts.
                                TraceUtils.trace("PAGEPUBLISH", "PUBLISHBIND");
                                parent.getContext().startActivity(clickIntent);
                            }
                        });
                        mWindow = null;
                    }
                }
            });
        }

        // Applied only if addBlankRect ran before initView.
        if(rect != null){
            image.addNoBgRightAndBottomRect(rect);
        }

        if (!StringUtils.isNullOrEmpty(imagePath)) {
            // decodeFile returns null for a missing or unreadable file, in which case the image
            // view keeps its layout size and shows no bitmap.
            final Bitmap sourceBitmap = BitmapFactory.decodeFile(imagePath);
            ViewGroup.LayoutParams para;
            para = image.getLayoutParams();
            if (sourceBitmap != null) {
                // The float cast avoids integer division. For example, a 1080 px screen with a 60
                // px DEFAULT_SPACE and a 480 px wide bitmap gives (1080 - 120) / 480 = 2.0. The
                // same ratio is applied to both axes, so the aspect ratio is kept.
                float selectedRatio = ((float) DensityUtils.getScreenWidth(ResourceUtils.context) - 2 * DEFAULT_SPACE)
                        / sourceBitmap.getWidth();
                Bitmap cropBitmap = BitmapUtils.zoom(sourceBitmap, selectedRatio, selectedRatio, true);
                // The view is sized to the scaled bitmap so that it matches the image exactly.
                para.width = cropBitmap.getWidth();
                para.height = cropBitmap.getHeight();
                image.setLayoutParams(para);
                image.setImageBitmap(cropBitmap);
            }
        }
        return mView;
    }
}
