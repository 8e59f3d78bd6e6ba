/*
 * Builds a popup layer that shows an animated score, taken from the constructor, together with a
 * line of text that begins with a small icon. initView inflates the layout, wires a close button
 * and starts the score animation at once. A dialog controller is stored only through
 * setWindow(Object). Both the close button and callBack ask that controller to close, so
 * setWindow(Object) must run before either can close anything. callBack clears the controller
 * after its request, so it acts once until a new controller is set.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.view.ZhimaScore;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.DialogEntity;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * 芝麻分弹窗层
 */
public class ZhimaScoreDialogModule implements IMenuModule, IModule {
    private View mView;
    private ZhimaScore mZhimaScore;
    private ZZTextView mZhimaContent;
    private ZZImageView mZhimaLevel;
    /**
     * Handed unchanged to ZhimaScore.startAnimator in initView; this class does not check its
     * range.
     */
    private int mScore;
    /**
     * Set only by setWindow(Object) when it is given an IDialogController; it stays null before
     * that and again after callBack.
     */
    private IDialogController mWindow;

    public ZhimaScoreDialogModule(int score) {
        mScore = score;
    }

    @Override
    public void callBack() {
        if (Wormhole.check(1875809347)) {
            Wormhole.hook("616b3e1fffdf29deb3bd390b18645484");
        }
        // With no controller this does nothing, so a second callBack after the first has no
        // effect.
        if (mWindow != null) {
            mWindow.close(new Runnable() {
                @Override
                public void run() {
                    if (Wormhole.check(2031812810)) {
                        Wormhole.hook("b368f86c45419e83ca67d34754536d90");
                    }
                    if (mView == null) {

                    }
                }
            });
            // Cleared right after the close request so that repeated calls cannot close the same
            // dialog twice.
            mWindow = null;
        }
    }

    @Override
    public void end() {
        if (Wormhole.check(-740288600)) {
            Wormhole.hook("1d125f8935d6585edae85cd925077005");
        }
    }

    @Override
    public View initView(View mainView) {
        if (Wormhole.check(-692632997)) {
            Wormhole.hook("1de555d98d9a0830f0fb9e43dceecafb");
        }
        mView = LayoutInflater.from(mainView.getContext())
                .inflate(R.layout.zw, null);
        mView.findViewById(R.id.agf)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Wormhole.check(-896690138)) {
                            Wormhole.hook("3ddeb81b66d22bd57f0f9031f00ff71d");
                        }
                        // Clicks are ignored while DialogEntity.isAnimaion is true; when they are
                        // not ignored, close gets null rather than a Runnable, unlike callBack.
                        if (!DialogEntity.isAnimaion) {
                            if (mWindow != null) {
                                mWindow.close(null);
                            }
                        }
                    }
                });
        mZhimaScore = (ZhimaScore) mView.findViewById(R.id.c4g);
        // The animation starts as soon as the view is built, not in start().
        mZhimaScore.startAnimator(mScore);
        ZZTextView zhimaText = (ZZTextView)mView.findViewById(R.id.c4h);
        Drawable drawable = ResourceUtils.getDrawable(R.drawable.t7);
        // ImageSpan sizes itself from the drawable's bounds, so they are set to a 12×12 dp square
        // converted to pixels for the screen density.
        drawable.setBounds(0, 0, DensityUtils.dip2px(12.0f), DensityUtils.dip2px(12.0f));
        ImageSpan span = new ImageSpan(drawable,ImageSpan.ALIGN_BASELINE);
        SpannableStringBuilder ssb = new SpannableStringBuilder(ResourceUtils.getString(R.string.an_));
        // The icon covers the range [0,1), so it is drawn in place of the string's first
        // character; an empty string would make setSpan throw IndexOutOfBoundsException.
        ssb.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        zhimaText.setText(ssb);
        return mView;

    }

    /**
     * This overload keeps nothing, so a plain PopupWindow gives this module no way to close
     * itself.
     */
    @Override
    public void setWindow(PopupWindow window) {
        if (Wormhole.check(-1249269485)) {
            Wormhole.hook("f121ed407f80b25be4305dfb18c678a9");
        }
    }

    @Override
    public void setWindow(Object object) {
        if (Wormhole.check(-121459057)) {
            Wormhole.hook("1fa80aa6d71cdd40b70576121ba1df54");
        }
        // Any other type is ignored and the previous controller, if there is one, is kept.
        if (object instanceof IDialogController) {
            mWindow = (IDialogController) object;
        }
    }

    @Override
    public void start() {
        if (Wormhole.check(1332827800)) {
            Wormhole.hook("7a9fb3fe84027a734eaa657df233a4b3");
        }
    }

}
