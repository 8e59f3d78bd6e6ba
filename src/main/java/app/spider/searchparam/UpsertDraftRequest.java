/*
 * Sends the shared goods parameters to the info server's "upsertinfodraft" endpoint, adding
 * draftid and draftSource when they are present.
 */
package app.spider.searchparam;

import android.text.TextUtils;

import app.config.ServerConfig;
import app.publish.spider.holder.SpiderPublishInfo;
import app.util.text.StringUtils2;

public class UpsertDraftRequest extends GoodsInfoBaseRequest {
    @Override
    public String url() {
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ServerConfig.infoServerUrl, "upsertinfodraft");
    }


    @Override
    public void fillParams(SpiderPublishInfo holder) {
        // Runs first so the draft keys are added to the complete map; it also requires
        // holder.goodsVo to be non-null.
        super.fillParams(holder);
        if (!TextUtils.isEmpty(holder.getDraftId())) {
            params.put("draftid", holder.getDraftId());
        }
        if (!TextUtils.isEmpty(holder.goodsVo.getDraftSource())) {
            params.put("draftSource", holder.goodsVo.getDraftSource());
        }
    }
}
