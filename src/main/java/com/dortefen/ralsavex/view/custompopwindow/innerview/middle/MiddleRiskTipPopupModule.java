/*
 * Builds the middle risk-tip popup view from a ChatSpamPopupVo and turns its clicks into a single
 * menu callback. initView inflates the layout, loads the VO's image into the background view and
 * wires two click targets. The host must hand over a dialog controller through setWindow(Object)
 * before any click can close anything. Every report passes through the private callBack(int),
 * which starts closing the controller and only once closed delivers the position to the
 * MenuModuleCallBack, so each controller handed in yields at most one report.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.graphics.drawable.Animatable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.DialogEntity;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.ralsavex.module.im.vo.chat.ChatSpamPopupVo;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public class MiddleRiskTipPopupModule implements IMenuModule, IModule {

    /**
     * Set only by setWindow(Object); nulled as soon as a close starts, so a repeated click cannot
     * close or report twice.
     */
    private IDialogController mWindow;
    private ChatSpamPopupVo spamPopupVo;
    private MenuModuleCallBack mCallback;

    public MiddleRiskTipPopupModule(ChatSpamPopupVo spamPopupVo,
                                    MenuModuleCallBack mCallback) {
        this.spamPopupVo = spamPopupVo;
        this.mCallback = mCallback;
    }

    /**
     * Position 0 comes from the image, 1 from the ase view and 2 from the no-argument callBack.
     * Nothing happens while DialogEntity.isAnimaion is true or before a controller is set, so a
     * click during an open or close animation is dropped rather than queued.
     */
    private void callBack(final int position) {
        if (WormholeHelper.shouldIntercept(-650756620)) {
            WormholeHelper.intercept("d8342d5b4b0097e82de0406e15bf46b1");
        }
        if (!DialogEntity.isAnimaion && mWindow != null) {
            mWindow.close(new Runnable() {
                @Override
                public void run() {
                    if (WormholeHelper.shouldIntercept(1069399975)) {
                        WormholeHelper.intercept("815862cebaaa42a09cad6514cd6d2f3b");
                    }
                    if (mCallback != null) {
                        // Runs inside the close runnable, so the listener hears the position only
                        // after the controller has finished closing.
                        mCallback.callback(MenuCallbackEntity.newInstance(position));
                    }
                }
            });
            // Cleared right after the close starts, not inside the runnable, so a second click
            // during the close finds null and returns.
            mWindow = null;
        }
    }

    /**
     * Interface dismissal path; it reports 2, a value distinct from the two in-view click
     * positions.
     */
    @Override
    public void callBack() {
        if (WormholeHelper.shouldIntercept(587749503)) {
            WormholeHelper.intercept("4c67fa99b6b06fbb943e64df190bc1c0");
        }
        callBack(2);
    }

    @Override
    public void end() {
        if (WormholeHelper.shouldIntercept(-1289352728)) {
            WormholeHelper.intercept("ac987217da07c025a0fef0f67444930c");
        }

    }

    @Override
    public View initView(View parent) {
        if (WormholeHelper.shouldIntercept(-1531735831)) {
            WormholeHelper.intercept("18c12e052fb5735fbc4622c2dcbe8084");
        }
        // Inflated against the parent to get its layout params but not attached; the caller adds
        // the returned root.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.zi, (ViewGroup) parent, false);

        root.findViewById(R.id.ase).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.shouldIntercept(-991508312)) {
                    WormholeHelper.intercept("c26d205364495024e180dc128e4f989f");
                }
                callBack(1);
            }
        });

        ZZSimpleDraweeView sdvBg = (ZZSimpleDraweeView) root.findViewById(R.id.c31);
        sdvBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.shouldIntercept(-698868401)) {
                    WormholeHelper.intercept("3d549bdc21755a82e0a3efa633b66a13");
                }
                callBack(0);
            }
        });

        // Without a VO the background gets no image but still keeps its click listener.
        if (spamPopupVo != null) {
            ImageUtils.setImageUrlToFrescoView(sdvBg, spamPopupVo.getImageUrl(), new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                    if (WormholeHelper.shouldIntercept(1887667684)) {
                        WormholeHelper.intercept("66dd24a2df4e031081801c86af6a00f1");
                    }
                    // Fits the view to the loaded image's shape: a 750x1000 image gives 750 / 1000
                    // = 0.75, and the view's other dimension follows from that ratio. A null info
                    // leaves the ratio as it was.
                    if (imageInfo != null) {
                        sdvBg.setAspectRatio((float) imageInfo.getWidth() / (float) imageInfo.getHeight());
                    }

                }
            });
        }

        return root;
    }

    /**
     * This overload keeps nothing, so closing only works through the controller form below.
     */
    @Override
    public void setWindow(PopupWindow window) {
        if (WormholeHelper.shouldIntercept(-1840797999)) {
            WormholeHelper.intercept("4f6d4f945c88a5be5f61ec356cad2687");
        }

    }

    /**
     * Only an IDialogController is kept; any other object leaves the field unchanged, so callBack
     * stays a no-op if no controller was ever given.
     */
    @Override
    public void setWindow(Object window) {
        if (WormholeHelper.shouldIntercept(-1627012585)) {
            WormholeHelper.intercept("542c6575d7fea3ba91bc080f47a4f1d3");
        }
        if (window instanceof IDialogController) {
            mWindow = (IDialogController) window;
        }
    }

    @Override
    public void start() {
        if (WormholeHelper.shouldIntercept(1803786192)) {
            WormholeHelper.intercept("ea18392fd5dd0321ef34ebcb34856901");
        }

    }

}
