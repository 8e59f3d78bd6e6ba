/*
 * Fills one detail-list module with self-operated goods: a header entry built from the banner
 * data, followed by the banner's goods list, shown through SelfSupportGoodsAdapter. initData
 * creates the list and adapter once. Each refreshArguments call then rebuilds that list from
 * extraVo and notifies the adapter. The item and header click callbacks open the matching jump URL
 * and log an event. The show event is logged at most once per instance, guarded by bannerShown.
 */
package info.detail.bottom;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.search.adapter.SelfSupportGoodsAdapter;
import com.ralsavex.search.entity.SelfSupportBannerVo;
import com.ralsavex.search.entity.SelfSupportGoodsVo;

import app.router.RouteHelper;
import app.util.GoodsDetailHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * <div>相关类: {@link info.detail.bottom.DetailPanelRegistry}</div>
 * <div>所在模块: 平台自营模块</div>
 */
public class SelfSupportGoodsSection extends InfoDetailBaseFragment2 implements SelfSupportGoodsAdapter.OnSelfSupportItemClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * When the banner shows, position 0 is the synthetic header entry and the real goods follow;
     * otherwise the list is empty.
     */
    public List<SelfSupportGoodsVo> goods;
    public SelfSupportGoodsAdapter adapter;
    /**
     * Set on the first refresh that shows the banner and never reset, so later refreshes do not
     * log the show event again.
     */
    public boolean bannerShown = false;

    /**
     * The banner needs non-null data, a non-empty picture URL and a non-empty info list, and
     * GoodsDetailHelper.isOwnInfo must return false for the detail. If any condition fails, the
     * module stays empty.
     */
    public static boolean canShowBanner(SelfSupportBannerVo bannerVo, InfoDetailVo detailVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bannerVo, detailVo}, null, changeQuickRedirect, true, 16898, new Class[]{SelfSupportBannerVo.class, InfoDetailVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return bannerVo != null && !TextUtils.isEmpty(bannerVo.getPicUrl()) && !ListUtils.isEmpty(bannerVo.getInfoList()) && !GoodsDetailHelper.isOwnInfo(detailVo);
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16896, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The adapter keeps this same list instance, so later refreshes change its contents in
        // place. This must run before refreshArguments, which clears the list.
        goods = new ArrayList<>();
        adapter = new SelfSupportGoodsAdapter(parentFragment.getContext(), goods);
        adapter.setOnSelfSupportItemClickListener(this);
        notifyChildInitFinished(1);
    }

    @Override
    public ChildAdapter createChildAdapter() {
        // This must be called after initData, because until then the adapter field is still null.
        return adapter;
    }

    @Override
    public void refreshArguments(Object... args) {
        if (PatchProxy.proxy(new Object[]{args}, this, changeQuickRedirect, false, 16897, new Class[]{Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        // extraVo and detailVo are read only after this superclass call.
        super.refreshArguments(args);
        // Clearing first means that a missing extraVo or a failed banner check leaves the module
        // empty instead of showing entries from the previous refresh.
        goods.clear();
        if (extraVo != null) {
            SelfSupportBannerVo zyInfo = extraVo.getZyInfo();
            if (canShowBanner(zyInfo, detailVo)) {
                // The header is a SelfSupportGoodsVo that carries only the top image and its jump
                // URL. For example, a banner with 3 goods produces 4 entries, with the header at
                // position 0.
                SelfSupportGoodsVo bannerVo = new SelfSupportGoodsVo();
                bannerVo.setTopImageUrl(zyInfo.getPicUrl());
                bannerVo.setTopImageJumpUrl(zyInfo.getJumpUrl());
                goods.add(bannerVo);
                goods.addAll(zyInfo.getInfoList());
                if (!bannerShown) { // 只发送 show 事件一次
                    bannerShown = true;
                    GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "ziyingGoodsListShow");
                }
            }
        }
        // The adapter is notified on every refresh, including when the list ends up empty.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSelfSupportGoodsItemClick(SelfSupportGoodsVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 16900, new Class[]{SelfSupportGoodsVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Item clicks route by the item's own jump URL, while title clicks below route by the
        // header's top image jump URL. Both open from the parent fragment.
        RouteHelper.parseRouteBusFromString(vo.getJumpUrl())
                .open(parentFragment);
        GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "ziyingGoodsListClicked");
    }

    @Override
    public void onSelfSupportTitleClick(SelfSupportGoodsVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 16899, new Class[]{SelfSupportGoodsVo.class}, Void.TYPE).isSupported) {
            return;
        }
        RouteHelper.parseRouteBusFromString(vo.getTopImageJumpUrl())
                .open(parentFragment);
        GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "ziyingGoodsTitleClicked");
    }
}
