/*
 * Reacts to a banner item tap by looking up the card at that position in the list captured at
 * construction. It sends a click trace built from the card's fields and passes the card's jump URL
 * to the fragment's view model.
 */
package myself.click;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.myself.v4.banner.Banner;
import com.ralsavex.myself.fragment.MyselfBuyFragmentV2;
import com.ralsavex.myself.v5.MyMienViewModel;
import com.ralsavex.myself.vo.VariousCardsVoV2;

import app.util.LegoUtils2;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Banner条目点击监听事件
 */
public final class BannerItemClickListener implements Banner.OnBannerItemClickListener {

    public final List<VariousCardsVoV2> list;
    public final MyselfBuyFragmentV2 fragment;

    public BannerItemClickListener(List<VariousCardsVoV2> list, MyselfBuyFragmentV2 fragment) {
        this.list = list;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int position) {
        List<VariousCardsVoV2> list = this.list;
        MyselfBuyFragmentV2 fragment = this.fragment;
        if (PatchProxy.proxy(new Object[]{list, fragment, new Integer(position)}, null, MyselfBuyFragmentV2.changeQuickRedirect, true, 77215, new Class[]{List.class, MyselfBuyFragmentV2.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // getOrNull returns null for a position outside 0..size-1, so a tap at index 5 on a 3-item
        // list does nothing instead of throwing.
        VariousCardsVoV2 orNull = CollectionsKt.getOrNull(list, position);
        if (orNull != null) {
            // String.valueOf turns null fields into the text "null" instead of throwing, so a
            // found card is traced even with missing fields.
            LegoUtils2.sendTraceWithPairs("PAGEMYSELF", "logisticClick", "tokenId", String.valueOf(orNull.getTokenId()), "postid", String.valueOf(orNull.getTokenId()), "title", String.valueOf(orNull.getTitle()), "jumpUrl", String.valueOf(orNull.getJumpUrl()));
            MyMienViewModel myMienViewModel = fragment.viewModel;
            // When the fragment has no view model, only the trace goes out.
            if (myMienViewModel != null) {
                myMienViewModel.onCommonItemClick(orNull.getJumpUrl());
            }
        }
    }
}
