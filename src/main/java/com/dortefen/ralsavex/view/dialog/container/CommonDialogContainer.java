/*
 * Animates a dialog's dimmed background (mParent) and body (mSon) in and out, and tears the dialog
 * down once the background's exit animation ends. show starts the content module, fades the
 * background in and optionally animates the body. close and background taps both go through
 * dialogClose, which starts the exit animations. The background animation listeners own the static
 * DialogStateEntity.isAnimation flag and the teardown; the body animations have no listeners.
 * Teardown closes the fragment, hides both views, runs the stored close callback and nulls every
 * reference, so the container cannot be shown or closed again afterwards.
 */
package com.dortefen.ralsavex.view.dialog.container;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.view.custompopwindow.container.CloseableDialog;
import com.dortefen.ralsavex.view.dialog.DialogFragmentV2;
import com.dortefen.ralsavex.view.dialog.entity.DialogStateEntity;
import com.dortefen.ralsavex.view.dialog.framework.ICommonDialog;

/**
 * Describe - 通用弹窗容器
 */

public class CommonDialogContainer extends BaseDialogContainer implements View.OnClickListener {

    //弹窗的背景布局
    private ViewGroup mParent;
    //弹窗主体
    private View mSon;

    /**
     * Closed and set to null at teardown; if it is already null, that call is skipped.
     */
    private CloseableDialog fragment;

    /**
     * Callback from the latest close call, run near the end of teardown; a later close before
     * teardown replaces it.
     */
    private Runnable closeRunnable;

    //弹窗的内容模块
    private ICommonDialog menuModule;

    /**
     * Registering the click listener also makes the parent clickable; onClick only closes the
     * dialog when canCloseByClickBg is set.
     */
    public CommonDialogContainer(View son, ViewGroup parent, CloseableDialog fragment) {
        this.mSon = son;
        this.mParent = parent;
        this.fragment = fragment;
        mParent.setOnClickListener(this);
    }

    /**
     * 弹窗关闭方法
     */
    private void dialogClose() {
        if (Wormhole.check(-1242786263)) {
            Wormhole.hook("46812c8697ea5dd71fdeb39088889e92");
        }
        // Closing is skipped while any dialog animates, because isAnimation is a static shared by
        // all containers, and after teardown, when both views are null. Example: a close during
        // the background fade-in is ignored because onAnimationStart has already set isAnimation.
        if (mParent != null && mSon != null && !DialogStateEntity.isAnimation) {
            setParentOutAnimation();
            if (needDialogOutAnimation){
                setSonOutAnimation();
            }
        }
    }

    /**
     * 设置父级的打开动画
     */
    private void setParentInAnimation() {
        if (Wormhole.check(1111072272)) {
            Wormhole.hook("1a8f803cc48a06f27480229914c60c33");
        }
        mParent.setVisibility(View.VISIBLE);
        ColorDrawable drawable = new ColorDrawable(DEFAULT_LAYOUT_COLOR);
        mParent.setBackgroundDrawable(drawable);

        Animation parentInAnim = AnimationUtils.loadAnimation(AppUtils.getApplicationContent(), dialogBackgroundInAnimation);
        mParent.startAnimation(parentInAnim);
        parentInAnim.setFillAfter(true);
        // The listener is added after startAnimation and still receives onAnimationStart, because
        // the animation only begins on the next drawing pass.
        parentInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (Wormhole.check(1635230265)) {
                    Wormhole.hook("650e36210899eb8e99a20108408c0918");
                }

                // Stays true for the whole fade-in, so close and background taps are ignored until
                // it ends.
                DialogStateEntity.isAnimation = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (Wormhole.check(-1430402401)) {
                    Wormhole.hook("275f61d584e2bad4aff79f2919e3f391");
                }
                DialogStateEntity.isAnimation = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                if (Wormhole.check(-1209540783)) {
                    Wormhole.hook("3c7c715134c9af484844a8a5a23ac576");
                }
            }
        });
    }

    /**
     * 设置父级关闭动画
     */
    private void setParentOutAnimation() {
        if (Wormhole.check(1076335007)) {
            Wormhole.hook("e0f5da327d3e5951cb3710be210b2cad");
        }
        Animation parentOutAnim = AnimationUtils.loadAnimation(AppUtils.getApplicationContent(), dialogBackgroundOutAnimation);
        mParent.startAnimation(parentOutAnim);
        // Fill-after keeps the background at its faded end state until it is set GONE; without it
        // the view would jump back to full before teardown.
        parentOutAnim.setFillAfter(true);
        if (needInterceptDownWhenOut) {
            mParent.setClickable(false);
        }

        parentOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (Wormhole.check(1021049053)) {
                    Wormhole.hook("98cde7eecfd4a71a535b6bd929d0eba7");
                }

                DialogStateEntity.isAnimation = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (Wormhole.check(-2052202704)) {
                    Wormhole.hook("558bb12295562ddc47acc12298654381");
                }

                if (mParent != null) {
                    // Teardown is posted to the view's message queue, so views are hidden and
                    // references cleared after this animation callback returns rather than during
                    // it.
                    mParent.post(new Runnable() {
                        @Override
                        public void run() {
                            if (Wormhole.check(1316597868)) {
                                Wormhole.hook("96e2da9db7dd937fdaca915b97e0ce4e");
                            }

                            if (fragment != null) {
                                fragment.close();
                            }
                            // Clearing these makes later calls to show log a warning and return,
                            // and later calls to dialogClose do nothing.
                            fragment = null;
                            mParent.setVisibility(View.GONE);
                            mSon.setVisibility(View.GONE);
                            mParent = null;
                            mSon = null;
                            DialogStateEntity.isAnimation = false;
                            // isAnimation is already cleared here, so a dialog opened by this
                            // callback can be closed normally.
                            if (closeRunnable != null) {
                                closeRunnable.run();
                            }
                            menuModule = null;
                        }
                    });
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                if (Wormhole.check(-991558014)) {
                    Wormhole.hook("2443a67b90e27f9f8defdb58c02d6d39");
                }
            }
        });
    }

    /**
     * 设置弹窗主体打开的动画
     */
    private void setSonInAnimation() {
        if (Wormhole.check(581101629)) {
            Wormhole.hook("52dfca212d2b5be7e2bdad9b72fa73b5");
        }
        Animation sonInAnim = AnimationUtils.loadAnimation(AppUtils.getApplicationContent(), dialogInAnimation);
        mSon.startAnimation(sonInAnim);
        sonInAnim.setFillAfter(true);
    }

    /**
     * 设置弹窗主体关闭的动画
     */
    private void setSonOutAnimation() {
        if (Wormhole.check(-1830059984)) {
            Wormhole.hook("ec1b67a042279149f68915192d3c8d39");
        }
        // This exit animation has no listener and teardown waits only for the background, so a
        // body animation longer than the background's is cut off when the views go GONE.
        Animation sonOutAnim = AnimationUtils.loadAnimation(AppUtils.getApplicationContent(), dialogOutAnimation);
        mSon.startAnimation(sonOutAnim);
        sonOutAnim.setFillAfter(true);
    }

    @Override
    public void close(Runnable runnable) {
        if (Wormhole.check(825811962)) {
            Wormhole.hook("b386a12d02a827518c67605fa8cc1c3b");
        }
        // Stored before dialogClose so the background listener can run it at teardown; if
        // dialogClose is skipped, the runnable is only stored and not run now.
        closeRunnable = runnable;
        dialogClose();
        ZLog.i(TAG, "弹窗关闭的处理");
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(-2055766127)) {
            Wormhole.hook("461ba095b1e076a0c8d5da786cb4e7b8");
        }
        // v == mParent fails once teardown has nulled mParent, so taps arriving after teardown do
        // nothing.
        if (canCloseByClickBg && v == mParent) {
            dialogClose();
            // Close type 101 is recorded in DialogFragmentV2's static field whether or not
            // dialogClose actually started the exit.
            DialogFragmentV2.sDialogCloseType = 101;
            ZLog.i(TAG, "点击弹窗背景关闭弹窗");
        }
    }

    public void setMenuModule(ICommonDialog menuModule) {
        if (Wormhole.check(1521246099)) {
            Wormhole.hook("a0947a09b6b7ec590e3f236339c9d173");
        }
        this.menuModule = menuModule;
    }

    @Override
    public void show() {
        if (Wormhole.check(239507500)) {
            Wormhole.hook("9aed74f445707990c76014d84b1dc7c0");
        }
        if (mParent == null || mSon == null) {
            ZLog.w(TAG, "弹窗显示的处理: mParent or mSon is null");
            return;
        }

        // setMenuModule must be called before show, or the content module is not started.
        if (menuModule != null) {
            menuModule.start();
        }
        setParentInAnimation();
        if (needDialogInAnimation) {
            setSonInAnimation();
        }
        // A global flag in DialogStateEntity, shared by every dialog.
        DialogStateEntity.isShow = true;
        ZLog.i(TAG, "弹窗显示的处理");
    }
}
