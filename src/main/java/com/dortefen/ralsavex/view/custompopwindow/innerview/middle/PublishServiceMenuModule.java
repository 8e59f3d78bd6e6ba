/*
 * Builds and runs a popup panel where the user either marks an item as normal or picks quality
 * problems from server-supplied options, with a free-text field for any other problem. The
 * constructor copies existing problem entries into a working list and sets edit mode. initView
 * inflates the layout and wires listeners, then setView fills in the texts, adds one toggle per
 * option and restores earlier choices. Each user action keeps the working list, the toggles and
 * the normal panel in step, then rechecks whether confirm is allowed. Confirm writes the list back
 * to the service object and closes through the dialog controller; MenuMoveEvent events shift the
 * panel vertically.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZToggleButton;
import com.dortefen.ralsavex.event.menu.MenuMoveEvent;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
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
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apmem.tools.layouts.FlowLayout;

public class PublishServiceMenuModule implements View.OnClickListener, View.OnFocusChangeListener, IMenuModule, IModule {

    /**
     * Pixel offset set by translateToRealSpace; getEndY negates it, and onEventMainThread reverses
     * a shift only when it is non-zero.
     */
    private float moveSpace;
    private FlowLayout mQualityLayout;
    private ZZImageView mCloseBtn;
    private ZZTextView mTitle;
    private ZZLinearLayout mNormalLayout;
    private ZZTextView mNormalTitle;
    private ZZTextView mNormalDesc;
    private ZZTextView mQualityTitle;
    private ZZEditText mOtherQuality;
    private ZZTextView mQualityTip;
    private ZZButton mConfirmBtn;

    /**
     * True while the normal panel is chosen. It cannot coexist with quality choices, because
     * selecteNormal(true) clears them and every toggle click calls selecteNormal(false).
     */
    private boolean selectedNormal = false;
    /**
     * Toggles in the order they were added to the flow layout; option "-1" gets no toggle, so it
     * has no position here.
     */
    private ArrayList<ToggleButton> qualityBtns = new ArrayList<ToggleButton>();


    private PublishServicePopWindowVo mPopWinVo;
    private ArrayList<PublishServicePopWinQualityVo> qualityVos = new ArrayList<PublishServicePopWinQualityVo>();

    private int mPosition;
    private MenuModuleCallBack mCallback;
    /**
     * Icon cache keyed by URL; it is synchronized because the download threads in
     * showNetWorkIconForTextView read and write it off the main thread.
     */
    private Map<String, Drawable> drawableMap = Collections.synchronizedMap(new HashMap<String, Drawable>());
    /**
     * Latest icon URL requested for each view; a finished download is applied only if it still
     * matches, so a slower earlier download cannot replace a newer icon.
     */
    private Map<TextView, String> iconUrls = new HashMap<TextView, String>();

    private View mParent;
    private Context mContext;
    private View mView;

    private IDialogController mWindow;

    /**
     * Working entries, one per option id including "-1" for the free text; edited in place and
     * handed to mServiceVo on confirm.
     */
    private ArrayList<PublishServiceQualityProblemVo> qualityProblemVos = new ArrayList<PublishServiceQualityProblemVo>();
    /**
     * Set when the service object already had entries; initQualitys then adds none, and setView
     * restores the checked states from them.
     */
    private boolean isEdit = false;
    private PublishServiceVo mServiceVo;
    private boolean isInOpenState;

    /**
     * Each existing entry is copied into a new object, so edits made before confirm leave the
     * service object's own entries unchanged. A null or empty list leaves isEdit false.
     */
    public PublishServiceMenuModule(PublishServiceVo mServiceVo, MenuModuleCallBack callback) {
        this.mServiceVo = mServiceVo;
        if (mServiceVo != null) {
            this.mPopWinVo = mServiceVo.getPopWindowVo();
            if (mServiceVo.getQualityProblemVos() != null && mServiceVo.getQualityProblemVos().size() > 0) {
                for (PublishServiceQualityProblemVo vo : mServiceVo.getQualityProblemVos()) {
                    PublishServiceQualityProblemVo copy = new PublishServiceQualityProblemVo();
                    copy.setId(vo.getId());
                    copy.setIsSelected(vo.getIsSelected());
                    copy.setDescription(vo.getDescription());
                    qualityProblemVos.add(copy);
                }
                isEdit = true;
            }
        }

        this.mCallback = callback;
    }

    /**
     * Confirm is enabled if any entry is "1", the other-problem field has text, or normal is
     * selected; otherwise it is disabled. It reads views, so it only works after initView.
     */
    private void checkConfirmBtnEnable() {
        if (WormholeHelper.isHooked(2060909457)) {
            WormholeHelper.trace("f94c15294d00f8dd0363d04e5f893f88");
        }
        boolean enable = false;
        for (int i = 0; i < qualityProblemVos.size(); i++) {
            if ("1".equals(qualityProblemVos.get(i).getIsSelected())) {
                enable = true;
                break;
            }
        }
        // The field is read directly, so typing alone enables confirm before focus loss copies the
        // text into the "-1" entry.
        if (!StringUtils.isNullOrEmpty(mOtherQuality.getText().toString())) {
            enable = true;
        }
        if (selectedNormal) {
            enable = true;
        }
        mConfirmBtn.setEnabled(enable);
    }

    /**
     * Runs on the download thread; returns the cached drawable for the URL, or null when the URL
     * has not been loaded.
     */
    private Drawable checkExist(String title) {
        if (WormholeHelper.isHooked(-1532396882)) {
            WormholeHelper.trace("cbb6b47a25fa6668672654fb7c591a21");
        }
        if (drawableMap.containsKey(title)) {
            return drawableMap.get(title);
        }
        return null;
    }

    private float getEndY() {
        if (WormholeHelper.isHooked(933652887)) {
            WormholeHelper.trace("3a002347ec50858f716996c03c964c97");
        }
        // getStartY returns 0, so every animation starts from 0 and moves up by moveSpace when
        // opening or back to 0 when closing.
        return isInOpenState ? -moveSpace : 0;
    }

    private float getStartY() {
        if (WormholeHelper.isHooked(2112087351)) {
            WormholeHelper.trace("bdb1899018a6f40c00bfecfe2c22cd20");
        }
        return 0;
    }

    /**
     * Outside edit mode this seeds an unselected entry for every option, including "-1", which
     * backs the text field and gets no toggle. Missing popup data or an empty list returns early
     * and leaves the layout as it was.
     */
    private void initQualitys() {
        if (WormholeHelper.isHooked(-1313934979)) {
            WormholeHelper.trace("793aa2aeeddeaffd4ca8c2680a57f5fb");
        }
        if (mPopWinVo != null) {
            this.qualityVos = mPopWinVo.getQualityList();
        } else {
            return;
        }
        if (qualityVos == null || qualityVos.size() == 0) {
            return;
        }
        // Removes earlier toggles from the layout so a rebuild does not show them twice.
        mQualityLayout.removeAllViews();

        int screenWidth = DensityUtils.getScreenWidth(mContext);

        for (int i = 0; i < qualityVos.size(); i++) {

            PublishServicePopWinQualityVo qualityVo = qualityVos.get(i);
            if (!isEdit) {
                PublishServiceQualityProblemVo qualityProblemVo = new PublishServiceQualityProblemVo();

                qualityProblemVo.setId(qualityVo.getQualityId());
                qualityProblemVo.setIsSelected("0");
                qualityProblemVo.setDescription("");
                qualityProblemVos.add(qualityProblemVo);
            }

            if (qualityVo.getQualityId().equals("-1")) {
                continue;
            }
            // The tag holds the option id; onClick and setView match entries to toggles by it.
            ZZToggleButton tv = new ZZToggleButton(mContext);
            tv.setTag(qualityVo.getQualityId());
            tv.setOnClickListener(this);
            mQualityLayout.addView(tv);

            tv.setPadding(0, DensityUtils.dip2px(11), 0, DensityUtils.dip2px(11));
            // With on/off texts null, ToggleButton keeps the label set below when its checked
            // state changes.
            tv.setTextOn(null);
            tv.setTextOff(null);
            tv.setText(qualityVo.getQualityName());
            showNetWorkIconForTextView(tv, qualityVo.getDisableIcon(), 2, 30);

            tv.setBackgroundResource(R.drawable.lx);
            tv.setTextColor(ResourceUtils.getColorStateList(R.color.sq));
            tv.setTextSize(12.0f);

            tv.setMaxLines(1);
            tv.setEllipsize(TextUtils.TruncateAt.END);

            // The params exist only because addView ran first. Three toggles fit per row: on a
            // 1080px screen at density 3 the width is (1080 - 204) / 3 = 292px. A 480px screen
            // uses the 86dp margin instead.
            FlowLayout.LayoutParams params = (FlowLayout.LayoutParams) tv.getLayoutParams();
            if (screenWidth == 480) {
                params.width = (screenWidth - DensityUtils.dip2px(86)) / 3;
            } else {
                params.width = (screenWidth - DensityUtils.dip2px(68)) / 3;
            }
            params.height = DensityUtils.dip2px(70);
            params.setMargins(DensityUtils.dip2px(2), DensityUtils.dip2px(2), DensityUtils.dip2px(2), DensityUtils.dip2px(2));
            tv.setLayoutParams(params);
            qualityBtns.add(tv);
        }
    }

    /**
     * Does nothing before initView sets mParent. The posted runnable reads isInOpenState when it
     * runs, and onEventMainThread flips that flag right after this call, so the animation sees the
     * new state.
     */
    private void moveViewBySpace(final float space) {
        if (WormholeHelper.isHooked(26574015)) {
            WormholeHelper.trace("ae54d13acb2e25587bcceb6d46cc5e89");
        }
        if (mParent != null) {
            moveSpace = translateToRealSpace(space);
            mParent.post(new Runnable() {

                @Override
                public void run() {
                    if (WormholeHelper.isHooked(-1203443007)) {
                        WormholeHelper.trace("4e0cade4782f134a686e4411f25f3491");
                    }
                    // Newer releases animate translationY over 200 ms when opening and 100 ms when
                    // closing. Older ones scroll the parent, or the view itself when it is
                    // detached, by the same offset with no animation.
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
     * Records the choice and restyles the panel. Selecting also clears every toggle and the text
     * field, then resets all entries through "-100".
     */
    private void selecteNormal(boolean isSelected) {
        if (WormholeHelper.isHooked(909492)) {
            WormholeHelper.trace("2cbe4ae4dff41544c68ffc2b2caa2eec");
        }
        selectedNormal = isSelected;
        if (isSelected) {
            mNormalLayout.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.lu));
            showNetWorkIconForTextView(mNormalTitle, mPopWinVo.getNormalEnableIcon(), 1, 15);
            mNormalTitle.setTextColor(ResourceUtils.getColor(R.color.qg));
            mNormalDesc.setTextColor(ResourceUtils.getColor(R.color.qg));
            unselectAllQuality();
            // "-100" is not an option id; setQualityProblem treats it as the signal to reset every
            // entry.
            setQualityProblem("-100", true);
        } else {
            mNormalLayout.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.lv));
            showNetWorkIconForTextView(mNormalTitle, mPopWinVo.getNormalDisableIcon(), 1, 15);
            mNormalTitle.setTextColor(ResourceUtils.getColor(R.color.pt));
            mNormalDesc.setTextColor(ResourceUtils.getColor(R.color.pt));
        }
    }

    /**
     * Has three cases. "-100" sets every entry to "0" with an empty description, then copies the
     * now-empty field into "-1". "-1" copies the field text into that entry's description and
     * ignores isSelected. Any other id sets its flag and clears its description; an id with no
     * entry changes nothing.
     */
    private void setQualityProblem(String problemId, boolean isSelected) {
        if (WormholeHelper.isHooked(335764830)) {
            WormholeHelper.trace("b1ce360d6cdbaa1a0524a1163b70062c");
        }
        if ("-100".equals(problemId)) {
            for (int i = 0; i < qualityProblemVos.size(); i++) {
                qualityProblemVos.get(i).setIsSelected("0");
                qualityProblemVos.get(i).setDescription("");
            }
            setQualityProblem("-1", false);
        } else if ("-1".equals(problemId)) {
            for (int i = 0; i < qualityProblemVos.size(); i++) {
                if (problemId.equals(qualityProblemVos.get(i).getId())) {
                    qualityProblemVos.get(i).setDescription(mOtherQuality.getText().toString());
                }
            }
        } else {
            for (int i = 0; i < qualityProblemVos.size(); i++) {
                if (problemId.equals(qualityProblemVos.get(i).getId())) {
                    qualityProblemVos.get(i).setIsSelected(isSelected ? "1" : "0");
                    qualityProblemVos.get(i).setDescription("");
                }
            }
        }
    }

    /**
     * Resets normal to unselected before building toggles. In edit mode, normal ends up selected
     * only when no entry other than "-1" is "1" and the "-1" description is empty. For example,
     * entries [{3,"1"}] check the toggle tagged "3" and leave normal off.
     */
    private void setView() {
        if (WormholeHelper.isHooked(-1437659393)) {
            WormholeHelper.trace("bd20ea4b0c143d571183c46e79768a07");
        }
        if (mPopWinVo != null) {
            mTitle.setText(mPopWinVo.getTitle());
            mNormalTitle.setText(mPopWinVo.getNormalTitle());
            mNormalDesc.setText(mPopWinVo.getNormalDescription());
            mQualityTitle.setText(mPopWinVo.getQualityTitle());
            mOtherQuality.setHint(mPopWinVo.getInputTip());
            selecteNormal(false);

            initQualitys();

            if (isEdit) {
                if (qualityProblemVos != null && qualityBtns != null && qualityVos != null) {
                    boolean isSelectNormal = true;

                    for (int i = 0; i < qualityProblemVos.size(); i++) {
                        PublishServiceQualityProblemVo problemVo = qualityProblemVos.get(i);
                        if ("1".equals(problemVo.getIsSelected()) && !problemVo.getId().equals("-1")) {
                            isSelectNormal = false;
                            for (int j = 0; j < qualityBtns.size(); j++) {
                                ToggleButton btn = qualityBtns.get(j);
                                if (problemVo.getId().equals(btn.getTag().toString())) {
                                    btn.setChecked(true);
                                    // The enabled icon comes from qualityVos at the entry's index
                                    // i, and the bounds check skips it when i is past the end.
                                    if (i < qualityVos.size()) {
                                        showNetWorkIconForTextView(btn, qualityVos.get(i).getEnableIcon(), 2, 30);
                                    }
                                    break;
                                }
                            }
                        }
                        if (problemVo.getId().equals("-1") && !StringUtils.isNullOrEmpty(problemVo.getDescription())) {
                            isSelectNormal = false;
                            // setText fires the TextWatcher added in initView, which rechecks
                            // confirm.
                            mOtherQuality.setText(problemVo.getDescription());
                        }
                    }
                    // It is only called with true when nothing was restored, so the "-100" reset
                    // it triggers cannot erase restored choices.
                    selecteNormal(isSelectNormal);
                    checkConfirmBtnEnable();
                }
            }
        }
    }

    /**
     * Starts a new thread for each call; it loads the icon from the cache or URL.openStream and
     * posts message 0 to a Handler on the calling thread's looper. The Handler places the icon at
     * wh dp square on side 1 left, 2 top, 3 right or 4 bottom. A null view or an empty URL returns
     * early, and the view keeps its current icon.
     */
    private void showNetWorkIconForTextView(final TextView textView, final String url, final int orientation, final int wh) {
        if (WormholeHelper.isHooked(424580701)) {
            WormholeHelper.trace("61529946fca854a504be3ba88f0e52f5");
        }
        if (textView == null || StringUtils.isNullOrEmpty(url)) {
            return;
        }
        iconUrls.put(textView, url);
        try {
            // A no-argument Handler binds to the current thread's looper, so calls must come from
            // a looper thread such as the main thread.
            final Handler handler = new Handler() {

                @Override
                public void handleMessage(Message msg) {
                    if (WormholeHelper.isHooked(179342659)) {
                        WormholeHelper.trace("c4286bbdc7209bbb73710e0a16a4886e");
                    }
                    switch (msg.what) {
                        case 0:
                            // Skips results for a URL that is no longer the latest one recorded
                            // for this view.
                            if (msg.obj != null && url.equals(iconUrls.get(textView))) {
                                Drawable mIconLeft = (Drawable) msg.obj;
                                // For wh 30 the icon is 30dp square. The other three sides are
                                // passed as null, so any icon on another side is removed.
                                mIconLeft.setBounds(0, 0, DensityUtils.dip2px(wh), DensityUtils.dip2px(wh));
                                Drawable top = null;
                                Drawable left = null;
                                Drawable right = null;
                                Drawable bottom = null;
                                switch (orientation) {
                                    case 1:
                                        left = mIconLeft;
                                        break;
                                    case 2:
                                        top = mIconLeft;
                                        break;
                                    case 3:
                                        right = mIconLeft;
                                        break;
                                    case 4:
                                        bottom = mIconLeft;
                                        break;
                                }
                                textView.setCompoundDrawables(left, top, right, bottom);
                            }
                            break;
                    }
                }
            };

            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (WormholeHelper.isHooked(413197151)) {
                        WormholeHelper.trace("1c7ca5ff69219005f73679b7c4b91052");
                    }
                    try {
                        Drawable drawable = checkExist(url);
                        if (drawable == null) {
                            // The stream is closed in finally, even when decoding throws; the
                            // decoded result is then cached under the URL.
                            InputStream in = new URL(url).openStream();
                            try {
                                drawable = Drawable.createFromStream(in, "src");
                            } finally {
                                in.close();
                            }
                            drawableMap.put(url, drawable);
                        }
                        Message msg = handler.obtainMessage(0, drawable);
                        msg.sendToTarget();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The Handler has no case for message 1, so on failure the view keeps its
                        // current icon.
                        Message msg = handler.obtainMessage(1);
                        msg.sendToTarget();
                    }
                }
            };
            new Thread(runnable).start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Finds the toggle's position and loads the enabled or disabled icon from qualityVos at that
     * same position.
     */
    private void switchIcon(ToggleButton tb, boolean isOn) {
        if (WormholeHelper.isHooked(1844549894)) {
            WormholeHelper.trace("97e2829f5c1fc85d03c3562e468e28f7");
        }
        for (int i = 0; i < qualityBtns.size(); i++) {
            if (qualityBtns.get(i) == tb) {
                showNetWorkIconForTextView(qualityBtns.get(i), isOn ? qualityVos.get(i).getEnableIcon() : qualityVos.get(i).getDisableIcon(), 2, 30);
                break;
            }
        }
    }

    /**
     * Space 0 returns -moveSpace. Otherwise it subtracts half the screen height not taken by the
     * content, less 15dp. Example at density 3: screen 1920, content 1000 gives blank (1920 -
     * 1000) / 2 - 45 = 415, so space 600 becomes 185. mView must already be measured.
     */
    private float translateToRealSpace(float space) {
        if (WormholeHelper.isHooked(1263588619)) {
            WormholeHelper.trace("8ff03e2a3bd5b62eff1c78d7fd813b10");
        }
        float realSpace = 0;
        if (space == 0) {
            return -moveSpace;
        }
        float contentHeight = mView.getMeasuredHeight();
        float blankSpace = (DensityUtils.getScreenHeight(ResourceUtils.context) - contentHeight) / 2 - DensityUtils
                .dip2px(15);
        realSpace = space - blankSpace;

        return realSpace;
    }

    /**
     * Clearing the text fires the TextWatcher, so confirm is rechecked.
     */
    private void unselectAllQuality() {
        if (WormholeHelper.isHooked(2089588144)) {
            WormholeHelper.trace("af7c77e23d62472648db533528d380d3");
        }
        for (int i = 0; i < qualityBtns.size(); i++) {
            qualityBtns.get(i).setChecked(false);
            showNetWorkIconForTextView(qualityBtns.get(i), qualityVos.get(i).getDisableIcon(), 2, 30);
        }
        mOtherQuality.setText("");


    }

    /**
     * mPosition must be set first, because the close callback reads it only after the controller
     * finishes closing. Clearing mWindow makes repeat calls do nothing.
     */
    @Override
    public void callBack() {
        if (WormholeHelper.isHooked(-1200659854)) {
            WormholeHelper.trace("34d89feccb885bcd99aad146bcc21557");
        }
        if (mWindow != null) {
            mWindow.close(new Runnable() {
                @Override
                public void run() {
                    if (WormholeHelper.isHooked(555601549)) {
                        WormholeHelper.trace("267fcd6b0b234a249709ffab3a5de70d");
                    }
                    if (mCallback != null) {
                        mCallback.callback(MenuCallbackEntity.newInstance(mPosition));
                    }

                }
            });
            mWindow = null;
        }
    }


    /**
     * Clears the open flag and stops MenuMoveEvent delivery.
     */
    @Override
    public void end() {
        if (WormholeHelper.isHooked(549777796)) {
            WormholeHelper.trace("3f012bbbc60fd2be3bdfed666fe2b18b");
        }
        isInOpenState = false;
        EventDispatcher.unregister(this);
    }

    /**
     * Views are looked up and listeners attached before setView, which relies on both; restoring
     * text there fires the TextWatcher. Registering last means move events arrive only after mView
     * exists.
     */
    @Override
    public View initView(View parent) {
        if (WormholeHelper.isHooked(2094224654)) {
            WormholeHelper.trace("865dbcfd0e6268a882ac7b4b812e38c5");
        }
        mContext = parent.getContext();
        mParent = parent;
        mView = LayoutInflater.from(mContext).inflate(R.layout.jk, (ViewGroup) parent, false);

        mCloseBtn = (ZZImageView) mView.findViewById(R.id.oy);
        mTitle = (ZZTextView) mView.findViewById(R.id.title);
        mNormalLayout = (ZZLinearLayout) mView.findViewById(R.id.ago);
        mNormalTitle = (ZZTextView) mView.findViewById(R.id.agp);
        mNormalDesc = (ZZTextView) mView.findViewById(R.id.agq);
        mQualityTitle = (ZZTextView) mView.findViewById(R.id.agr);
        mQualityLayout = (FlowLayout) mView.findViewById(R.id.ags);
        mOtherQuality = (ZZEditText) mView.findViewById(R.id.agt);
        mQualityTip = (ZZTextView) mView.findViewById(R.id.agu);
        mConfirmBtn = (ZZButton) mView.findViewById(R.id.afc);
        // Confirm starts disabled; the edit-mode restore in setView may enable it.
        mConfirmBtn.setEnabled(false);
        mCloseBtn.setOnClickListener(this);
        mNormalLayout.setOnClickListener(this);
        mConfirmBtn.setOnClickListener(this);
        mOtherQuality.setOnFocusChangeListener(this);
        mOtherQuality.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkConfirmBtnEnable();
            }
        });

        setView();
        EventDispatcher.register(this);

        return mView;
    }

    /**
     * ToggleButton flips its checked state before the click listener runs, so isChecked gives the
     * new state. Close and confirm are ignored while DialogEntity.isAnimaion is true.
     */
    @Override
    public void onClick(View v) {
        if (WormholeHelper.isHooked(609314613)) {
            WormholeHelper.trace("22e5939cc1a3524f1068dcfc917c452b");
        }
        if (v instanceof ToggleButton) {
            selecteNormal(false);
            switchIcon((ToggleButton) v, ((ToggleButton) v).isChecked());
            setQualityProblem(v.getTag().toString(), ((ToggleButton) v).isChecked());
            checkConfirmBtnEnable();
        } else {
            switch (v.getId()) {
                case R.id.oy:
                    if (!DialogEntity.isAnimaion) {
                        // Position 0 reports that the panel was closed without confirming.
                        mPosition = 0;
                        callBack();
                    }

                    break;
                case R.id.ago:
                    selecteNormal(!selectedNormal);
                    checkConfirmBtnEnable();
                    break;
                case R.id.afc:
                    if (!DialogEntity.isAnimaion) {
                        mPosition = 1;
                        // Copies the field text into the "-1" entry, because focus may not have
                        // left the field before confirm.
                        setQualityProblem("-1", true);
                        if (mServiceVo != null) {
                            // Hands over the working list itself, and hadPopWin marks that the
                            // popup was completed.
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
     * An open event while closed shifts the panel and marks it open; repeated open events are
     * ignored. A close event while open with a non-zero offset moves the panel back. getEndY then
     * returns 0, whatever translateToRealSpace computes.
     */
    public void onEventMainThread(MenuMoveEvent event) {
        if (WormholeHelper.isHooked(1436406734)) {
            WormholeHelper.trace("26f76b498be4bbf69d92befa56aabb40");
        }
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
     * On focus loss, copies the text into the "-1" entry, rechecks confirm and clears normal when
     * text was entered; gaining focus changes nothing.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (WormholeHelper.isHooked(2072951994)) {
            WormholeHelper.trace("490493e810ff21b1971cb506648fcfcb");
        }
        if (!hasFocus) {
            DebugLog.d("asdf", "其他问题输入框焦点移除！");
            setQualityProblem("-1", true);
            checkConfirmBtnEnable();
            if (!StringUtils.isNullOrEmpty(mOtherQuality.getText().toString())) {
                selecteNormal(false);
            }

        }
    }

    /**
     * The PopupWindow overload stores nothing; only the Object overload below sets mWindow.
     */
    @Override
    public void setWindow(PopupWindow window) {
        if (WormholeHelper.isHooked(1564422021)) {
            WormholeHelper.trace("2f61b08e670c3f885e794b94a789be10");
        }
    }

    @Override
    public void setWindow(Object window) {
        if (WormholeHelper.isHooked(-1671901085)) {
            WormholeHelper.trace("14e0b0f8778ee5e6ece2474b06d3f419");
        }
        // Any other window type is ignored, and mWindow stays null, so callBack will not close or
        // report.
        if (window instanceof IDialogController) {
            mWindow = (IDialogController) window;
        }
    }

    /**
     * Has no work beyond the hook check; setup happens in initView.
     */
    @Override
    public void start() {
        if (WormholeHelper.isHooked(-693066935)) {
            WormholeHelper.trace("068dce28170c8a4fb5063c12ee2c0154");
        }
    }
}
