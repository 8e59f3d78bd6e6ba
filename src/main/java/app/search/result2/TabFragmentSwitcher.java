/*
 * Switches the visible tab fragment inside one container, identifying each tab's fragment by a tag
 * built from its tab key. showTab hides the previous tab's fragment, reuses the fragment already
 * under the new tag if its feed style still matches, or else removes it and creates a fresh one.
 * It then records the new tag as current and commits at once. currentTag is the only state kept
 * between calls.
 */
package app.search.result2;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.searchresult.tabfragment.AbsSearchResultTabFragment;
import com.ralsavex.searchresult.view.SearchResultTabVo;

import java.util.Objects;

import app.util.text.StringUtils2;

public class TabFragmentSwitcher {

	public static ChangeQuickRedirect changeQuickRedirect;
	public final FragmentManager fragmentManager;
	private final int containerId;

	/**
	 * Null until the first switch; it is compared with the newly built tag so that reselecting the
	 * same tab is skipped.
	 */
	public String currentTag;

	public TabFragmentSwitcher(FragmentManager fragmentManager, int containerId) {
		this.fragmentManager = fragmentManager;
		this.containerId = containerId;
	}

	public String buildTag(String tabKey) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tabKey}, this, changeQuickRedirect, false, 85503, new Class[]{String.class}, String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		// Tags depend only on the tab key, so two tabs with the same key share one fragment.
		return StringUtils2.concatTwo(tabKey, "_feed");
	}

	public Fragment findTabFragment(String tabKey) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tabKey}, this, changeQuickRedirect, false, 85504, new Class[]{String.class}, Fragment.class);
		if (proxyResult.isSupported) {
			return (Fragment) proxyResult.result;
		}
		String tag = buildTag(tabKey);
		return fragmentManager.findFragmentByTag(tag);
	}

	public void showTab(Class<? extends AbsSearchResultTabFragment> fragmentClass, SearchResultTabVo searchResultTabVo, int tabPosition, Bundle argument) {
		if (PatchProxy.proxy(new Object[]{fragmentClass, searchResultTabVo, new Integer(tabPosition), argument}, this, changeQuickRedirect, false, 85501, new Class[]{Class.class, SearchResultTabVo.class, Integer.TYPE, Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		if (fragmentClass != null) {
			String currentTag = buildTag(searchResultTabVo.getTabId());
			// Selecting the tab that is already current does nothing, not even a commit.
			if (!TextUtils.isEmpty(this.currentTag) && this.currentTag.equals(currentTag)) {
				return;
			}
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			Fragment hideFragment = fragmentManager.findFragmentByTag(this.currentTag);
			// The hide step has its own hook, and a previous fragment is hidden only while it is
			// visible.
			if (!PatchProxy.proxy(new Object[]{hideFragment, transaction}, this, changeQuickRedirect, false, 85505, new Class[]{Fragment.class, FragmentTransaction.class}, Void.TYPE).isSupported) {
				if (hideFragment != null && hideFragment.isVisible()) {
					transaction.hide(hideFragment);
				}
			}
			AbsSearchResultTabFragment instance = (AbsSearchResultTabFragment) fragmentManager.findFragmentByTag(currentTag);
			// an existing fragment with a different feed style is not reused
			if (instance != null) {
				// Objects.equals treats two null feed styles as equal, so such a fragment is
				// reused.
				if (!Objects.equals(searchResultTabVo.getFeedStyle(), instance.getFeedStyle())) {
					transaction.remove(instance);
					instance = null;
				}
			}

			if (instance != null) {
				transaction.show(instance);
			} else {
				try {
					// The fragment class needs a public no-argument constructor; tab id, name,
					// position and arguments are set before the fragment is added.
					instance = fragmentClass.newInstance();
					instance.setTabId(searchResultTabVo.getTabId());
					instance.setTabName(searchResultTabVo.getTabText());
					instance.setTabPosition(tabPosition);
					instance.setArguments(argument);
				} catch (Exception e) {
					e.printStackTrace();
				}
				transaction.add(containerId, instance, currentTag);
			}
			this.currentTag = currentTag;
			// The transaction runs synchronously and does not throw if the host state was already
			// saved, in which case the switch may not survive a restore.
			transaction.commitNowAllowingStateLoss();
		}
	}
}
