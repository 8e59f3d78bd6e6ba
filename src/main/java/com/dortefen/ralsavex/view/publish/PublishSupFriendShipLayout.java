/*
 * Drives two privacy toggles on the publish page: whether the phone can be called, and the
 * SupFriendShip setting. It also shows an optional activity banner whose text comes from server
 * config. onCreate binds the views, hides both toggles and reads the config. The presenter is
 * created on the first receive call, and it later passes wording objects to setCallPhone2View and
 * setFriendSettingWord2View, which fill the label fields and reveal each toggle. A tap opens a
 * two-option dialog, and the chosen position flows through dealExtraCallBack, which updates the
 * presenter and the view's selected state, label and left icon together.
 */
package com.dortefen.ralsavex.view.publish;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZAlert;
import com.dortefen.ralsavex.event.publish.OpenPhoneTipEvent;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.PublishSupFriendShipContract;
import com.dortefen.ralsavex.presentation.presenter.publish.PublishSupFriendShipPresenter;
import com.dortefen.ralsavex.utils.config.ConfigManager;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.PreferenceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.view.dialog.module.PublishExtraModule;
import com.dortefen.ralsavex.vo.PrivateSettingWordingVo;
import com.dortefen.ralsavex.vo.FootPrintConfig;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.framework.DialogCallback;
import com.ralsavex.uilib.dialog.framework.DialogBuilder;
import com.ralsavex.uilib.dialog.config.DialogContentBuilder;
import com.ralsavex.uilib.dialog.config.DialogButtonConfig;
import com.ralsavex.uilib.dialog.entity.DialogResult;

import java.util.Observable;

public class PublishSupFriendShipLayout extends PublishAbstractBaseView implements View.OnClickListener, PublishSupFriendShipContract.View {
    private PublishSupFriendShipPresenter presenter;
    private TempBaseActivity activity;
    //隐私下的按钮文案
    private String cPrivateBtnTitle;
    /**
     * The c* titles come from the phone wording in setCallPhone2View and the f* titles from the
     * SupFriendShip wording in setFriendSettingWord2View; each stays null until its setter runs,
     * so a label applied before then would be null.
     */
    private String fPrivateBtnTitle;
    //公开下的按钮文案
    private String cPublishBtnTitle;
    private String fPublishBtnTitle;
    /**
     * One-shot guard for notifyOpenPhoneTip: it starts true and is cleared the first time the tip
     * event is posted, so each layout instance posts that event at most once.
     */
    private boolean tipFlag = true;

    /**
     * Keys passed from onClick through dealExtraDialog to dealExtraCallBack so the dialog result
     * is applied to the right toggle.
     */
    private static final int KEY_FOR_EXTRA_PHONE = 1;
    private static final int KEY_FOR_EXTRA_FRIEND_SHIP = 2;
    /**
     * Wording objects pushed by the presenter; while either is null, taps on its toggle are only
     * logged and no dialog opens.
     */
    private PrivateSettingWordingVo supFriendSettingVo;
    private PrivateSettingWordingVo openPhoneSettingVo;
    private PublishOpenPhoneView tvOpenPhone;//是否拨打电话
    private TextView tvSupFriendShip;
    /**
     * Loaded once in initResource with explicit bounds and reused on every state change.
     */
    private Drawable supFriendDrawable;
    private Drawable noSupFriendDrawable;
    private Drawable openPhoneDrawable;
    private Drawable hidePhoneDrawable;
    private ZZTextView actionTitleTv;
    private ZZTextView actionExplainTv;
    private View actionLayout;
    private View dividerView;
    /**
     * Read from FootPrintConfig in setActionTextFromServe; null or empty means popAllowMobileTip
     * never shows an alert.
     */
    private String allowMobileTip;

    /**
     * 30 dp in pixels, computed when the instance is constructed; for example, at a density of 3
     * this is 90 px. notifyOpenPhoneTip compares the phone view's visible height against it.
     */
    private int dp30 = DensityUtils.dip2px(30);

    @Override
    public PublishSupFriendShipLayout onCreate(View view) {
        if (WormholeHelper.check(1051417660)) {
            WormholeHelper.hook("c97774374a2fe46a94c4dbbbad8d5e01");
        }
        // The hosting context must be a TempBaseActivity, or this cast throws; the activity is
        // later needed for the dialog's fragment manager and for the alert.
        activity = (TempBaseActivity) view.getContext();
        // Drawables must exist before any setter calls setCompoundDrawables with them.
        initResource();
        tvOpenPhone = (PublishOpenPhoneView) view.findViewById(R.id.bwf);
        // Both toggles and the divider start hidden; only the wording setters and the config
        // banner make them visible.
        tvOpenPhone.setVisibility(View.GONE);
        tvOpenPhone.setOnClickListener(this);

        tvSupFriendShip = (TextView) view.findViewById(R.id.bwg);
        tvSupFriendShip.setVisibility(View.GONE);
        tvSupFriendShip.setOnClickListener(this);
        dividerView = view.findViewById(R.id.bw7);
        dividerView.setVisibility(View.GONE);
        actionLayout = view.findViewById(R.id.bwh);
        actionTitleTv = (ZZTextView) view.findViewById(R.id.bwi);
        actionExplainTv = (ZZTextView) view.findViewById(R.id.bwj);
        // Runs after actionLayout, the divider and both banner text views are bound, because it
        // may show them. Since the divider was hidden just above, it appears only together with
        // the banner.
        setActionTextFromServe();
        return this;
    }

    private void initResource() {
        if (WormholeHelper.check(377489030)) {
            WormholeHelper.hook("d5b655d74dbc3fe41611d9612c1ddc58");
        }
        // setCompoundDrawables draws each drawable inside its own bounds, so without setBounds the
        // icon would have zero size and not show.
        supFriendDrawable = ResourceUtils.getDrawable(R.drawable.a6h);
        supFriendDrawable.setBounds(0, 0, supFriendDrawable.getMinimumWidth(), supFriendDrawable.getMinimumHeight());
        noSupFriendDrawable = ResourceUtils.getDrawable(R.drawable.a5f);
        noSupFriendDrawable.setBounds(0, 0, noSupFriendDrawable.getMinimumWidth(), noSupFriendDrawable.getMinimumHeight());
        openPhoneDrawable = ResourceUtils.getDrawable(R.drawable.a5h);
        openPhoneDrawable.setBounds(0, 0, openPhoneDrawable.getMinimumWidth(), openPhoneDrawable.getMinimumHeight());
        hidePhoneDrawable = ResourceUtils.getDrawable(R.drawable.a4u);
        hidePhoneDrawable.setBounds(0, 0, hidePhoneDrawable.getMinimumWidth(), hidePhoneDrawable.getMinimumHeight());
    }

    @Override
    public void onClick(View view) {
        if (WormholeHelper.check(1532425334)) {
            WormholeHelper.hook("5477608628e828591532cb52b021d367");
        }
        switch (view.getId()) {
            case R.id.bwf://是否拨打电话
                ActionLogUtils.trace("pageNewPublish", "phoneButtonClick");
                // Option one is the private wording and option two the public one, so an open
                // (selected) phone toggle opens the dialog on position 2, and a hidden one on
                // position 1.
                if (openPhoneSettingVo != null) {
                    PublishExtraModule.ExtraVo vo = new PublishExtraModule.ExtraVo();
                    vo.setSettingName(openPhoneSettingVo.getSettingViewTitle())
                            .setOptionOne(openPhoneSettingVo.getPrivateCellTitle())
                            .setOptionNoteOne(openPhoneSettingVo.getPrivateCellDesc())
                            .setOptionTwo(openPhoneSettingVo.getPublicCellTitle())
                            .setJumpPhonePrivacy(true)
                            .setOptionNoteTwo(openPhoneSettingVo.getPublicCellDesc())
                            .setSelectedPosition(tvOpenPhone.isSelected() ? 2 : 1);
                    dealExtraDialog(vo, KEY_FOR_EXTRA_PHONE);
                }
                break;
            case R.id.bwg:
                ActionLogUtils.trace("pageNewPublish", "newPublishFriendsBlock");
                // The order is reversed here: the public wording is option one, so a selected
                // SupFriendShip toggle opens the dialog on position 1.
                if (supFriendSettingVo != null) {
                    PublishExtraModule.ExtraVo vo = new PublishExtraModule.ExtraVo();
                    vo.setSettingName(supFriendSettingVo.getSettingViewTitle())
                            .setOptionOne(supFriendSettingVo.getPublicCellTitle())
                            .setJumpPhonePrivacy(false)
                            .setOptionNoteOne(supFriendSettingVo.getPublicCellDesc())
                            .setOptionTwo(supFriendSettingVo.getPrivateCellTitle())
                            .setOptionNoteTwo(supFriendSettingVo.getPrivateCellDesc())
                            .setSelectedPosition(tvSupFriendShip.isSelected() ? 1 : 2);
                    dealExtraDialog(vo, KEY_FOR_EXTRA_FRIEND_SHIP);
                }
                break;
        }
    }


    private void dealExtraDialog(PublishExtraModule.ExtraVo vo, final int type) {
        if (WormholeHelper.check(-576332029)) {
            WormholeHelper.hook("4724e7600cae71f7977e14e3fc88f309");
        }
        // The dialog is cancelable, and dismissing it without a choice leaves everything
        // unchanged. The callback ignores any position other than 1 and 2; type is final so the
        // anonymous callback can capture it.
        DialogBuilder.create().setDialogType("PublishExtraModule")
                .setContent(new DialogContentBuilder()
                        .setDataResource(vo))
                .setConfig(new DialogButtonConfig().setCancelable(true).setShowType(1))
                .setCallback(new DialogCallback() {
                    @Override
                    public void callback(DialogResult dialogResult) {
                        if (WormholeHelper.check(-2098855083)) {
                            WormholeHelper.hook("9319400e520c5805754bf829965a76fc");
                        }
                        switch (dialogResult.getPosition()) {
                            case 1:
                                dealExtraCallBack(type, true);
                                break;
                            case 2:
                                dealExtraCallBack(type, false);
                                break;
                        }
                    }
                }).show(activity.getSupportFragmentManager());
    }

    /**
     * isSelected is true when position 1 was chosen. For the phone, position 1 is the private
     * option, so the open state is its negation: picking 1 stores false and shows cPrivateBtnTitle
     * with hidePhoneDrawable, while picking 2 stores true, may pop the one-time tip, and shows
     * cPublishBtnTitle with openPhoneDrawable. For SupFriendShip, position 1 is public, so the
     * flag is used unchanged.
     */
    private void dealExtraCallBack(int type, boolean isSelected) {
        if (WormholeHelper.check(1532671567)) {
            WormholeHelper.hook("18076ad8dd220acfc76b4aceef8e235e");
        }
        if (type == KEY_FOR_EXTRA_PHONE) {
            popAllowMobileTip(!isSelected);
            presenter.setCallPhoneStatus(!isSelected);
            tvOpenPhone.setSelected(!isSelected);
            tvOpenPhone.setText(isSelected ? cPrivateBtnTitle : cPublishBtnTitle);
            tvOpenPhone.setCompoundDrawables(!isSelected ? openPhoneDrawable : hidePhoneDrawable, null, null, null);
        } else if (type == KEY_FOR_EXTRA_FRIEND_SHIP) {
            presenter.setSupFriendShipStatus(isSelected);
            tvSupFriendShip.setSelected(isSelected);
            tvSupFriendShip.setText(isSelected ? fPublishBtnTitle : fPrivateBtnTitle);
            tvSupFriendShip.setCompoundDrawables(isSelected ? supFriendDrawable : noSupFriendDrawable, null, null, null);
        }
    }

    private void popAllowMobileTip(boolean isSelect) {
        if (WormholeHelper.check(-860229223)) {
            WormholeHelper.hook("815a3ceb1a28c4a3e4e3cb59148c7ce9");
        }
        // The alert shows only when tip text exists, the phone is being opened, and the stored
        // flag is still false. The flag is written before the alert is shown, so later openings
        // skip it even if this alert is dismissed at once.
        if (!StringUtils.isEmpty(allowMobileTip) && isSelect && !PreferenceUtils.getInstance().getBoolean("allowMobileTip", false)) {
            PreferenceUtils.getInstance().setBoolean("allowMobileTip", true);
            new ZZAlert.Builder(activity).setEditable(false).setMessage(allowMobileTip).setNegativeButton("知道了", null).create().show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (WormholeHelper.check(413785514)) {
            WormholeHelper.hook("1421c887b7a49ebfe157634d1da54482");
        }
    }

    @Override
    public void onStop() {
        if (WormholeHelper.check(1489496468)) {
            WormholeHelper.hook("6082488528b02eb7771db20616c60035");
        }
    }

    @Override
    public void onDestroy() {
        if (WormholeHelper.check(-1290833828)) {
            WormholeHelper.hook("03f7a0c9ebfe763fc4d733a59dab0aaa");
        }
        // Releases the presenter; a later receive would create a new one.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }

    @Override
    public void receive(PublishSubmitVo submitVo) {
        if (WormholeHelper.check(1019090147)) {
            WormholeHelper.hook("36187a99bada0fc91cfdfe91d73a9bc9");
        }
        // The presenter is created on the first call even when submitVo is null, but refresh runs
        // only for a non-null value.
        if (presenter == null) {
            presenter = new PublishSupFriendShipPresenter(activity, this);
        }
        if (submitVo != null) {
            presenter.refresh(submitVo);
        }
    }

    public void receive(Observable observable) {
        // Any Observable that is not a PublishSubmitVo throws ClassCastException here, while null
        // is passed through to the typed overload.
        receive((PublishSubmitVo) observable);
    }

    @Override
    public void setFriendSettingWord2View(PrivateSettingWordingVo privateSettingWordingVo) {
        if (WormholeHelper.check(1391712473)) {
            WormholeHelper.hook("b945becdd31078bbb74861f87ef51815");
        }
        // The titles are stored before the label is set because the label is picked from them;
        // null wording hides the toggle instead.
        if (privateSettingWordingVo != null) {
            supFriendSettingVo = privateSettingWordingVo;
            fPrivateBtnTitle = supFriendSettingVo.getPrivateButtonTitle();
            fPublishBtnTitle = supFriendSettingVo.getPublicButtonTitle();
            tvSupFriendShip.setVisibility(View.VISIBLE);
            tvSupFriendShip.setSelected(supFriendSettingVo.isSelected());
            tvSupFriendShip.setText(supFriendSettingVo.isSelected() ? fPublishBtnTitle : fPrivateBtnTitle);
            tvSupFriendShip.setCompoundDrawables(supFriendSettingVo.isSelected() ?
                    supFriendDrawable : noSupFriendDrawable, null, null, null);
            ActionLogUtils.trace("pageNewPublish", "publishFriendSettingShow");
        } else {
            tvSupFriendShip.setVisibility(View.GONE);
        }
    }

    //服务端下发的发布活动文案
    private void setActionTextFromServe() {
        if (WormholeHelper.check(35129487)) {
            WormholeHelper.hook("cbe5a4f4fff53384bd95291b8dcd31e8");
        }
        // allowMobileTip is taken whenever a config exists, even if empty. The banner is shown
        // only when both title and explanation are non-empty; otherwise actionLayout keeps the
        // visibility it had, and the divider stays hidden.
        ConfigManager manager = ConfigManager.getInstance();
        if (manager != null) {
            FootPrintConfig config = manager.getFootPrintConfig();
            if (config != null) {
                allowMobileTip = config.getAllowMobileTip();
                if (!TextUtils.isEmpty(config.getPublishActionTitle()) &&
                        !TextUtils.isEmpty(config.getPublishActionExplain())) {
                    actionLayout.setVisibility(View.VISIBLE);
                    dividerView.setVisibility(View.VISIBLE);
                    actionTitleTv.setText(config.getPublishActionTitle());
                    actionExplainTv.setText(config.getPublishActionExplain());
                }
            }
        }
    }

    @Override
    public void updateCallPhoneViewStatus(boolean status) {
        if (WormholeHelper.check(-1741767888)) {
            WormholeHelper.hook("013ebbdcd4ca7e9b3b7f3b4d2ec2ce80");
        }
        // Same mapping as the phone branch of dealExtraCallBack, but it takes the open state
        // directly and neither calls the presenter nor pops the tip.
        tvOpenPhone.setSelected(status);
        tvOpenPhone.setText(status ? cPublishBtnTitle : cPrivateBtnTitle);
        tvOpenPhone.setCompoundDrawables(status ? openPhoneDrawable : hidePhoneDrawable, null, null, null);
    }

    @Override
    public void setCallPhone2View(PrivateSettingWordingVo privateSettingWordingVo) {
        if (WormholeHelper.check(-1846492884)) {
            WormholeHelper.hook("be8ac92db5ec4b304ef4f0d1f79aee5b");
        }
        if (privateSettingWordingVo != null) {
            openPhoneSettingVo = privateSettingWordingVo;
            cPrivateBtnTitle = openPhoneSettingVo.getPrivateButtonTitle();
            cPublishBtnTitle = openPhoneSettingVo.getPublicButtonTitle();
            tvOpenPhone.setVisibility(View.VISIBLE);
            tvOpenPhone.setSelected(privateSettingWordingVo.isOpenPhone());
            tvOpenPhone.setText(privateSettingWordingVo.isOpenPhone() ? cPublishBtnTitle : cPrivateBtnTitle);
            tvOpenPhone.setCompoundDrawables(privateSettingWordingVo.isOpenPhone() ? openPhoneDrawable : hidePhoneDrawable, null, null, null);
            ActionLogUtils.trace("pageNewPublish", "publishMobileOptionShow");
        } else {
            tvOpenPhone.setVisibility(View.GONE);
        }
        // Runs in both branches; when the toggle was just hidden, notifyOpenPhoneTip does nothing.
        notifyOpenPhoneTip();
    }

    public void notifyOpenPhoneTip() {
        if (WormholeHelper.check(-1880853062)) {
            WormholeHelper.hook("1129bec36557a8033dd021d65deaccd0");
        }
        // getGlobalVisibleRect fills rect with the on-screen visible part of the view. For
        // example, with dp30 at 90 px, a visible height of 120 posts the event and clears tipFlag,
        // while 60 posts nothing and leaves tipFlag set, so a later call can still post it.
        if (tvOpenPhone != null && tvOpenPhone.getVisibility() == View.VISIBLE) {
            Rect rect = new Rect();
            tvOpenPhone.getGlobalVisibleRect(rect);
            if (tipFlag && rect.height() > dp30) {
                tipFlag = false;
                OpenPhoneTipEvent openPhoneTipEvent = new OpenPhoneTipEvent();
                openPhoneTipEvent.setOpenPhoneVisible(tvOpenPhone.getVisibility() == View.VISIBLE);
                EventDispatcher.post(openPhoneTipEvent);
            }
        }
    }

    @Override
    public void displaySupFriendStatus2View(boolean status) {
        if (WormholeHelper.check(782198923)) {
            WormholeHelper.hook("edbd9c626d9cc27bc1b7195b3505ccc6");
        }
        // Applies a state given by the caller using the same label and icon mapping as the
        // SupFriendShip branch of dealExtraCallBack, without touching the presenter.
        tvSupFriendShip.setSelected(status);
        tvSupFriendShip.setText(status ? fPublishBtnTitle : fPrivateBtnTitle);
        tvSupFriendShip.setCompoundDrawables(status ? supFriendDrawable : noSupFriendDrawable, null, null, null);
    }
}
