/*
 * Connects the describe view to the shared SpiderPublishInfo it observes. It reads picture quality
 * and content from that info for the view, and writes the carbon-score suppression flag and the
 * topic list back into it. The observable field comes from PublishObserver and is set by attach,
 * which the view calls from receive; every method here casts it to SpiderPublishInfo, so they need
 * attach to have run with that type. shouldUpdate lets only picture-quality states through,
 * onUpdated either shows the quality tip or reloads the length limit and text, and onDestroy
 * removes this observer from the info.
 */
package app.publish.spider.location;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.pangu.vo.PostConfigInfo;
import com.ralsavex.publish.spider.childfragment.SpiderPublishDescribeContract$Presenter;
import com.ralsavex.publish.spider.childfragment.SpiderPublishDescribeContract$View;
import com.ralsavex.publish.utils.PublishConfigHelper;

import app.publish.core.PublishData;
import app.publish.core.PublishObserver;
import app.publish.spider.holder.SpiderPublishInfo;
import publish.spider.base.BannerState;

import java.util.List;

public class DescribePresenter extends PublishObserver implements SpiderPublishDescribeContract$Presenter {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final SpiderPublishDescribeContract$View view;

    public DescribePresenter(SpiderPublishDescribeContract$View view) {
        this.view = view;
    }

    @Override
    public boolean shouldUpdate(@Nullable PublishData data) {
        // Two proxy checks run in turn, first for this method and then for the per-state helper;
        // either one can supply the result.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 81859, new Class[]{PublishData.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // A null data casts fine and yields false below; data of another PublishData type would
        // throw ClassCastException here.
        BannerState state = (BannerState) data;
        PatchProxyResult stateResult = PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 81854, new Class[]{BannerState.class}, Boolean.TYPE);
        if (stateResult.isSupported) {
            return (boolean) stateResult.result;
        }
        // E.g. the contentChanged state sent by the focus listener and the carbonScoreChanged
        // state sent by setBeSuppressed both return false here.
        return state != null && state.picQualityChanged;
    }

    @Override
    public void onUpdated(@Nullable PublishData data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 81860, new Class[]{PublishData.class}, Void.TYPE).isSupported) {
            return;
        }
        BannerState state = (BannerState) data;
        if (!PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 81853, new Class[]{BannerState.class}, Void.TYPE).isSupported) {
            // A null state, or any state without picQualityChanged, takes the else branch.
            if (state != null && state.picQualityChanged) {
                view.showPictureFailurePopTip(((SpiderPublishInfo) observable).picQuality);
            } else {
                // The length filter is installed before the text is set, so it is already in place
                // when setText runs.
                view.setGoodsDescribeMaxLength(PublishConfigHelper.Holder.instance.getMaxDescLength(false));
                view.setGoodsDescribeToView(((SpiderPublishInfo) observable).getContent());
            }
        }
    }

    public void setBeSuppressed(boolean isSuppressed) {
        if (PatchProxy.proxy(new Object[]{new Byte(isSuppressed ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 81858, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast needs attach to have run; before that observable is null and the field reads
        // below would throw.
        SpiderPublishInfo info = (SpiderPublishInfo) observable;
        // mirror the flag into the carbon score and notify observers when it changes
        if (!PatchProxy.proxy(new Object[]{new Byte(isSuppressed ? (byte) 1 : (byte) 0)}, info, SpiderPublishInfo.changeQuickRedirect, false, 81626, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            PostConfigInfo postConfigInfo = info.postConfig;
            PostConfigInfo.CarbonScore carbonScore;
            if (postConfigInfo != null) {
                carbonScore = postConfigInfo.carbonScore;
            } else {
                carbonScore = null;
            }
            // Notifies only when the flag flips and a carbon score exists; e.g. calling with true
            // twice sends one carbonScoreChanged state. When postConfig or its carbon score is
            // null nothing is written or sent, yet suppressCarbon below is still updated.
            if (isSuppressed != info.suppressCarbon && carbonScore != null) {
                carbonScore.beSuppressed = isSuppressed;
                BannerState state = new BannerState();
                state.carbonScoreChanged = true;
                info.setChanged();
                info.notifyObservers(state);
            }
            info.suppressCarbon = isSuppressed;
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 81855, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Covers the view being destroyed before receive ever attached this presenter.
        if (observable != null) {
            ((SpiderPublishInfo) observable).removeObserver(this);
        }
    }

    @Override
    public void setTopicList(final List<String> topics) {
        if (PatchProxy.proxy(new Object[]{topics}, this, changeQuickRedirect, false, 81857, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        SpiderPublishInfo info = (SpiderPublishInfo) observable;
        // Topics are written straight into the goods data with no setChanged or notification,
        // unlike content changes.
        if (!PatchProxy.proxy(new Object[]{topics}, info, SpiderPublishInfo.changeQuickRedirect, false, 81522, new Class[]{List.class}, Void.TYPE).isSupported) {
            info.goodsVo.setTopics(topics);
        }
    }
}
