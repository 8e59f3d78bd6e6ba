/*
 * Builds and runs a popup panel where the user turns a service on or off and then marks the item
 * as normal or picks quality problems, using toggle buttons built from the popup data or a
 * free-text field for problem id "-1". The constructor copies the service's existing problem
 * entries into a working list. initView inflates the layout, wires the listeners, builds the
 * buttons through setView and initQualitys, and restores earlier choices. Clicks and focus changes
 * update that list and the confirm button's text and color. Confirm writes the list back to the
 * service and closes the window through the dialog controller, which must first be given via
 * setWindow; the callback then gets a position. Button icons load on background threads and are
 * cached by URL, and event-bus move events slide the panel up or down until end unregisters it.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZToggleButton;
import com.dortefen.ralsavex.event.menu.MenuMoveEvent;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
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
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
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
 *
 * 发布页服务弹出层
 */
@Deprecated
public class PublishYoupinServiceMenuModule implements View.OnClickListener, View.OnFocusChangeListener, IMenuModule, IModule {

    /**
     * Receives a MenuCallbackEntity carrying mPosition after the window has finished closing; may
     * be null, in which case closing reports nothing.
     */
    private MenuModuleCallBack mCallback;

    private TempBaseActivity mActivity;
    private Context mContext;

    /* 显示标题文字 */
    private ZZTextView mTvPhoneInfo;
    /* 标题 */
    private ZZTextView mTitle;

    /* 正常状态 */
    private ZZRelativeLayout mNormalLayout;
    private ZZSimpleDraweeView mSdvNormalIcon;
    private ZZTextView mNormalTitle;

    /* 品质问题 */
    private FlexboxLayout mQualityLayout;

    /* 确认 */
    private ZZButton mConfirmBtn;
    /**
     * Set to -1 by the close button and to 1 by a successful confirm, just before callBack hands
     * it to the callback.
     */
    private int mPosition;

    /* 其他品质问题 */
    private ZZEditText mOtherQuality;

    /* 是否选中正常状态 */
    private boolean selectedNormal = false;

    /**
     * Display data for the panel (titles, icons, quality list, detail URL); taken from the service
     * in the constructor and read by most view setup.
     */
    private PublishServicePopWindowVo mPopWinVo;
    /**
     * 品质问题按钮
     */
    private ArrayList<ToggleButton> qualityBtns = new ArrayList<ToggleButton>();
    /**
     * 品质问题
     */
    private ArrayList<PublishServicePopWinQualityVo> qualityVos = new ArrayList<PublishServicePopWinQualityVo>();

    /**
     * Synchronized because download threads read and write it while other threads may do the same;
     * maps an icon URL to its decoded Drawable so a URL already present is reused instead of
     * fetched again.
     */
    private Map<String, Drawable> drawableMap = Collections.synchronizedMap(new HashMap<String, Drawable>());
    /**
     * Latest URL requested for each view; the handler applies a loaded drawable only if its URL
     * still matches, so a slow earlier download cannot replace a newer icon.
     */
    private Map<TextView, String> iconUrls = new HashMap<TextView, String>();

    /**
     * Working list with one entry per quality id, including "-1" for the free-text problem;
     * isSelected holds "1" or "0", and the description is filled only for "-1". Written back to
     * the service on confirm.
     */
    private ArrayList<PublishServiceQualityProblemVo> qualityProblemVos = new ArrayList<PublishServiceQualityProblemVo>();

    /**
     * Service being edited; its selected, default-selected and problem fields are changed directly
     * by this panel.
     */
    private PublishServiceVo mServiceVo;
    /**
     * True when the service already carried problem entries; then initQualitys adds no fresh
     * entries and setView restores the saved choices.
     */
    private boolean isEdit = false;

    private ZZImageView mCloseBtn;

    /**
     * Inflated panel content; its measured height feeds the move distance in translateToRealSpace.
     */
    private View mView;
    /**
     * Container passed to initView; this is the view moved up or down by move events.
     */
    private View mParent;

    /**
     * 上移距离
     */
    private float moveSpace;

    /**
     * Service on/off switch; while it is off, quality buttons are greyed and not clickable, and
     * the normal option and button clicks are ignored.
     */
    private SwitchView mSwitchView;

    /**
     * True while the panel is shifted up by an open move event; also picks the animation duration
     * and end position.
     */
    private boolean isInOpenState;
    /**
     * Only set through setWindow(Object); callBack does nothing while it is null.
     */
    private IDialogController mWindow;


    /**
     * The service is marked selected with switch enable "1" as soon as the panel is created,
     * before any view exists.
     */
    public PublishYoupinServiceMenuModule(TempBaseActivity activity, PublishServiceVo serviceVo, MenuModuleCallBack callback) {
        mServiceVo = serviceVo;
        mActivity = activity;
        if (mServiceVo != null) {
            mPopWinVo = mServiceVo.getPopWindowVo();
            if (mServiceVo.getQualityProblemVos() != null && mServiceVo.getQualityProblemVos().size() > 0) {
                for (PublishServiceQualityProblemVo vo : mServiceVo.getQualityProblemVos()) {
                    // Each entry is copied into a new object, so toggling in the panel leaves the
                    // service's own entries untouched until confirm replaces the whole list.
                    PublishServiceQualityProblemVo copy = new PublishServiceQualityProblemVo();
                    copy.setId(vo.getId());
                    copy.setIsSelected(vo.getIsSelected());
                    copy.setDescription(vo.getDescription());
                    qualityProblemVos.add(copy);
                }
                isEdit = true;
            }
            mServiceVo.setSelected(true);
            mServiceVo.setSwitchEnable("1");
        }
        mCallback = callback;
    }

    /**
     * Closes the window and runs the callback only once closing completes; clearing mWindow
     * afterwards makes any further call a no-op until setWindow is called again.
     */
    @Override
    public void callBack() {
        if (mWindow != null) {
            mWindow.close(new Runnable() {
                @Override
                public void run() {
                    if (mCallback != null) {
                        mCallback.callback(MenuCallbackEntity.newInstance(mPosition));
                    }
                }
            });
            mWindow = null;
        }
    }

    /**
     * Must run before any click, focus or switch event, since those handlers use the views found
     * here.
     */
    @Override
    public View initView(final View parent) {
        mContext = parent.getContext();
        this.mParent = parent;
        mView = LayoutInflater.from(mContext).inflate(R.layout.jl, (ViewGroup) parent, false);
        mCloseBtn = (ZZImageView) mView.findViewById(R.id.oy);
        mTitle = (ZZTextView) mView.findViewById(R.id.title);
        mTvPhoneInfo = (ZZTextView) mView.findViewById(R.id.agz);
        mSdvNormalIcon = (ZZSimpleDraweeView) mView.findViewById(R.id.ah0);
        mNormalLayout = (ZZRelativeLayout) mView.findViewById(R.id.ago);
        mNormalTitle = (ZZTextView) mView.findViewById(R.id.agp);
        mQualityLayout = (FlexboxLayout) mView.findViewById(R.id.ags);

        mOtherQuality = (ZZEditText) mView.findViewById(R.id.agt);

        mConfirmBtn = (ZZButton) mView.findViewById(R.id.afc);

        mSwitchView = (SwitchView) mView.findViewById(R.id.agy);

        // Turning the switch on marks the service selected with default "1", re-enables the text
        // field and makes the quality buttons clickable again; turning it off runs the full reset
        // in onSetServeiceNotUsable.
        mSwitchView.setOnCheckedChangeListener(new SwitchView.OnCheckedChangeListener() {
            @Override
            public void onSwitchStateChange(boolean status) {

                if (mServiceVo != null) {
                    if (status) {
                        mServiceVo.setSelected(true);
                        mServiceVo.setDefaultSelected("1");
                        mConfirmBtn.setText(ResourceUtils.getString(R.string.g8));
                        // Resets each button's icon to its disable icon; the checked states are
                        // left as they are.
                        selectAllQuality();
                        setBtnColor();

                        mOtherQuality.setEnabled(true);
                        if (mPopWinVo != null) {
                            mSdvNormalIcon.setImageURI(mPopWinVo.getNormalBigDisableIcon());
                        }
                        mNormalTitle.setTextColor(ResourceUtils.getColor(R.color.ph));
                        mTvPhoneInfo.setTextColor(ResourceUtils.getColor(R.color.ph));
                        // Restores the active background, color list and clickability that
                        // onSetServeiceNotUsable removed from each toggle button.
                        int childCount = mQualityLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View childAt = mQualityLayout.getChildAt(i);
                            if (childAt instanceof ZZToggleButton) {
                                ZZToggleButton toggleButton = (ZZToggleButton) childAt;
                                toggleButton.setBackgroundResource(R.drawable.lx);
                                toggleButton.setTextColor(ResourceUtils.getColorStateList(R.color.sq));
                                toggleButton.setClickable(true);
                                toggleButton.setFocusable(true);
                            }
                        }

                    } else {
                        onSetServeiceNotUsable();
                    }
                    ActionLogUtils.trace("pageNewPublish", "newPublishServicePopSwitch");

                }
            }

            // Returns true after showing the switch tip when the service's switchType forbids this
            // touch, and false otherwise. An empty type or "1" never blocks, "2" always blocks,
            // "3" blocks only while the switch is on, and "4" only while it is off. Example: type
            // "3" with the switch on gives the tip and true.
            @Override
            public boolean onSwitchStateChangeBeforeByTouch() {
                if (mServiceVo != null && mSwitchView != null) {
                    DebugLog.d("asdf", "开关服务前");
                    boolean checked = mSwitchView.isChecked();
                    if (!StringUtils.isNullOrEmpty(mServiceVo.getSwitchType()) && !mServiceVo.getSwitchType().equals("1")) {
                        if (mServiceVo.getSwitchType().equals("2") ||
                                (mServiceVo.getSwitchType().equals("3") && checked) ||
                                (mServiceVo.getSwitchType().equals("4") && !checked)) {
                            showSwitchTip();
                            return true;
                        }
                    }

                    return false;
                }
                return false;
            }
        });

        // These three views are filled only when popup data exists; otherwise they keep their
        // layout defaults.
        if (mPopWinVo != null) {
            ((SimpleDraweeView) mView.findViewById(R.id.agv)).setImageURI(mPopWinVo.getProcessIcon());
            ((TextView) mView.findViewById(R.id.agx)).setText(mPopWinVo.getOpenServiceDesc());
            ((SimpleDraweeView) mView.findViewById(R.id.qd)).setImageURI(mPopWinVo.getButtonIcon());
        }

        // The agw view opens the service detail URL; the others route into onClick by id.
        mView.findViewById(R.id.agw).setOnClickListener(this);
        mCloseBtn.setOnClickListener(this);
        mNormalLayout.setOnClickListener(this);
        mConfirmBtn.setOnClickListener(this);
        mOtherQuality.setOnFocusChangeListener(this);

        // Builds the quality buttons before the switch state is applied below, because the
        // off-state reset walks qualityBtns.
        setView();

        // The starting switch position comes from the service's default-selected flag; the off
        // branch also greys every control through onSetServeiceNotUsable.
        if (mServiceVo != null && mServiceVo.getDefaultSelected()) {
            mSwitchView.setChecked(true);
            mConfirmBtn.setText(ResourceUtils.getString(R.string.g8));
        } else {
            mSwitchView.setChecked(false);
            onSetServeiceNotUsable();
            mConfirmBtn.setText(ResourceUtils.getString(R.string.he));
        }

        // Pairs with the unregister in end(); without it onEventMainThread never receives move
        // events.
        EventBus.register(this);
        setBtnColor();
        return mView;
    }

    /**
     * Puts the panel in its off state: the service is deselected with default "0", normal is
     * cleared, the text field is emptied and disabled, every button is unchecked with its ash
     * icon, every working entry is reset, and the buttons are greyed and made unclickable. Does
     * nothing when the service is null.
     */
    private void onSetServeiceNotUsable() {
        if (mServiceVo != null && qualityBtns != null) {
            mServiceVo.setSelected(false);
            mServiceVo.setDefaultSelected("0");
            mConfirmBtn.setText(ResourceUtils.getString(R.string.he));
            setBtnColor();
            selecteNormal(false);
            mSdvNormalIcon.setImageURI(mPopWinVo.getNormalBigDisableIcon());
            mNormalTitle.setTextColor(ResourceUtils.getColor(R.color.al));
            mTvPhoneInfo.setTextColor(ResourceUtils.getColor(R.color.al));

            mOtherQuality.setText(null);
            mOtherQuality.setEnabled(false);
            // The later setImageURI call wins, so the normal icon ends up as the ash icon instead
            // of the disable icon set above.
            mSdvNormalIcon.setImageURI(mPopWinVo.getNormalAshIcon());

            for (int i = 0; i < qualityBtns.size(); i++) {
                qualityBtns.get(i).setChecked(false);
                showNetWorkIconForTextView(qualityBtns.get(i), qualityVos.get(i).getAshIcon(), 2, 30);
            }
            // "-100" clears every entry's selection and description, then stores the now-empty
            // text field into the "-1" entry.
            setQualityProblem("-100", false);

            int childCount = mQualityLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = mQualityLayout.getChildAt(i);
                if (childAt instanceof ZZToggleButton) {
                    ZZToggleButton toggleButton = (ZZToggleButton) childAt;
                    toggleButton.setBackgroundResource(R.drawable.ly);
                    toggleButton.setTextColor(ResourceUtils.getColor(R.color.al));
                    toggleButton.setClickable(false);
                    toggleButton.setFocusable(false);
                }
            }

        }
    }

    /**
     * Shows nothing when the service has no tip text.
     */
    private void showSwitchTip() {
        if (mServiceVo != null && !StringUtils.isNullOrEmpty(mServiceVo.getSwitchTip())) {
            ZZToast.makeText(mServiceVo.getSwitchTip(), ToastStyle.FAIL_SHORT).show();
        }
    }

    /**
     * Picks the confirm text color. The switch off gives color ou. With the switch on, ou is used
     * when normal is selected or the text field has text. Otherwise qf is used unless some working
     * entry is "1", which switches back to ou. Example: switch on and nothing chosen gives qf;
     * checking one button sets its entry to "1" and gives ou.
     */
    private void setBtnColor() {
        if (mConfirmBtn != null && mServiceVo != null && mSwitchView != null) {
            if (!mSwitchView.isChecked()) {
                mConfirmBtn.setTextColor(ResourceUtils.getColor(R.color.ou));
                return;
            }

            boolean otherInputEnable = false;
            if (mOtherQuality != null && !StringUtils.isNullOrEmpty(mOtherQuality.getText().toString())) {
                otherInputEnable = true;
            }
            if (!selectedNormal && !otherInputEnable) {
                mConfirmBtn.setTextColor(ResourceUtils.getColor(R.color.qf));
                for (int i = 0; i < qualityProblemVos.size(); i++) {
                    PublishServiceQualityProblemVo problemVo = qualityProblemVos.get(i);
                    if (problemVo != null && !"0".equals(problemVo.getIsSelected()) &&
                            "1".equals(problemVo.getIsSelected())) {
                        mConfirmBtn.setTextColor(ResourceUtils.getColor(R.color.ou));
                    }
                }
                return;
            }

            mConfirmBtn.setTextColor(ResourceUtils.getColor(R.color.ou));
        }
    }

    /**
     * Fills the texts, clears the normal choice and builds the buttons. In edit mode it then
     * restores saved choices: each "1" entry other than "-1" checks the button whose tag equals
     * its id, and a non-empty "-1" description fills the text field. normalFlg stays true only if
     * neither was found; normal is then selected, which itself resets every entry. Example: a
     * saved list where all entries are "0" with empty text reopens with normal selected.
     */
    private void setView() {
        if (mPopWinVo != null) {
            mSdvNormalIcon.setImageURI(mPopWinVo.getNormalAshIcon());
            mTvPhoneInfo.setText(mPopWinVo.getTitle());
            mTitle.setText(mPopWinVo.getZhijianTitle());
            mNormalTitle.setText(mPopWinVo.getNormalTitle());
            mOtherQuality.setHint(mPopWinVo.getInputTip());
            selecteNormal(false);

            initQualitys();
            boolean normalFlg = true;

            if ((isEdit && qualityProblemVos != null && qualityBtns != null && qualityVos != null)) {
                PublishServiceQualityProblemVo problemVo;
                for (int i = 0; i < qualityProblemVos.size(); i++) {
                    problemVo = qualityProblemVos.get(i);
                    if ("1".equals(problemVo.getIsSelected()) && !problemVo.getId().equals("-1")) {
                        normalFlg = false;
                        for (int j = 0; j < qualityBtns.size(); j++) {
                            ToggleButton btn = qualityBtns.get(j);
                            if (problemVo.getId().equals(btn.getTag().toString())) {
                                btn.setChecked(true);
                                // Guards the index into qualityVos, which can be shorter than the
                                // working list.
                                if (i < qualityVos.size()) {
                                    showNetWorkIconForTextView(btn, qualityVos.get(i).getEnableIcon(), 2, 30);
                                }
                                break;
                            }
                        }
                    }

                    if (problemVo.getId().equals("-1")) {
                        if (!StringUtils.isNullOrEmpty(problemVo.getDescription())) {
                            normalFlg = false;
                            mOtherQuality.setText(problemVo.getDescription());
                        }

                    }
                }
                selecteNormal(normalFlg);
                // Refreshes the confirm text and color to match the restored choices.
                checkConfirmBtnEnable();
            }
        }
    }

    /**
     * Replaces qualityVos with the popup's list. When not editing, it appends one unselected
     * working entry per quality, "-1" included. Buttons are made only for ids other than "-1", and
     * each button's tag holds its quality id, which onClick and setView use to find the matching
     * working entry.
     */
    private void initQualitys() {
        if (mPopWinVo != null) {
            qualityVos = mPopWinVo.getQualityList();

            if (qualityVos != null && qualityVos.size() != 0) {
                // Clears earlier children so the layout holds only the buttons built in this pass.
                mQualityLayout.removeAllViews();

                int screenWidth = DensityUtils.getScreenWidth(mContext);

                for (int i = 0; i < qualityVos.size(); i++) {
                    PublishServicePopWinQualityVo qualityVo = qualityVos.get(i);
                    if (!isEdit) {
                        PublishServiceQualityProblemVo problemVo = new PublishServiceQualityProblemVo();
                        problemVo.setId(qualityVo.getQualityId());
                        problemVo.setIsSelected("0");
                        problemVo.setDescription("");
                        qualityProblemVos.add(problemVo);
                    }

                    // "-1" 为其他问题，使用输入框而不是按钮
                    if (!qualityVo.getQualityId().equals("-1")) {
                        // Each button listens through this class, so its clicks arrive at
                        // onClick's ToggleButton branch.
                        ZZToggleButton qualityBtn = new ZZToggleButton(mContext);
                        qualityBtn.setTag(qualityVo.getQualityId());
                        qualityBtn.setOnClickListener(this);
                        mQualityLayout.addView(qualityBtn);

                        qualityBtn.setPadding(0, DensityUtils.dip2px(11), 0, DensityUtils.dip2px(11));
                        // Null on/off texts keep the toggle showing the quality name set below
                        // instead of a default on/off label.
                        qualityBtn.setTextOn(null);
                        qualityBtn.setTextOff(null);
                        qualityBtn.setText(qualityVo.getQualityName());
                        showNetWorkIconForTextView(qualityBtn, qualityVo.getDisableIcon(), 2, 30);
                        qualityBtn.setBackgroundResource(R.drawable.lx);
                        qualityBtn.setTextColor(ResourceUtils.getColorStateList(R.color.sq));
                        qualityBtn.setTextSize(12);
                        qualityBtn.setMaxLines(1);
                        qualityBtn.setEllipsize(TextUtils.TruncateAt.END);

                        // addView above gave the button the layout's default params, so this cast
                        // only works after the button has been added.
                        FlexboxLayout.LayoutParams params = (FlexboxLayout.LayoutParams) qualityBtn.getLayoutParams();

                        // Three buttons per row. Example: at width 1080 with dip2px(39) giving
                        // 117, each button is (1080 - 117) / 3 = 321 px; a 480-wide screen
                        // subtracts 56 dp instead.
                        if (screenWidth == 480) {
                            // 小屏幕
                            params.width = (screenWidth - DensityUtils.dip2px(56)) / 3;
                        } else {
                            params.width = (screenWidth - DensityUtils.dip2px(39)) / 3;
                        }

                        params.height = DensityUtils.dip2px(70);
                        // With 2 dp margins on every side, each button's outer width is its share
                        // plus 4 dp.
                        params.setMargins(DensityUtils.dip2px(2), DensityUtils.dip2px(2), DensityUtils.dip2px(2), DensityUtils.dip2px(2));
                        qualityBtn.setLayoutParams(params);

                        qualityBtns.add(qualityBtn);
                    }
                }
            }
        }
    }

    /**
     * Unchecks every button, gives it its disable icon and empties the text field; used when
     * normal is chosen.
     */
    private void unselectAllQuality() {
        if (qualityBtns != null && mOtherQuality != null) {
            for (int i = 0; i < qualityBtns.size(); i++) {
                qualityBtns.get(i).setChecked(false);
                showNetWorkIconForTextView(qualityBtns.get(i), qualityVos.get(i).getDisableIcon(), 2, 30);
            }
            mOtherQuality.setText("");
        }
    }

    /**
     * Only resets icons to the disable icon; checked states and working entries are not changed.
     */
    private void selectAllQuality() {
        if (qualityBtns != null) {
            for (int i = 0; i < qualityBtns.size(); i++) {
                if (qualityBtns.get(i) != null) {
                    showNetWorkIconForTextView(qualityBtns.get(i), qualityVos.get(i).getDisableIcon(), 2, 30);
                }
            }
        }
    }

    /**
     * Finds the button by identity and shows its enable icon when checked, its disable icon
     * otherwise.
     */
    private void switchIcon(ToggleButton button, boolean checked) {
        if (qualityBtns != null) {
            for (int i = 0; i < qualityBtns.size(); i++) {
                if (qualityBtns.get(i) == button) {
                    showNetWorkIconForTextView(qualityBtns.get(i), checked ? qualityVos.get(i).getEnableIcon() : qualityVos.get(i).getDisableIcon(), 2, 30);
                    break;
                }
            }
        }
    }

    /**
     * Returns true when normal is selected, any working entry is "1", or the text field has text,
     * and sets the confirm text to hd or g8 to match before refreshing the color. Example: nothing
     * chosen and an empty field give g8 and false, and the confirm path then shows a toast.
     */
    private boolean checkConfirmBtnEnable() {
        boolean qualityEnable = false;
        boolean otherEnable = false;
        boolean confirmBtnEnable = false;

        for (int i = 0; i < qualityProblemVos.size(); i++) {
            if ("1".equals(qualityProblemVos.get(i).getIsSelected())) {
                qualityEnable = true;
                break;
            }
        }
        if (!StringUtils.isNullOrEmpty(mOtherQuality.getText().toString())) {
            otherEnable = true;
        }

        confirmBtnEnable = selectedNormal || qualityEnable || otherEnable;
        if (confirmBtnEnable) {
            mConfirmBtn.setText(ResourceUtils.getString(R.string.hd));
            setBtnColor();
        } else {
            mConfirmBtn.setText(ResourceUtils.getString(R.string.g8));
            setBtnColor();
        }
        return confirmBtnEnable;
    }

    /**
     * @param quality id
     */
    private void setQualityProblem(String quality, boolean isChecked) {
        if ("-100".equals(quality)) {
            for (int i = 0; i < qualityProblemVos.size(); i++) {
                qualityProblemVos.get(i).setIsSelected("0");
                qualityProblemVos.get(i).setDescription("");
            }
            setQualityProblem("-1", false);
        } else if ("-1".equals(quality)) {
            for (int i = 0; i < qualityProblemVos.size(); i++) {
                if (quality.equals(qualityProblemVos.get(i).getId())) {
                    qualityProblemVos.get(i).setDescription(mOtherQuality.getText().toString());
                }
            }
        } else {
            for (int i = 0; i < qualityProblemVos.size(); i++) {
                if (quality.equals(qualityProblemVos.get(i).getId())) {
                    qualityProblemVos.get(i).setIsSelected(isChecked ? "1" : "0");
                    qualityProblemVos.get(i).setDescription("");
                }
            }
        }
    }

    /**
     * Does nothing without popup data. Choosing normal clears every quality choice and the text
     * field, so normal and quality problems never stay selected together; unchoosing only restyles
     * the normal row.
     */
    private void selecteNormal(boolean isChecked) {
        if (mPopWinVo != null) {
            selectedNormal = isChecked;
            if (isChecked) {
                mNormalLayout.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.lu));
                mSdvNormalIcon.setImageURI(mPopWinVo.getNormalBigEnableIcon());
                mNormalTitle.setTextColor(ResourceUtils.getColor(R.color.qg));
                unselectAllQuality();
                setQualityProblem("-100", true);
            } else {
                mNormalLayout.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.lv));
                mSdvNormalIcon.setImageURI(mPopWinVo.getNormalBigDisableIcon());
                mNormalTitle.setTextColor(ResourceUtils.getColor(R.color.ph));
            }
        }
    }


    /**
     * A ToggleButton has already flipped its checked state before this runs, so isChecked() is the
     * new state. Choosing a quality deselects normal first, then updates the icon, the working
     * entry and the confirm text.
     */
    @Override
    public void onClick(View v) {
        if (v instanceof ToggleButton) {
            if (mSwitchView.isChecked()) {
                selecteNormal(false);
                switchIcon((ToggleButton) v, ((ToggleButton) v).isChecked());
                setQualityProblem(v.getTag().toString(), ((ToggleButton) v).isChecked());
                checkConfirmBtnEnable();
            }
        } else {
            switch (v.getId()) {
                // Closing is ignored while the dialog is animating; it reports -1 and writes
                // nothing back to the service.
                case R.id.oy:
                    if (!DialogEntity.isAnimaion) {
                        mPosition = -1;
                        callBack();
                    }
                    break;
                // The normal row toggles only while the switch is on.
                case R.id.ago:
                    if (mSwitchView.isChecked()) {
                        selecteNormal(!selectedNormal);
                        checkConfirmBtnEnable();
                    }
                    break;
                case R.id.agw:
                    if (mPopWinVo != null) {
                        CaltaNiaUtils.jump(mActivity, mPopWinVo.getServiceDetailUrl(), null);
                    }
                    break;
                // With the switch on and nothing chosen, the toast stops the confirm. Otherwise
                // the field text is saved into the "-1" entry, the working list replaces the
                // service's list, the service is marked as having had the popup, and the window
                // closes with position 1. With the switch off, the list was already reset by
                // onSetServeiceNotUsable.
                case R.id.afc:
                    if (!DialogEntity.isAnimaion) {
                        ActionLogUtils.trace("pageNewPublish", "newPublishServicePopConfirm");
                        if (mSwitchView.isChecked() && !checkConfirmBtnEnable()) {
                            String tipMsg = ResourceUtils.getString(R.string.a70);
                            ZZToast.makeText(tipMsg, ToastStyle.FAIL_SHORT).show();
                            ActionLogUtils.trace("pageNewPublish", "newPublishPhoneQualityServiceFailReason", "v0", tipMsg);
                            break;
                        }
                        setQualityProblem("-1", true);
                        mPosition = 1;
                        if (mServiceVo != null) {
                            mServiceVo.setQualityProblemVos(qualityProblemVos);
                            mServiceVo.setHadPopWin(true);
                        }
                        callBack();
                    }
                    break;
            }
        }
    }

    /**
     * Records the URL for the view, then loads the drawable on a new thread, from the cache or by
     * opening the URL stream and decoding it, and posts it to a Handler bound to the calling
     * thread's looper. orientation picks the compound slot (1 left, 2 top, 3 right, 4 bottom) and
     * wh the square size in dp; every call here passes 2 and 30, a 30 dp icon above the text.
     */
    private void showNetWorkIconForTextView(final TextView view, final String url,
                                            final int orientation, final int wh) {
        if (view == null || StringUtils.isNullOrEmpty(url)) {
            return;
        }
        iconUrls.put(view, url);

        try {
            final Handler handler = new Handler() {

                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 0:
                            // Skips the drawable if the view has since been given a different URL.
                            if (msg.obj != null && url.equals(iconUrls.get(view))) {
                                Drawable target = (Drawable) msg.obj;
                                target.setBounds(0, 0, DensityUtils.dip2px(wh), DensityUtils.dip2px(wh));
                                Drawable d1 = null, d2 = null, d3 = null, d4 = null;
                                switch (orientation) {
                                    case 1:
                                        d1 = target;
                                        break;
                                    case 2:
                                        d2 = target;
                                        break;
                                    case 3:
                                        d3 = target;
                                        break;
                                    case 4:
                                        d4 = target;
                                        break;
                                }
                                // setCompoundDrawables needs bounds, which is why setBounds runs
                                // just above it.
                                view.setCompoundDrawables(d1, d2, d3, d4);
                            }
                            break;
                    }
                }
            };

            Runnable checkIwbTask = new Runnable() {
                @Override
                public void run() {
                    try {
                        Drawable newObj = checkExist(url);
                        if (newObj == null) {
                            URL videoUrl = new URL(url);
                            InputStream in = videoUrl.openStream();
                            try {
                                newObj = Drawable.createFromStream(in, "src");
                            } finally {
                                in.close();
                            }
                            // Cached only after decoding, so two early requests for one URL can
                            // both download it.
                            drawableMap.put(url, newObj);
                        }
                        handler.obtainMessage(0, newObj).sendToTarget();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Message 1 matches no case in handleMessage, so on failure the view keeps
                        // its previous icon.
                        handler.obtainMessage(1).sendToTarget();
                    }
                }
            };
            new Thread(checkIwbTask).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the cached drawable for the URL, or null when the URL has not been stored.
     */
    private Drawable checkExist(String url) {
        if (drawableMap.containsKey(url)) {
            return drawableMap.get(url);
        }
        return null;
    }

    /**
     * Applies the same switchType rules as the switch listener's hook in initView, showing the tip
     * and returning true when a touch is not allowed.
     */
    public boolean onSwitchStateChangeBeforeByTouch() {
        if (mServiceVo != null && mSwitchView != null) {
            DebugLog.d("asdf", "开关服务前");
            boolean checked = mSwitchView.isChecked();
            if (!StringUtils.isNullOrEmpty(mServiceVo.getSwitchType()) && !mServiceVo.getSwitchType().equals("1")) {
                if (mServiceVo.getSwitchType().equals("2") ||
                        (mServiceVo.getSwitchType().equals("3") && checked) ||
                        (mServiceVo.getSwitchType().equals("4") && !checked)) {
                    showSwitchTip();
                    return true;
                }
            }

            return false;
        }
        return false;
    }

    @Override
    public void setWindow(PopupWindow window) {

    }

    /**
     * Only an IDialogController is kept; anything else leaves mWindow as it was, and callBack then
     * cannot close the window.
     */
    @Override
    public void setWindow(Object obj) {
        if (obj instanceof IDialogController) {
            mWindow = (IDialogController) obj;
        }
    }

    @Override
    public void start() {
    }

    /**
     * Pairs with the register in initView and clears the moved-up state.
     */
    @Override
    public void end() {
        isInOpenState = false;
        EventBus.unregister(this);
    }

    /**
     * Computes moveSpace now but animates later through post. By the time the runnable runs,
     * onEventMainThread has already flipped isInOpenState. So opening animates translationY from 0
     * to -moveSpace over 200 ms, and closing animates to 0 over 100 ms. Below Honeycomb, the
     * parent's parent is scrolled by moveSpace instead, or 0 when closing.
     */
    private void moveViewBySpace(final float space) {
        if (mParent != null) {
            moveSpace = translateToRealSpace(space);
            mParent.post(new Runnable() {
                @Override
                public void run() {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        ObjectAnimator animator = ObjectAnimator.ofFloat(mParent, "translationY", getStartY(), getEndY());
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

    /**
     * 将传入的位移换算为弹层实际需要上移的距离（按弹层在屏幕中居中计算）
     */
    private float translateToRealSpace(float space) {
        float result;
        if (space == 0) {
            // 未给出位移时取上次位移量的相反数
            result = -moveSpace;
        } else {
            float viewHeight = mView.getMeasuredHeight();
            float screenHeight = DensityUtils.getScreenHeight(ResourceUtils.context);//屏幕总高
            float viewMarginTop = (screenHeight - viewHeight) / 2 - DensityUtils.dip2px(15);//view 距离顶部的距离是二者距离之差
            float realSpace = space - viewMarginTop;
            result = realSpace;
        }
        return result;
    }

    /**
     * Every move starts from translation 0.
     */
    private float getStartY() {
        return 0;
    }

    /**
     * 上移的终止距离
     */
    private float getEndY() {
        return isInOpenState ? -moveSpace : 0;
    }

    /**
     * An open event acts only when the panel is not already up, so repeated opens are ignored; a
     * close event acts only when it is up and moveSpace is nonzero.
     */
    public void onEventMainThread(MenuMoveEvent event) {
        if (event != null && event.isOpen() && !isInOpenState) {
            moveViewBySpace(event.getSpace());
            isInOpenState = true;
        }
        if (isInOpenState && moveSpace != 0 && event != null && !event.isOpen()) {
            moveViewBySpace(event.getSpace());
            isInOpenState = false;
        }
    }

    /**
     * Leaving the text field saves its text into the "-1" entry and refreshes the confirm button;
     * non-empty text also deselects normal, which keeps normal and a typed problem from both being
     * chosen.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            DebugLog.d("asdf", "其他问题输入框焦点移除！");
            setQualityProblem("-1", true);
            checkConfirmBtnEnable();
            if (!StringUtils.isNullOrEmpty(mOtherQuality.getText().toString())) {
                selecteNormal(false);
            }
        }
    }
}
