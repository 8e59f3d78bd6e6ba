package com.ralsavex.search.presenter;

// Presenter of the search result list page: location dialogs and goods clicks; used by NativeSearchResultActivityV2 and SearchResultAdapter.

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.dortefen.ralsavex.utils.PreferenceUtils;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.ralsavex.search.contract.SearchResultContract;
import com.ralsavex.search.trace.PageEventTracker;
import com.ralsavex.uilib.dialog.builder.DialogBuilder;
import com.ralsavex.uilib.dialog.builder.DialogCallback;
import com.ralsavex.uilib.dialog.config.DialogButtonConfig;
import com.ralsavex.uilib.dialog.config.DialogContentBuilder;
import com.ralsavex.uilib.dialog.result.DialogResult;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.zzrouter.core.RouterBuilder;

public class SearchResultPresenter implements SearchResultContract.Presenter {

    private final SearchResultContract.ResultView view;

    public SearchResultPresenter(SearchResultContract.ResultView view) {
        this.view = view;
    }

    @Override
    public void showOpenGpsDialog() {
        PreferenceUtils preferenceUtils = PreferenceUtils.getInstance();
        if (DateUtils.isToday(preferenceUtils.getLong("LAST_NOTIFY_OPEN_LOCATION", -1))) {
            return;
        }
        preferenceUtils.putLong("LAST_NOTIFY_OPEN_LOCATION", System.currentTimeMillis());
        DialogBuilder.create().setType("titleContentLeftAndRightTwoBtnType")
                .setContent(new DialogContentBuilder().setContent("打开定位服务能更好的帮您找到合适的信息哦")
                        .setButtons(new String[]{"取消", "设置"}))
                .setConfig(new DialogButtonConfig().setStyle(0))
                .setCallback(new DialogCallback() {
                    @Override
                    public void callback(DialogResult dialogResult) {
                        if (dialogResult.getPosition() == 1002) {
                            try {
                                view.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                })
                .show(view.getSupportFragmentManager());
    }

    @Override
    public void showFailedTipDialog() {
        DialogBuilder.create().setType("titleContentLeftAndRightTwoBtnType")
                .setContent(new DialogContentBuilder().setContent("定位获取失败！打开定位服务能更好的帮您找到合适的信息哦")
                        .setButtons(new String[]{"关闭", "设置"}))
                .setConfig(new DialogButtonConfig().setStyle(0))
                .setCallback(new DialogCallback() {
                    @Override
                    public void callback(DialogResult dialogResult) {
                        switch (dialogResult.getPosition()) {
                            case 1000:
                            case 1001:
                                if (view instanceof Activity) {
                                    ZZToast.makeText((Activity) view, "定位获取失败，打开定位服务能更好的帮您找到合适的信息哦", ToastStyle.WARNING).show();
                                }
                                break;
                            case 1002:
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.parse("package:" + view.getPackageName()));
                                view.startActivity(intent);
                                break;
                            default:
                                break;
                        }
                    }
                })
                .show(view.getSupportFragmentManager());
    }

    /**
     * Opens the goods detail of the row (its jump url when it has one) and tracks the click with
     * the keyword, search type and source of the page.
     */
    @Override
    public void onResultClick(Activity activity, SearchResultVo vo, int position) {
        if (vo == null || activity == null) {
            return;
        }
        PageEventTracker.trace(activity, "PAGESEARCH", "searchResultItemClick",
                new String[]{"infoId", String.valueOf(vo.getInfoId()), "position", String.valueOf(position),
                        "keyword", view.getSearchKeyword(), "searchType", String.valueOf(view.getSearchType()),
                        "searchFrom", view.getSearchFrom(), "metric", vo.metric});
        String jumpUrl = vo.getJumpUrl();
        if (!TextUtils.isEmpty(jumpUrl)) {
            RouterBuilder.fromUrl(jumpUrl).navigate(activity);
        } else {
            RouterBuilder.create().setTradeLine("core").setPageType("infoDetail").setAction("jump")
                    .putString("infoId", String.valueOf(vo.getInfoId()))
                    .putString("metric", vo.metric)
                    .navigate(activity);
        }
    }
}
