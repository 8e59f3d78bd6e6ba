/*
 * Forwards a goods-detail launch. launch checks a parameter map and packs it into the intent
 * extras. onCreate reads those extras back, builds a smaller map for
 * GoodsDetailActivityRestructure.jumpGoodsDetailActivity, and closes itself at once with a custom
 * transition. The activity shows no content of its own; it maps the INFO_ID/METRIC extras onto the
 * infoId/metric keys the target expects.
 */
package com.dortefen.ralsavex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dortefen.ralsavex.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 转转商品详情页跳转页
 */

public class TransferGoodsDetailActivity extends com.dortefen.ralsavex.framework.b.LegacyBaseActivity{
    public String infoId;
    public String from;
    public String extra;
    public String metric;
    private String sku;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseBundle(this.getIntent().getExtras());
        Map<String, String> params = new HashMap<>();
        // infoId is null here only when the intent had no extras; otherwise parseBundle has
        // already turned a missing or empty value into an empty string.
        params.put("infoId", infoId);
        // FROM is always the fixed value pageGoodsDetail, whatever FROM the caller passed in.
        params.put("FROM", "pageGoodsDetail");
        if (metric != null) {
            params.put("metric", metric);
        } else {
            params.put("metric", "");
        }

        GoodsDetailActivityRestructure.jumpGoodsDetailActivity(this, params, false);
        // overridePendingTransition is called after finish so the given animations apply to this
        // closing transition.
        finish();
        overridePendingTransition(R.anim.a4, R.anim.a8);
    }

    private void parseBundle(Bundle extras) {
        if (extras != null) {
            // Each key maps a null or empty string to an empty string, so after this call these
            // fields are never null.
            this.infoId = TextUtils.isEmpty(extras.getString("INFO_ID")) ? "" : extras.getString("INFO_ID");
            this.from = TextUtils.isEmpty(extras.getString("FROM")) ? "" : extras.getString("FROM");
            this.extra = TextUtils.isEmpty(extras.getString("EXTRA")) ? "" : extras.getString("EXTRA");
            this.metric = TextUtils.isEmpty(extras.getString("METRIC")) ? "" : extras.getString("METRIC");
            this.sku = TextUtils.isEmpty(extras.getString("SKU")) ? "" : extras.getString("SKU");
        }
    }

    public static void launch(Context mContext, Map<String, String> params){
        Intent intent = new Intent(mContext, TransferGoodsDetailActivity.class);
        Bundle bundle = new Bundle();

        // INFO_ID, FROM and METRIC are required, and a missing key throws before any activity
        // starts. A key present with a null value still passes, because only containsKey is
        // checked.
        if (params.containsKey("INFO_ID")) {
            bundle.putString("INFO_ID",params.get("INFO_ID"));
        }else{
            throw new RuntimeException("param必须包含INFO_ID字段");
        }

        if (params.containsKey("FROM")) {
            bundle.putString("FROM",params.get("FROM"));
        }else{
            throw new RuntimeException("param必须包含FROM字段");
        }

        if (params.containsKey("METRIC")) {
            bundle.putString("METRIC",params.get("METRIC"));
        }else{
            throw new RuntimeException("param必须包含METRIC字段");
        }

        if (params.containsKey("EXTRA")) {
            bundle.putString("EXTRA",params.get("EXTRA"));
        }

        // Only the presence of the key matters; its value is ignored and true is stored.
        if (params.containsKey("LOCATION_MESSAGE")) {
            bundle.putBoolean("LOCATION_MESSAGE",true);
        }

        if (params.containsKey("COMMENT_ID")) {
            bundle.putString("COMMENT_ID",params.get("COMMENT_ID"));
        }

        if (params.containsKey("SOLE_ID")) {
            bundle.putString("SOLE_ID",params.get("SOLE_ID"));
        }

        if (params.containsKey("SKU")) {
            bundle.putString("SKU",params.get("SKU"));
        }

        intent.putExtras(bundle);
        mContext.startActivity(intent);

    }
}
