/*
 * Maps integer view-type keys of the search result list to the view holder class and layout
 * resource used to build each row. The table is filled once in a static block when the class is
 * first initialized, and getViewType is a plain map lookup that returns null for an unknown key.
 * Keys come from StringUtils2.putNewRecord. From the third call on, each call is passed the key
 * returned by the call before it, so the calls form one chain and their order decides the keys.
 * Inserting, removing or reordering a line therefore shifts the keys of the entries after it.
 */
package app.search.subscribe;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.searchresult.adapter.viewholder.AbsSearchResultBaseViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchMimoAdCardViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultBaomaiCardGridViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultCBCMonopolizeViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultCorrectKeywordTipViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultCrossJumpGridViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultCrossJumpViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultFailOrEmptyViewHolderV2;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultFilterActivityViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultFilterWordViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultGoodsGridV2ViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultGoodsGridViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultGoodsLinearV2ViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultGoodsLinearViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultHotWordsGridViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultHotWordsListViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultLocationTipViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultNoLessBtnViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultNoLessViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultOcdQuestionnaireImgViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultOcdQuestionnaireNumberViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultOcdQuestionnaireStarViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultPDDViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultPartExchangeGridViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultPartExchangeViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultRecModelViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultRecModelViewHolderV2;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultRecommendCateViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultRecommendGoodsV2ViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultRecommendGoodsViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultRecommendSearchPrivateDomainViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultRecommendSearchWordViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultRecommendTitleViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultSinglePictureGridViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultStockOutGoodsGridViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultStockOutGoodsV2GridViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultSubscribeInListViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultSuggestCateViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultTipViewHolder;
import com.ralsavex.shopcard.view.IBaseMelteVioViewHolder;

import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.Map;

public class ViewHolderRegistry {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This field initializer comes before the static block in the source, so the map already
     * exists when the block starts filling it.
     */
    public static final Map<Integer, ViewTypeInfo> viewTypes = new HashMap<>();

    static {
        // each call registers the given view type and returns the next one
        Integer viewType = StringUtils2.putNewRecord(SearchResultGoodsLinearViewHolder.class, R.layout.b3a, (HashMap) viewTypes, 0, 1034);
        int outsideDp = IBaseMelteVioViewHolder.OUTSIDE_DP;
        // The key returned by the first call is bound here directly to the grid holder, without
        // going through putNewRecord.
        viewTypes.put(viewType, new ViewTypeInfo(SearchResultGoodsGridViewHolder.class, R.layout.b37));
        // This call starts from the constant 1033 instead of the key just returned, so the running
        // key restarts here. Every later call is passed the key returned by the one before it.
        viewType = StringUtils2.putNewRecord(SearchResultRecommendGoodsViewHolder.class, R.layout.b37, (HashMap) viewTypes, 1033, 2);
        viewType = StringUtils2.putNewRecord(SearchResultHotWordsListViewHolder.class, R.layout.b39, (HashMap) viewTypes, viewType, 1035);
        viewType = StringUtils2.putNewRecord(SearchResultHotWordsGridViewHolder.class, R.layout.b35, (HashMap) viewTypes, viewType, -2);
        viewType = StringUtils2.putNewRecord(SearchResultNoLessViewHolder.class, R.layout.b3p, (HashMap) viewTypes, viewType, -10);
        viewType = StringUtils2.putNewRecord(SearchResultFailOrEmptyViewHolderV2.class, R.layout.agl, (HashMap) viewTypes, viewType, 1027);
        viewType = StringUtils2.putNewRecord(SearchResultCorrectKeywordTipViewHolder.class, R.layout.abv, (HashMap) viewTypes, viewType, 1044);
        viewType = StringUtils2.putNewRecord(SearchResultFilterActivityViewHolder.class, R.layout.agg, (HashMap) viewTypes, viewType, 1032);
        viewType = StringUtils2.putNewRecord(SearchResultRecModelViewHolder.class, R.layout.b_v, (HashMap) viewTypes, viewType, 1047);
        viewType = StringUtils2.putNewRecord(SearchResultRecModelViewHolderV2.class, R.layout.b_w, (HashMap) viewTypes, viewType, 1036);
        viewType = StringUtils2.putNewRecord(SearchResultTipViewHolder.class, R.layout.b_x, (HashMap) viewTypes, viewType, 1037);
        viewType = StringUtils2.putNewRecord(SearchResultRecommendTitleViewHolder.class, R.layout.b3t, (HashMap) viewTypes, viewType, 1039);
        viewType = StringUtils2.putNewRecord(SearchResultRecommendSearchWordViewHolder.class, R.layout.b3r, (HashMap) viewTypes, viewType, 1045);
        viewType = StringUtils2.putNewRecord(SearchResultRecommendCateViewHolder.class, R.layout.b3q, (HashMap) viewTypes, viewType, 1038);
        viewType = StringUtils2.putNewRecord(SearchResultSubscribeInListViewHolder.class, R.layout.b3u, (HashMap) viewTypes, viewType, 1041);
        viewType = StringUtils2.putNewRecord(SearchResultBaomaiCardGridViewHolder.class, R.layout.b2w, (HashMap) viewTypes, viewType, 12);
        viewType = StringUtils2.putNewRecord(SearchResultSinglePictureGridViewHolder.class, R.layout.b3i, (HashMap) viewTypes, viewType, 1042);
        viewType = StringUtils2.putNewRecord(SearchResultCrossJumpViewHolder.class, R.layout.b2z, (HashMap) viewTypes, viewType, 1043);
        viewType = StringUtils2.putNewRecord(SearchResultCrossJumpGridViewHolder.class, R.layout.b30, (HashMap) viewTypes, viewType, 14);
        viewType = StringUtils2.putNewRecord(SearchMimoAdCardViewHolder.class, R.layout.agh, (HashMap) viewTypes, viewType, 16);
        // Layouts can be shared: R.layout.b37 backs the goods grid, recommend goods, PDD and
        // stock-out grid holders. The key, not the layout, tells these row kinds apart.
        viewType = StringUtils2.putNewRecord(SearchResultPDDViewHolder.class, R.layout.b37, (HashMap) viewTypes, viewType, 18);
        viewType = StringUtils2.putNewRecord(SearchResultNoLessBtnViewHolder.class, R.layout.b3d, (HashMap) viewTypes, viewType, 20);
        viewType = StringUtils2.putNewRecord(SearchResultSuggestCateViewHolder.class, R.layout.b3j, (HashMap) viewTypes, viewType, 21);
        viewType = StringUtils2.putNewRecord(SearchResultPartExchangeViewHolder.class, R.layout.b3e, (HashMap) viewTypes, viewType, 1046);
        viewType = StringUtils2.putNewRecord(SearchResultPartExchangeGridViewHolder.class, R.layout.b3f, (HashMap) viewTypes, viewType, 22);
        viewType = StringUtils2.putNewRecord(SearchResultFilterWordViewHolder.class, R.layout.b32, (HashMap) viewTypes, viewType, 1048);
        viewType = StringUtils2.putNewRecord(SearchResultCBCMonopolizeViewHolder.class, R.layout.b2y, (HashMap) viewTypes, viewType, 1059);
        viewType = StringUtils2.putNewRecord(SearchResultLocationTipViewHolder.class, R.layout.b3c, (HashMap) viewTypes, viewType, 1049);
        viewType = StringUtils2.putNewRecord(SearchResultOcdQuestionnaireNumberViewHolder.class, R.layout.b3l, (HashMap) viewTypes, viewType, 1050);
        viewType = StringUtils2.putNewRecord(SearchResultOcdQuestionnaireStarViewHolder.class, R.layout.b3m, (HashMap) viewTypes, viewType, 1051);
        viewType = StringUtils2.putNewRecord(SearchResultOcdQuestionnaireImgViewHolder.class, R.layout.b3k, (HashMap) viewTypes, viewType, 24);
        // SearchResultGoodsLinearViewHolder appears here for the second time in this table, again
        // with R.layout.b3a. One holder class can therefore back more than one view type.
        viewType = StringUtils2.putNewRecord(SearchResultGoodsLinearViewHolder.class, R.layout.b3a, (HashMap) viewTypes, viewType, 1052);
        viewType = StringUtils2.putNewRecord(SearchResultStockOutGoodsGridViewHolder.class, R.layout.b37, (HashMap) viewTypes, viewType, 1053);
        viewType = StringUtils2.putNewRecord(SearchResultGoodsLinearV2ViewHolder.class, R.layout.b3b, (HashMap) viewTypes, viewType, 1054);
        viewType = StringUtils2.putNewRecord(SearchResultGoodsGridV2ViewHolder.class, R.layout.b38, (HashMap) viewTypes, viewType, 1055);
        viewType = StringUtils2.putNewRecord(SearchResultRecommendGoodsV2ViewHolder.class, R.layout.b38, (HashMap) viewTypes, viewType, 1057);
        // SearchResultGoodsLinearV2ViewHolder also appears for the second time, again with
        // R.layout.b3b.
        viewType = StringUtils2.putNewRecord(SearchResultGoodsLinearV2ViewHolder.class, R.layout.b3b, (HashMap) viewTypes, viewType, 1056);
        // The result of the last putNewRecord call is not stored in viewType. It goes straight
        // into put, which binds that key to the private-domain holder and ends the chain. A type
        // appended after this one would need that returned key kept.
        viewTypes.put(StringUtils2.putNewRecord(SearchResultStockOutGoodsV2GridViewHolder.class, R.layout.b38, (HashMap) viewTypes, viewType, 1058),
                new ViewTypeInfo(SearchResultRecommendSearchPrivateDomainViewHolder.class, R.layout.b3g));
    }

    @Nullable
    public static ViewTypeInfo getViewType(int ordinal) {
        // As elsewhere, a patch that reports isSupported supplies the result, and the map lookup
        // is skipped.
        PatchProxyResult redirect = PatchProxy.proxy(new Object[]{new Integer(ordinal)}, null, changeQuickRedirect, true, 85157, new Class[]{Integer.TYPE}, ViewTypeInfo.class);
        if (redirect.isSupported) {
            return (ViewTypeInfo) redirect.result;
        }
        // The int is boxed so that it matches the Integer keys the map was filled with.
        return viewTypes.get(Integer.valueOf(ordinal));
    }

    /**
     * A fixed pair of holder class and layout resource, with one instance stored for each
     * registered key.
     */
    public static class ViewTypeInfo {
        public static ChangeQuickRedirect changeQuickRedirect;
        @IdRes
        public final int layoutRes;
        public final Class<? extends AbsSearchResultBaseViewHolder> viewClass;

        /**
         * Arguments come class first and layout second, the reverse of the field order. Nothing is
         * checked, so any class and any int are accepted.
         */
        public ViewTypeInfo(Class<? extends AbsSearchResultBaseViewHolder> viewClass, int layoutRes) {
            this.viewClass = viewClass;
            this.layoutRes = layoutRes;
        }
    }
}
