/*
 * Routes clicks from the search result's self-support zone view. The two URL callbacks open
 * SpecialActivity on the given URL. A goods click opens GoodsDetailActivity with the goods id, an
 * optional metric and a FROM code, and then may log the search source.
 */
package com.dortefen.ralsavex.activity;

import android.content.Intent;
import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.view.zone.SelfSupportZoneView;

class SearchZoneClickListener implements SelfSupportZoneView.ZoneViewClickListener{
    final NativeSearchResultActivity activity;
    SearchZoneClickListener(NativeSearchResultActivity activity) {
        this.activity = activity;
        // Hack reference, value unused
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onEnterScanMoreM(String goUrl, View view) {
        SpecialActivity.jumpToSpecialActivity(activity, goUrl);
    }

    @Override
    public void onEnterGoodsDetail(String goodsId, String metric, View view) {
        Intent intent = new Intent(activity.getApplicationContext(),
                GoodsDetailActivity.class);
        intent.putExtra("INFO_ID", goodsId);
        // A null metric leaves the METRIC extra out of the intent.
        if (metric != null)
            intent.putExtra("METRIC", metric);
        // A sourceKey of "1" sends FROM "7"; any other value, null included, sends "6".
        if ("1".equals(activity.sourceKey)) {
            intent.putExtra("FROM", "7");
        } else {
            intent.putExtra("FROM", "6");
        }
        activity.startActivity(intent);

        // The source event is logged only for a non-null, non-empty sourceKey, and only after the
        // detail screen has been started.
        if (activity.sourceKey != null && !activity.sourceKey.isEmpty()) {
            LegoUtils.trackEventWithParam("PAGESEARCH", "SEARCHITEMCLICKSOURCE", "v", activity.sourceKey);
        }
    }

    @Override
    public void onEnterGoodsM(String goUrl, View view) {
        SpecialActivity.jumpToSpecialActivity(activity, goUrl);
    }
}
