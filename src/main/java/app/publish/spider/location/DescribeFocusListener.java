/*
 * Keeps the describe view's focus flag current and, when the description field loses focus,
 * commits the buffered text to the shared publish info. The text arrives earlier through the text
 * watcher, which keeps the view's goodsDesc up to date, so losing focus is the only point here
 * where the goods content is written and observers are told. Topic names parsed from the edit text
 * are pushed to the presenter on every loss of focus, after the content step and whether or not
 * the content changed.
 */
package app.publish.spider.location;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.publish.spider.holder.SpiderPublishInfo;
import publish.spider.base.BannerState;
import app.util.impl.UtilRegistry;

public class DescribeFocusListener implements View.OnFocusChangeListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final SpiderPublishDescribeView fragment;

    public DescribeFocusListener(SpiderPublishDescribeView fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Each method first offers the call to the patch proxy; when the proxy reports that a
        // patch handled it, the body below is skipped.
        if (PatchProxy.proxy(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 81850, new Class[]{View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Stored on every change, gained or lost, before the loss-only work below.
        fragment.hasFocus = hasFocus;
        if (!hasFocus) {
            DescribePresenter presenter = fragment.presenter;
            // Until receive has created the presenter, losing focus commits nothing and the typed
            // text stays only in goodsDesc.
            if (presenter != null) {
                String goodsDesc = fragment.goodsDesc;
                // write the edited description back to the goods info and notify observers if it changed
                if (!PatchProxy.proxy(new Object[]{goodsDesc}, presenter, DescribePresenter.changeQuickRedirect, false, 81856, new Class[]{String.class}, Void.TYPE).isSupported) {
                    SpiderPublishInfo info = (SpiderPublishInfo) presenter.observable;
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{goodsDesc}, info, SpiderPublishInfo.changeQuickRedirect, false, 81520, new Class[]{String.class}, Boolean.TYPE);
                    if (proxyResult.isSupported) {
                        ((Boolean) proxyResult.result).booleanValue();
                    } else if (!UtilRegistry.getStringUtil().isEqual(goodsDesc, info.goodsVo.getContent())) {
                        info.goodsVo.setContent(goodsDesc);
                        info.setChanged();
                        BannerState state = new BannerState();
                        // Only contentChanged is set, so DescribePresenter.shouldUpdate, which
                        // accepts picture-quality states alone, returns false for this state.
                        state.contentChanged = true;
                        info.notifyObservers(state);
                    }
                }
                // Runs after the content step even when nothing changed, so the topic list is
                // replaced on every loss of focus.
                fragment.presenter.setTopicList(fragment.descEditText.getTopicNames(false));
            }
        }
    }
}
