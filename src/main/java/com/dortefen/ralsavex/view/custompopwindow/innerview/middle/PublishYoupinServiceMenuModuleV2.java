/*
 * Popup menu module in which a seller switches an inspection service on or off, picks inspection
 * reasons or a general "normal" inspection, and confirms. The constructor seeds the shared
 * submission list qualityProblemVos, either from the service's saved records or empty for
 * initQualitys to fill. initView inflates the layout, wires listeners, registers on the EventBus
 * and builds one toggle per option. Option clicks, the normal block, the "other" text field and
 * the switch each rewrite that list and refresh the confirm button. Confirm writes the list back
 * to the service, and callBack closes the dialog and then reports mPosition; end unregisters from
 * the EventBus.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.flexbox.FlexboxLayout;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZToggleButton;
import com.dortefen.ralsavex.event.menu.MenuMoveEvent;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.view.SwitchView;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.DialogEntity;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.ralsavex.publish.vo.PublishServicePopWinQualityVo;
import com.dortefen.ralsavex.vo.PublishServicePopWindowVo;
import com.dortefen.ralsavex.vo.PublishServiceVo;
import com.dortefen.ralsavex.vo.publish.PublishServiceQualityProblemVo;
import com.dortefen.ralsavex.webview.CaltaNiaUtils;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Desc:发布标准品服务
 */
@Deprecated
public class PublishYoupinServiceMenuModuleV2 implements View.OnClickListener, View.OnFocusChangeListener, IMenuModule, IModule {
    /**
     * 该服务名称
     */
    private ZZTextView mTvPhoneInfo;

    /**
     * Receives a MenuCallbackEntity built from mPosition only after the dialog close started in
     * callBack has run its Runnable.
     */
    private MenuModuleCallBack mCallback;
    /**
     * 该服务弹窗数据
     */
    private PublishServicePopWindowVo mPopWinVo;
    /**
     * 质检质保
     */
    private ZZTextView mTitle;
    /**
     * 问题质检流程 icon
     */
    private ZZSimpleDraweeView mQualityFlow;
    /**
     * 大展示Icon 非问题质检展示
     */
    private ZZSimpleDraweeView mSdvNormalIcon;
    /**
     * 服务按钮图标
     */
    private ZZSimpleDraweeView mServiceIcon;
    /**
     * 开启服务文本
     */
    private ZZTextView mServiceName;
    /**
     * 问题质检大标题
     */
    private ZZTextView mNormalTitle;
    /**
     * 0为未选择，1为选择
     */
    private String UN_SELECT_STATE = "0";
    /**
     * Both states are strings, compared with each record's getIsSelected value and also passed to
     * the service's setSwitchEnable.
     */
    private String SELECT_STATE = "1";

    /**
     * 编辑状态
     */
    private boolean isEdit = false;

    /**
     * When the incoming service already carries a non-empty problem list, its records are copied
     * and the module enters edit mode. Otherwise the list starts empty and initQualitys
     * appends one record per option. Either way the service is marked selected, with switch state
     * "1".
     */
    public PublishYoupinServiceMenuModuleV2(TempBaseActivity context, PublishServiceVo serviceVo, MenuModuleCallBack callback) {
        mServiceVo = serviceVo;
        mActivity = context;
        if (mServiceVo != null) {
            mPopWinVo = mServiceVo.getPopWindowVo();
            if (mServiceVo.getQualityProblemVos() != null && mServiceVo.getQualityProblemVos().size() > 0) {
                for (PublishServiceQualityProblemVo vo : mServiceVo.getQualityProblemVos()) {
                    // Fresh records are built here, so toggling options in the popup does not
                    // touch the service's own objects until confirm hands this list back with
                    // setQualityProblemVos.
                    PublishServiceQualityProblemVo copy = new PublishServiceQualityProblemVo();
                    copy.setId(vo.getId());
                    copy.setIsSelected(vo.getIsSelected());
                    copy.setDescription(vo.getDescription());
                    qualityProblemVos.add(copy);
                }
                // Edit mode stops initQualitys from appending a record per option and makes it
                // restore the saved states through doEditStateQualitys instead.
                isEdit = true;
            }
            mServiceVo.setSelected(true);
            mServiceVo.setSwitchEnable(SELECT_STATE);
        }
        this.mCallback = callback;
    }

    /**
     * 弹窗控制
     */

    private IDialogController mWindow;
    /**
     * 入参 质检质保档位数据
     */
    private PublishServiceVo mServiceVo;
    /**
     * 质检理由选项 Flow
     */
    private FlexboxLayout mQualityLayout;
    /**
     * 问题质检选择状态
     */
    private boolean selectedNormal;
    /**
     * 其他问题输入框
     */
    private ZZEditText mOtherQuality;
    /**
     * 标准品质检选择状态 Layout
     */
    private ZZRelativeLayout mNormalLayout;
    /**
     * 确定按钮
     */
    private ZZButton mConfirmBtn;
    /**
     * 选择状态 ToggleButton数组
     */
    private ArrayList<ToggleButton> qualityBtns = new ArrayList<>();
    /**
     * Synchronized because download threads started by showNetWorkIconForTextView read and write
     * it while the main thread may also be starting new loads.
     */
    private Map<String, Drawable> drawableMap = Collections.synchronizedMap(new HashMap<String, Drawable>());
    /**
     * Holds the last icon URL requested for each button; the Handler applies a downloaded drawable
     * only while it still matches, so a slow earlier download cannot replace a newer icon.
     */
    private Map<TextView, String> iconUrls = new HashMap<TextView, String>();
    /**
     * 服务选择状态
     */
    private SwitchView mSwitchView;
    private TempBaseActivity mActivity;

    private View mView;
    private View mParent;

    /**
     * 具体选项对象 数组 用来获取选项icon，TextView
     */
    private ArrayList<PublishServicePopWinQualityVo> qualityVos = new ArrayList<>();

    /**
     * 提交质检数据
     */
    private ArrayList<PublishServiceQualityProblemVo> qualityProblemVos = new ArrayList<>();


    /**
     * 冻屏，cell展开状态相关；
     */
    private Context mContext;
    /**
     * True while the panel is shifted by a MenuMoveEvent; it also picks the animation target and
     * duration in moveViewBySpace.
     */
    private boolean isInOpenState;
    /**
     * Last offset from translateToRealSpace; getEndY moves to its negative, so a positive value
     * shifts the panel up.
     */
    private float moveSpace;

    /**
     * 菜单弹窗回调位置
     */
    private int mPosition;


    @Override
    public View initView(View parent) {
        if (WormholeHelper.isEnabled(-144976355)) {
            WormholeHelper.trace("448f9a940bd5a10d78ececbb070a9e48");
        }
        // Inflated with attachToRoot false, so the returned view must be attached by the caller;
        // mParent is kept as the view that moveViewBySpace animates.
        mContext = parent.getContext();
        mParent = parent;
        mView = LayoutInflater.from(mContext).inflate(R.layout.jl, (ViewGroup) parent, false);
        ZZImageView close = mView.findViewById(R.id.oy);
        mTitle = mView.findViewById(R.id.title);
        mTvPhoneInfo = mView.findViewById(R.id.agz);
        mSdvNormalIcon = mView.findViewById(R.id.ah0);
        mNormalLayout = mView.findViewById(R.id.ago);
        mNormalTitle = mView.findViewById(R.id.agp);
        mQualityLayout = mView.findViewById(R.id.ags);
        mOtherQuality = mView.findViewById(R.id.agt);
        mConfirmBtn = mView.findViewById(R.id.afc);
        mSwitchView = mView.findViewById(R.id.agy);
        // The switch starts on, matching the constructor, which already marked the service
        // selected with state "1".
        mSwitchView.setChecked(true);
        mQualityFlow = mView.findViewById(R.id.agv);
        mServiceName = mView.findViewById(R.id.agx);
        mServiceIcon = mView.findViewById(R.id.qd);

        mSwitchView.setOnCheckedChangeListener(new SwitchView.OnCheckedChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOn) {
                if (WormholeHelper.isEnabled(807463458)) {
                    WormholeHelper.trace("88a15d55116a0160ca90abc9fb58289e");
                }
                if (isOn) {
                    onSetServiceEnable();
                } else {
                    onSetServeiceDisable();
                    // Turning the service off also resets every record to "0" with an empty
                    // description, so a confirm made while off submits nothing selected.
                    qualityProblemVoRecover();
                }
                ActionLogUtils.trace("pageNewPublish", "newPublishServicePopSwitch");
            }

            @Override
            public boolean onSwitchStateChangeBeforeByTouch() {
                if (WormholeHelper.isEnabled(-574218513)) {
                    WormholeHelper.trace("e488eaddd711b15e55ff1738cf6a6a8f");
                }
                if (mServiceVo != null) {
                    DebugLog.d("ffj", "开关服务前");
                    boolean isOn = mSwitchView.isChecked();
                    // Returns true after showing the tip when switchType is "2", when it is "3"
                    // while the switch is on, or when it is "4" while it is off; null, empty, "1"
                    // or any other value returns false.
                    if (StringUtils.isNullOrEmpty(mServiceVo.getSwitchType()) || mServiceVo.getSwitchType().equals("1")) {
                        return false;
                    } else if (mServiceVo.getSwitchType().equals("2")) {
                        showSwitchTip();
                        return true;
                    } else if (mServiceVo.getSwitchType().equals("3") && isOn) {
                        showSwitchTip();
                        return true;
                    } else if (mServiceVo.getSwitchType().equals("4") && !isOn) {
                        showSwitchTip();
                        return true;
                    }
                }
                return false;
            }
        });

        mView.findViewById(R.id.agw).setOnClickListener(this);
        close.setOnClickListener(this);
        mNormalLayout.setOnClickListener(this);
        mConfirmBtn.setOnClickListener(this);
        mOtherQuality.setOnFocusChangeListener(this);

        // Registration lets onEventMainThread receive MenuMoveEvent; end() is the matching
        // unregister.
        EventBus.register(this);

        setConfirmBtnColor();
        // qualityBtns is still empty here, so the icon pass inside onSetServiceEnable does
        // nothing; the buttons are only created by setViewData on the next line.
        onSetServiceEnable();
        setViewData();

        return mView;
    }

    /**
     * 校验确定按钮是否可用
     */
    private boolean checkConfirmBtnEnable() {
        if (WormholeHelper.isEnabled(-1776065276)) {
            WormholeHelper.trace("da2aee99375b04467d4c69ba0b4be2b8");
        }

        // Enabled when any record is "1", the other field has text, or the normal block is
        // selected; the label is switched to match and the same result gates the confirm click.
        boolean checkQuality = false;
        for (int i = 0; i < qualityProblemVos.size(); i++) {
            if (qualityProblemVos != null && qualityProblemVos.get(i) != null && SELECT_STATE.equals(qualityProblemVos.get(i).getIsSelected())) {
                checkQuality = true;
                break;
            }
        }

        boolean checkOther = false;
        if (!StringUtils.isNullOrEmpty(mOtherQuality.getText().toString())) {
            checkOther = true;
        }

        boolean checkNormal = false;
        if (selectedNormal) {
            checkNormal = true;
        }

        boolean enable = false;
        if (checkNormal || checkQuality || checkOther) {
            enable = true;
        }

        setConfirmBtnColor();
        if (enable) {
            mConfirmBtn.setText(ResourceUtils.getString(R.string.hd));
            return true;
        } else {
            mConfirmBtn.setText(ResourceUtils.getString(R.string.g8));
            return false;
        }
    }

    /**
     * 设置确定按钮颜色状态
     */
    private void setConfirmBtnColor() {
        if (WormholeHelper.isEnabled(282311027)) {
            WormholeHelper.trace("3b53b7598d4c816cd44f3fa4376942ed");
        }
        // Before initView has run, mConfirmBtn and mSwitchView are null and nothing is colored.
        if (mConfirmBtn == null || qualityProblemVos == null || mSwitchView == null) {
            return;
        }

        // With the service off, the button keeps the active color, because confirming then only
        // submits the cleared list.
        if (!mSwitchView.isChecked()) {
            mConfirmBtn.setTextColor(ResourceUtils.getColor(R.color.ou));
            return;
        }

        boolean checkOther = false;
        if (mOtherQuality != null && !StringUtils.isNullOrEmpty(mOtherQuality.getText().toString())) {
            checkOther = true;
        }
        // The active color is used for the normal block or typed text; otherwise it starts
        // inactive and turns active once any record is "1".
        if (selectedNormal || checkOther) {
            mConfirmBtn.setTextColor(ResourceUtils.getColor(R.color.ou));
        } else {
            mConfirmBtn.setTextColor(ResourceUtils.getColor(R.color.qf));

            for (int i = 0; i < qualityProblemVos.size(); i++) {
                PublishServiceQualityProblemVo vo = qualityProblemVos.get(i);
                if (vo != null && !UN_SELECT_STATE.equals(vo.getIsSelected())) {
                    if (SELECT_STATE.equals(vo.getIsSelected())) {
                        mConfirmBtn.setTextColor(ResourceUtils.getColor(R.color.ou));
                    }
                }
            }
        }
    }

    /**
     * 设置标题等信息
     */
    private void setViewData() {
        if (WormholeHelper.isEnabled(1017034450)) {
            WormholeHelper.trace("4a5f02691742d8cbeae8ee7e958877ba");
        }
        if (mPopWinVo == null) {
            return;
        }

        // The normal block always starts with its disabled large icon; selecteNormal and the
        // switch handlers swap it later.
        mSdvNormalIcon.setImageURI(mPopWinVo.getNormalBigDisableIcon());
        mTvPhoneInfo.setText(mPopWinVo.getTitle());
        mTitle.setText(mPopWinVo.getZhijianTitle());
        mNormalTitle.setText(mPopWinVo.getNormalTitle());
        mOtherQuality.setHint(mPopWinVo.getInputTip());
        mQualityFlow.setImageURI(mPopWinVo.getProcessIcon());
        mServiceName.setText(mPopWinVo.getOpenServiceDesc());
        mServiceIcon.setImageURI(mPopWinVo.getButtonIcon());

        // Runs last because it needs mPopWinVo and the option container found in initView.
        initQualitys();
    }

    /**
     * 初始化选项View
     */
    private void initQualitys() {
        if (WormholeHelper.isEnabled(-1781087911)) {
            WormholeHelper.trace("ecc3aa10db9188e50fef523e22494cd0");
        }
        if (mPopWinVo == null) {
            return;
        }

        // Replaces the field with the popup's list; its index order is also used for qualityBtns
        // and the icon lookups in switchIcon and the enable and disable handlers.
        qualityVos = mPopWinVo.getQualityList();

        if (qualityVos == null || qualityVos.size() == 0) {
            return;
        }
        /*
        清空View
         */
        mQualityLayout.removeAllViews();

        int width = DensityUtils.getScreenWidth(mContext); // 屏幕宽度

        //加载标准品质检
        for (int i = 0; i < qualityVos.size(); i++) {
            final PublishServicePopWinQualityVo vo = qualityVos.get(i);

            // Outside edit mode, every option, including "-1", gets one record with its id, state
            // "0" and an empty description, in the same order as qualityVos.
            if (!isEdit) {
                PublishServiceQualityProblemVo siv = new PublishServiceQualityProblemVo();
                siv.setId(vo.getQualityId());
                siv.setIsSelected(UN_SELECT_STATE);
                siv.setDescription("");
                qualityProblemVos.add(siv);
            }

            // Option "-1" gets no button; its record only carries the free text from
            // mOtherQuality, copied there by setQualityProblem("-1", …).
            if (!vo.getQualityId().equals("-1")) {
                final ZZToggleButton toggleBtn = new ZZToggleButton(mContext);
                // The tag is the quality id, which onClick hands to setQualityProblem and
                // doEditStateQualitys matches against record ids.
                toggleBtn.setTag(vo.getQualityId());
                toggleBtn.setOnClickListener(this);
                mQualityLayout.addView(toggleBtn);
                toggleBtn.setPadding(0, DensityUtils.dip2px(11), 0, DensityUtils.dip2px(11));
                toggleBtn.setTextOn(null);
                toggleBtn.setTextOff(null);
                toggleBtn.setText(vo.getQualityName());
                // The first disabled icon is loaded only for a new entry with defaultSelected; in
                // edit mode doEditStateQualitys loads the enabled or disabled icon itself.
                if (!isEdit && mServiceVo != null && mServiceVo.getDefaultSelected()) {
                    showNetWorkIconForTextView(toggleBtn, vo.getDisableIcon(), 2, 30);
                }
                toggleBtn.setBackgroundResource(R.drawable.lx);
                toggleBtn.setTextColor(ResourceUtils.getColorStateList(R.color.sq));
                toggleBtn.setTextSize(12);
                toggleBtn.setMaxLines(1);
                toggleBtn.setEllipsize(TextUtils.TruncateAt.END);
                FlexboxLayout.LayoutParams lp = (FlexboxLayout.LayoutParams) toggleBtn.getLayoutParams();
                // Three buttons fit per row: a 480 px screen leaves 56 dp for gaps, others 39 dp.
                // For example, with a 1080 px screen and dip2px(39) returning 117, each button is
                // (1080 - 117) / 3 = 321 px wide.
                if (width == 480) {
                    lp.width = (width - DensityUtils.dip2px(56)) / 3;
                } else {
                    lp.width = (width - DensityUtils.dip2px(39)) / 3;
                }
                lp.height = DensityUtils.dip2px(70);
                lp.setMargins(DensityUtils.dip2px(2), DensityUtils.dip2px(2), DensityUtils.dip2px(2), DensityUtils.dip2px(2));
                toggleBtn.setLayoutParams(lp);

                qualityBtns.add(toggleBtn);
            }
        }

        // 给状态赋值
        if (isEdit && mServiceVo != null && mServiceVo.getDefaultSelected()) {
            doEditStateQualitys();
        } else if (mServiceVo != null && mServiceVo.getDefaultSelected()) {
            selecteNormal(false);
        }
    }

    @Override
    public void onClick(View view) {
        if (WormholeHelper.isEnabled(1454636705)) {
            WormholeHelper.trace("778870f7181c2640c011af70a995da02");
        }
        // The ToggleButton has already flipped itself when onClick runs, so isChecked is the new
        // state; choosing an option first drops the normal block.
        if (view instanceof ToggleButton) { // 选项点击
            if (mSwitchView.isChecked()) {
                selecteNormal(false);
                switchIcon((ToggleButton) view, ((ToggleButton) view).isChecked());
                setQualityProblem(view.getTag().toString(), ((ToggleButton) view).isChecked());
                checkConfirmBtnEnable();
            }
        } else {
            switch (view.getId()) {
                case R.id.oy: //关闭
                    // Close and confirm are ignored while DialogEntity.isAnimaion is set; close
                    // reports position -1.
                    if (!DialogEntity.isAnimaion) {
                        mPosition = -1;
                        callBack();
                    }
                    break;
                case R.id.afc: //确定按钮
                    if (!DialogEntity.isAnimaion) {
                        // The network check comes before logging and validation, so an offline tap
                        // changes nothing.
                        if (!SystemUtil.isNetworkAvailable()) {
                            ZZToast.makeText(ResourceUtils.getString(R.string.a1d), ToastStyle.WARNING).show();
                            return;
                        }
                        // 点击确定提交
                        ActionLogUtils.trace("pageNewPublish", "newPublishServicePopConfirm");
                        // A selection is required only with the service on; with it off, confirm
                        // goes straight on and submits the list cleared by the switch handler.
                        if (mSwitchView.isChecked()) {
                            if (!checkConfirmBtnEnable()) {
                                ZZToast.makeText(ResourceUtils.getString(R.string.a70), ToastStyle.WARNING).show();
                                ActionLogUtils.trace("pageNewPublish", "newPublishPhoneQualityServiceFailReason", "v0", ResourceUtils.getString(R.string.a70));
                                return;
                            }
                        }

                        // Copies the current "other" text into the "-1" record, since the
                        // focus-loss handler may not have run before the tap.
                        setQualityProblem("-1", true);
                        mPosition = 1;
                        //添加入参
                        if (mServiceVo != null) {
                            // The module's own list is handed over, so the records the popup
                            // edited become the service's data, and the service is marked as
                            // having shown the popup.
                            mServiceVo.setQualityProblemVos(qualityProblemVos);
                            mServiceVo.setHadPopWin(true);

                        }
                        callBack();
                    }
                    break;
                case R.id.ago: // 标准品质检
                    if (mSwitchView.isChecked()) {
                        selecteNormal(!selectedNormal);
                        checkConfirmBtnEnable();
                    }
                    break;
                case R.id.agw: // 服务详情
                    if (mPopWinVo != null) {
                        // Opens the detail URL from the popup data; nothing happens if that data
                        // is absent.
                        CaltaNiaUtils.jump(mActivity, mPopWinVo.getServiceDetailUrl(), null);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 显示网络图片
     *
     * @param tv
     * @param url
     * @param orientation 图片显示位置 2 上
     */
    private void showNetWorkIconForTextView(final TextView tv, final String url, final int orientation, final int iconSize) {
        if (WormholeHelper.isEnabled(-1496613693)) {
            WormholeHelper.trace("1c0b751d6eb7ebe2e8a5dbc8bb4bb417");
        }

        // An empty URL leaves the current icon in place; it is not cleared.
        if (tv == null || StringUtils.isNullOrEmpty(url)) {
            return;
        }
        iconUrls.put(tv, url);

        try {
            // A no-argument Handler binds to the calling thread's Looper, so the drawable is
            // applied on the thread that requested it, here the main thread.
            final Handler handler = new Handler() {

                @Override
                public void handleMessage(Message msg) {
                    if (WormholeHelper.isEnabled(-1525270540)) {
                        WormholeHelper.trace("182bf08a1900ca681c2af7845a0eeee8");
                    }
                    Drawable top = null;
                    Drawable right = null;

                    Drawable left = null;
                    Drawable bottom = null;
                    switch (msg.what) {
                        case 0:
                            // What 0 carries a drawable; what 1, sent on a download failure, falls
                            // to default and changes nothing.
                            if (msg.obj != null && url.equals(iconUrls.get(tv))) {
                                Drawable drawable = (Drawable) msg.obj;
                                // Bounds must be set for setCompoundDrawables to draw the icon;
                                // the size is given in dp and converted. Every caller here passes
                                // 30 dp.
                                drawable.setBounds(0, 0, DensityUtils.dip2px(iconSize), DensityUtils.dip2px(iconSize));
                                // Orientation 1 to 4 places the icon left, top, right or bottom;
                                // every caller in this class passes 2, so icons sit above the
                                // text.
                                switch (orientation) {
                                    case 1:
                                        left = drawable;
                                        break;
                                    case 2:
                                        top = drawable;
                                        break;
                                    case 3:
                                        right = drawable;
                                        break;
                                    case 4:
                                        bottom = drawable;
                                        break;
                                    default:
                                        break;
                                }
                                // All four slots are set together, so any other compound drawable
                                // on the button is removed.
                                tv.setCompoundDrawables(left, top, right, bottom);
                            }
                            break;
                        default:
                            break;
                    }
                }

            };

            Runnable r = new Runnable() {
                public void run() {
                    if (WormholeHelper.isEnabled(-1217098310)) {
                        WormholeHelper.trace("082f5a3e1936ff19878923d5619c1d03");
                    }
                    try {
                        // The cache is checked first; only a miss opens a stream, decodes it and
                        // stores the result under the URL.
                        Drawable drawable = checkExist(url);
                        if (drawable == null) {
                            URL bUrl = new URL(url);
                            InputStream stream = bUrl.openStream();
                            try {
                                drawable = Drawable.createFromStream(stream, "src");
                            } finally {
                                stream.close();
                            }
                            drawableMap.put(url, drawable);
                        }
                        // When Drawable.createFromStream yields null, the message carries null and
                        // the Handler skips it.
                        handler.obtainMessage(0, drawable).sendToTarget();
                    } catch (Exception e) {
                        e.printStackTrace();
                        handler.obtainMessage(1).sendToTarget();
                    }
                }
            };
            // Each request starts its own thread, so rapid toggling can have several downloads in
            // flight; iconUrls decides which one is shown.
            new Thread(r).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Drawable checkExist(String url) {
        if (WormholeHelper.isEnabled(-2091106696)) {
            WormholeHelper.trace("8053d9f0f627e569dc2d87fc84f945fd");
        }
        // Returns the cached drawable, or null when the URL has not been loaded.
        if (drawableMap.containsKey(url)) {
            return drawableMap.get(url);
        }
        return null;
    }

    /**
     * 恢复选项提交数据为默认状态
     */
    private void qualityProblemVoRecover() {
        if (WormholeHelper.isEnabled(398589280)) {
            WormholeHelper.trace("83c98d40d7419cf38ca78ffdb3360197");
        }
        if (qualityProblemVos != null) {
            for (int i = 0; i < qualityProblemVos.size(); i++) {
                PublishServiceQualityProblemVo vo = qualityProblemVos.get(i);
                if (vo != null) {
                    // Every record is reset, including "-1", whose typed text is dropped from the
                    // submission.
                    vo.setIsSelected(UN_SELECT_STATE);
                    vo.setDescription("");
                }
            }
        }
    }

    /**
     * 选中和切换ToggleButton Icon
     */
    private void switchIcon(ToggleButton view, boolean state) {
        if (WormholeHelper.isEnabled(-500140519)) {
            WormholeHelper.trace("bfdbad1b1f34d2a1f6cc746735d5dec0");
        }
        if (qualityBtns == null || qualityVos == null) {
            return;
        }

        // Buttons are matched by identity, and the icon comes from qualityVos at the same index.
        for (int i = 0; i < qualityBtns.size(); i++) {
            if (qualityBtns.get(i) == view) {
                showNetWorkIconForTextView(qualityBtns.get(i), state ? qualityVos.get(i).getEnableIcon() : qualityVos.get(i).getDisableIcon(), 2, 30);
                return;
            }
        }
    }

    /**
     * 选中或者取消 通用问题质检
     */
    private void selecteNormal(boolean isSelected) {
        if (WormholeHelper.isEnabled(1955723152)) {
            WormholeHelper.trace("04660502799b23e27f2a559b7d6418d7");
        }
        if (mPopWinVo == null) {
            return;
        }

        // Selecting clears all option buttons and the text field and then applies id "-100", which
        // resets every record; deselecting only restores the look. Without popup data,
        // selectedNormal is left unchanged.
        selectedNormal = isSelected;
        if (isSelected) {
            mNormalLayout.setBackgroundResource(R.drawable.lu);
            mSdvNormalIcon.setImageURI(mPopWinVo.getNormalBigEnableIcon());
            mNormalTitle.setTextColor(ResourceUtils.getColor(R.color.qg));
            unselectAllQuality();
            //处理提交数据，-100标准品质检
            setQualityProblem("-100", true);
        } else {
            mNormalLayout.setBackgroundResource(R.drawable.lv);
            mSdvNormalIcon.setImageURI(mPopWinVo.getNormalBigDisableIcon());
            mNormalTitle.setTextColor(ResourceUtils.getColor(R.color.ph));
        }
    }

    /**
     * 取消选中所有质检选项
     */
    private void unselectAllQuality() {
        if (WormholeHelper.isEnabled(924121401)) {
            WormholeHelper.trace("e11ee3c2d8c6c69adc525f09e64cd70a");
        }
        if (qualityBtns == null || mOtherQuality == null) {
            return;
        }

        for (int i = 0; i < qualityBtns.size(); i++) {
            qualityBtns.get(i).setChecked(false);
            showNetWorkIconForTextView(qualityBtns.get(i), qualityVos.get(i).getDisableIcon(), 2, 30);
        }
        mOtherQuality.setText("");
    }

    /**
     * 设置质检理由单项提交数据
     */
    private void setQualityProblem(String id, boolean isSelected) {
        if (WormholeHelper.isEnabled(-868044355)) {
            WormholeHelper.trace("618ca60496224b285f36504e3892f368");
        }
        if (qualityProblemVos == null) {
            return;
        }

        // Id "-100" resets every record and then reruns with "-1", copying the field's text, empty
        // after unselectAllQuality, into the "-1" record.
        if ("-100".equals(id)) {
            for (int i = 0; i < qualityProblemVos.size(); i++) {
                qualityProblemVos.get(i).setIsSelected(UN_SELECT_STATE);
                qualityProblemVos.get(i).setDescription("");
            }
            setQualityProblem("-1", false);
        } else if ("-1".equals(id)) {
            // For "-1" the isSelected argument is ignored: only the description is copied from the
            // field, and the record's state stays as it was.
            for (int i = 0; i < qualityProblemVos.size(); i++) {
                if (id.equals(qualityProblemVos.get(i).getId())) {
                    qualityProblemVos.get(i).setDescription(mOtherQuality.getText().toString());
                }
            }
        } else {
            // Any other id sets that record's state and blanks its description. For example,
            // turning on the button tagged "3" makes record "3" hold "1" and "".
            for (int i = 0; i < qualityProblemVos.size(); i++) {
                if (id.equals(qualityProblemVos.get(i).getId())) {
                    qualityProblemVos.get(i).setIsSelected(isSelected ? SELECT_STATE : UN_SELECT_STATE);
                    qualityProblemVos.get(i).setDescription("");
                }
            }
        }
    }

    @Override
    public void setWindow(PopupWindow window) {
        if (WormholeHelper.isEnabled(-1837431197)) {
            WormholeHelper.trace("f60a0bb2ffb667791b8e8a44db7b7c6c");
        }
        // to do nothing
    }

    @Override
    public void setWindow(Object window) {
        if (WormholeHelper.isEnabled(-1924670432)) {
            WormholeHelper.trace("eb86d9cd75ee5b0311ecff8a0a3fa5ac");
        }
        // Only an IDialogController is kept; any other object leaves mWindow as it was.
        if (window instanceof IDialogController) {
            mWindow = (IDialogController) window;
        }
    }

    @Override
    public void start() {
        if (WormholeHelper.isEnabled(-1748719368)) {
            WormholeHelper.trace("b9a44fe62dd17c529da439a3efd6390d");
        }
    }

    @Override
    public void end() {
        if (WormholeHelper.isEnabled(-1759127489)) {
            WormholeHelper.trace("651cb1bb06231c5e7b77a6d9dbb98e65");
        }
        // Resets the move state so a later MenuMoveEvent open shifts the panel again, and drops
        // the EventBus registration made in initView.
        isInOpenState = false;
        EventBus.unregister(this);
    }

    @Override
    public void callBack() {
        if (WormholeHelper.isEnabled(-1237175249)) {
            WormholeHelper.trace("2366b45855dd6b498cea59fab318e175");
        }
        if (mWindow != null) {
            // The Runnable reads mPosition when it runs, so the value set by close (-1) or confirm
            // (1) before this call is what the callback gets.
            mWindow.close(new Runnable() {
                @Override
                public void run() {
                    if (WormholeHelper.isEnabled(-306691153)) {
                        WormholeHelper.trace("027a1f564a1e8cb355b7d1bb1438deaf");
                    }
                    if (mCallback != null) {
                        mCallback.callback(MenuCallbackEntity.newInstance(mPosition));
                    }
                }
            });
            // Clearing the reference makes any repeated close or confirm tap do nothing, because
            // mWindow is null.
            mWindow = null; // 销毁引用
        }
    }

    /**
     * 辅助冻屏相关
     */
    public void onEventMainThread(MenuMoveEvent event) {
        if (WormholeHelper.isEnabled(-1977296030)) {
            WormholeHelper.trace("0d945b7e8020ed49aaa3e48449080e76");
        }
        if (event == null) {
            return;
        }

        // An open event shifts the panel only when it is not already shifted; a close event shifts
        // it back only when a non-zero offset was applied.
        if (event.isOpen() && !isInOpenState) { // 打开
            moveViewBySpace(event.getSpace());
            isInOpenState = true;
        }

        if (isInOpenState && moveSpace != 0 && !event.isOpen()) {
            moveViewBySpace(event.getSpace());
            isInOpenState = false;
        }
    }

    private void moveViewBySpace(final float space) {
        if (WormholeHelper.isEnabled(1985156205)) {
            WormholeHelper.trace("e92ab6e24a9630442076771b0971fc2f");
        }
        if (mParent != null) {
            // The offset is computed now, but the animation is posted; the flag flip that follows
            // in onEventMainThread runs first, so getEndY sees the new state.
            moveSpace = translateToRealSpace(space);
            mParent.post(new Runnable() {
                @Override
                public void run() {
                    if (WormholeHelper.isEnabled(-844048482)) {
                        WormholeHelper.trace("7b12ae3aacf345937ecd0783f7ce99e7");
                    }
                    // From API 11, translationY animates from 0 to the end value, taking 200 ms
                    // when opening and 100 ms when closing; below that the parent's parent, or the
                    // parent, is scrolled without animation.
                    if (Build.VERSION.SDK_INT >= 11) {
                        ObjectAnimator animator = ObjectAnimator.ofFloat(mParent, "translationY", new float[]{getStartY(), getEndY()});
                        animator.setDuration(isInOpenState ? 200 : 100);
                        animator.start();
                    } else {
                        if (mParent.getParent() != null) {
                            ((View) mParent.getParent()).scrollTo(0, (int) (getStartY() - getEndY()));
                        } else {
                            mParent.scrollTo(0, (int) (getStartY() - getEndY()));
                        }
                    }
                }
            });
        }
    }

    private float translateToRealSpace(float space) {
        if (WormholeHelper.isEnabled(-1018913217)) {
            WormholeHelper.trace("e6f4d0d06710b3b37e30937f41bd74c9");
        }
        // A zero space returns the negated last offset, which becomes the new moveSpace.
        if (space == 0) {
            return -moveSpace;
        }
        int windowHeight = DensityUtils.getScreenHeight(ResourceUtils.context);
        int selfHeight = mView.getMeasuredHeight();
        // Space left above the centered panel, minus a 15 dp margin. For example, with a 1920 px
        // screen, a 1200 px panel and dip2px(15) returning 45: (1920 - 1200) / 2 - 45 = 315, so
        // space 500 gives 185.
        float emptySpace = (windowHeight - selfHeight) / 2.0f - DensityUtils.dip2px(15);

        return space - emptySpace;
    }

    private float getStartY() {
        if (WormholeHelper.isEnabled(172454087)) {
            WormholeHelper.trace("87d699747704ced7ccaf67e29ffabf56");
        }
        // Every animation and scroll starts from an unshifted position.
        return 0f;
    }

    private float getEndY() {
        if (WormholeHelper.isEnabled(347072362)) {
            WormholeHelper.trace("53e8e1d98cb78f8ae91cfb5af4a40ffb");
        }
        return isInOpenState ? -moveSpace : 0f;
    }

    /**
     * 编辑状态初始化状态
     */
    private void doEditStateQualitys() {
        if (WormholeHelper.isEnabled(1444425822)) {
            WormholeHelper.trace("c2cdd4a763c120854e862ee7fb994fbb");
        }
        if (qualityProblemVos == null || qualityBtns == null || qualityVos == null) {
            return;
        }


        // The normal block is assumed selected until a saved option is "1" or saved "other" text
        // exists.
        boolean isSelectNoramal = true;
        for (int i = 0; i < qualityProblemVos.size(); i++) {
            PublishServiceQualityProblemVo vo = qualityProblemVos.get(i);
            // A null record aborts the whole restore before selecteNormal and the button refresh
            // run.
            if (vo == null) {
                return;
            }

            ToggleButton btn = null;
            // Record i is paired with button i, and it counts only when the button's tag equals
            // the record id.
            if (i < qualityBtns.size()) {
                btn = qualityBtns.get(i);
            }

            if (SELECT_STATE.equals(vo.getIsSelected()) && !vo.getId().equals("-1")
                    && btn != null && vo.getId().equals(btn.getTag().toString())) {
                btn.setChecked(true);
                showNetWorkIconForTextView(btn, qualityVos.get(i).getEnableIcon(), 2, 30);
                isSelectNoramal = false;
            } else if (UN_SELECT_STATE.equals(vo.getIsSelected()) && !vo.getId().equals("-1")
                    && btn != null && vo.getId().equals(btn.getTag().toString())) {
                btn.setChecked(false);
                showNetWorkIconForTextView(btn, qualityVos.get(i).getDisableIcon(), 2, 30);
            } else if (vo.getId().equals("-1") && !StringUtils.isNullOrEmpty(vo.getDescription())) {
                mOtherQuality.setText(vo.getDescription());
                isSelectNoramal = false;
            }
        }

        // Applies the normal block look; when nothing else was saved, this also resets all records
        // through id "-100".
        selecteNormal(isSelectNoramal);
        checkConfirmBtnEnable();
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (WormholeHelper.isEnabled(1597140562)) {
            WormholeHelper.trace("656a49ff6be05c72a329eade19195e6c");
        }
        // Only focus loss matters: the typed text is stored in the "-1" record, the button
        // refreshed, and any typed text drops the normal block.
        if (!b) {
            DebugLog.d("ffj", "其他问题输入框焦点移除！");
            setQualityProblem("-1", true);
            checkConfirmBtnEnable();
            if (!StringUtils.isNullOrEmpty(mOtherQuality.getText().toString())) {
                selecteNormal(false);
            }
        }
    }

    private void onSetServeiceDisable() {
        if (WormholeHelper.isEnabled(1356392432)) {
            WormholeHelper.trace("c632031b99186b0aaaded8f7efdfa927");
        }
        if (mServiceVo == null || qualityBtns == null) {
            return;
        }

        // The service is marked unselected with the off label; selecteNormal(false) and the empty
        // field undo any normal or typed choice.
        mServiceVo.setSelected(false);
        mConfirmBtn.setText(ResourceUtils.getString(R.string.he));
        setConfirmBtnColor();
        selecteNormal(false);
        mNormalTitle.setTextColor(ResourceUtils.getColor(R.color.al));
        mTvPhoneInfo.setTextColor(ResourceUtils.getColor(R.color.al));
        mOtherQuality.setHintTextColor(ResourceUtils.getColor(R.color.al));
        mOtherQuality.setText(null);
        mOtherQuality.setEnabled(false);
        if (mPopWinVo != null) {
            mSdvNormalIcon.setImageURI(mPopWinVo.getNormalAshIcon());
        }

        // Buttons are unchecked and given grey icons, indexed into qualityVos by button position.
        for (int i = 0; i < qualityBtns.size(); i++) {
            qualityBtns.get(i).setChecked(false);
            showNetWorkIconForTextView(qualityBtns.get(i), qualityVos.get(i).getAshIcon(), 2, 30);
        }
        int childCount = mQualityLayout.getChildCount();
        // Each option toggle gets the grey style and stops taking clicks or focus; onClick also
        // ignores options while the switch is off.
        for (int i = 0; i < childCount; i++) {
            View view = mQualityLayout.getChildAt(i);
            if (view instanceof ZZToggleButton) {
                ZZToggleButton btnTemp = (ZZToggleButton) view;
                btnTemp.setBackgroundResource(R.drawable.ly);
                btnTemp.setTextColor(ResourceUtils.getColor(R.color.al));
                btnTemp.setClickable(false);
                btnTemp.setFocusable(false);
            }
        }
    }

    private void onSetServiceEnable() {
        if (WormholeHelper.isEnabled(-259257127)) {
            WormholeHelper.trace("6db0b74522a08f6f72f216ce2c329038");
        }
        if (mServiceVo == null) {
            return;
        }

        // Marks the service selected and restores the active style. Saved selections are not
        // restored here: records cleared when the service was switched off stay "0".
        mServiceVo.setSelected(true);
        mConfirmBtn.setText(ResourceUtils.getString(R.string.a9b));
        // Only reloads each button's disabled icon; no button is checked.
        selectAllQuality();
        setConfirmBtnColor();
        mOtherQuality.setEnabled(true);
        if (mPopWinVo != null) {
            mSdvNormalIcon.setImageURI(mPopWinVo.getNormalBigDisableIcon());
        }
        mNormalTitle.setTextColor(ResourceUtils.getColor(R.color.ph));
        mTvPhoneInfo.setTextColor(ResourceUtils.getColor(R.color.ph));
        mOtherQuality.setHintTextColor(ResourceUtils.getColor(R.color.q9));
        // Every option toggle regains the normal background, text colors, clicks and focus that
        // the disable handler removed.
        int childCount = mQualityLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = mQualityLayout.getChildAt(i);
            if (view instanceof ZZToggleButton) {
                ZZToggleButton btnTemp = (ZZToggleButton) view;
                btnTemp.setBackgroundResource(R.drawable.lx);
                btnTemp.setTextColor(ResourceUtils.getColorStateList(R.color.sq));
                btnTemp.setClickable(true);
                btnTemp.setFocusable(true);
            }
        }
    }

    private void showSwitchTip() {
        if (WormholeHelper.isEnabled(466761743)) {
            WormholeHelper.trace("083569a536a904067632a793e96f580d");
        }
        // The tip is shown only when the service carries non-empty tip text; an empty tip still
        // blocks the change silently.
        if (mServiceVo != null && !StringUtils.isNullOrEmpty(mServiceVo.getSwitchTip())) {
            ZZToast.makeText(mServiceVo.getSwitchTip(), ToastStyle.INFO).show();
        }
    }

    /**
     * 选中所有质检选项
     */
    private void selectAllQuality() {
        if (WormholeHelper.isEnabled(-2116916302)) {
            WormholeHelper.trace("8543bbdaa7993cc4d380f997bf519abd");
        }
        // Reloads the disabled icon for every non-null button, using qualityVos at the button's
        // index.
        if (qualityBtns != null) {
            for (int i = 0; i < qualityBtns.size(); i++) {
                if (qualityBtns.get(i) != null) {
                    showNetWorkIconForTextView(qualityBtns.get(i), qualityVos.get(i).getDisableIcon(), 2, 30);
                }
            }
        }
    }
}
