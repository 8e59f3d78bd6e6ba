/*
 * Popup that asks the user to follow an official account, filled from a WxOfficialAccountPopupVo
 * carried as the dialog's data resource. initData sets the title, content and open-button text and
 * logs a show event. onClick handles the close, open and do-not-remind taps; each reports one of
 * the CLICK_TYPE codes through callBack, closes the dialog and logs a click event tagged with the
 * dialog token.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.net.Uri;
import android.support.annotation.Keep;
import android.view.View;
import android.widget.Toast;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.annotation.ViewId;
import com.dortefen.ralsavex.components.ZZButton;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;
import com.dortefen.ralsavex.utils.UriUtil;
import com.dortefen.ralsavex.view.dialog.framework.BaseDialog;
import com.dortefen.ralsavex.vo.WxOfficialAccountPopupVo;
import app.router.RouteHelper;
import com.ralsavex.zzrouter.vo.RouteBus;

public class WxOfficialAccountPopup extends BaseDialog<WxOfficialAccountPopupVo> implements View.OnClickListener {
    /**
     * Result codes passed to callBack: 1 for the close icon, 2 for the open button, 3 for the
     * do-not-remind text.
     */
    public static final int CLICK_TYPE_CLOSE = 1;
    public static final int CLICK_TYPE_OPEN = 2;
    public static final int CLICK_TYPE_NO_MORE = 3;

    @Keep
    @ViewId(id = R.id.tv_title)
    private ZZTextView tvTitle;

    @Keep
    @ViewId(id = R.id.tv_content)
    private ZZTextView tvContent;

    @Keep
    @ViewId(id = R.id.btn_open, needClickListener = true)
    private ZZButton btnOpen;

    @Keep
    @ViewId(id = R.id.tv_no_more, needClickListener = true)
    private ZZTextView tvNoMore;

    @ViewId(id = R.id.common_dialog_close_btn, needClickListener = true)
    private ZZImageView imgClose;

    @Override
    protected int getLayoutId() {
        if (Wormhole.check(1470119027)) {
            Wormhole.hook("c2401efe58b71ca04063eeefab487cd5");
        }
        return R.layout.popup_wx_official_account;
    }

    @Override
    protected void initData() {
        if (Wormhole.check(-451303979)) {
            Wormhole.hook("fabea62aebc1b9f746df87a9e28f8a01");
        }
        // Null params or a null vo leave the texts as the layout defines them, but the show event
        // below is still logged.
        WxOfficialAccountPopupVo vo = (getParams() == null) ? null : getParams().getDataResource();
        if (vo != null) {
            tvTitle.setText(vo.getTitle());
            tvContent.setText(vo.getContent());
            btnOpen.setText(vo.getOpenBtnTxt());
        }

        // Logged on every initData call, even without params, with getToken as the from value.
        LegoUtils.trace("evreNoPopup", "popupShowPv", "from", getToken());
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(935143761)) {
            Wormhole.hook("aa8add91a4c7bebac9726816780b20fd");
        }
        switch (v.getId()) {
            case R.id.common_dialog_close_btn:
                callBack(CLICK_TYPE_CLOSE);
                closeDialog();

                LegoUtils.trace("evreNoPopup", "closeBtnClick", "from", getToken());
                break;

            case R.id.btn_open:
                // The vo is read again at tap time; without a vo or an open event no navigation
                // happens, but CLICK_TYPE_OPEN is still reported and the dialog closes.
                WxOfficialAccountPopupVo vo = (getParams() == null) ? null : getParams().getDataResource();
                if (vo != null && vo.getOpenBtnEvent() != null) {
                    // The open event is a route URI; its trade line, page type, action and params
                    // are carried over to a fresh jump route.
                    RouteBus routeBus = RouteHelper.parseRouteBus(Uri.parse(vo.getOpenBtnEvent()));

                    // The route's "url" param gets follow=0 appended. Because putString("url") comes
                    // after resetExtras(params), it replaces the copied "url".
                    String webUrl = routeBus.getParams().getString("url");
                    String url = UriUtil.addUrlParams(webUrl, "follow", "0");
                    // The title extra is set from the notice string resource, and the route opens
                    // from the tapped view's context.
                    RouteHelper.newJumpRouteBus().setTradeLine(routeBus.getTradeLine())
                            .setPageType(routeBus.getPageType())
                            .setAction(routeBus.getAction())
                            .resetExtras(routeBus.getParams())
                            .putString("url", url)
                            .putString("title", AppUtils.getString(R.string.setting_message_notice))
                            .navigate(v.getContext());
                }

                callBack(CLICK_TYPE_OPEN);
                closeDialog();

                LegoUtils.trace("evreNoPopup", "openBtnClick", "from", getToken());
                break;

            case R.id.tv_no_more:
                callBack(CLICK_TYPE_NO_MORE);
                closeDialog();

                Toast.makeText(v.getContext(), R.string.wx_follow_popup_not_remind_toast, Toast.LENGTH_LONG).show();

                // Long.MAX_VALUE is stored as check_follow_wechat_time, and no long value can be
                // greater than it.
                SharedPreferenceUtils.getInstance().setLong("check_follow_wechat_time", Long.MAX_VALUE);

                LegoUtils.trace("evreNoPopup", "notRemindBtnClick", "from", getToken());
                break;

            // Taps on any other view id are ignored.
            default:
                break;
        }
    }
}
