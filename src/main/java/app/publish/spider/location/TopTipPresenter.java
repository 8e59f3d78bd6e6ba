/*
 * Decides which single tip the top banner shows and keeps the picture quality lock in line with
 * it. As an observer of SpiderPublishInfo it reacts to BannerState updates. A content change sends
 * a sensitive word check whose BannedTipCallback returns the tip through pushTip, and a post
 * config change reloads the carbon score. refreshTip prefers the warning text over the carbon
 * score, updates the view and logs an exposure when something is shown. setTipText also locks
 * picture quality while a warning is present and unlocks it when the warning is cleared.
 */
package app.publish.spider.location;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.picservcie.entity.PicQuality;
import com.ralsavex.publish.pangu.vo.PostConfigInfo;
import com.ralsavex.publish.spider.childfragment.SpiderPublishTopTipContract$Presenter;
import com.ralsavex.publish.spider.childfragment.SpiderPublishTopTipContract$View;

import java.util.HashMap;

import app.http.HttpRequestBuilder;
import app.publish.core.PublishData;
import app.publish.core.PublishObserver;
import app.publish.params.PublishLegoLogger;
import app.publish.request2.CheckContentRequest;
import app.publish.spider.holder.SpiderPublishInfo;
import publish.spider.base.BannerState;
import app.tracking.zpm.ZpmTracker;
import app.util.text.StringUtils2;

public class TopTipPresenter extends PublishObserver implements SpiderPublishTopTipContract$Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final SpiderPublishTopTipContract$View view;

    /**
     * The latest warning from the content check. Null or empty means no warning.
     */
    public String tipText;
    /**
     * The carbon score from the last post config. It is null when the config or its score is
     * absent.
     */
    public PostConfigInfo.CarbonScore carbonScore;

    public TopTipPresenter(SpiderPublishTopTipContract$View view) {
        this.view = view;
    }

    @Override
    public boolean shouldUpdate(@Nullable PublishData data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 82017, new Class[]{PublishData.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The data is cast to BannerState, so it must be a BannerState or null. A null state makes
        // shouldUpdate return false.
        BannerState state = (BannerState) data;
        PatchProxyResult stateResult = PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 82015, new Class[]{BannerState.class}, Boolean.TYPE);
        if (stateResult.isSupported) {
            return (Boolean) stateResult.result;
        }
        if (state == null) {
            return false;
        }

        // Only the two flags this banner depends on trigger an update. For example, contentChanged
        // false with postConfigChanged true returns true, and onUpdated then skips the text
        // request.
        return state.contentChanged || state.postConfigChanged;
    }

    @Override
    public void onUpdated(@Nullable PublishData data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 82018, new Class[]{PublishData.class}, Void.TYPE).isSupported) {
            return;
        }
        BannerState state = (BannerState) data;
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 82010, new Class[]{BannerState.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null state is treated as if both flags were set, so both branches run.
        if (state == null || state.contentChanged) {
            requestText(((SpiderPublishInfo) observable).getContent());
        }
        if (state == null || state.postConfigChanged) {
            PostConfigInfo postConfig = ((SpiderPublishInfo) observable).postConfig;
            // The carbon score refreshes at once, while the warning arrives later through the
            // request callback.
            carbonScore = postConfig != null ? postConfig.carbonScore : null;
            refreshTip();
        }
    }

    /**
     * description: 执行发请求，筛选敏感词
     */
    private void requestText(String content) {
        if (PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 82011, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Empty content clears the warning without sending a request. Through setTipText this also
        // unlocks picture quality.
        if (TextUtils.isEmpty(content)) {
            setTipText(null);
            return;
        }
        // The request is tied to the base fragment's cancellable. Its outcome returns through
        // BannedTipCallback to pushTip.
        HttpRequestBuilder
                .create()
                .createDefiner(CheckContentRequest.class)
                .setContent(content)
                .setOpSource(2)
                .send(view.getBaseFragment().getCancellable(), new BannedTipCallback(this));
    }

    /**
     * description: 敏感词请求回调统一后调用此方法
     *
     * @param tipText 敏感词提示文案
     */
    public static void pushTip(TopTipPresenter presenter, String tipText) {
        // Static entry used by BannedTipCallback. The presenter must be non-null.
        if (PatchProxy.proxy(new Object[]{presenter, tipText}, null, changeQuickRedirect, true, 82019, new Class[]{TopTipPresenter.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        presenter.setTipText(tipText);
    }

    public final void setTipText(String tipText) {
        if (PatchProxy.proxy(new Object[]{tipText}, this, changeQuickRedirect, false, 82012, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.tipText = tipText;
        // The banner is redrawn with the new text before the lock state is updated below.
        refreshTip();

        // 是否显示敏感词提示，显示状态下锁定图片美化
        // 优化只在第一次，或者用户美化过程中触发敏感词，才刷新
        boolean isLock = !TextUtils.isEmpty(this.tipText);
        if (PatchProxy.proxy(new Object[]{new Byte((byte) (isLock ? 1 : 0))}, this, changeQuickRedirect, false, 82014, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        SpiderPublishInfo publishInfo = (SpiderPublishInfo) observable;
        if (PatchProxy.proxy(new Object[]{new Byte((byte) (isLock ? 1 : 0))}, publishInfo, SpiderPublishInfo.changeQuickRedirect, false, 81623, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // The picture quality is touched, and observers notified, only when the lock state
        // changes. For example, a warning after none sets locked to true and notifies once, and a
        // second warning finds qualityLocked already true and does nothing. The flag is still
        // recorded when picQuality is null.
        if (publishInfo.qualityLocked != isLock) {
            PicQuality quality = publishInfo.picQuality;
            if (quality != null) {
                quality.locked = isLock;
                publishInfo.notifyPicQualityChanged();
            }
        }
        publishInfo.qualityLocked = isLock;
    }

    public final void refreshTip() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82013, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Type codes sent to tracking: 2 for a warning, 1 for a carbon score, -1 for none. With
        // both present, only the warning shows and type 2 is logged. A carbon score shows only
        // when its text is non-empty and beSuppressed is false.
        int type = -1;
        if (!TextUtils.isEmpty(tipText)) {
            type = 2;
            view.setWarnTipToView(tipText);
        } else if (carbonScore != null && !TextUtils.isEmpty(carbonScore.text) && !carbonScore.beSuppressed) {
            type = 1;
            view.setCarbonScoreToView(carbonScore.text);
        }
        // Any positive type shows the banner, and -1 hides it.
        boolean show = type > 0;
        view.showTopTipView(show);

        // 更新提示时打点
        if (show) {
            HashMap<String, String> params = new HashMap<>();
            params.put("type", String.valueOf(type));
            ZpmTracker.INSTANCE.trackExposure(
                    view.getBaseActivity(),
                    StringUtils2.newAreaParamsSection("106")
                            .setExtraCustomParams(
                                    PublishLegoLogger.addCommonParams(
                                            params, view.getLegoParamVo()
                                    )));
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82016, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stops observing the publish data. This step is skipped when observable is null.
        if (observable != null) ((SpiderPublishInfo) observable).removeObserver(this);
    }
}
