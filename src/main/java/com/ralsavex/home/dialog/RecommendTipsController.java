/*
 * Shows a one-off recommendation tip bubble on the home page and records how often it appears. The
 * flow runs attach, then checkAndRequestTips, then a router query; if that query approves, a
 * keyword request is sent, and its result goes to showTips. showTips inflates or re-adds the
 * bubble, sizes the keyword text, slides it in, waits, fades it out and hides it. Three preference
 * keys carry state across calls: a clicked flag, the last date seen and the count of tips shown
 * that day. attach must run first, because requestSuggestTips needs the fragment and showTips
 * needs the stub.
 */
package com.ralsavex.home.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.DisplayUtils;
import com.dortefen.ralsavex.utils.LegoTracker;
import com.dortefen.ralsavex.utils.PreferenceUtils;
import com.dortefen.ralsavex.utils.StringUtil;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.home.bean.HomeSuggestKeywordVo;
import com.ralsavex.home.bean.HomeSuggestShowStrategyVo;
import com.ralsavex.home.request.SuggestKeywordRequest;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.entity.RequestFailure;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.netcontroller.interfaces.Request2;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import com.ralsavex.router.api.LocationCallback;
import com.ralsavex.router.api.RouterApi;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.util.interf.Async;
import com.dortefen.ralsavex.l.log.core.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 首页顾客推荐提示管理类
 *
 */
public class RecommendTipsController {

    /**
     * Null until the first inflate, then reused; hide only detaches it from its parent.
     */
    private View tipView;
    /**
     * Set by attach; showTips returns early while it is null.
     */
    private ViewStub tipStub;
    // 气泡所在的父布局及位置，用于再次展示时重新添加
    private ViewGroup tipParent;
    /**
     * Captured before inflate, because inflate takes the stub out of its parent and its position
     * would be lost.
     */
    private int tipIndex;
    // 请求推荐信息时携带的来源参数，只在首次请求时使用
    private String magicFrom;
    private TipClickListener listener;
    private BaseFragment fragment;
    /**
     * Only chooses which page and event names are sent to LegoTracker.
     */
    private boolean isHomeTab = true;

    /**
     * A null fragment or layout leaves earlier state untouched, so no request is sent and no tip
     * is shown.
     */
    public void attach(BaseFragment fragment, View layoutView, TipClickListener listener) {
        if (fragment == null || layoutView == null) {
            return;
        }
        this.fragment = fragment;
        this.listener = listener;
        tipStub = layoutView.findViewById(R.id.aea);
    }

    public RecommendTipsController(String magicFrom) {
        this.magicFrom = magicFrom;
    }

    /**
     * 检查并请求推荐提示
     */
    public void checkAndRequestTips() {
        // 通过Router查询首页当前是否可以显示提示
        RouterApi.getInstance()
                 .newRequest()
                 .setModule("main") //所需要调用实例的module
                 .setController("mainTab") // 调用的类名
                 .setAction("isReadyShowTips") // 调用的方法名
                 .build()
                 .send(new LocationCallback(Boolean.class) {
            @Override
            public void onResult(int code, Object object) {
                // A null result means the home page is not ready yet.
                handleTipsReady(code, (Boolean) object);
            }

            public void handleTipsReady(int code, Boolean object) {
                if(object == null){
                    // 首页未就绪
                    return;
                }
                if (!object) {
                    // 当前不适合显示提示，不需要处理
                    return;
                }
                boolean hasClickTips = PreferenceUtils.getInstance().getBoolean("key_for_has_click_tips", false);
                // The default "0" never equals a formatted date, so a first run counts as a new
                // day.
                String lastScrollDateStr = PreferenceUtils.getInstance().getString("key_for_last_scroll_date", "0");
                Date today = new Date();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String todayDateStr = sdf.format(today);
                // The stored date is written only by resetDailyCountIfNewDay inside showTips. If a
                // response fails validation, no date is stored and the next check requests again
                // on the same day.
                boolean isNewDay = !todayDateStr.equals(lastScrollDateStr);

                // If the user never clicked, the tip is requested at most once per stored day and
                // no count limit applies. Once the user has clicked, every check sends a request
                // and the strategy decides.
                if (!hasClickTips) {
                    // 没有点击过提示气泡，则只在当日首次请求推荐分类，且不判断展示次数
                    if (isNewDay) {
                        requestSuggestTips(true);
                    }
                } else {
                    // 点击过提示气泡，则按展示策略判断当天展示次数
                    requestSuggestTips(false);
                }
            }
        });
    }

    /**
     * 请求顾客推荐信息
     * @param skipCountCheck 是否跳过展示策略与当天展示次数的判断
     */
    private void requestSuggestTips(boolean skipCountCheck) {
        // With no fragment, nothing is sent and magicFrom is kept for a later attempt.
        if (null != fragment) {
            RequestBuilder.getInstance()
                          .createRequest(SuggestKeywordRequest.class)
                          .setMagicFrom(magicFrom)
                          .send(fragment.getCancellable(), new IReqWithEntityCaller<HomeSuggestKeywordVo>() {
                @Override
                @Async(isBlocking = true)
                public void onSuccess(HomeSuggestKeywordVo o, RequestTask request2) {
                    handleSuggest(o, request2);
                }

                @Async(isBlocking = true)
                public void handleSuggest(HomeSuggestKeywordVo o, RequestTask request2) {
                    // Forwards the decision on whether to skip the count check, as chosen in
                    // handleTipsReady.
                    showTips(o, skipCountCheck);
                }

                // Failures and errors are ignored, so no tip is shown and no counter changes.
                @Override
                @Async(isBlocking = true)
                public void onFail(HttpResponse2 requestFailure, RequestTask request2) {
                }

                @Override
                @Async(isBlocking = true)
                public void onError(ReqError reqError, RequestTask request2) {

                }
            });

            // Cleared after the first send, so later requests carry no source parameter.
            if (magicFrom != null) {
                magicFrom = null;
            }
        }
    }

    /**
     * 显示要推荐的分类
     *
     * @param doveKeywordVo 推荐分类信息
     * @param skipCountCheck 是否跳过展示策略与当天展示次数的判断
     */
    public void showTips(HomeSuggestKeywordVo doveKeywordVo, boolean skipCountCheck) {
        // A missing stub, strategy or keyword text shows nothing and leaves the daily counters
        // untouched.
        if (tipStub == null || doveKeywordVo == null
                || doveKeywordVo.getCateKeyword() == null || doveKeywordVo.getShowStrategy() == null
                || StringUtil.isEmpty(doveKeywordVo.getCateKeyword().getCateKeywordText())) {
            return;
        }
        final HomeSuggestShowStrategyVo showStrategy = doveKeywordVo.getShowStrategy();

        // This runs before the count check, so yesterday's count cannot block today's first tip.
        resetDailyCountIfNewDay();
        if (!skipCountCheck) {
            // 按展示策略判断是否每天展示及当天展示次数
            if (!"1".equals(showStrategy.getIsPerDayShow())) {
                return;
            }
            int webShowCount = 0;
            try {
                // If showCount is not a number, for example "abc", the limit stays 0. Because the
                // stored count is at least 0, the tip is then blocked.
                webShowCount = Integer.parseInt(showStrategy.getShowCount());
            } catch (NumberFormatException e) {
                Logger.warn("首页引导推荐提示 获取展示频率时，" + e.getMessage());
            }
            // For example, with showCount "2" the tip can show at counts 0 and 1 and is refused at
            // count 2.
            if (PreferenceUtils.getInstance().getInt("key_for_today_show_count", 0) >= webShowCount) {
                return;
            }
        }
        // inflate() replaces the stub in its parent, so it runs only once for each attached stub;
        // later tips put the same view back where the stub was.
        if (tipView == null) {
            tipParent = (ViewGroup) tipStub.getParent();
            tipIndex = tipParent.indexOfChild(tipStub);
            tipView = tipStub.inflate();
        } else if (tipView.getParent() == null) {
            // After hide removed the view, it is put back at the stub's original index.
            tipParent.addView(tipView, tipIndex);
        }
        // The fade-out left alpha at 0, so it is restored for the next show.
        tipView.setAlpha(1f);
        final View bg = tipView.findViewById(R.id.ae_);
        final ZZTextView cateText = (ZZTextView) tipView.findViewById(R.id.ae7);
        final ZZTextView credit = (ZZTextView) tipView.findViewById(R.id.bud);
        final ZZTextView postfix1 = (ZZTextView) tipView.findViewById(R.id.aay);
        final ZZTextView postfix2 = (ZZTextView) tipView.findViewById(R.id.aax);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) tipView.getLayoutParams();
        ViewGroup.LayoutParams bgLayoutParams = bg.getLayoutParams();
        // The background is a fixed 58dp tall, plus its vertical padding.
        bgLayoutParams.height = DisplayUtils.dip2px(58.0F) + bg.getPaddingTop() + bg.getPaddingBottom();

        // 把分类词的中的英文逗号","替换为中文逗号"，"
        String keywordText = doveKeywordVo.getCateKeyword().getCateKeywordText().replaceAll(",", "，");
        cateText.setText(keywordText);

        int screenWidth = SystemUtil.getScreenWidth(); // 屏幕横向长度
        Paint textPaint = cateText.getPaint();
        // The width left for the keyword is the screen width minus margins, paddings, a rough 70dp
        // allowance and the measured widths of the three fixed labels. All four texts are measured
        // with cateText's paint.
        float remainWidth = screenWidth - lp.leftMargin - lp.rightMargin // 左右 margin
                - tipView.getPaddingLeft() - tipView.getPaddingRight() // 左右 padding
                - bg.getPaddingLeft() - bg.getPaddingRight() - DisplayUtils.dip2px(70.0F) // 左右 padding 粗略长度
                // 非分类词所占长度
                - textPaint.measureText(credit.getText().toString())
                - textPaint.measureText(postfix1.getText().toString())
                - textPaint.measureText(postfix2.getText().toString());
        float wordWidth = textPaint.measureText(cateText.getText().toString());
        // The width is only narrowed here, never set back, so a width clamped for one tip stays on
        // the reused view.
        if (wordWidth >= remainWidth) {
            LinearLayout.LayoutParams paramsForCateText = (LinearLayout.LayoutParams) cateText.getLayoutParams();
            paramsForCateText.width = (int) remainWidth;
            cateText.setLayoutParams(paramsForCateText);
        }

        // Every tip that is shown counts, including ones that skipped the count check.
        int count = PreferenceUtils.getInstance().getInt("key_for_today_show_count", 0);
        PreferenceUtils.getInstance().setInt("key_for_today_show_count", count + 1);
        if (isHomeTab) {
            LegoTracker.sendTrace("homeTab", "recommendTipsShowPV");
        } else {
            LegoTracker.sendTrace("homePage", "guideTipsShow");
        }

        // 动画
        final int moveDistance = DisplayUtils.dip2px(148.0F);
        final int startY = SystemUtil.getScreenWidth();
        final int finalY = startY - moveDistance;
        // The animation slides from translationY equal to the screen width up by 148dp. For
        // example, at 1080px and density 3 it moves from 1080 to 636.
        final ObjectAnimator translateAnim = ObjectAnimator.ofFloat(tipView, "translationY", startY, finalY);
        translateAnim.setDuration(1000);
        final ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(tipView, "alpha", 1, 0);
        alphaAnim.setDuration(1000);
        // Android calls onAnimationEnd after cancel too, so a click that cancels the fade also
        // runs hide here. hide checks the parent, so the second call does nothing.
        alphaAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                hide();
            }
        });

        final Runnable animationRunnable = new Runnable() {
            @Override
            public void run() {
                // Skips the fade if the tip was already hidden before the 5-second delay ran out.
                if (tipView == null || tipView.getParent() == null) {
                    return;
                }
                alphaAnim.start();
            }
        };

        translateAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // This also fires when a click cancels the slide, which posts the runnable.
                tipView.postDelayed(animationRunnable, 5000);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });
        translateAnim.start();

        // A new listener is set on every show, so it always holds this show's animators and
        // runnable.
        tipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTipClicked();
                }

                if (translateAnim.isRunning()) {
                    translateAnim.cancel();
                }
                if (alphaAnim.isRunning()) {
                    alphaAnim.cancel();
                }
                // This must come after translateAnim.cancel, which runs onAnimationEnd and posts
                // the runnable again.
                tipView.removeCallbacks(animationRunnable);
                hide();
                // 标记已点击过提示气泡
                if (!PreferenceUtils.getInstance().getBoolean("key_for_has_click_tips", false)) {
                    PreferenceUtils.getInstance().setBoolean("key_for_has_click_tips", true);
                }
                if (isHomeTab) {
                    LegoTracker.sendTrace("homeTab", "recommendTipsClick");
                } else {
                    LegoTracker.sendTrace("homePage", "guideTipsClick");
                }
            }
        });
    }

    /**
     * 在新的一天重置每天显示的次数
     */
    private void resetDailyCountIfNewDay() {
        // Uses the same date key as checkAndRequestTips, so a date stored here ends that method's
        // new-day request for the rest of the day.
        String lastScrollDateStr = PreferenceUtils.getInstance().getString("key_for_last_scroll_date", "0");
        Date today = new Date();
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String todayDateStr = sdf2.format(today);
        boolean isNewDay = !todayDateStr.equals(lastScrollDateStr);

        // Stores today's date and zeroes the count only when the date changes.
        if (isNewDay) {
            PreferenceUtils.getInstance().setString("key_for_last_scroll_date", todayDateStr);
            PreferenceUtils.getInstance().setInt("key_for_today_show_count", 0);
        }
    }

    /**
     * Does nothing if the tip was never shown or was already removed. tipView is kept so showTips
     * can re-add it.
     */
    public void hide() {
        if (tipView != null && tipView.getParent() != null) {
            ViewGroup parent = ((ViewGroup) tipView.getParent());
            parent.removeView(tipView);
        }
    }

    /**
     * Called on a tip click before the tip is hidden and the clicked flag is stored.
     */
    public interface TipClickListener {
        void onTipClicked();
    }
}
