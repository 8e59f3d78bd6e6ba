/*
 * Lists search results and, on a tap, returns the chosen result to the activity that launched the
 * search. Two setters feed shared state before clicks happen: setPublishParams supplies the
 * publish chain id and lego params, and setSearchParams supplies the query, the source and the
 * usePgPost flag. bindHolder fills in the model name and the optional price and operation text,
 * then sets a click listener that calls handleItemClick with that row's item. handleItemClick logs
 * a tracking event and writes the publish params, a search marker and the jump URL's query
 * parameters into the activity's Intent. It then sets that Intent as an OK result and finishes the
 * activity.
 */
package com.ralsavex.publish.pangu.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.publish.R;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.pangu.PublishTracker;
import com.ralsavex.publish.pangu.vo.searchresult.SearchResultItem;
import com.ralsavex.publish.utils.UrlQueryUtil;
import com.ralsavex.util.common.AppUtils;

import java.net.URL;
import java.util.Map;

public class PublishSearchResultAdapter extends IBaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * These five fields are read only inside handleItemClick, so their values at click time, not
     * at bind time, go into the tracking event and the result.
     */
    private String mPublishChainId;
    private PgLegoParamVo mLegoParamVo;
    private String queryWord;
    private String mFrom;
    private String mUsePgPost;


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 49489, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // onCreateViewHolder delegates to createHolder, which inflates only this holder type, so
        // the cast holds for holders this adapter created.
        bindHolder((SearchResultItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 49490, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        return createHolder(parent, viewType);
    }


    public static final class SearchResultItemViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final TextView modelNameView;
        /**
         * 价格
         */
        private final TextView tvPrice;
        private final TextView operationTextView;

        public SearchResultItemViewHolder(@NonNull View itemView) {
            super(itemView);
            modelNameView = itemView.findViewById(R.id.search_result_tv_model_name);
            tvPrice = itemView.findViewById(R.id.search_result_tv_price);
            operationTextView = itemView.findViewById(R.id.search_result_tv_price_desc);
        }

    }

    /**
     * 设置发布草稿参数
     */
    public void setPublishParams(String publishChainId, PgLegoParamVo legoParamInfo) {
        this.mPublishChainId = publishChainId;
        this.mLegoParamVo = legoParamInfo;
    }

    /**
     * 设置搜索参数
     */
    public void setSearchParams(String queryWord, String from, String usePgPost) {
        this.queryWord = queryWord;
        this.mFrom = from;
        this.mUsePgPost = usePgPost;
    }

    public SearchResultItemViewHolder createHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 49486, new Class[]{ViewGroup.class, Integer.TYPE}, SearchResultItemViewHolder.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemViewHolder) proxyResult.result;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.publish_search_result_item, parent, false);
        return new SearchResultItemViewHolder(view);
    }

    public void bindHolder(@NonNull SearchResultItemViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 49487, new Class[]{SearchResultItemViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The base adapter's own binding runs first, and the item is then taken from the base
        // class's mData list at this position.
        super.onBindViewHolder(holder, position);
        SearchResultItem item = (SearchResultItem) AppUtils.getListUtils().getItem(mData, position);
        holder.modelNameView.setText(item.getText());
        
        // 设置价格信息
        if (!AppUtils.getStringUtils().isEmpty(item.getOperationPrice())) {
            holder.tvPrice.setText(item.getOperationPrice());
            holder.tvPrice.setVisibility(View.VISIBLE);
        } else {
            holder.tvPrice.setVisibility(View.GONE);
        }
        if (!AppUtils.getStringUtils().isEmpty(item.getOperationText())) {
            holder.operationTextView.setText(item.getOperationText());
            holder.operationTextView.setVisibility(View.VISIBLE);
        } else {
            holder.operationTextView.setVisibility(View.GONE);
        }
        // A new listener replaces the old one on every bind and captures this row's item, so a
        // recycled holder reports the item it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
                                               @Override
                                               public void onClick(View v) {
                                                   if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 49492, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                       return;
                                                   }
                                                   NBSActionInstrumentation.onClickEventEnter(v, this);
                                                   AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                                                   handleItemClick(v, item);
                                                   NBSActionInstrumentation.onClickEventExit();
                                               }
                                           }

        );
    }

    private void handleItemClick(View v, SearchResultItem item) {
        if (PatchProxy.proxy(new Object[]{v, item}, this, changeQuickRedirect, false, 49488, new Class[]{View.class, SearchResultItem.class}, Void.TYPE).isSupported) {
            return;
        }
        // 发布埋点
        
        PublishTracker.trackEvent(
                "publishSearchSpuResult",
                "resultItemClick",
                mLegoParamVo,
                "queryWord", queryWord,
                "itemName", item.getText(),
                "jumpUrl", item.getJumpUrl(),
                "isSubItem", "0",
                "source", mFrom,
                "cateId",item.getPgCateId(),
                "brandId",item.getPgBrandId(),
                "seriesId",item.getPgSeriesId(),
                "modelId",item.getPgModelId()
        );

        // 结果给发布
        Activity activity = (Activity) v.getContext();
        // The tracking event above reads the stored fields and always sends isSubItem as 0. The
        // result reuses the Intent that started this activity, so its original extras go back
        // together with the ones added here; the view's context must be the Activity itself for
        // the cast to succeed.
        Intent intent = activity.getIntent();
        intent.putExtra("publishChainId", mPublishChainId);
        intent.putExtra("legoParamInfo", (Parcelable) mLegoParamVo);
        intent.putExtra("fromSearch", "1");
        // forwardJump is set to false only when usePgPost equals "6"; for any other value,
        // including null, any forwardJump extra already on the launching Intent is left as is.
        if("6".equals(mUsePgPost)){
            intent.putExtra("forwardJump", false);
        }

        // 解析jumpUrl
        String jumpUrl = item.getJumpUrl();
        if (!TextUtils.isEmpty(jumpUrl)) {
            try {
                // 将 ralsavex 替换为 http 以便使用标准URL解析
                String httpUrl = jumpUrl.replace("ralsavex", "http");
                URL url = new URL(httpUrl);
                Map<String, String> params = UrlQueryUtil.parseQuery(url);

                if (!params.isEmpty()) {
                    // Query values are put as String extras after the fixed ones, so a query key
                    // such as publishChainId or fromSearch would overwrite the value set above.
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        intent.putExtra(entry.getKey(), entry.getValue());
                    }
                }
            } catch (Exception e) {
                // A malformed URL or any other exception here only prints the stack trace; the
                // result is still set and the activity still finishes, carrying the extras added
                // before the failure.
                e.printStackTrace();
            }
        }

        // When jumpUrl is empty, the result carries only the fixed extras plus whatever the
        // launching Intent already held.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }


}
