/*
 * Renders a search correction tip as one line of styled text and reports when it is shown and
 * tapped. onBind sends a show trace once per tip object, then sets the text built by
 * getCorrectTipSpan, which joins the tip's text items in order, colours each one and makes only
 * the item at the tip's click position tappable. Tapping that item shows the fragment's loading
 * state, sends a click trace, writes the tip's search source into the shared SearchResultParams
 * and asks SearchResultPresenter to reload the page. Both traces pair the tip's correct keyword
 * with the current keyword and feed words from the params.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.CorrectItemVo;
import com.dortefen.ralsavex.vo.search.SearchTipVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.searchresult.manager.ISearchResultManagerProvider;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.GoodsDetailHelper;
import app.util.NoUnderlineSpan;
import app.util.StringNumberUtils;
import app.search.trace.SearchTraceReporter;
import app.search.feed.request.SearchResultParams;
import app.search.feed.request.SearchResultPresenter;
import app.search.result.listener.SearchResultTabState;

import java.util.List;

/**
 * 搜索纠错ViewHolder
 *
 */
public class SearchResultCorrectKeywordTipViewHolder extends SearchResultBaseViewHolder {

    /**
     * Passed to every PatchProxy.proxy call in this class; when that call reports isSupported, the
     * method returns at once and its own body does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public ZZTextView mTipTv;

    public SearchResultCorrectKeywordTipViewHolder(ISearchResultViewHolderDataProvider dataProvider, View itemView) {
        super(dataProvider, itemView);
        mTipTv = (ZZTextView) itemView.findViewById(R.id.eev);
    }

    @Override
    public void onBind(int position, Object data) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), data}, this, changeQuickRedirect, false, 85242, new Class[]{int.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }

        ISearchResultManagerProvider managerProvider = mDataProvider.getSearchResultManagerProvider();
        final SearchTipVo tipVo = (SearchTipVo) data;
        // The flag is kept on the data object, not on the holder, so rebinding the same tip while
        // scrolling does not send the trace again; it is set before sending.
        if (!tipVo.isLegoReportShow()) {
            tipVo.setLegoReportShow(true);
            SearchResultParams params = managerProvider.getSearchResultActivityManager(SearchResultParams.class);
            SearchTraceReporter.sendTraceFromProvider(managerProvider, "pageListing", "searchErrorCorrectionTipShow",
                    "rightQuery", tipVo.getCorrectKeyword(),
                    "faultQuery", params.getKeywordWithFeedWords());
        }

        // The text is rebuilt on every bind because a recycled holder may now be showing a
        // different tip.
        CharSequence tipSpan = getCorrectTipSpan(tipVo);
        mTipTv.setText(tipSpan);
        // Without LinkMovementMethod, taps on the text are not passed to its clickable spans, so
        // the correction item's onClick would never run.
        mTipTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Returns null for a null tip; otherwise returns a builder with the items in list order, which
     * is empty when the list has no items.
     */
    private CharSequence getCorrectTipSpan(SearchTipVo tipVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{tipVo}, this, changeQuickRedirect, false, 85243, new Class[]{SearchTipVo.class}, CharSequence.class);
        if(result.isSupported) {
            return (CharSequence) result.result;
        } else if(tipVo == null) {
            return null;
        } else {
            // A click position of "1" gives 1, so only the second item becomes tappable; a value
            // that cannot be parsed gives -1, which matches no index, so nothing is tappable.
            int clickPosition = StringNumberUtils.parseIntOr(tipVo.getClickPosition(), -1);
            List<CorrectItemVo> textList = tipVo.getTextList();
            SpannableStringBuilder contentDescText = new SpannableStringBuilder();

            for(int i = 0; i < UtilExport.ARRAY.getSize(textList); ++i) {
                CorrectItemVo item = UtilExport.ARRAY.getItem(textList, i);
                // Null items are skipped, but i still advances, so the click position counts list
                // slots including the null ones.
                if(item != null) {
                    SpannableString spannable = new SpannableString(item.getText());
                    // The item's own colour string is passed with R.color.fd as the fallback
                    // argument; the span covers the whole item.
                    spannable.setSpan(new ForegroundColorSpan(GoodsDetailHelper.parseColor(item.getTextColor(), UtilExport.APP.getColorById(R.color.fd))), 0, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // At most one index can equal clickPosition, so at most one segment receives
                    // the click span and the white background.
                    if(clickPosition == i) {
                        spannable.setSpan(new NoUnderlineSpan() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onClick(View widget) {
                                if(PatchProxy.proxy(new Object[]{widget}, this, changeQuickRedirect, false, 85244, new Class[]{View.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                NBSActionInstrumentation.onClickEventEnter(widget);

                                // The provider and params are fetched again when the tap happens
                                // rather than reused from bind time.
                                ISearchResultManagerProvider mProvider = mDataProvider.getSearchResultManagerProvider();
                                mDataProvider.getFragment().showLoading();
                                SearchResultParams params = mProvider.getSearchResultActivityManager(SearchResultParams.class);
                                SearchTraceReporter.sendTraceFromProvider(mProvider, "pageListing", "searchErrorCorrectionTipClick",
                                        "rightQuery", tipVo.getCorrectKeyword(),
                                        "faultQuery", params.getKeywordWithFeedWords());
                                // searchParams is the same object as params, so the tip's search
                                // source is written into the activity-level params before
                                // reloadPage is called.
                                SearchResultParams searchParams = params;
                                searchParams.setSearchFrom(tipVo.getSearchFrom());
                                mProvider.getSearchResultActivityManager(SearchResultPresenter.class).reloadPage(mProvider.getSearchResultFragmentManager(SearchResultTabState.class));

                                NBSActionInstrumentation.onClickEventExit();
                            }
                        }, 0, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        // The white background marks the tappable segment; it spans exactly the
                        // same range as the click span.
                        spannable.setSpan(new BackgroundColorSpan(Color.WHITE), 0, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }

                    contentDescText.append(spannable);
                }
            }

            return contentDescText;
        }
    }
}
