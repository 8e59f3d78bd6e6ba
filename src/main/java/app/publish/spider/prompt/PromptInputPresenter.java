/*
 * Presenter for the prompt-tip strip of the publish screen. As a PublishObserver it decides for
 * each update whether to refresh. On refresh it builds the list of tip strings and pushes it to
 * the view. A clicked tip is passed up to the parent fragment as a prompt-input event, and
 * onDestroy detaches the presenter from the SpiderPublishInfo it observes.
 */
package app.publish.spider.prompt;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.baselib.staticconfig.ModuleStaticConfigCache;
import com.ralsavex.publish.pangu.vo.PostConfigInfo;
import com.ralsavex.publish.spider.childview.SpiderPublishPromptInputContract$Presenter;
import com.ralsavex.publish.spider.childview.SpiderPublishPromptInputContract$View;

import app.lib.base.text.StringUtils2;
import app.res5.StringResources;
import app.publish.core.PublishData;
import app.publish.core.PublishObserver;
import app.publish.spider.holder.SpiderPublishInfo;
import publish.spider.base.BannerState;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * 输入提示词的Presenter
 *
 */
public class PromptInputPresenter extends PublishObserver implements SpiderPublishPromptInputContract$Presenter {

	public final SpiderPublishPromptInputContract$View view;

	public static ChangeQuickRedirect changeQuickRedirect;

	public PromptInputPresenter(SpiderPublishPromptInputContract$View view) {
		this.view = view;
	}

	@Override
	public boolean shouldUpdate(@Nullable PublishData postConfig) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{postConfig}, this, changeQuickRedirect, false, 82275, new Class[]{PublishData.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		}
		// Casts the update to BannerState, so any other PublishData type throws
		// ClassCastException.
		return isPromptInputEnabled((BannerState) postConfig);
	}

	private boolean isPromptInputEnabled(BannerState postConfig) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{postConfig}, this, changeQuickRedirect, false, 82274, new Class[]{BannerState.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		}
		// A refresh is accepted only for a non-null state whose enabled flag is set.
		return postConfig != null && postConfig.enabled;
	}

	@Override
	public void onUpdated(@Nullable PublishData observable) {
		if (PatchProxy.proxy(new Object[]{observable}, this, changeQuickRedirect, false, 82276, new Class[]{PublishData.class}, Void.TYPE).isSupported) {
			return;
		}
		// Two more patch checks guard the tip rebuild; a patch claiming either one skips it
		// entirely.
		if (PatchProxy.proxy(new Object[]{(BannerState) observable}, this, changeQuickRedirect, false, 82272, new Class[]{BannerState.class}, Void.TYPE).isSupported) {
			return;
		}
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82273, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		// The tip text comes from the first non-empty of three sources: the post config's
		// descTips, then the static config key "descTips", then the default string resource.
		String webTips = null;
		// Reads the inherited observable field rather than the update argument, so tips always
		// come from the attached SpiderPublishInfo.
		SpiderPublishInfo spiderPublishInfo = (SpiderPublishInfo) this.observable;
		PostConfigInfo postConfig = spiderPublishInfo == null ? null : spiderPublishInfo.postConfig;
		if (postConfig != null) {
			webTips = postConfig.descTips;
		}
		if (StringUtils2.isEmpty(webTips)) {
			webTips = ModuleStaticConfigCache.IStaticConfigHolder.instance.getConfig("descTips", String.class);
		}
		if (StringUtils2.isEmpty(webTips)) {
			webTips = UtilRegistry.getAppUtil().getStringById(StringResources.default_desc_prompt_tips);
		}
		List<Pair<String, Boolean>> tips = new ArrayList<>();
		// The escaped pattern matches a literal pipe, so "A|B" is meant to give the two tips A and
		// B. Each tip is paired with false.
		List<String> split = UtilRegistry.getCollectionUtil().split(webTips, "\\|");
		// If split returns null, the list stays empty, but the view still receives it.
		if (split != null) {
			for (String s : split) {
				tips.add(new Pair<>(s, false));
			}
		}
		view.showPromptInputTips(tips);
	}

	@Override
	public void clickPromptInputTip(String tip, int tipPos) {
		if (PatchProxy.proxy(new Object[]{tip, new Integer(tipPos)}, this, changeQuickRedirect, false, 82270, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Empty tips are dropped. Otherwise the text reaches the parent fragment only when the
		// view and its parent fragment both exist. tipPos is not used.
		if (StringUtils2.isEmpty(tip)) {
			return;
		}
		if (view != null && view.getParentFragment() != null) {
			view.getParentFragment().dispatchPromptInputTipEvent(tip);
		}
	}

	@Override
	public void onDestroy() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82271, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Nothing is removed if the presenter was never attached.
		if (observable != null) {
			((SpiderPublishInfo) observable).removeObserver(this);
		}
	}
}
