/*
 * Receives the result of a suggested-keyword request and, on success, decides whether to show the
 * home tip, then shows and animates it through the given SuggestTipController. onSuccess checks
 * the response, resets the stored daily show count when the date changes, and enforces the per-day
 * flag and limit unless skipShowLimit is set. It then inflates and sizes the tip view, counts and
 * traces the impression, and starts a slide-in animation. The listeners it wires share the
 * controller and two animators: the end of the slide schedules TipFadeStarter five seconds later,
 * the end of the fade removes the view, and a click cancels the whole chain.
 */
package app.home.dialog;

import android.animation.ObjectAnimator;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.bean.HomeSuggestKeywordVo;
import com.ralsavex.home.bean.HomeSuggestShowStrategyVo;
import com.ralsavex.home.controller.SuggestTipController;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.PreferenceStore;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.util.NetworkUtils;
import app.util.DisplayUtils;
import app.log.ZLog;
import app.init.annotation.MainThread2;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 引导到推荐提示回调
 *
 * @Description: 引导到推荐提示回调
 */
public class SuggestKeywordCaller implements IReqWithEntityCaller<HomeSuggestKeywordVo> {

    /**
     * 是否跳过次数限制
     */
    public final boolean skipShowLimit;
    /**
     * Holds the view stub, the inflated tip view and the callback that this caller and every
     * listener it creates read and write.
     */
    public final SuggestTipController tipController;

    /**
     * PatchProxy的接口
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public SuggestKeywordCaller(SuggestTipController tipController, boolean skipShowLimit){
        this.tipController = tipController;
        this.skipShowLimit = skipShowLimit;
    }

    /**
     * Errors and failed responses are ignored, so no tip is shown for them.
     */
    @MainThread2(isMainThread = true)
    @Override
    public void onError(ReqError reqError, RequestTask requestTask) {
    }

    @MainThread2(isMainThread = true)
    @Override
    public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
    }

    /**
     * 请求成功后执行提示展示
     */
    @MainThread2(isMainThread = true)
    public void onSuccess(HomeSuggestKeywordVo homeSuggestKeywordVo, RequestTask requestTask) {
        // When PatchProxy reports the call as supported, a patch has handled it and nothing else
        // here runs.
        if(PatchProxy.proxy(new Object[]{homeSuggestKeywordVo,requestTask},this,changeQuickRedirect,false, 40420,new Class[]{HomeSuggestKeywordVo.class,RequestTask.class}, void.class).isSupported){
            return;
        }
        SuggestTipController controller = tipController;
        // Stops without showing anything if any of these holds: a patch handles the
        // controller-level call (with the flag passed boxed as 1 or 0), the controller has no
        // stub, or the response lacks a keyword, a show strategy or non-empty keyword text.
        if (PatchProxy.proxy(new Object[]{homeSuggestKeywordVo, new Byte((byte) (skipShowLimit ? 1 : 0))}, controller, SuggestTipController.changeQuickRedirect, false, 40414, new Class[]{HomeSuggestKeywordVo.class, boolean.class}, void.class).isSupported
                || controller.viewStub == null || homeSuggestKeywordVo == null || homeSuggestKeywordVo.getCateKeyword() == null
                || homeSuggestKeywordVo.getShowStrategy() == null
                || TextSpanUtils.isNullOrEmptyString(homeSuggestKeywordVo.getCateKeyword().getCateKeywordText())) {
            return;
        }
        HomeSuggestShowStrategyVo showStrategy = homeSuggestKeywordVo.getShowStrategy();
        // 跨天后重置当日展示次数
        if (!PatchProxy.proxy(new Object[0], controller, SuggestTipController.changeQuickRedirect, false, 40415, new Class[0], void.class).isSupported) {
            // Runs only when no patch handles this step. The default "0" never equals a formatted
            // date, so the first call also stores today and zeroes the count.
            String lastDate = PreferenceStore.instance.getString("key_for_last_scroll_date", "0");
            Date now = new Date();
            // SimpleDateFormat uses the device's default locale and time zone, so the day boundary
            // is local time.
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(now);
            if (!today.equals(lastDate)) {
                PreferenceStore.instance.setString("key_for_last_scroll_date", today);
                PreferenceStore.instance.setInt("key_for_today_show_count", 0);
            }
        }
        // With skipShowLimit set, both checks below are bypassed, though the show is still counted
        // afterwards.
        if (!skipShowLimit) {
            // Only the exact string "1" enables daily showing; any other value, including null,
            // skips the tip.
            if (!"1".equals(showStrategy.getIsPerDayShow())) {
                return;
            }
            int maxShowCount;
            try {
                // A missing or non-numeric count falls back to 0, and a limit of 0 blocks the tip
                // whenever the stored count is 0 or more.
                maxShowCount = Integer.parseInt(showStrategy.getShowCount());
            } catch (NumberFormatException e) {
                ZLog.log("\u9996\u9875\u5f15\u5bfc\u63a8\u8350\u63d0\u793a \u83b7\u53d6\u5c55\u793a\u9891\u7387\u65f6\uff0c" + e.getMessage());
                maxShowCount = 0;
            }
            // Example: with a limit of 3 and 3 shows already stored today, 3 >= 3 returns without
            // showing.
            if (PreferenceStore.instance.getInt("key_for_today_show_count", 0) >= maxShowCount) {
                return;
            }
        }
        // The inflated view is stored on the controller so the listeners and removeTipView can
        // reach it.
        controller.tipView = controller.viewStub.inflate();
        View contentLayout = controller.tipView.findViewById(R.id.b59);
        TextView keywordView = (ZZTextView) controller.tipView.findViewById(R.id.b56);
        TextView leadingTextView = (ZZTextView) controller.tipView.findViewById(R.id.d8m);
        TextView middleTextView = (ZZTextView) controller.tipView.findViewById(R.id.b1t);
        TextView trailingTextView = (ZZTextView) controller.tipView.findViewById(R.id.b1s);
        ViewGroup.MarginLayoutParams tipLayoutParams = (ViewGroup.MarginLayoutParams) controller.tipView.getLayoutParams();
        ViewGroup.LayoutParams contentLayoutParams = contentLayout.getLayoutParams();
        // Fixes the content height at 58dp plus the content's own top and bottom padding.
        contentLayoutParams.height = DisplayUtils.dpToPx(58.0F) + contentLayout.getPaddingTop() + contentLayout.getPaddingBottom();
        // ASCII commas become full-width commas before display.
        keywordView.setText(homeSuggestKeywordVo.getCateKeyword().getCateKeywordText().replaceAll(",", "\uff0c"));
        int screenWidth = NetworkUtils.getScreenWidth();
        Paint paint = keywordView.getPaint();
        // 关键词可用的最大宽度
        float maxKeywordWidth = screenWidth - tipLayoutParams.leftMargin - tipLayoutParams.rightMargin - controller.tipView.getPaddingLeft()
                - controller.tipView.getPaddingRight() - contentLayout.getPaddingLeft() - contentLayout.getPaddingRight() - DisplayUtils.dpToPx(70.0F)
                - paint.measureText(leadingTextView.getText().toString()) - paint.measureText(middleTextView.getText().toString())
                - paint.measureText(trailingTextView.getText().toString());
        // The width left for the keyword is the screen width minus the tip's margins and paddings,
        // the content padding, a 70dp reserve and the three fixed texts measured with the
        // keyword's paint. If the keyword needs that much or more, its view width is pinned to it.
        // For example, 500px left and a 620px keyword text give a view 500px wide.
        if (paint.measureText(keywordView.getText().toString()) >= maxKeywordWidth) {
            LinearLayout.LayoutParams keywordLayoutParams = (LinearLayout.LayoutParams) keywordView.getLayoutParams();
            keywordLayoutParams.width = (int) maxKeywordWidth;
            keywordView.setLayoutParams(keywordLayoutParams);
        }
        // The show is counted once the view is set up and before any animation, so shows that skip
        // the limit also count toward today's total.
        int todayShowCount = PreferenceStore.instance.getInt("key_for_today_show_count", 0);
        PreferenceStore.instance.setInt("key_for_today_show_count", todayShowCount + 1);
        LegoUtils2.trace("homeTab", "recommendTipsShowPV");
        int slideOffset = DisplayUtils.dpToPx(148.0F);
        int screenHeight = NetworkUtils.getScreenHeight();
        // Moves the tip from a translation equal to the screen height to 148dp less than that,
        // over one second.
        ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(controller.tipView, "translationY", new float[]{screenHeight, screenHeight - slideOffset});
        slideAnimator.setDuration(1000L);
        // Fades from opaque to transparent over one second; its end removes the tip through
        // TipFadeEndListener.
        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(controller.tipView, "alpha", new float[]{1.0F, 0.0F});
        fadeAnimator.setDuration(1000L);
        fadeAnimator.addListener(new TipFadeEndListener(controller));
        TipFadeStarter hideTask = new TipFadeStarter(controller, fadeAnimator);
        // The end of the slide schedules hideTask. The same instance goes to the click listener so
        // a click can unschedule it.
        slideAnimator.addListener(new TipSlideEndListener(controller, hideTask));
        slideAnimator.start();
        // Set after the slide starts, so a tap during the slide is handled and cancels it.
        controller.tipView.setOnClickListener(new TipClickListener(controller, slideAnimator, fadeAnimator, hideTask));
    }
}
