/*
 * Shows one goods entry in a batch-publish list and keeps its BatchGoodItemVo in step with what
 * the user edits. bind() loads the item's description, category, price and view token into the
 * child views. The description switches between a read-only text view and an editor, and the
 * edited text is written back to the item only when the editor loses focus. The price row opens a
 * dialog panel whose callback updates both the item and the row, while category picks and
 * committed description changes are reported through the optional ClickItemListener. The item's
 * number comes from its index among the parent's children, and most handlers read goodItemVo, so
 * bind must run before the user can interact with the view.
 */
package com.ralsavex.publish.pangu.batchpublish;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.log.core.LogManager;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.publish.R;
import com.ralsavex.publish.module.view.PublishLayoutDims;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.pangu.PublishTracker;
import com.ralsavex.publish.pangu.batchpublish.vo.BatchGoodItemVo;
import com.ralsavex.publish.utils.PublishUtils;
import com.ralsavex.publish.vo.PublishErrorTipVo;
import com.ralsavex.publish.vo.PublishPriceVo;
import com.ralsavex.publish.widget.CommonViewWithPublish;
import com.ralsavex.uilib.bubble.BubbleContent;
import com.ralsavex.uilib.bubble.BubblePopupWindow;
import com.ralsavex.uilib.common.ZZScrollEditText;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.ZZDialogFrameLayout;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.config.DialogItemsConfig;
import com.ralsavex.uilib.dialog.core.DialogCallback;
import com.ralsavex.uilib.dialog.core.DialogManager;
import com.ralsavex.uilib.dialog.model.DialogItem;
import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.util.LengthLimitInputFilter;
import com.ralsavex.uilib.common2.StatusBarUtils;
import com.ralsavex.util.util.AppUtils;

/**
 * Description : 批量发宝贝item view
 */
@NBSInstrumented
public class PanguBatchPublishItemView extends LinearLayout implements View.OnClickListener {
    /**
     * item 操作监听
     */
    public interface ClickItemListener {
        /**
         * The tags this view sends are "selectCate" and "goodDescChange", and position comes from
         * getItemPosition, which is -1 when the view is not inside a ViewGroup.
         */
        void onItemAction(PanguBatchPublishItemView view, int position, String tag);
    }

    /**
     * Every PatchProxy.proxy call in this class reads this field; when the proxy reports the call
     * as supported, the method returns at once, or returns the proxied result, and skips its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stays null until showErrorTip gets a non-empty message; after that a new popup replaces it
     * on each call.
     */
    private BubblePopupWindow bubblePopup;
    // 宝贝描述
    private String descText;
    // 宝贝的分类
    private ZZTextView cateTextView;
    // 宝贝描述
    private ZZScrollEditText descEditText;
    /**
     * Read-only form of the description, shown while the editor is hidden; tapping it opens the
     * editor, and error words are highlighted here.
     */
    private ZZTextView descTextView;
    /**
     * Error icon, hidden until showErrorTip receives a non-empty message; tapping it toggles the
     * bubble.
     */
    private View errorTipView;
    /**
     * Its text is set only through setPriceValueToView.
     */
    private CommonViewWithPublish priceLayout;
    /**
     * Not read here except to pass it unchanged into the price panel's PublishPriceVo.
     */
    private String mUsePgParam;
    /**
     * Passed to every PublishTracker.trace call and to the price panel.
     */
    private PgLegoParamVo legoParamVo;
    /**
     * positionTextView holds the item number label; deleteButton's visibility is set from outside
     * through setDeleteVisible.
     */
    private ZZTextView positionTextView, deleteButton;
    /**
     * Null until bind runs.
     */
    private BatchGoodItemVo goodItemVo;
    /**
     * Copied from the item in bind and exposed through the getter; nothing else in this class
     * reads it.
     */
    private String viewToken;
    /**
     * The last tip given to setDescErrorTip, shown again when the error icon is tapped.
     */
    private PublishErrorTipVo publishErrorTipVo;
    private ClickItemListener clickItemListener;
    /**
     * Set true after showAt and false when this class dismisses the bubble; an outside touch can
     * close the popup without clearing it, so onClick also checks isShowing().
     */
    private boolean errorTipShowing = false;

    /**
     * May stay null; each use checks for null before calling it.
     */
    public void setClickItemListener(ClickItemListener clickItemListener) {
        this.clickItemListener = clickItemListener;
    }

    public PanguBatchPublishItemView(Context context) {
        this(context, null);
    }

    public PanguBatchPublishItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PanguBatchPublishItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Because a root is passed, the inflated children are attached to this layout, so the
        // findViewById calls in initView can find them.
        inflate(getContext(), R.layout.layout_pangu_batch_publish_item, this);
        initView();
    }

    /**
     * 初始化各个布局的view
     */
    private void initView() {
        // This early return, used by every method below, skips the body when the proxy handles the
        // call.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49549, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        positionTextView = findViewById(R.id.good_position);
        deleteButton = findViewById(R.id.delete_good);
        deleteButton.setOnClickListener(this);
        descEditText = findViewById(R.id.publish_desc_et);
        // The watcher only mirrors the editor text into descText; the focus listener is what
        // commits it to the item.
        descEditText.addTextChangedListener(getDescTextWatcher());
        descEditText.setOnFocusChangeListener(getDescFocusChangeListener());
        descTextView = findViewById(R.id.publish_desc_tv);
        descTextView.setOnClickListener(this);
        errorTipView = findViewById(R.id.error_tip);
        errorTipView.setVisibility(GONE);
        errorTipView.setOnClickListener(this);
        // setCompoundDrawables draws the drawable within its current bounds, so the bounds must be
        // set first or the arrow would have no size.
        Drawable drawable = AppUtils.resources().getDrawable(R.drawable.arrow_right_gray);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        cateTextView = findViewById(R.id.cate_content);
        cateTextView.setOnClickListener(this);
        cateTextView.setCompoundDrawables(null, null, drawable, null);
        // Puts a 6dp gap between the category text and the arrow.
        cateTextView.setCompoundDrawablePadding(AppUtils.dimens().dp2px(6f));
        priceLayout = findViewById(R.id.price_layout);
        priceLayout.setOnClickListener(this);
    }

    /**
     * 设置描述的hint和过滤字数
     */
    private void setDescHintAndFilter(int maxLength, String hint) {
        // Replaces every filter on the editor with one length filter, and the same maxLength is
        // formatted into the warning toast.
        if (PatchProxy.proxy(new Object[]{maxLength, hint}, this, changeQuickRedirect, false, 49550, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        descEditText.setHint(hint);
        descEditText.setFilters(new InputFilter[]{
                new LengthLimitInputFilter(maxLength,
                        new LengthLimitInputFilter.OnLimitListener() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override // 超出字数时提示
                            public void onLimit() {
                                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49567, new Class[0], Void.TYPE).isSupported) {
                                    return;
                                }
                                ToastBuilder.make(AppUtils.resources().getFormattedString(R.string.default_good_desc_size_limit_test, maxLength), ToastStyle.WARNING).show();
                            }
                        })});
    }

    public BatchGoodItemVo getGoodItemVo() {
        return goodItemVo;
    }

    /**
     * 绑定数据
     */
    public void bind(BatchGoodItemVo goodItemVo, String usePgParam, PgLegoParamVo legoParamVo) {
        if (PatchProxy.proxy(new Object[]{goodItemVo, usePgParam, legoParamVo}, this, changeQuickRedirect, false, 49551, new Class[]{BatchGoodItemVo.class, String.class, PgLegoParamVo.class}, Void.TYPE).isSupported) {
            return;
        }
        this.goodItemVo = goodItemVo;
        this.mUsePgParam = usePgParam;
        this.legoParamVo = legoParamVo;
        // The filter is installed before setText so the bound content also goes through it.
        setDescHintAndFilter(goodItemVo.getMaxDescLength(), goodItemVo.getDescHint());
        // setText fires the text watcher, so descText now holds this content too; the description
        // tap and the focus listener read it later.
        descEditText.setText(goodItemVo.getContent());
        // Both views start with the same text, so switching between them shows no change.
        descTextView.setText(goodItemVo.getContent());
        setViewToken(goodItemVo.getViewToken());
        setCateInfoToView(goodItemVo.getCateFullName());
        setPriceValueToView(goodItemVo.getNowPrice());
        // If the view is not yet in a ViewGroup, the index is -1 and the number label is left as
        // it was.
        updateItemIndexText();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 49552, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The enter and exit calls bracket the whole handler; a proxied early return above skips
        // both.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Branches on the view id; a click from any other view only reaches the exit call.
        int id = v.getId();
        if (id == R.id.price_layout) {
            showPricePanel();
            PublishTracker.trace("newPublishPriceClick", legoParamVo);
        } else if (id == R.id.cate_content) {
            if (this.clickItemListener != null) {
                // The category is not changed here; the label changes only when setCateInfoToView
                // is called.
                this.clickItemListener.onItemAction(this, getItemPosition(), "selectCate");
            }
            PublishTracker.trace("newPublishCategoryClick", legoParamVo);
        } else if (id == R.id.publish_desc_tv) {
            // Swaps to the editor and restores the latest descText, putting the cursor at the end;
            // a null or empty text puts it at 0.
            descTextView.setVisibility(GONE);
            descEditText.setVisibility(VISIBLE);
            descEditText.setText(descText);
            descEditText.setSelection(TextUtils.isEmpty(descText) ? 0 : descText.length());
            cn.dreamtobe.kpswitch.util.KeyboardUtil.showKeyboard(descEditText);
            PublishTracker.trace("publishDescClick", legoParamVo);
        } else if (id == R.id.delete_good) {
            // The view is removed only after the dialog is confirmed, not on this click.
            showDeleteConfirm();
            PublishTracker.trace("batchPublishDeleteGoodItem", legoParamVo);
        } else if (id == R.id.error_tip) {
            // A second tap hides an open bubble; if the popup was already closed by an outside
            // touch, the tap opens it again.
            if (errorTipShowing && bubblePopup.isShowing()) {
                bubblePopup.dismiss();
                errorTipShowing = false;
            } else {
                showErrorTip(publishErrorTipVo);
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 显示错误提示
     */
    public void setDescErrorTip(PublishErrorTipVo errorTipVo) {
        if (PatchProxy.proxy(new Object[]{errorTipVo}, this, changeQuickRedirect, false, 49553, new Class[]{PublishErrorTipVo.class}, Void.TYPE).isSupported) {
            return;
        }
        LogManager.AppLogger.w("PanguPublishLog BatchPublish#showDescErrorTip errorTipVo = %s", errorTipVo);
        publishErrorTipVo = errorTipVo;
        // With a null tip or an empty message, this dismisses any open bubble and hides the icon.
        showErrorTip(errorTipVo);
        // 标记错误词
        if (errorTipVo != null) {
            // Highlights the tip's words in descText, the editor's latest text; with a null tip
            // the display text is not rewritten.
            descTextView.setText(PublishUtils.highlightWords(descText, errorTipVo.getDescWords(),
                    AppUtils.resources().getColor(R.color.colorMainOpacity20)));
        }
    }

    /**
     * 显示错误提示
     */
    private void showErrorTip(PublishErrorTipVo errorTipVo) {
        if (PatchProxy.proxy(new Object[]{errorTipVo}, this, changeQuickRedirect, false, 49554, new Class[]{PublishErrorTipVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Dismissing the old popup first keeps at most one bubble per item, since a new one is
        // built below.
        if (bubblePopup != null && bubblePopup.isShowing()) {
            bubblePopup.dismiss();
            errorTipShowing = false;
        }
        // A null tip is handled the same way as an empty message.
        String msg = errorTipVo == null ? null : errorTipVo.getMsg();
        if (TextUtils.isEmpty(msg)) {
            errorTipView.setVisibility(GONE);
            return;
        }
        errorTipView.setVisibility(VISIBLE);
        View contentView = inflate(getContext(), R.layout.layout_publish_error_tip_pop, null);
        ZZTextView errorContent = contentView.findViewById(R.id.error_content);
        float screenWidth = AppUtils.device().getScreenWidth();
        // 设置最高高度
        errorContent.setMaxHeight((int) (screenWidth * 2 / 5.0F));
        errorContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // 设置最大宽度
        int textWidth = (int) errorContent.getPaint().measureText(msg);
        int maxTextWidth = (int) (screenWidth * 3 / 5.0F);
        if (textWidth > maxTextWidth) {
            errorContent.getLayoutParams().width = maxTextWidth;
        }
        errorContent.setText(msg);
        // A new popup is built on every call rather than reused.
        bubblePopup = new BubblePopupWindow(getContext());
        bubblePopup.setBubbleView(contentView);
        bubblePopup.setOutsideTouchable(true);
        // A non-focusable popup does not take input focus from the window beneath it.
        bubblePopup.setFocusable(false);
        // A transparent background lets the bubble view alone supply the visible shape.
        bubblePopup.setBackgroundDrawable(new ColorDrawable(0));
        bubblePopup.setAnimationStyle(R.style.popupwindow_layout);
        // The arrow sits on the top edge, pointing at the error icon.
        bubblePopup.showAt(
                errorTipView,
                BubbleContent.BubbleArrowOrientation.TOP,
                BubbleContent.BubbleFlags.packFlags(false, true, AppUtils.dimens().dp2px(6f)),
                AppUtils.dimens().dp2px(16f),
                AppUtils.dimens().dp2px(3f));
        errorTipShowing = true;
    }

    private BaseActivity getActivity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49555, new Class[0], BaseActivity.class);
        if (result.isSupported) {
            return (BaseActivity) result.result;
        }
        // Assumes the view's context is a BaseActivity; the price panel and the delete dialog both
        // need its fragment manager.
        return (BaseActivity) getContext();
    }

    private void showPricePanel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49556, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only the value 2 turns on the postage explanation in the panel.
        boolean hasPostageExplain = goodItemVo.getPostageExplain() == 2;
        int panelHeight;
        // From API 26 the status bar height is added only when the status bar is immersive; below
        // 26 it is always added. For example, a 72 px status bar gives PRICE_PANEL_HEIGHT + 72.
        if (Build.VERSION.SDK_INT >= 26) {
            panelHeight = PublishLayoutDims.PRICE_PANEL_HEIGHT + (AppUtils.device().isStatusBarImmersive() ? StatusBarUtils.getStatusBarHeight() : 0);
        } else {
            panelHeight = StatusBarUtils.getStatusBarHeight() + PublishLayoutDims.PRICE_PANEL_HEIGHT;
        }
        // The panel spans the full screen width from the top-left corner, at the height worked out
        // above.
        ZZDialogFrameLayout.Bounds screenPosition = new ZZDialogFrameLayout.Bounds();
        screenPosition.left = 0f;
        screenPosition.top = 0f;
        screenPosition.width = AppUtils.device().getScreenWidth();
        screenPosition.height = panelHeight;
        // The panel receives the item's category, brand, series, model and price fields as they
        // are when it opens.
        DialogManager.getInstance().setType("publishPricePanel")
                .setParams(new DialogItemsConfig().setData(new PublishPriceVo()
                        .setCateId(goodItemVo.getCateId())
                        .setPgCateTemplateId(goodItemVo.getPgCateTemplateId())
                        .setBrandId(goodItemVo.getBrandId())
                        .setPgSeriesId(goodItemVo.getPgSeriesId())
                        .setPgModelId(goodItemVo.getPgModelId())
                        .setUsePgParam(mUsePgParam)
                        .setNowPrice(goodItemVo.getNowPrice())
                        .setOriPrice(goodItemVo.getOriPrice())
                        .setFreight(goodItemVo.getFreight())
                        .setSuggestPriceInfo(goodItemVo.getSuggestPriceInfo())
                        .setShowPostageExplain(hasPostageExplain)
                        .setPanelHeight(panelHeight)
                        .setPanelTop(0)
                        .setLegoParamVo(legoParamVo)
                        .setFromPage("panguPublish")))
                .setConfig(new DialogConfig().setCancelable(true).setBounds(screenPosition).setFullScreen(true).setCancelOnTouchOutside(false).setAnimationType(1))
                .setCallback(new DialogCallback<DialogItem>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void callback(DialogItem dialogItem) {
                        if (PatchProxy.proxy(new Object[]{dialogItem}, this, changeQuickRedirect, false, 49568, new Class[]{DialogItem.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.callback(dialogItem);
                        // Null or non-price results are ignored; otherwise the row and the item
                        // are updated together, so getGoodItemVo reflects the new price.
                        if (dialogItem != null && dialogItem.getData() instanceof PublishPriceVo) {
                            PublishPriceVo data = (PublishPriceVo) dialogItem.getData();
                            setPriceValueToView(data.getNowPrice());
                            goodItemVo.setPrice(data.getNowPrice(), data.getOriPrice(), data.getFreight(), data.getPriceExtraInfo());
                        }
                    }
                }).show(getActivity().getSupportFragmentManager());
    }

    private void setPriceValueToView(String price) {
        if (PatchProxy.proxy(new Object[]{price}, this, changeQuickRedirect, false, 49557, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty price leaves the row blank; otherwise the value is formatted through the
        // price_show string.
        priceLayout.setCommonValue(TextUtils.isEmpty(price) ? "" : String.format(AppUtils.resources().getString(R.string.price_show), price));
    }

    /**
     * 获取商品描述
     */
    public String getGoodDesc() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49558, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Returns the committed content, which can lag behind the editor until it loses focus.
        return goodItemVo.getContent();
    }

    /**
     * 删除宝贝
     */
    private void showDeleteConfirm() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49559, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The dialog can't be cancelled, so one of its two buttons must be chosen.
        DialogManager.getInstance().setType("titleContentLeftAndRightTwoBtnType").setParams(
                new DialogItemsConfig().setTitle("确定删除？")
                        .setButtonTexts(new String[]{"确认", "取消"})).setConfig(new DialogConfig().setCancelable(false).setAnimationType(0))
                .setCallback(new DialogCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void callback(DialogItem dialogItem) {
                        if (PatchProxy.proxy(new Object[]{dialogItem}, this, changeQuickRedirect, false, 49569, new Class[]{DialogItem.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Removal happens only when the result has position 1001 and the parent is
                        // a ViewGroup; this class does not renumber siblings or notify
                        // clickItemListener.
                        if (dialogItem.getPosition() == 1001 && getParent() instanceof ViewGroup) {
                            ((ViewGroup) getParent()).removeView(PanguBatchPublishItemView.this);
                        }
                    }
                }).show(getActivity().getSupportFragmentManager());
    }

    /**
     * 获取item的位置
     */
    public int getItemPosition() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49560, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The index is zero-based; a parent that is not a ViewGroup, or no parent, gives -1.
        if (getParent() instanceof ViewGroup) {
            return ((ViewGroup) getParent()).indexOfChild(this);
        }
        return -1;
    }

    /**
     * 设置分类信息
     */
    public void setCateInfoToView(String cateInfo) {
        if (PatchProxy.proxy(new Object[]{cateInfo}, this, changeQuickRedirect, false, 49561, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty value shows only the prefix with no category name.
        if (TextUtils.isEmpty(cateInfo)) {
            cateTextView.setText("宝贝分类:");
        } else {
            cateTextView.setText("宝贝分类：" + cateInfo);
        }
    }

    public void updateItemIndexText() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49562, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // For index 2 the label reads "第 3 件宝贝", and the span colors only the digits black.
        int index = getItemPosition();
        if (index >= 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("第 ");
            int start = builder.length();
            builder.append(String.valueOf(index + 1));
            builder.setSpan(new ForegroundColorSpan(AppUtils.resources().getColor(R.color.black)), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(" 件宝贝");
            positionTextView.setText(builder);
        }
    }

    public void setDeleteVisible(boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 49563, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // GONE removes the button from layout rather than just hiding it.
        deleteButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public String getViewToken() {
        return viewToken;
    }

    public void setViewToken(String viewToken) {
        this.viewToken = viewToken;
    }

    /**
     * The watcher only records text; committing happens in the focus listener.
     */
    private TextWatcher getDescTextWatcher() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49564, new Class[0], TextWatcher.class);
        if (result.isSupported) {
            return (TextWatcher) result.result;
        }
        return new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 49570, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Runs on every change, including the setText calls in bind and onClick.
                descText = s.toString();
            }
        };
    }

    private View.OnFocusChangeListener getDescFocusChangeListener() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49565, new Class[0], View.OnFocusChangeListener.class);
        if (result.isSupported) {
            return (View.OnFocusChangeListener) result.result;
        }
        return new View.OnFocusChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // android.view.View.OnFocusChangeListener
            public void onFocusChange(View v, boolean hasFocus) {
                if (PatchProxy.proxy(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 49571, new Class[]{View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Commits only on focus loss. setContent reports whether the text changed, and the
                // listener is told only in that case.
                if (!hasFocus) {
                    boolean isChanged = goodItemVo.setContent(descText);
                    // Switches back to plain display text, which also drops any error highlight
                    // set earlier.
                    descEditText.setVisibility(GONE);
                    descTextView.setVisibility(VISIBLE);
                    descTextView.setText(descText);
                    if (clickItemListener != null && isChanged) {
                        clickItemListener.onItemAction(PanguBatchPublishItemView.this, getItemPosition(), "goodDescChange");
                    }
                }
            }
        };
    }
}
