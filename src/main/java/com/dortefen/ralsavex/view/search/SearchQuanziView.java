/*
 * Shows a group card in search results: title, description, item and popularity counts, a joined
 * badge, two pictures and a "more" link. The constructors only look for the hosting
 * NativeSearchResultActivity. The layout is inflated on the first setQzData call with non-null
 * data, and a null call removes it again. A tap on the card opens the group's home page through
 * RouteHelper, passing the group id, a from code chosen by the search type, and the activity's
 * keyword and category id. Then it notifies the optional listener. The "more" link opens the
 * dynamicMsg page and logs a trace event.
 */
package com.dortefen.ralsavex.view.search;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.NativeSearchResultActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.SearchUtil;
import com.dortefen.ralsavex.vo.home.SuggestGroupVo;
import app.router.RouteHelper;

import java.util.List;

public class SearchQuanziView extends RelativeLayout {


    /**
     * view
     */
    private View mainView;


    /**
     * view控件
     */
    private TextView qzTitle;
    private TextView qzGoodsCount;
    private TextView qzPopularity;
    private TextView qzDesc;
    private ImageView qzJoined;
    private SimpleDraweeView sdvPic1;
    private SimpleDraweeView sdvPic2;


    /**
     * 界面显示数据
     */
    private SuggestGroupVo suggestGroupVo;



    /**
     * 搜索相关
     */
    private int mSearchType = 0;
    /**
     * Stays null when the context neither is nor wraps a NativeSearchResultActivity. Both click handlers
     * then go on without its keyword and category id.
     */
    private NativeSearchResultActivity activity;
    /**
     * Called after the card tap has started navigation. It may stay null.
     */
    private EnterLanrotixHomePageListener mEnterLanrotixHomePageListener;


    public SearchQuanziView(Context context) {
        super(context);
        initData(context);
    }

    public SearchQuanziView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData(context);
    }

    public SearchQuanziView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(context);
    }

    /**
     * 初始化数据
     * @param context
     */
    private void initData(Context context) {
        if (Wormhole.check(767085411)) {
            Wormhole.hook("68e2d8e268a4a7a08d9453e90b2ad4b1");
        }
        try {
            // The cast throws ClassCastException for any other context. It is caught here, so
            // construction still completes. Wrapper contexts are unwrapped first.
            while (!(context instanceof NativeSearchResultActivity) && context instanceof ContextWrapper) {
                // Unwraps one layer at a time. The loop stops at the activity or at the first
                // context that is not a ContextWrapper.
                context = ((ContextWrapper) context).getBaseContext();
            }
            activity = (NativeSearchResultActivity) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Also sets the white background. mainView is the marker that setQzData checks before
     * inflating again.
     */
    private void initView() {
        if (Wormhole.check(-821998174)) {
            Wormhole.hook("a32e75fe61f1729520f5803b1cfffe42");
        }
        setBackgroundColor(getContext().getResources().getColor(R.color.white));
        mainView = LayoutInflater.from(getContext()).inflate(R.layout.search_quanzi, this, true);
        qzDesc = (TextView) findViewById(R.id.tv_search_quanzi_desc);
        qzTitle = (TextView) findViewById(R.id.tv_search_quanzi_title);
        qzGoodsCount = (TextView) findViewById(R.id.tv_search_quanzi_goods_count);
        qzPopularity = (TextView) findViewById(R.id.tv_search_quanzi_popularity);
        qzJoined = (ImageView) findViewById(R.id.iv_search_quanzi_joined);
        sdvPic1 = (SimpleDraweeView) findViewById(R.id.sdv_search_quanzi_pic_1);
        sdvPic2 = (SimpleDraweeView) findViewById(R.id.sdv_search_quanzi_pic_2);
        TextView tvMore = (TextView) findViewById(R.id.tv_search_quanzi_more);
        tvMore.setCompoundDrawablePadding(DimensUtil.dip2px(2));
        Drawable rightImg = getContext().getResources().getDrawable(R.drawable.icon_quanzi_right_arrow);
        rightImg.setBounds(0, 0, DimensUtil.dip2px(6), DimensUtil.dip2px(12));
        tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, rightImg, null);
        tvMore.setOnClickListener(new  OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(1191816756)) {
                    Wormhole.hook("2dd576ce8d078a3944eb0a54b9a81aad");
                }
                // Both branches open the same page. They differ only in the trace's "from" value:
                // "cate" for type 0 and "search" otherwise. With no activity, the trace gets a
                // null activity and a null category id.
                if (mSearchType == 0) {
                    RouteHelper.newJumpRouteBus().setTradeLine("group").setPageType("dynamicMsg").setAction("jump").setJumpSource(1).navigate(getContext());
                    SearchUtil.trace(activity, activity == null ? null : activity.getCateId(), "SEARCHRESULT", "searchResultMoreGroupButtonClicked",
                            "from", "cate");
                } else {
                    RouteHelper.newJumpRouteBus().setTradeLine("group").setPageType("dynamicMsg").setAction("jump").setJumpSource(1).navigate(getContext());

                    SearchUtil.trace(activity, activity == null ? null : activity.getCateId(), "SEARCHRESULT", "searchResultMoreGroupButtonClicked",
                            "from", "search");
                }
            }
        });
        setOnClickListener(new  OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(962588716)) {
                    Wormhole.hook("53a5e93f460803f559c2bf237ea20275");
                }
                // Taps are ignored until data has been set.
                if (suggestGroupVo != null) {
                    String keyword = activity == null ? null : activity.getKeyWord();
                    String cateId = activity == null ? null : activity.getCateId();
                    // Null values become empty strings, so the route never carries null keyword or
                    // category parameters.
                    keyword = keyword == null ? "" : keyword;
                    cateId = cateId == null ? "" : cateId;
                    // Type 0 sends "4" as the from code; any other type sends "3".
                    if (mSearchType == 0) {
                        RouteHelper.newJumpRouteBus().setTradeLine("group").setPageType("home").setAction("jump").setJumpSource(1).putString("groupId", suggestGroupVo.getGroupId()).putString("from", "4")
                                .putString("keyword", keyword).putString("cateid", cateId).navigate(getContext());
                    } else {
                        RouteHelper.newJumpRouteBus().setTradeLine("group").setPageType("home").setAction("jump").setJumpSource(1).putString("groupId", suggestGroupVo.getGroupId()).putString("from", "3")
                                .putString("keyword", keyword).putString("cateid", cateId).navigate(getContext());
                    }
                    if(mEnterLanrotixHomePageListener!=null){
                        mEnterLanrotixHomePageListener.enterLanrotixHomePage(suggestGroupVo);
                    }
                }
            }
        });

    }

    public void setEnterLanrotixHomePageListener(EnterLanrotixHomePageListener listener){
        if (Wormhole.check(-616530504)) {
            Wormhole.hook("b60b75069b7773e7a6d89ca3ca44d9ed");
        }
        mEnterLanrotixHomePageListener=listener;
    }

    public interface EnterLanrotixHomePageListener{
        void enterLanrotixHomePage(SuggestGroupVo vo);
    }

    public void setQzData(SuggestGroupVo data, int searchType) {
        if (Wormhole.check(-527957110)) {
            Wormhole.hook("574aae71c109c955aa0d98f01d913da8");
        }
        suggestGroupVo = data;
        if (suggestGroupVo == null) {
            removeAllViews();
            mainView = null;
        } else {
            // The search type is kept only when data is present; a null call leaves the old value.
            mSearchType = searchType;
            if (mainView == null) {
                initView();
            }
            qzDesc.setText(data.getDesc());
            qzGoodsCount.setText("宝贝 • " + data.getInfoCount());
            qzPopularity.setText("人气 • " + data.getUserCount());
            qzTitle.setText(data.getTitle());
            // Comparing with the constant first means a null join flag hides the badge instead of
            // throwing.
            if ("1".equals(data.getIsJoin())) {
                qzJoined.setVisibility(View.VISIBLE);
            } else {
                qzJoined.setVisibility(View.GONE);
            }
            List<String> goosPicUrls = data.getGoosImageList(Config.LIST_INFO_IMAGE_WH);
            // The first URL goes to the second picture view and the second URL to the first. With
            // fewer than two URLs, null is passed for each empty slot.
            ImageUtils.setImageUrlToFrescoView(sdvPic2, goosPicUrls.size() >= 1 ? goosPicUrls.get(0) : null);
            ImageUtils.setImageUrlToFrescoView(sdvPic1, goosPicUrls.size() >= 2 ? goosPicUrls.get(1) : null);
        }
    }
}
