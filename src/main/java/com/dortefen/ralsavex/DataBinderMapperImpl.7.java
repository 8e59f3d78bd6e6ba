package com.dortefen.ralsavex;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.databinding.BottomBarLemonBindingImpl;
import com.dortefen.ralsavex.databinding.ItemHomeFeedLuxuryCardBindingImpl;
import com.dortefen.ralsavex.databinding.LayoutTilePairItemBindingImpl;
import com.dortefen.ralsavex.databinding.LemonHomeTopBarBindingImpl;
import com.dortefen.ralsavex.databinding.MangoHomeTopBarViewBindingImpl;
import com.dortefen.ralsavex.databinding.SearchViewHolderBuySuggestKeywordB2cStyleBindingImpl;
import com.dortefen.ralsavex.databinding.SearchViewHolderChooseSellCateBindingImpl;
import com.dortefen.ralsavex.databinding.SearchViewHolderGuessWordBindingImpl;
import com.dortefen.ralsavex.databinding.SearchViewHolderHitWordRankingBindingImpl;
import com.dortefen.ralsavex.databinding.SearchViewHolderSearchSellCateBindingImpl;
import com.dortefen.ralsavex.databinding.SearchViewHolderSellCateBindingImpl;
import com.dortefen.ralsavex.databinding.SearchViewHolderSellCateGridContainerBindingImpl;
import com.dortefen.ralsavex.databinding.SearchViewHolderShowcaseBindingImpl;
import com.dortefen.ralsavex.databinding.SearchViewHolderTitleJumpButtonBindingImpl;
import com.dortefen.ralsavex.databinding.ViewBusinessCardBindingImpl;
import com.dortefen.ralsavex.databinding.ViewBusinessCardItemBindingImpl;
import com.dortefen.ralsavex.databinding.ViewHolderEmptyViewTypeBindingImpl;
import com.dortefen.ralsavex.databinding.ViewSearchBrandTopCardBindingImpl;
import com.dortefen.ralsavex.databinding.ViewSearchModelOverviewCardBindingImpl;
import com.dortefen.ralsavex.databinding.ViewSearchTopCardBindingImpl;
import com.dortefen.ralsavex.databinding.ViewSearchTopCardLuxuryBindingImpl;
import com.dortefen.ralsavex.databinding.ViewSearchTopCardStoreBindingImpl;
import com.dortefen.ralsavex.databinding.ViewSearchTopCardV2BindingImpl;
import com.dortefen.ralsavex.databinding.ViewSearchTopCardV3BindingImpl;
import com.dortefen.ralsavex.databinding.ViewholderSearchResultRecModelV2BindingImpl;

import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper for this module. It turns a layout id and its root view or views into the
 * generated binding class, resolves layout tags to layout ids, and names BR variables. Layouts it
 * doesn't know give null from getDataBinder and 0 from getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Static hook read by PatchProxy at the start of every method. When the proxy result reports
     * isSupported, its result is returned in place of the method body. The code after each proxy
     * check runs only when no replacement applies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final int LAYOUT_ITEMHOMEFEEDLUXURYCARD = 159;

    private static final int LAYOUT_LAYOUTTILEPAIRITEM = 225;

    private static final int LAYOUT_LEMONHOMETOPBAR = 231;

    private static final int LAYOUT_MANGOHOMETOPBARVIEW = 233;

    private static final int LAYOUT_SEARCHVIEWHOLDERBUYSUGGESTKEYWORDB2CSTYLE = 251;

    private static final int LAYOUT_SEARCHVIEWHOLDERCHOOSESELLCATE = 252;

    private static final int LAYOUT_SEARCHVIEWHOLDERGUESSWORD = 253;

    private static final int LAYOUT_SEARCHVIEWHOLDERHITWORDRANKING = 254;

    private static final int LAYOUT_SEARCHVIEWHOLDERSEARCHSELLCATE = 255;

    private static final int LAYOUT_SEARCHVIEWHOLDERSELLCATE = 256;

    private static final int LAYOUT_SEARCHVIEWHOLDERSELLCATEGRIDCONTAINER = 257;

    private static final int LAYOUT_SEARCHVIEWHOLDERSHOWCASE = 258;

    private static final int LAYOUT_SEARCHVIEWHOLDERTITLEJUMPBUTTON = 259;

    private static final int LAYOUT_VIEWBUSINESSCARD = 260;

    private static final int LAYOUT_VIEWBUSINESSCARDITEM = 261;

    private static final int LAYOUT_VIEWHOLDEREMPTYVIEWTYPE = 262;

    private static final int LAYOUT_VIEWSEARCHBRANDTOPCARD = 263;

    private static final int LAYOUT_VIEWSEARCHMODELOVERVIEWCARD = 264;

    private static final int LAYOUT_VIEWSEARCHTOPCARD = 265;

    private static final int LAYOUT_VIEWSEARCHTOPCARDLUXURY = 266;

    private static final int LAYOUT_VIEWSEARCHTOPCARDSTORE = 267;

    private static final int LAYOUT_VIEWSEARCHTOPCARDV2 = 268;

    private static final int LAYOUT_VIEWSEARCHTOPCARDV3 = 269;

    private static final int LAYOUT_VIEWHOLDERSEARCHRESULTRECMODELV2 = 270;

    /**
     * Maps a layout resource id to this mapper's internal id. The initial capacity equals the
     * highest internal id constant, 270. SparseIntArray.get returns 0 for a missing key, which is
     * why both getDataBinder overloads treat only ids above 0 as known layouts.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(LAYOUT_VIEWHOLDERSEARCHRESULTRECMODELV2);

    /**
     * Builds bindings for group 5, internal ids 251 to 270 as defined above. Each case accepts
     * only the exact tag "layout/<name>_0" and throws IllegalArgumentException for any other tag.
     * An id with no case returns null.
     */
    private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent bindingComponent,
                                                              View view, int internalId, Object tag) {
        // The argument array, parameter types and return type given to the proxy mirror this
        // method's signature and must change with it. Each method here passes its own number, from
        // 108 to 113.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bindingComponent, view, new Integer(internalId), tag}, this, changeQuickRedirect, false, 108, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
        if (proxy.isSupported) {
            return (ViewDataBinding) proxy.result;
        }
        switch (internalId) {
            case LAYOUT_SEARCHVIEWHOLDERBUYSUGGESTKEYWORDB2CSTYLE:
                if ("layout/search_view_holder_buy_suggest_keyword_b2c_style_0".equals(tag)) {
                    return new SearchViewHolderBuySuggestKeywordB2cStyleBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for search_view_holder_buy_suggest_keyword_b2c_style is invalid. Received: ", tag));
            case LAYOUT_SEARCHVIEWHOLDERCHOOSESELLCATE:
                if ("layout/search_view_holder_choose_sell_cate_0".equals(tag)) {
                    return new SearchViewHolderChooseSellCateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for search_view_holder_choose_sell_cate is invalid. Received: ", tag));
            case LAYOUT_SEARCHVIEWHOLDERGUESSWORD:
                if ("layout/search_view_holder_guess_word_0".equals(tag)) {
                    return new SearchViewHolderGuessWordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for search_view_holder_guess_word is invalid. Received: ", tag));
            case LAYOUT_SEARCHVIEWHOLDERHITWORDRANKING:
                if ("layout/search_view_holder_hit_word_ranking_0".equals(tag)) {
                    return new SearchViewHolderHitWordRankingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for search_view_holder_hit_word_ranking is invalid. Received: ", tag));
            case LAYOUT_SEARCHVIEWHOLDERSEARCHSELLCATE:
                if ("layout/search_view_holder_search_sell_cate_0".equals(tag)) {
                    return new SearchViewHolderSearchSellCateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for search_view_holder_search_sell_cate is invalid. Received: ", tag));
            case LAYOUT_SEARCHVIEWHOLDERSELLCATE:
                if ("layout/search_view_holder_sell_cate_0".equals(tag)) {
                    return new SearchViewHolderSellCateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for search_view_holder_sell_cate is invalid. Received: ", tag));
            case LAYOUT_SEARCHVIEWHOLDERSELLCATEGRIDCONTAINER:
                if ("layout/search_view_holder_sell_cate_grid_container_0".equals(tag)) {
                    return new SearchViewHolderSellCateGridContainerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for search_view_holder_sell_cate_grid_container is invalid. Received: ", tag));
            case LAYOUT_SEARCHVIEWHOLDERSHOWCASE:
                if ("layout/search_view_holder_showcase_0".equals(tag)) {
                    return new SearchViewHolderShowcaseBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for search_view_holder_showcase is invalid. Received: ", tag));
            case LAYOUT_SEARCHVIEWHOLDERTITLEJUMPBUTTON:
                if ("layout/search_view_holder_title_jump_button_0".equals(tag)) {
                    return new SearchViewHolderTitleJumpButtonBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for search_view_holder_title_jump_button is invalid. Received: ", tag));
            case LAYOUT_VIEWBUSINESSCARD:
                if ("layout/view_business_card_0".equals(tag)) {
                    // This binding's constructor takes a view array, so the single view is wrapped
                    // in a one-element array. The same class is also built from the View[]
                    // overload of getDataBinder, which passes the caller's array through.
                    return new ViewBusinessCardBindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for view_business_card is invalid. Received: ", tag));
            case LAYOUT_VIEWBUSINESSCARDITEM:
                if ("layout/view_business_card_item_0".equals(tag)) {
                    return new ViewBusinessCardItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for view_business_card_item is invalid. Received: ", tag));
            case LAYOUT_VIEWHOLDEREMPTYVIEWTYPE:
                if ("layout/view_holder_empty_view_type_0".equals(tag)) {
                    return new ViewHolderEmptyViewTypeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for view_holder_empty_view_type is invalid. Received: ", tag));
            case LAYOUT_VIEWSEARCHBRANDTOPCARD:
                if ("layout/view_search_brand_top_card_0".equals(tag)) {
                    return new ViewSearchBrandTopCardBindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for view_search_brand_top_card is invalid. Received: ", tag));
            case LAYOUT_VIEWSEARCHMODELOVERVIEWCARD:
                if ("layout/view_search_model_overview_card_0".equals(tag)) {
                    return new ViewSearchModelOverviewCardBindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for view_search_model_overview_card is invalid. Received: ", tag));
            case LAYOUT_VIEWSEARCHTOPCARD:
                if ("layout/view_search_top_card_0".equals(tag)) {
                    return new ViewSearchTopCardBindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for view_search_top_card is invalid. Received: ", tag));
            case LAYOUT_VIEWSEARCHTOPCARDLUXURY:
                if ("layout/view_search_top_card_luxury_0".equals(tag)) {
                    return new ViewSearchTopCardLuxuryBindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for view_search_top_card_luxury is invalid. Received: ", tag));
            case LAYOUT_VIEWSEARCHTOPCARDSTORE:
                if ("layout/view_search_top_card_store_0".equals(tag)) {
                    return new ViewSearchTopCardStoreBindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for view_search_top_card_store is invalid. Received: ", tag));
            case LAYOUT_VIEWSEARCHTOPCARDV2:
                if ("layout/view_search_top_card_v2_0".equals(tag)) {
                    return new ViewSearchTopCardV2BindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for view_search_top_card_v2 is invalid. Received: ", tag));
            case LAYOUT_VIEWSEARCHTOPCARDV3:
                if ("layout/view_search_top_card_v3_0".equals(tag)) {
                    return new ViewSearchTopCardV3BindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for view_search_top_card_v3 is invalid. Received: ", tag));
            case LAYOUT_VIEWHOLDERSEARCHRESULTRECMODELV2:
                if ("layout/viewholder_search_result_rec_model_v2_0".equals(tag)) {
                    return new ViewholderSearchResultRecModelV2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for viewholder_search_result_rec_model_v2 is invalid. Received: ", tag));
            // An id with no case here gives null, not an exception.
            default:
                return null;
        }
    }

    /**
     * Tag-to-layout-id table read by getLayoutId, created with an initial capacity of 270. A tag
     * missing from it gives 0.
     */
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIdByTag = new HashMap<>(270);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 113, new Class[0], List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.ralsavex.imagepricelookup.DataBinderMapperImpl());
        arrayList.add(new com.ralsavex.module.media.store.base.DataBinderMapperImpl());
        arrayList.add(new com.ralsavex.module.media.store.picker.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localizedId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localizedId)}, this, changeQuickRedirect, false, 112, new Class[]{Integer.TYPE}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The BR id is used directly as the key into BindingBrNames.variableNames.
        return BindingBrNames.variableNames.get(localizedId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bindingComponent, view, new Integer(layoutId)}, this, changeQuickRedirect, false, 109, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE}, ViewDataBinding.class);
        if (proxy.isSupported) {
            return (ViewDataBinding) proxy.result;
        }
        // A result of 0 means this mapper doesn't handle the layout. The method then returns null,
        // so the data binding library can try the mappers from collectDependencies.
        int id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (id > 0) {
            // The tag decides which binding is built. A root view without one throws instead of
            // returning null.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // bindings are split into groups of 50 internal ids each
            int internalId = (id - 1) / 50;
            // Worked example of the grouping. Internal ids 1 to 50 give 0, 51 to 100 give 1, and
            // 251 to 300 give 5, so 259 gives 258 / 50 = 5 and 250 gives 249 / 50 = 4. Here
            // internalId holds the group index, but each helper receives the full id as its
            // internalId parameter. An id whose group is above 5 matches no branch below and ends
            // in null.
            if (internalId == 0) {
                return internalGetViewDataBinding0(bindingComponent, view, id, tag);
            }
            if (internalId == 1) {
                return internalGetViewDataBinding1(bindingComponent, view, id, tag);
            }
            if (internalId == 2) {
                return internalGetViewDataBinding2(bindingComponent, view, id, tag);
            }
            if (internalId == 3) {
                return internalGetViewDataBinding3(bindingComponent, view, id, tag);
            }
            if (internalId == 4) {
                return internalGetViewDataBinding4(bindingComponent, view, id, tag);
            }
            if (internalId == 5) {
                return internalGetViewDataBinding5(bindingComponent, view, id, tag);
            }
        }
        // Reached when the layout id isn't in INTERNAL_LAYOUT_ID_LOOKUP, or when its group has no
        // helper.
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 111, new Class[]{String.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // A null tag and an unknown tag both give 0, the same value INTERNAL_LAYOUT_ID_LOOKUP
        // yields for a layout that isn't handled.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIdByTag.get(tag);
        if (tmpVal == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bindingComponent, views, new Integer(layoutId)}, this, changeQuickRedirect, false, 110, new Class[]{DataBindingComponent.class, View[].class, Integer.TYPE}, ViewDataBinding.class);
        if (proxy.isSupported) {
            return (ViewDataBinding) proxy.result;
        }
        // Null and empty arrays return null before the lookup, so views[0] below always exists.
        if (views == null || views.length == 0) {
            return null;
        }
        int id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (id > 0) {
            // Only the first view's tag is read and checked; the tags of the other views are never
            // looked at.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Only the layouts matched in this chain and the switch below can be built from a view
            // array. Any other known id returns null here, even when the single-view getDataBinder
            // accepts it, as with the search view holder layouts. Internal id 29 has no named
            // constant and is compared directly.
            if (id == 29) {
                if ("layout/bottom_bar_lemon_0".equals(tag)) {
                    return new BottomBarLemonBindingImpl(bindingComponent, views);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for bottom_bar_lemon is invalid. Received: ", tag));
            } else if (id == LAYOUT_ITEMHOMEFEEDLUXURYCARD) {
                if ("layout/item_home_feed_luxury_card_0".equals(tag)) {
                    return new ItemHomeFeedLuxuryCardBindingImpl(bindingComponent, views);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for item_home_feed_luxury_card is invalid. Received: ", tag));
            } else if (id == LAYOUT_LAYOUTTILEPAIRITEM) {
                if ("layout/layout_tile_pair_item_0".equals(tag)) {
                    return new LayoutTilePairItemBindingImpl(bindingComponent, views);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for layout_tile_pair_item is invalid. Received: ", tag));
            } else if (id == LAYOUT_LEMONHOMETOPBAR) {
                if ("layout/lemon_home_top_bar_0".equals(tag)) {
                    return new LemonHomeTopBarBindingImpl(bindingComponent, views);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for lemon_home_top_bar is invalid. Received: ", tag));
            } else if (id == LAYOUT_MANGOHOMETOPBARVIEW) {
                if ("layout/mango_home_top_bar_view_0".equals(tag)) {
                    return new MangoHomeTopBarViewBindingImpl(bindingComponent, views);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for mango_home_top_bar_view is invalid. Received: ", tag));
            } else if (id == LAYOUT_VIEWBUSINESSCARD) {
                if ("layout/view_business_card_0".equals(tag)) {
                    return new ViewBusinessCardBindingImpl(bindingComponent, views);
                }
                throw new IllegalArgumentException(StringUtils2.concatObject("The tag for view_business_card is invalid. Received: ", tag));
            } else {
                // view_business_card is already matched in the chain above, so this switch has no
                // case for it.
                switch (id) {
                    case LAYOUT_VIEWSEARCHBRANDTOPCARD:
                        if ("layout/view_search_brand_top_card_0".equals(tag)) {
                            return new ViewSearchBrandTopCardBindingImpl(bindingComponent, views);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for view_search_brand_top_card is invalid. Received: ", tag));
                    case LAYOUT_VIEWSEARCHMODELOVERVIEWCARD:
                        if ("layout/view_search_model_overview_card_0".equals(tag)) {
                            return new ViewSearchModelOverviewCardBindingImpl(bindingComponent, views);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for view_search_model_overview_card is invalid. Received: ", tag));
                    case LAYOUT_VIEWSEARCHTOPCARD:
                        if ("layout/view_search_top_card_0".equals(tag)) {
                            return new ViewSearchTopCardBindingImpl(bindingComponent, views);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for view_search_top_card is invalid. Received: ", tag));
                    case LAYOUT_VIEWSEARCHTOPCARDLUXURY:
                        if ("layout/view_search_top_card_luxury_0".equals(tag)) {
                            return new ViewSearchTopCardLuxuryBindingImpl(bindingComponent, views);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for view_search_top_card_luxury is invalid. Received: ", tag));
                    case LAYOUT_VIEWSEARCHTOPCARDSTORE:
                        if ("layout/view_search_top_card_store_0".equals(tag)) {
                            return new ViewSearchTopCardStoreBindingImpl(bindingComponent, views);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for view_search_top_card_store is invalid. Received: ", tag));
                    case LAYOUT_VIEWSEARCHTOPCARDV2:
                        if ("layout/view_search_top_card_v2_0".equals(tag)) {
                            return new ViewSearchTopCardV2BindingImpl(bindingComponent, views);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for view_search_top_card_v2 is invalid. Received: ", tag));
                    case LAYOUT_VIEWSEARCHTOPCARDV3:
                        if ("layout/view_search_top_card_v3_0".equals(tag)) {
                            return new ViewSearchTopCardV3BindingImpl(bindingComponent, views);
                        }
                        throw new IllegalArgumentException(StringUtils2.concatObject("The tag for view_search_top_card_v3 is invalid. Received: ", tag));
                    default:
                        return null;
                }
            }
        } else {
            // The layout id isn't in INTERNAL_LAYOUT_ID_LOOKUP.
            return null;
        }
    }
}
