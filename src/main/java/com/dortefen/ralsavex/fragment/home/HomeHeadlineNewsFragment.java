/*
 * Shows one headline module on the home page, whose flipper fills each page with two articles
 * taken in order from the article list and wrapping at its end. refreshArguments takes the
 * headline vo from a HomeVo and flags a change by reference; onBindViewHolder then runs setData,
 * which installs the page listener that fills each row and starts scrolling. A row's label is
 * either an image span found by label id or a text badge. Clicking the flipper or the module
 * traces the current page's article ids and labels and opens the list URL with those ids added.
 * Scrolling follows view attach and detach and host resume and pause.
 */
package com.dortefen.ralsavex.fragment.home;

import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.fragment.neko.ChildSingleFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ConvertLabelUtil;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.UriUtil;
import com.dortefen.ralsavex.view.home.AutoScrollTopToBottomView;
import com.dortefen.ralsavex.view.home.DraweeSpan;
import com.dortefen.ralsavex.vo.home.HomeHeadlineNewsItemVo;
import com.dortefen.ralsavex.vo.home.HomeHeadlineNewsVo;
import com.dortefen.ralsavex.vo.home.HomeVo;
import app.router.RouteHelper;

/**
 * 转转头条
 */
public class HomeHeadlineNewsFragment extends ChildSingleFragment {
    private View mView;
    private AutoScrollTopToBottomView viewFlipper;
    /**
     * getItemCount returns 1 only when true. It needs a vo with a non-null article list; an empty
     * list still counts.
     */
    private boolean isShow = false;
    /**
     * Listeners reach this field through HomeHeadlineNewsFragment.this because setData's parameter
     * has the same name.
     */
    private HomeHeadlineNewsVo headlineNewsVo;
    private static final String TAG = "HomeHeadlineNewsFragmen";
    /**
     * Set when refreshArguments stores a new vo and cleared by setData, so binds without a change
     * do nothing.
     */
    private boolean mDataHasChanged = false;

    /**
     * The click is ignored unless there is data, a non-empty article list and a list URL.
     */
    private void enterDetail() {
        if (Wormhole.check(-1716118033)) {
            Wormhole.hook("a373ace99326ac1f4d71e02b10c10521");
        }
        if (headlineNewsVo != null && !ListUtils.isEmpty(headlineNewsVo.getListArticle()) && !TextUtils.isEmpty(headlineNewsVo.getListUrl())) {
            String url = headlineNewsVo.getListUrl();
            if (TextUtils.isEmpty(url)) {
                return;
            }
            // each page shows the next two articles, wrapping from the last to the first, as
            // pageChange fills them; position is the index of the page's first article
            int size = headlineNewsVo.getListArticle().size();
            int position = viewFlipper.getCurrentPosition() * 2 % size;
            // With 5 articles, flipper position 2 shows articles 4 and 0, and position 3 shows
            // articles 1 and 2. A single article is reported once.
            String ids = "";
            String tags = null;
            String type1 = null;
            String type2 = null;
            if (viewFlipper != null) {
                // The first article starts both the comma-separated ids and the pipe-separated
                // tags; type1 prefers the label id over the text label.
                if (position < size) {
                    HomeHeadlineNewsItemVo articleVo = ListUtils.getItem(headlineNewsVo.getListArticle(), position);
                    if (articleVo != null) {
                        ids = articleVo.getId();
                        tags = ids;
                        if (!TextUtils.isEmpty(articleVo.getLabelId())) {
                            type1 = articleVo.getLabelId();
                        } else if (!TextUtils.isEmpty(articleVo.getLabel())) {
                            type1 = articleVo.getLabel();
                        }
                    }
                }

                // The second article is added only when there are at least two, so a single
                // article is not listed twice. Its label joins type1 with a pipe, and type2 falls
                // back to type1 when there is no second article. For example, ids 7 and 9 with
                // labels a and b give ids "7,9", tags "7|9" and type2 "a|b".
                if (size > 1) {
                    HomeHeadlineNewsItemVo articleVo = ListUtils.getItem(headlineNewsVo.getListArticle(), (position + 1) % size);
                    if (articleVo != null) {
                        if (!TextUtils.isEmpty(ids)) {
                            ids = ids + "," + articleVo.getId();
                            tags = tags + "|" + articleVo.getId();
                        } else {
                            ids = articleVo.getId();
                            tags = ids;
                        }
                        if (!TextUtils.isEmpty(articleVo.getLabelId())) {
                            type2 = articleVo.getLabelId();
                        } else if (!TextUtils.isEmpty(articleVo.getLabel())) {
                            type2 = articleVo.getLabel();
                        }
                        if (!TextUtils.isEmpty(type1)) {
                            type2 = type1 + "|" + type2;
                        }
                    } else {
                        type2 = type1;
                    }
                } else {
                    type2 = type1;
                }
            }

            // Adds the page's ids as an id parameter, for example "id=7,9".
            if (!TextUtils.isEmpty(ids)) {
                url = UriUtil.addUrlParams(url, "id=" + ids);
            }
            if (!TextUtils.isEmpty(url)) {
                // Traces the article tags and labels before navigating.
                LegoUtils.trace("homePage", "ralsavexFrontPage", "articleTag", tags, "articleLabel", type2);
                RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("web").setAction("jump").putString("url", url).navigate(getActivity());
            }

        }
    }

    private void setData(HomeHeadlineNewsVo headlineNewsVo) {
        if (Wormhole.check(1800429795)) {
            Wormhole.hook("1d6e456f59290148d3a50812a23e4f32");
        }
        // Cleared first so later binds skip setData until refreshArguments flags another change.
        mDataHasChanged = false;
        if (headlineNewsVo != null && viewFlipper != null) {
            viewFlipper.setOnPageChangeListener(new AutoScrollTopToBottomView.OnPageChangeListener() {
                @Override
                public void pageChange(View view, int position) {
                    if (Wormhole.check(1662152420)) {
                        Wormhole.hook("131f24e9e6045a1d7557373165341475");
                    }
                    // Each row is a LinearLayout and shows the article at position modulo the list
                    // size; with 5 articles, position 7 shows article 2.
                    if (view instanceof LinearLayout) {
                        if (HomeHeadlineNewsFragment.this.headlineNewsVo != null && ListUtils.getSize(HomeHeadlineNewsFragment.this.headlineNewsVo.getListArticle()) > 0) {
                            position = position % HomeHeadlineNewsFragment.this.headlineNewsVo.getListArticle().size();
                            HomeHeadlineNewsItemVo item = HomeHeadlineNewsFragment.this.headlineNewsVo.getListArticle().get(position);
                            setLabelAndText(((LinearLayout) view), item);
                        }
                    }
                }
            });

            viewFlipper.post(new Runnable() {
                @Override
                public void run() {
                    if (Wormhole.check(-1433690507)) {
                        Wormhole.hook("4f0227f2e9b4dd0a10dcc12a877e0a66");
                    }
                    // Scrolling is enabled only when the group news list has more than one entry.
                    viewFlipper.startAutoScroll(HomeHeadlineNewsFragment.this.headlineNewsVo == null || ListUtils.getSize(HomeHeadlineNewsFragment.this.headlineNewsVo.getGroupNewsVos()) <= 1 ? false : true);
                }
            });
        }
    }

    /**
     * With a label id, the text badge is hidden. If a label is found, the title starts with an
     * "[img]" placeholder covered by an image span 15dp high, whose width follows the label's
     * aspect ratio: a 40x20 label gives 30dp, and a zero height gives 0. If no label is found, the
     * plain title is shown. The early return means the text label is then ignored.
     */
    private void setLabelAndText(LinearLayout view, HomeHeadlineNewsItemVo item) {
        if (Wormhole.check(-208174935)) {
            Wormhole.hook("ce9956eeb5953eb89ecbac8ea97dd466");
        }
        TextView title = (TextView) view.findViewById(R.id.home_page_headline_news_item_title);
        TextView label = (TextView) view.findViewById(R.id.home_page_headline_news_item_label);
        if (item != null) {
            if (!TextUtils.isEmpty(item.getLabelId())) {
                label.setVisibility(View.GONE);
                LabInfo labelInfo = ConvertLabelUtil.getLabelById(item.getLabelId());
                if (labelInfo != null) {
                    float dd = labelInfo.getHeight() > 0 ? 1f * labelInfo.getWidth() / labelInfo.getHeight() : 0;
                    int d = DimensUtil.dip2px(dd * 15.0F);
                    SpannableStringBuilder spannableString = new SpannableStringBuilder();
                    spannableString.append("[img]");
                    DraweeSpan span = new DraweeSpan.Builder(labelInfo.getLabelImage(), true)
                            .setLayout(d, DimensUtil.dip2px(15.0F))
                            .setMargin(DimensUtil.dip2px(3.0F))
                            .build();
                    spannableString.setSpan(span, 0, "[img]".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.append(item.getTitle());
                    title.setText(spannableString);
                } else {
                    title.setText(item.getTitle());
                }
                return;
            }

            // A text label shows as a badge, and the title gets a leading space to separate it
            // from the badge. A null item clears both.
            if (!TextUtils.isEmpty(item.getLabel())) {
                label.setVisibility(View.VISIBLE);
                label.setText(item.getLabel());
                title.setText(" " + item.getTitle());
            } else {
                label.setVisibility(View.GONE);
                title.setText(item.getTitle());
            }
        } else {
            label.setVisibility(View.GONE);
            title.setText("");
        }
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(327313294)) {
            Wormhole.hook("cec5356d2aff2dbae5738b83927655bc");
        }
        // Returning 0 leaves the module out of the host list.
        return isShow ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(View holder) {
        if (Wormhole.check(2104499565)) {
            Wormhole.hook("de426c6d72883b369ae72fd7e8f5a1b5");
        }
        if (mDataHasChanged) {
            setData(headlineNewsVo);
        }
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        if (Wormhole.check(2054502446)) {
            Wormhole.hook("b027158833f2f4f156a0c2e21d57c312");
        }
        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_headline_news, null);
        viewFlipper = (AutoScrollTopToBottomView) mView.findViewById(R.id.home_page_item_main);
        // Each flipper page holds two article rows, which matches the two articles that
        // enterDetail reports.
        viewFlipper.setItemViewResAndAnimViewCountInItem(R.layout.home_head_line_news_item_text, 2, "HomeHeadlineNewsFragment");

        viewFlipper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(170168478)) {
                    Wormhole.hook("913f9866755a3269ffff7043035f2031");
                }
                enterDetail();
            }
        });

        // The whole module, not only the flipper, opens the detail page.
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(1704273918)) {
                    Wormhole.hook("7e20d3bc023abccbbf4ccc33990a523d");
                }
                enterDetail();
            }
        });
        // Fixed 54dp height at full width, with 15dp side margins, a 4dp top margin and a 15dp
        // bottom margin.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DimensUtil.dip2px(54));
        params.setMargins(DimensUtil.dip2px(15), DimensUtil.dip2px(4), DimensUtil.dip2px(15), DimensUtil.dip2px(15));
        mView.setLayoutParams(params);

        // Registered on the host list each time a view is created; the identity check ties scroll
        // start and stop to this module's view.
        mFragment.addOnAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                if (Wormhole.check(-950111023)) {
                    Wormhole.hook("2d609f255f75eedce19c30c037e9e0bf");
                }
                if (view == mView) {
                    viewFlipper.startAutoScroll();
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                if (Wormhole.check(-250349776)) {
                    Wormhole.hook("1d45e8ae309df7b1ccffef26ecb88848");
                }
                if (view == mView) {
                    viewFlipper.stopAutoScroll();
                }
            }
        });
        return mView;
    }

    @Override
    public void refreshArguments(Object... args) {
        if (Wormhole.check(-1633029920)) {
            Wormhole.hook("0c4521e0e12217040419bc0ac42a898e");
        }
        // A missing, null or non-HomeVo first argument clears the data. A new instance counts as a
        // change by reference, even with equal content.
        if (args != null && args.length > 0 && args[0] != null && args[0] instanceof HomeVo) {
            HomeHeadlineNewsVo news = ((HomeVo) args[0]).getZztoutiao();
            if (news != headlineNewsVo) {
                headlineNewsVo = news;
                mDataHasChanged = true;
            }
        } else {
            headlineNewsVo = null;
        }
        isShow = headlineNewsVo != null && headlineNewsVo.getListArticle() != null;
    }

    @Override
    public void onResume() {
        if (Wormhole.check(324734370)) {
            Wormhole.hook("270903101edb6e5859fe4c829e7b127a");
        }
        super.onResume();
        // Restarts only when attached; otherwise the attach callback restarts scrolling.
        if (viewFlipper != null && viewFlipper.isAttachedToWindow()) {
            viewFlipper.startAutoScroll();
        }
    }

    @Override
    public void onPause() {
        if (Wormhole.check(889349558)) {
            Wormhole.hook("6cc50e60852c667fe9aee285e11fe360");
        }
        super.onPause();
        if (viewFlipper != null) {
            viewFlipper.stopAutoScroll();
        }
    }

    @Override
    public void onCreateView() {
        if (Wormhole.check(340063060)) {
            Wormhole.hook("c77e4d2225b335a1339ab09d779c8fcf");
        }
        super.onCreateView();
        onInitFinish(1);
    }

}
