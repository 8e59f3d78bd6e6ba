/*
 * Builds the content of the home popup dialog and reacts to its clicks. The container hands over
 * its controller through setWindow(Object), and initView inflates the view and binds the picture
 * and the close button. onClick then either runs the jump action behind the picture or closes the
 * dialog. Closing by the button or by tapping the background tracks the close. When the popup
 * belongs to the current red package pendant, closing also installs a custom shrink-and-fly-out
 * animation on the container. setWindow must run first, or close(null) and the animation setup
 * have no controller to act on.
 */
package app.home.popup2;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.CustomMiddleDialogContainer;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.dortefen.ralsavex.vo.dialog.HomeWindowVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.maintab.MainInterfaceTabFragment;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.home.util.GrayLayerUtil;
import app.route.jump.JumpHandler;
import app.track2.ABTestGroup;
import app.tracking.zpm.ZpmTracker;
import app.util.DisplayUtils;
import app.util.LegoUtils2;
import app.util.impl.UtilRegistry;
import dialog.jump.DialogJumpFactory;
import support.util.SharedOps;

import java.util.HashMap;
import java.util.Map;

@NBSInstrumented
public class HomeWindowModule implements IMenuModule, IModule, View.OnClickListener {
    /**
     * May be null, in which case initForView binds no listeners. onClick therefore only gets
     * clicks when windowVo was non-null at initView, which is why it reads windowVo unchecked.
     */
    public HomeWindowVo windowVo;
    public View rootView;
    /**
     * Jump action built from the button data in initForView. When it is null, a picture tap is
     * tracked but does nothing else.
     */
    public JumpHandler popupPresenter;
    public TempBaseActivity activity;
    public BaseFragment fragment;

    /**
     * Set only by setWindow(Object). It stays null if the container passes something else, and
     * then close calls are skipped.
     */
    public IDialogController dialogController;
    public HomeWindowModule(TempBaseActivity activity, BaseFragment fragment, HomeWindowVo windowVo) {
        this.windowVo = windowVo;
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void callBack() {

    }

    @Override
    public void setWindow(Object window) {
        if (PatchProxy.proxy(new Object[]{window}, this, changeQuickRedirect, false, 22561, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if (window instanceof IDialogController) {
            dialogController = (IDialogController) window;
        }
        // The background listener is installed only when the controller is a
        // CustomMiddleDialogContainer.
        if (dialogController instanceof CustomMiddleDialogContainer) {
            ((CustomMiddleDialogContainer) dialogController).setBgClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 22569, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(view);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                    HomeWindowModule module = HomeWindowModule.this;
                    // The animation setup and the close tracking each pass through a static
                    // redirect check keyed on the outer class, so each step can be replaced
                    // separately. This path does not call close itself.
                    if (!PatchProxy.proxy(new Object[]{module}, null, HomeWindowModule.changeQuickRedirect, true, 22564, new Class[]{HomeWindowModule.class}, Void.TYPE).isSupported) {
                        module.applyRedPackageAnimation();
                    }
                    HomeWindowVo vo = module.windowVo;
                    if (!PatchProxy.proxy(new Object[]{module, vo}, null, HomeWindowModule.changeQuickRedirect, true, 22565, new Class[]{HomeWindowModule.class, HomeWindowVo.class}, Void.TYPE).isSupported) {
                        module.trackClose(vo);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    @Override
    public void setWindow(PopupWindow window) {

    }

    /**
     * Configures the container's exit animation only when the popup's pendant post id equals
     * MainInterfaceTabFragment.sRedPackagePostId; otherwise nothing is changed. It starts nothing
     * itself. It sets a son-out animation resource, a 300 ms duration and an IOutAnimation
     * callback, and the container later calls that callback with the view to animate.
     */
    public final void applyRedPackageAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22558, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (dialogController instanceof CustomMiddleDialogContainer && MainInterfaceTabFragment.sRedPackagePostId != null && windowVo != null && UtilRegistry.getStringUtil().isEqual(windowVo.getPendantPostId(), MainInterfaceTabFragment.sRedPackagePostId)) {
            ((CustomMiddleDialogContainer) dialogController).setSonOutAnimation(R.anim.b_);
            ((CustomMiddleDialogContainer) dialogController).setOutAnimationDuration(300);

            ((CustomMiddleDialogContainer) dialogController).setOutAnimation(new CustomMiddleDialogContainer.IOutAnimation() {
                @Override
                public void sonOutAnimation(final View targetView) {
                    if (PatchProxy.proxy(new Object[]{targetView}, this, changeQuickRedirect, false, 22566, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // va1 shrinks the view to nothing and fades it out, keeping its right edge
                    // anchored to a point that drifts 22dp to the right over the animation.
                    ValueAnimator va1 = ValueAnimator.ofFloat(0f, 1f).setDuration(300);
                    va1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        public int width;
                        public int height;
                        public float baseX;
                        public float offsetX;
                        {
                            // Instance initializer values are captured when the listener is
                            // created, before any frame runs, so they describe the view's starting
                            // geometry. baseX is its starting right edge.
                            baseX = targetView.getX() + targetView.getMeasuredWidth();
                            offsetX = UtilRegistry.getMathUtil().dp2px(22f);
                            width = targetView.getMeasuredWidth();
                            height = targetView.getMeasuredHeight();
                        }
                        @Override
                        public void onAnimationUpdate(ValueAnimator valueAnimator) {
                            if (PatchProxy.proxy(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 22567, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            float value = (float) valueAnimator.getAnimatedValue();
                            // Worked example at value 0.5 with a 200 px wide view: the layout
                            // width becomes 100, and x = start right edge + 11dp − 100. The right
                            // edge therefore sits half of offsetX to the right of where it
                            // started, and alpha is 0.5.
                            targetView.getLayoutParams().width = (int) ((1 - value) * width);
                            targetView.getLayoutParams().height = (int) ((1 - value) * height);
                            targetView.requestLayout();
                            targetView.setX(baseX + offsetX * value - targetView.getLayoutParams().width);
                            targetView.setAlpha(1 - value);
                        }
                    });
                    va1.setInterpolator(new LinearInterpolator());

                    // va2 moves the view downward on an accelerating curve, in parallel with va1
                    // and over the same 300 ms.
                    ValueAnimator va2 = ValueAnimator.ofFloat(0f, 1f).setDuration(300);
                    va2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        public float baseY;

                        public float offsetY;
                        {
                            float y = targetView.getY();
                            // baseY and offsetY are likewise snapshots taken before the animation.
                            // offsetY is the full downward travel reached at value 1.
                            baseY = SharedOps.scaleAdd(targetView.getMeasuredHeight(), 406f, 464f, y);
                            offsetY = UtilRegistry.getMathUtil().dp2px(179f);
                        }
                        @Override
                        public void onAnimationUpdate(ValueAnimator valueAnimator) {
                            if (PatchProxy.proxy(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 22568, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            float value = (float) valueAnimator.getAnimatedValue();
                            // The subtracted term uses the layout height that va1 shrinks during
                            // the same run, so the vertical position depends on both animators.
                            // Once that height reaches zero, y is baseY plus the full offsetY.
                            targetView.setY(baseY + offsetY * value - targetView.getLayoutParams().height * 406f / 464f);
                        }
                    });
                    va2.setInterpolator(new AccelerateInterpolator());

                    // Both animators start together and last 300 ms, matching the out-animation
                    // duration set on the container above.
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(va1, va2);
                    animatorSet.start();
                }
            });
        }
    }

    @Override
    public View initView(View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 22559, new Class[]{View.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // A null parent yields a null content view and skips initForView, so rootView and
        // popupPresenter stay unset.
        if (null == view) {
            return null;
        }
        rootView = SharedOps.inflate(view, R.layout.a8f, null);
        GrayLayerUtil.applyGrayLayerAlways(rootView);
        initForView();
        return rootView;
    }

    private void initForView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22560, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The presenter is built before the null checks below, so it exists whenever windowVo
        // does, even if rootView is null.
        popupPresenter = null == windowVo ? null : DialogJumpFactory.createAction(activity, windowVo.getButton());
        if (null == rootView || null == windowVo) {
            return;
        }

        ZZSimpleDraweeView imageView = (ZZSimpleDraweeView) rootView.findViewById(R.id.aen);
        if (imageView != null) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            try {
                // The width and height strings are divided by three and used as dp: "600" by "900"
                // gives 200dp by 300dp. Integer division drops any remainder, so "601" also gives
                // 200dp.
                int imgWidth = Integer.valueOf(windowVo.getPicWidth()).intValue() / 3;
                int imgHeight = Integer.valueOf(windowVo.getPicHeight()).intValue() / 3;
                lp.width = DisplayUtils.dpToPx(imgWidth);
                lp.height = DisplayUtils.dpToPx(imgHeight);
            } catch (Exception e) {
                e.printStackTrace();
            }
            UIImageUtils.setImageByString(imageView, UIImageUtils.getImageUrl(windowVo.getPic(), 0));
            // The picture and the close button share this module's onClick, which tells them apart
            // by view id.
            imageView.setOnClickListener(this);
        }
        ImageView close = (ZZImageView) rootView.findViewById(R.id.a3v);
        if (close != null) {
            close.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 22557, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
            // Picture tap: it is traced with index 2 and the "click picture" label. The dialog
            // closes only when a jump action exists and has run.
            case R.id.aen:
                LegoUtils2.sendTraceWith2Params("homePage", "homePopWindowClick", "v0", windowVo.getPopupText(), "postId", windowVo.getPostId());
                trackClick(2, "点击图片", windowVo);
                if (popupPresenter != null) {
                    popupPresenter.execute();
                    if (dialogController != null) {
                        dialogController.close(null);
                    }
                }
                break;
            case R.id.a3v:
                // The close is tracked first and the red package animation set up next, so the
                // custom exit animation is in place by the time close(null) runs.
                trackClose(windowVo);
                applyRedPackageAnimation();
                if (dialogController != null) {
                    dialogController.close(null);
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public final void trackClose(HomeWindowVo windowVo) {
        if (PatchProxy.proxy(new Object[]{windowVo}, this, changeQuickRedirect, false, 22563, new Class[]{HomeWindowVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (windowVo == null) {
            return;
        }
        final HashMap<String, String> traceParams = new HashMap<>();
        traceParams.put("postid", windowVo.getPostId());
        traceParams.put("sortName", "关闭");
        traceParams.put("uiType", "" + windowVo.getUiType());
        String postId = windowVo.getPostId();
        String groupName = windowVo.getGroupName();
        // Reach params for the A/B group are merged into traceParams unless ABTestGroup's own
        // redirect takes over. This merge must happen before the map is sent below.
        if (!PatchProxy.proxy(new Object[]{postId, groupName, traceParams}, null, ABTestGroup.changeQuickRedirect, true, 94509, new Class[]{String.class, String.class, Map.class}, Void.TYPE).isSupported) {
            ABTestGroup.Companion.addReachParams(postId, groupName, traceParams);
        }
        ZpmTracker.INSTANCE.trackCloseFromPage(fragment,
                "700",
                0,
                traceParams);
    }

    /**
     * Tracks a popup click with a position index and label, and ignores a null vo. Unlike
     * trackClose, it passes the A/B group as an ABTestGroup object instead of merging reach params
     * into the map.
     */
    private void trackClick(int index, String indexText, HomeWindowVo vo) {
        if (PatchProxy.proxy(new Object[]{new Integer(index), indexText, vo}, this, changeQuickRedirect, false, 22562, new Class[]{Integer.TYPE, String.class, HomeWindowVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (vo == null) {
            return;
        }
        final HashMap<String, String> traceParams = new HashMap<>();
        traceParams.put("postid", vo.getPostId());
        traceParams.put("uiType", "" + vo.getUiType());
        ZpmTracker.INSTANCE.trackPopupClick(fragment,
                "首页弹窗",
                "1",
                index,
                indexText,
                traceParams,
                "700",
                ABTestGroup.of(vo.getPostId(), vo.getGroupName()));
    }

    @Override
    public void start() {

    }

    @Override
    public void end() {

    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
