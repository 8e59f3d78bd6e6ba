/*
 * Vertical list of goods from people the user may know, built by setSource into a header, up to
 * three item rows, a footer and a 10dp margin. The footer expands or collapses the remaining rows:
 * the first expand inflates them and caches them in recyclerList, and later clicks remove or
 * re-add those same views. Row clicks call the listener, record the clicked id in the caller's
 * mClickItems list, grey the title and send a trace. mType picks the trace page, and onDestroy
 * sends a summary of clicks and shown rows. setClickItems must come before setSource for earlier
 * clicks to show as grey titles.
 */
package com.dortefen.ralsavex.view.search;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.PriceFormatter;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.vo.search.SearchSourceInfo;
import com.dortefen.ralsavex.vo.search.SearchGoods;
import com.dortefen.ralsavex.dao.LabInfo;
import com.ralsavex.uilib.image.ImageLoadUtils;
import com.ralsavex.uilib.label.ZZLabelsLinearLayoutV2;

import java.util.ArrayList;
import java.util.List;

public class FriendGoodsView extends LinearLayout {
    /**
     * 1 selects the PAGECATE trace page; any other value, including the default 0, selects
     * PAGESEARCH.
     */
    private int mType;
    /**
     * Source passed to the last setSource; the footer reads itemInfos from it when it first
     * expands.
     */
    private SearchSourceInfo infos;
    /**
     * True while the rows after the third are shown; traces then report mSize instead of at most
     * 3.
     */
    private boolean mShowAll;
    /**
     * Row and divider views for indices 3 and up, built on the first expand; null until then and
     * reset by setSource.
     */
    private List<View> recyclerList;
    /**
     * Size of itemInfos, including null entries, so it can exceed the number of rows actually
     * drawn.
     */
    private int mSize;
    /**
     * Caller-owned list of clicked infoIds as strings; rows add to it in place.
     */
    private List<String> mClickItems;
    /**
     * Incremented on every row click, even with no listener set, and never reset by setSource;
     * reported by onDestroy.
     */
    private int mCountClick;
    /**
     * First visible position of mExtListView, taken when expanding and restored when collapsing.
     */
    private int mFirstVisiblePosition;
    /**
     * Optional outer list; when null, expand and collapse leave scrolling alone.
     */
    private ListView mExtListView;

    public FriendGoodsView(Context context) {
        super(context);
        initView(context, null);
    }

    public FriendGoodsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public FriendGoodsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        if(WormholeHelper.check(403403439)){WormholeHelper.hook("e826ef844f85ad1d6b4d7dc408197c55");}
        setOrientation(LinearLayout.VERTICAL);

    }

    public void setOnItemClickListener(OnItemClickListener onClickListener){
        if(WormholeHelper.check(-1644123634)){WormholeHelper.hook("0441750b46011e035aa4982ef24ae0c1");}
        this.mOnClickListener = onClickListener;
    }

    public void setSource(SearchSourceInfo searchSourceInfo){
        if(WormholeHelper.check(-916750049)){WormholeHelper.hook("c686f5b1ac62489e419882de81457b28");}
        this.infos = searchSourceInfo;
        // Drops the cached extra rows of the previous source so the next expand builds fresh ones
        // for the new data.
        this.recyclerList = null;
        this.mShowAll = false;
        removeAllViews();

        // A null source and a null list both count as zero, and the view then stays empty.
        mSize = searchSourceInfo == null ? 0 : searchSourceInfo.itemInfos==null?0:searchSourceInfo.itemInfos.size();
        if(mSize == 0){
            return ;
        }
        addItemHeaderView(searchSourceInfo.skylightTitle,searchSourceInfo.skylightSubTitle);
        // For example, mSize 5 draws indices 0 to 2 and the footer below announces the remaining
        // 2.
        int loopCount = mSize > 3 ? 3 : mSize;

        for(int i=0; i<loopCount; i++){
            // A null entry gets no row and no divider but still counts in mSize and in the footer
            // number.
            if(this.infos.itemInfos.get(i)==null){
                continue;
            }
            View view = addItemView(this.infos.itemInfos.get(i),-1);
            // The index string becomes v1 in the click trace.
            view.setTag(""+i);
            addLineSpace(-1);
        }
        if(mSize > 3){
            addItemFootView("还有" + (mSize - 3) + "个宝贝来自可能认识的人");
        }
        // The margin always stays the last child, and the footer sits just above it; expanded rows
        // are inserted at getChildCount()-2 so that they land before both.
        addMargin();
    }

    /**
     * 添加一条空白分隔线
     */
    private void addMargin() {
        if(WormholeHelper.check(807917602)){WormholeHelper.hook("ff57ff829a079a672df037b55d24503b");}
        View view = new View(getContext());
        view.setBackgroundResource(R.color.q0);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dip2px(10f));
        view.setLayoutParams(params);
        addView(view);
    }

    /**
     * 添加一条单品分隔线
     */
    private View addLineSpace(int position) {
        if(WormholeHelper.check(-1800968511)){WormholeHelper.hook("d82be83a54856a06815079bb4ac1e46e");}

        View view = new View(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dip2px(1f));
        view.setLayoutParams(params);
        view.setBackgroundColor(0xfff2f3f6);
        if(position < 0){
            addView(view);
        }
        else{
            addView(view,position);
        }
        return view;
    }

    /**
     * 添加宝贝
     * @param position 插入的位置，小于0时添加到末尾
     */
    private View addItemView(final SearchGoods resultVo, int position) {
        if(WormholeHelper.check(1819792340)){WormholeHelper.hook("42cb94df0fb741f1c6725be01c1e07d8");}
        View view = LayoutInflater.from(getContext()).inflate(R.layout.a34, FriendGoodsView.this, false);
        ImageLoadUtils.setImageUrl((SimpleDraweeView) view.findViewById(R.id.c0n),
                ImageLoadUtils.getSizedImageUrl(resultVo.infoImage,AppConfig.infoImageSize));

        final TextView titleView = (TextView) view.findViewById(R.id.c0o);
        String title = StringUtils.defaultIfEmpty(resultVo.getTitle(),"")
                + " " + StringUtils.defaultIfEmpty(resultVo.getDesc(),"");
        // Ids are compared as strings, so infoId 42 matches the entry "42".
        final String ids = "" + resultVo.infoId;
        if (mClickItems != null && mClickItems.contains(ids)) {
            titleView.setTextColor(0xffaaaeb9);
            titleView.setText(title);
        } else {
            titleView.setTextColor(0xff333333);
            titleView.setText(title);
        }

        ImageLoadUtils.setImageUrl((SimpleDraweeView) view.findViewById(R.id.v9),
                ImageLoadUtils.getSizedImageUrl(resultVo.headImg,96));
        ((TextView) view.findViewById(R.id.bgp)).setText(resultVo.relationDesc);

        TextView textView = (TextView)view.findViewById(R.id.c0p);

        textView.setText(PriceFormatter.format(resultVo.getPrice()));

        textView = (TextView)view.findViewById(R.id.cc1);
        textView.setText(resultVo.getDistance());

        // 等级标签
        SimpleDraweeView ivLevel = (SimpleDraweeView) view.findViewById(R.id.c0s);
        // 内容标签
        ZZLabelsLinearLayoutV2 zzLabelV2 = (ZZLabelsLinearLayoutV2) view.findViewById(R.id.rd);
        // 进行label展示，进行标签样式转换
        if (resultVo.getLabels() != null) {
            // Only the first user label is shown; the badge takes that label's width.
            if (ListUtils2.isEmpty(resultVo.getLabels().getUserLabels())) {
                ivLevel.setVisibility(GONE);
            } else {
                LabInfo labInfo = resultVo.getLabels().getUserLabels().get(0);
                if (ivLevel.getLayoutParams().width != labInfo.getWidth()) {
                    ivLevel.getLayoutParams().width = labInfo.getWidth();
                }
                ImageLoadUtils.setImageUrl(ivLevel, labInfo.getLabelImage());
                ivLevel.setVisibility(VISIBLE);
            }
            zzLabelV2.setLabels(0,
                    resultVo.getLabels().getInfoLabels(),
                    4,
                    true);
            zzLabelV2.setVisibility(VISIBLE);
        } else {
            // With no labels at all, both the badge and the info labels are hidden.
            ivLevel.setVisibility(GONE);
            zzLabelV2.setVisibility(GONE);
            zzLabelV2.setLabels(0,
                    null,
                    4,
                    true);
        }

        if(position<0) {
            addView(view);
        }
        else{
            addView(view, position);
        }
        // The id is recorded, the title greyed and the trace sent only when mOnClickListener is
        // set; the click count goes up either way.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(WormholeHelper.check(1410685218)){WormholeHelper.hook("1ed791628bdf19575fb0454ae895cfc5");}
                if (mOnClickListener != null) {
                    mOnClickListener.onItemClick(resultVo);
                    // Each id is added once, and the title is greyed in place because the row is
                    // not rebound.
                    if (mClickItems != null && !mClickItems.contains(ids)) {
                        mClickItems.add(ids);
                        titleView.setTextColor(0xffaaaeb9);
                    }
                    final Object tag = v.getTag();
                    // v2 is the number of rows shown: mSize when expanded, otherwise the smaller
                    // of mSize and 3, so mSize 5 collapsed gives "3".
                    if (mType == 1) {
                        TraceUtils.traceEvent("PAGECATE", "friendGoodsClick",
                                "v0", resultVo.source,
                                "v1",tag==null?"0":tag.toString(),
                                "v2", mShowAll?
                                        ""+mSize : mSize > 3 ? "3" : ""+mSize);
                    } else {
                        TraceUtils.traceEvent("PAGESEARCH", "friendGoodsClick",
                                "v0", resultVo.source,
                                "v1",tag==null?"0":tag.toString(),
                                "v2",mShowAll?
                                        ""+mSize : mSize > 3 ? "3" : ""+mSize);
                    }
                }
                mCountClick++;
            }
        });
        return view;
    }

    /**
     * Footer that toggles the rows after the third; the first click builds them and later clicks
     * reuse the cached views.
     */
    private void addItemFootView(final String text) {
        if(WormholeHelper.check(1299058873)){WormholeHelper.hook("0f37da93534bd51f27929df9e64c2a9d");}
        final TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.a35, FriendGoodsView.this, false);
        textView.setText(text);
        addView(textView);

        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(WormholeHelper.check(117847869)){WormholeHelper.hook("773f5cfdf8b753a81ede2e2493f1cde7");}
                // recyclerList is null only before the first expand after setSource.
                if(recyclerList==null){
                    mShowAll = true;
                    recyclerList = new ArrayList<>(mSize > 3 ? mSize - 3 : 0);
                    for(int i=3,len=mSize; i<len; i++){
                        if(infos.itemInfos.get(i)==null){
                            continue;
                        }
                        // Trace with header, three rows, three dividers, footer and margin (9
                        // children): row 3 goes in at 7, then its divider at 8, each directly
                        // above the footer.
                        View view = addItemView(infos.itemInfos.get(i),getChildCount()-2);
                        view.setTag(""+i);
                        recyclerList.add(view);
                        recyclerList.add(addLineSpace(getChildCount()-2));
                    }
                    textView.setText("收起好友圈商品");
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.a67, 0);
                    if(mType == 1) {
                        TraceUtils.trace("PAGECATE", "friendGoodsShow");
                    } else {
                        TraceUtils.trace("PAGESEARCH", "friendGoodsShow");
                    }
                    if(mExtListView != null){
                        // The scroll position is saved before the list grows, so that collapsing
                        // can return to it.
                        mFirstVisiblePosition = mExtListView.getFirstVisiblePosition();
                    }
                }
                else{
                    // mShowAll still holds the state before this click: true means collapse, false
                    // means re-add the views in cached order, row before divider.
                    for(View view: recyclerList){
                        if(mShowAll){
                            removeView(view);
                        }
                        else{
                            addView(view, getChildCount()-2);
                        }
                    }
                    if (mShowAll) {
                        // Restores the original footer text captured in the text parameter.
                        textView.setText(text);
                        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.a6f, 0);
                        if(mType == 1) {
                            TraceUtils.trace("PAGECATE", "friendGoodsHide");
                        } else {
                            TraceUtils.trace("PAGESEARCH", "friendGoodsHide");
                        }
                        if(mExtListView != null){
                            // A negative saved position is clamped to 0.
                            mExtListView.setSelection(mFirstVisiblePosition < 0 ? 0 : mFirstVisiblePosition);
                        }
                    } else {
                        textView.setText("收起好友圈商品");
                        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.a67, 0);
                        if(mType == 1) {
                            TraceUtils.trace("PAGECATE", "friendGoodsShow");
                        } else {
                            TraceUtils.trace("PAGESEARCH", "friendGoodsShow");
                        }
                        if(mExtListView != null){
                            mFirstVisiblePosition = mExtListView.getFirstVisiblePosition();
                        }
                    }
                    // The flag is flipped only after the loop and texts, which both read the old
                    // state.
                    mShowAll = !mShowAll;
                }
            }
        });
    }

    /**
     * The subtitle, when present, follows two spaces at 12dp in light grey; the title alone is
     * used otherwise.
     */
    private void addItemHeaderView(String title,String subTitle) {
        if(WormholeHelper.check(-1578444577)){WormholeHelper.hook("df6d2a7240d4b13f962a2f026ce9110d");}
        TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.a36, FriendGoodsView.this, false);
        textView.setText(title);
        if(!TextUtils.isEmpty(subTitle)){
            SpannableString ss = new SpannableString(subTitle);
            ss.setSpan(new AbsoluteSizeSpan(12,true),0,subTitle.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(0xffb3b6c0),0,subTitle.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.append("  ");
            textView.append(ss);
        }
        addView(textView);
    }

    /**
     * Read only when traces are sent, so it may be set at any time before a click or onDestroy.
     */
    public void setType(int type) {
        if(WormholeHelper.check(-1842085981)){WormholeHelper.hook("6e0836707d0daba1d8456dc805300367");}
        mType = type;
    }

    /**
     * Read at click time, so it may be set after setSource.
     */
    private OnItemClickListener mOnClickListener;

    /**
     * Read while rows are built, so it must be set before setSource to affect those rows.
     */
    public void setClickItems(List<String> clickId) {
        if(WormholeHelper.check(1981122690)){WormholeHelper.hook("8d8d9ed71386a32e199aea4e116bcc74");}
        mClickItems = clickId;
    }

    public void setExtListView(ListView listView){
        if(WormholeHelper.check(-2064200061)){WormholeHelper.hook("14a3fe6f2b8817e7498ef972c72f1a98");}
        mExtListView = listView;
    }

    public interface OnItemClickListener {
        public void onItemClick(SearchGoods goods);
    }

    /**
     * Sends the summary trace with the click count and the number of rows shown; it removes no
     * views and clears no state.
     */
    public void onDestroy(){
        if(WormholeHelper.check(-483040014)){WormholeHelper.hook("bc49a7cd234063d1a38ff4d8eaaacda0");}
        if(mType == 1) {
            TraceUtils.traceSummary("PAGECATE", "friendGroupShow",
                    "v0", ""+mCountClick,
                    "v1", mShowAll?
                            ""+mSize : mSize > 3 ? "3" : ""+mSize);
        } else {
            TraceUtils.traceSummary("PAGESEARCH", "friendGroupShow",
                    "v0",""+mCountClick,
                    "v1",mShowAll?
                            ""+mSize : mSize > 3 ? "3" : ""+mSize);
        }
    }
}
