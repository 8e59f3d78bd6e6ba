/*
 * Builds the content of a popup that shows an image loaded from the URL passed to the constructor
 * and has two controls that both close the hosting dialog. The host passes its controller through
 * setWindow(Object), and only an IDialogController is kept. Until one arrives, a tap does nothing
 * beyond its WormholeHelper check. initView must run before any tap can happen, and each call
 * inflates a new layout and replaces mView. callBack, end, start and setWindow(PopupWindow) run
 * their WormholeHelper check and nothing else.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.imageloader.ImageLoadUtils;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public class RateWindowModule implements IMenuModule, IModule {
    /**
     * Set only by setWindow(Object). It stays null if the host passes any other type, and then
     * neither control closes anything.
     */
    private IDialogController mWindow;
    /**
     * Passed unchanged to ImageLoadUtils in initView; nothing here checks it for null or empty.
     */
    private String replyRateDescUrl;

    private View mView;

    public RateWindowModule(String replyRateDescUrl) {
        this.replyRateDescUrl = replyRateDescUrl;
    }

    @Override
    public void callBack() {
        if (WormholeHelper.isHooked(377705163)) {
            WormholeHelper.dispatch("065859294aa07b5607aef1a7fd8d8199");
        }
    }

    @Override
    public void end() {
        if (WormholeHelper.isHooked(1275060781)) {
            WormholeHelper.dispatch("d1cb50445fed522bd47ca33bcfe85094");
        }
    }

    @Override
    public View initView(View cover) {
        if (WormholeHelper.isHooked(-632537064)) {
            WormholeHelper.dispatch("9107fefea8f21c5503c15e2aa8bd7785");
        }
        // Inflated with no parent, so the host that receives the returned view decides where it is
        // attached.
        mView = LayoutInflater.from(cover.getContext()).inflate(R.layout.a08, null);
        ZZSimpleDraweeView zzSimpleDraweeView = (ZZSimpleDraweeView) mView.findViewById(R.id.c5f);
        ImageLoadUtils.loadImage(zzSimpleDraweeView, replyRateDescUrl);
        ZZTextView tv = (ZZTextView) mView.findViewById(R.id.c5g);
        // The text control is wired only when the layout contains it, and when it is present it
        // closes the dialog just as the close icon does.
        if (tv != null) {
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (WormholeHelper.isHooked(-301872800)) {
                        WormholeHelper.dispatch("ab2b2a81a1a6fd59aade3cb110a9f241");
                    }
                    // Passing null means no follow-up action runs after the dialog closes.
                    if (mWindow != null) {
                        mWindow.close(null);
                    }
                }
            });
        }
        ZZImageView close = (ZZImageView) mView.findViewById(R.id.agf);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.isHooked(1618838210)) {
                    WormholeHelper.dispatch("59211a80f7a1c4b4c0a5cdf80dcb4efa");
                }
                if (mWindow != null) {
                    mWindow.close(null);
                }
            }
        });
        return mView;
    }

    @Override
    public void setWindow(PopupWindow window) {
        if (WormholeHelper.isHooked(463632212)) {
            WormholeHelper.dispatch("b3aaeda04bf6123fe2cfd3cafada8d68");
        }
    }

    @Override
    public void setWindow(Object window) {
        if (WormholeHelper.isHooked(-658221427)) {
            WormholeHelper.dispatch("a66df492beab6d6522aed9b7b8d078cd");
        }
        // Any other type is ignored and the earlier controller stays in place.
        if (window instanceof IDialogController) {
            this.mWindow = (IDialogController) window;
        }
    }

    @Override
    public void start() {
        if (WormholeHelper.isHooked(-1145098862)) {
            WormholeHelper.dispatch("4c3a2890bbeab87e26c89e470d84d5c2");
        }
    }

}
