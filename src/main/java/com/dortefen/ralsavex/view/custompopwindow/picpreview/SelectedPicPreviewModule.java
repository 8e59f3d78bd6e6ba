/*
 * Shows a paged preview of totalImageViewVos inside a dialog and lets the user select the shown
 * image (up to maxSelectedPicNumbers), mark one image as the cover (firstView) and flip an
 * original-image flag on selectedPictureVo. initView inflates and wires the views, then
 * setDataToView fills the count label and the pager. From then on, page changes and clicks refresh
 * the select button, position label, cover button and count. All these handlers share
 * selectedImageViewVos, each ImageViewVo's selected flag and firstView. back closes mWindow, and
 * its close callback moves the cover to the front of the selected list before reporting
 * GO_BACK_JUST_CLOSE or GO_BACK_COMPLETE to mCallback.
 */
package com.dortefen.ralsavex.view.custompopwindow.picpreview;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.PicPreviewAdapter;
import com.dortefen.ralsavex.presentation.data.SelectedPictureVo;
import com.dortefen.ralsavex.view.IListItemListener;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.CustomMiddleDialogContainer;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.HackyViewPager;
import com.ralsavex.uilib.vo.ImageViewVo;

import app.event.ToggleModel;
import app.event2.EventProxy;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.impl.UtilRegistry;
import app.publish.helper.PublishLegoStats;
import com.jakewharton.rxbinding.view.RxView;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * The class is its own click listener for every button and its own page change listener for the
 * pager, so each handler below reads the pager's current index to find the image it acts on.
 */
@NBSInstrumented
public class SelectedPicPreviewModule implements IMenuModule, View.OnClickListener, IModule, ViewPager.OnPageChangeListener {
    /**
     * Passed through back into MenuCallbackEntity.newInstance so the callback can tell a plain
     * close (0) from a confirmed selection (1).
     */
    public static final int GO_BACK_JUST_CLOSE = 0;
    public static final int GO_BACK_COMPLETE = 1;
    /**
     * Set by setWindow(Object) and cleared in back, so a second back or end call after the first
     * close does nothing.
     */
    private IDialogController mWindow;
    private MenuModuleCallBack mCallback;
    private View mGoBackBtn;
    private TextView mCompleteBtn;
    private TextView mEditButt;
    private View mSelectBtn;
    private TextView mPositionView;
    private TextView mSetFirstPageBtn;
    private HackyViewPager mPicShowPage;
    private ImageView mOriginBtn;
    private LinearLayout mOriginPicLayout;
    /**
     * Backs the pager adapter; every handler indexes it with mPicShowPage.getCurrentItem() after
     * checkVoState confirms the index is in range.
     */
    private List<ImageViewVo> totalImageViewVos;
    /**
     * When the caller passes a non-null list, that same list is stored and mutated, so the caller
     * sees additions, removals and the cover reordering.
     */
    private List<ImageViewVo> selectedImageViewVos;
    private int maxSelectedPicNumbers;
    private boolean needShowFirstPage;
    private final int needShowPosition;
    /**
     * The cover image; starts as the first selected image and is re-derived by setFirstView
     * whenever it stops being selected.
     */
    private ImageViewVo firstView;
    /**
     * Shown as a toast whenever a selection would exceed maxSelectedPicNumbers.
     */
    public String tip;
    private boolean mEnableEdit;
    private IListItemListener mEditListener;
    /**
     * Refreshed by setCurrentPosition on each page change and handed to the edit listener when the
     * edit button is tapped.
     */
    private ImageViewVo mCurrentImageVo;
    private String fromSource;
    private SelectedPictureVo selectedPictureVo;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void setWindow(Object o) {
        // When PatchProxy reports the call as supported, the body is skipped and its result is
        // used instead; every method that starts with this check follows the same rule.
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 31088, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only an IDialogController is kept, and it must also be a CustomMiddleDialogContainer for
        // the cast to succeed; background taps are disabled so the dialog closes only through
        // back.
        if (o instanceof IDialogController) {
            this.mWindow = (IDialogController) o;
            ((CustomMiddleDialogContainer) mWindow).setCanCloseByClickBg(false);
        }
    }


    @Override
    public void setWindow(PopupWindow popupWindow) {

    }

    /**
     * This constructor leaves selectedPictureVo and fromSource null, so the original-image row
     * stays hidden and setOriginalState treats the flag as off.
     */
    public SelectedPicPreviewModule(String tip, int needShowPosition, int maxSelectedPicNumbers, List<ImageViewVo> selectedImageViewVos, List<ImageViewVo> totalPicMsg, MenuModuleCallBack callback, boolean needShowFirstPage) {
        mCallback = callback;
        totalImageViewVos = totalPicMsg;
        // A null list becomes an empty LinkedList so later size, add and contains calls need no
        // null check for this field.
        this.selectedImageViewVos = selectedImageViewVos == null ? new LinkedList<>() : selectedImageViewVos;
        this.maxSelectedPicNumbers = maxSelectedPicNumbers;
        this.needShowPosition = needShowPosition;
        // With selected [A, B] the cover starts as A; with an empty list it starts null.
        this.firstView = this.selectedImageViewVos.size() == 0 ? null : this.selectedImageViewVos.get(0);
        this.tip = tip;
        this.needShowFirstPage = needShowFirstPage;
    }


    /**
     * Same setup as the other constructor, plus the original-flag holder and the source string
     * that decides whether the original-image row is shown.
     */
    public SelectedPicPreviewModule(String tip, int needShowPosition, int maxSelectedPicNumbers, List<ImageViewVo> selectedImageViewVos, List<ImageViewVo> list, MenuModuleCallBack menuModuleCallBack,
                boolean needShowFirstPage, SelectedPictureVo selectedPictureVo, String fromSource) {
        mCallback = menuModuleCallBack;
        totalImageViewVos = list;
        this.selectedImageViewVos = selectedImageViewVos == null ? new LinkedList<>() : selectedImageViewVos;
        this.maxSelectedPicNumbers = maxSelectedPicNumbers;
        this.needShowPosition = needShowPosition;
        this.firstView = this.selectedImageViewVos.size() == 0 ? null : this.selectedImageViewVos.get(0);
        this.tip = tip;
        this.needShowFirstPage = needShowFirstPage;
        this.selectedPictureVo = selectedPictureVo;
        this.fromSource = fromSource;
    }

    /**
     * Must be called before initView, which reads mEnableEdit to choose between the complete
     * button and the edit button.
     */
    public void setEditListener(IListItemListener listener) {
        mEnableEdit = listener != null;
        mEditListener = listener;
    }

    @Override
    public View initView(View parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 31081, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // attachToRoot is false, so the dialog container adds the returned view itself; parent
        // must be a ViewGroup for the cast.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ayt, (ViewGroup) parent, false);
        mGoBackBtn = view.findViewById(R.id.jo);
        mCompleteBtn = view.findViewById(R.id.b_3);
        mEditButt = view.findViewById(R.id.b_5);
        mSelectBtn = view.findViewById(R.id.bq2);
        mPositionView = view.findViewById(R.id.f_6);
        mSetFirstPageBtn = view.findViewById(R.id.fho);
        mPicShowPage = view.findViewById(R.id.b_e);
        mOriginBtn = view.findViewById(R.id.bq0);
        mOriginPicLayout = view.findViewById(R.id.c7z);
        // The original-image row shows only when fromSource is exactly "imEnter"; a null source
        // compares false and hides it.
        if ("imEnter".equals(fromSource)) {
            mOriginPicLayout.setVisibility(View.VISIBLE);
        } else {
            mOriginPicLayout.setVisibility(View.GONE);
        }
        mGoBackBtn.setOnClickListener(this);
        mCompleteBtn.setOnClickListener(this);
        mSelectBtn.setOnClickListener(this);
        mSetFirstPageBtn.setOnClickListener(this);
        mOriginPicLayout.setOnClickListener(this);
        // In edit mode the edit button replaces the complete button; throttleFirst keeps the first
        // tap in each one-second window and drops the rest.
        if (mEnableEdit) {
            mCompleteBtn.setVisibility(View.GONE);
            mEditButt.setVisibility(View.VISIBLE);
            RxView.clicks(mEditButt).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            NBSRunnableInstrumentation.preRunMethod(this);
                            if (mEditListener != null && mPicShowPage != null) {
                                // Action code 1 means an edit tap and carries the current page
                                // index and image; setViewPager uses code 2 for the adapter
                                // hand-off.
                                mEditListener.onItemClick(mEditButt, 1,
                                        mPicShowPage.getCurrentItem(), mCurrentImageVo);
                            }
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    });
        } else {
            mCompleteBtn.setVisibility(View.VISIBLE);
            mEditButt.setVisibility(View.GONE);
        }
        // Runs after every listener is attached, so the first page refresh can already reach the
        // buttons it updates.
        setDataToView();
        PublishLegoStats.trackPublishEvent("pagePhotoAlbumChoose", "photoAlbumChooseBrowserShowPV");
        return view;
    }


    @Override
    public void callBack() {

    }

    private void setDataToView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31082, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //设置已选图片数量
        setSelectStateCount();
        //设置图片预览
        setViewPager();
    }

    /**
     * 点击事件处理
     */
    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 31092, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each enter must be matched by onClickEventExit, which is why the early return in the
        // select case calls exit itself.
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        switch (view.getId()) {
            case R.id.jo:
                back(GO_BACK_JUST_CLOSE);
                break;
            // Completing with nothing selected picks the current image, so the callback always
            // receives at least one image when totalImageViewVos is set.
            case R.id.b_3:
                setDefaultSelectedPic();
                PublishLegoStats.trackPublishEvent("pagePhotoAlbumChoose", "photoAlbumChooseBrowserChooseCompletedClick");
                back(GO_BACK_COMPLETE);
                break;
            case R.id.bq2:
                PublishLegoStats.trackPublishEvent("pagePhotoAlbumChoose", "photoAlbumChooseBrowserCheckBoxClick");
                // A rejected toggle (limit reached or invalid index) returns early so the count
                // and cover stay unchanged.
                if (!changeCurrentItemSelectState()) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                setSelectStateCount();
                // Deselecting the cover hands that role to the first remaining selected image
                // before the cover button is redrawn.
                setFirstView();
                setFirstBtn();
                break;
            case R.id.fho:
                setFirstPage();
                setSelectStateCount();
                PublishLegoStats.trackPublishEvent("pagePhotoAlbumChoose", "photoAlbumChooseBrowserCoverClick");
                break;
            case R.id.c7z:
                // Flipping the original flag can change what the buttons show, so they are redrawn
                // afterwards the same way as after a selection toggle.
                changeOriginalState();
                setSelectStateCount();
                setFirstView();
                setFirstBtn();
                LegoUtils2.sendPageTrace("pagePhotoAlbumChoose", "originalImageButtonClick");
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public void onPageSelected(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 31102, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A new page has its own selected state and cover status, so each label tied to the
        // current image is refreshed in turn.
        setSelectState();
        setOriginalState();
        setCurrentPosition();
        setFirstBtn();
    }

    /**
     * 标记封面图片
     */
    private void setFirstPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31093, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // chooseItem also selects the current image if it isn't yet, so marking a cover implies
        // selecting it; with 9 of 9 already chosen and an unselected page, the tip toast shows and
        // the cover stays unchanged.
        if (!checkVoState() || totalImageViewVos == null || !chooseItem()) {
            return;
        }
        firstView = totalImageViewVos.get(mPicShowPage.getCurrentItem());
        // Disabling the button mirrors setFirstBtn's state for an image that is already the cover.
        mSetFirstPageBtn.setEnabled(false);
        mSetFirstPageBtn.setText(AppHelper.getString4(R.string.a_9));
        mSetFirstPageBtn.setTextColor(AppHelper.getColor2(R.color.e5));
    }

    /**
     * 未选择任何图片时，默认选中当前图片
     */
    private void setDefaultSelectedPic() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31099, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Acts only when nothing is selected yet; an existing selection is left as the user made
        // it.
        if (selectedImageViewVos == null || totalImageViewVos == null
                || selectedImageViewVos.size() > 0) {
            return;
        }
        selectedImageViewVos.add(totalImageViewVos.get(mPicShowPage.getCurrentItem()));
    }

    /**
     * 改变选择状态
     * 用于处理点击对号的事件
     */
    private boolean changeCurrentItemSelectState() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31094, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Returns false for any state the caller must not refresh on, so onClick can skip the
        // label updates.
        if (!checkVoState() || totalImageViewVos == null || selectedImageViewVos == null) {
            return false;
        }
        ImageViewVo data = totalImageViewVos.get(mPicShowPage.getCurrentItem());
        if (data == null) {
            return false;
        }
        // Deselecting is always allowed; selecting fails at the limit, e.g. with max 3 and 3
        // selected, tapping an unselected image only shows the tip.
        boolean toSelectState = !data.isSelected();
        if (toSelectState && selectedImageViewVos.size() >= maxSelectedPicNumbers) {
            Toaster.makeText(AppHelper.appContext, tip, ToastStyle.DEFAULT).show();
            return false;
        }
        data.setSelected(toSelectState);
        mSelectBtn.setSelected(toSelectState);
        if (!toSelectState) {
            // remove uses equals, so the matching entry is dropped even if the list holds an equal
            // but different object.
            selectedImageViewVos.remove(data);
            // Deselecting an image also clears the original-image button and its flag.
            mOriginBtn.setSelected(false);
            if (selectedPictureVo != null) {
                selectedPictureVo.setSupportOriginal(false);
            }
        } else {
            selectedImageViewVos.add(data);
        }
        // The edit button's color tracks the new selected state right away, not only on the next
        // page change.
        updateEditButtonStatus(data);
        return true;
    }

    /**
     * 将该图加入到选择集合
     */
    private boolean chooseItem() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31097, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (!checkVoState() || totalImageViewVos == null) {
            return false;
        }
        ImageViewVo data = totalImageViewVos.get(mPicShowPage.getCurrentItem());
        if (data == null) {
            return false;
        } else if (data.isSelected()) {
            //已选择的照片不做处理
            return true;
        }
        // Same limit as the toggle path: with selected size equal to the max, a new image is
        // refused.
        if (selectedImageViewVos.size() >= maxSelectedPicNumbers) {
            Toaster.makeText(AppHelper.appContext, tip, ToastStyle.DEFAULT).show();
            return false;
        }
        data.setSelected(true);
        mSelectBtn.setSelected(true);
        selectedImageViewVos.add(data);
        return true;
    }

    /**
     * 检查当前ViewVo是否存在
     */
    private boolean checkVoState() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31098, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The current index must be below the list size; an empty totalImageViewVos therefore
        // fails every caller's check.
        if (selectedImageViewVos != null && totalImageViewVos != null && totalImageViewVos.size() > mPicShowPage.getCurrentItem()) {
            return true;
        }
        return false;
    }

    /**
     * 改变原图
     */
    private void changeOriginalState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31096, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!checkVoState() || totalImageViewVos == null || selectedImageViewVos == null) {
            return;
        }
        // The button and the stored flag are flipped together so they stay in step; the flag in
        // selectedPictureVo is the source, not the button state.
        boolean isSelected = !selectedPictureVo.isSupportOriginal();
        mOriginBtn.setSelected(isSelected);
        selectedPictureVo.setSupportOriginal(isSelected);
    }

    /**
     * 设置封面按钮状态
     */
    private void setFirstBtn() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31089, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!checkVoState() || selectedImageViewVos == null || totalImageViewVos == null || mSetFirstPageBtn == null) {
            return;
        }
        // When covers are not wanted the button is hidden and left untouched on every later
        // refresh.
        if (!needShowFirstPage) {
            mSetFirstPageBtn.setVisibility(View.GONE);
            return;
        }
        ImageViewVo data = totalImageViewVos.get(mPicShowPage.getCurrentItem());
        if (data == null) {
            return;
        }
        // Cover identity uses equals, the same test remove and contains use on the selected list.
        boolean isFirst = firstView != null && firstView.equals(data);
        mSetFirstPageBtn.setText(AppHelper.getString4(isFirst ? R.string.a_9 : R.string.s6));
        if (isFirst){
            mSetFirstPageBtn.setTextColor(AppHelper.getColor2(R.color.e5));
        } else {
            mSetFirstPageBtn.setTextColor(AppHelper.getColor2(R.color.white));
        }
        // The button stays disabled on the current cover, so tapping it can only move the cover to
        // another image.
        mSetFirstPageBtn.setEnabled(!isFirst);
    }

    /**
     * 设置封面的View
     */
    private void setFirstView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31090, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (selectedImageViewVos == null) {
            return;
        }
        // A cover that is still selected keeps its role; otherwise it becomes the first selected
        // image, e.g. removing cover B from [A, B, C] leaves [A, C] and cover A, and an empty list
        // leaves it null.
        if (selectedImageViewVos.contains(firstView)) {
            return;
        }
        if (selectedImageViewVos.size() > 0) {
            firstView = selectedImageViewVos.get(0);
        } else {
            firstView = null;
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void end() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31091, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Ending the module from outside counts as a plain close, never as a completed selection.
        back(GO_BACK_JUST_CLOSE);
    }

    private void back(final int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 31100, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Without a window nothing is closed, the callback is not run and no toggle event is
        // posted.
        if (mWindow != null) {
            // The close callback re-derives the cover and moves it to index 0, e.g. selected [A,
            // B, C] with cover C becomes [C, A, B] before mCallback sees the result.
            mWindow.close(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    if (mCallback != null) {
                        setFirstView();
                        // 封面图片移到已选集合首位
                        if (selectedImageViewVos != null && firstView != null) {
                            selectedImageViewVos.remove(firstView);
                            selectedImageViewVos.add(0, firstView);
                        }
                        mCallback.callback(MenuCallbackEntity.newInstance(position));
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
            // The original-image state is posted from back itself, not from the close callback,
            // using the button's current selected state.
            ToggleModel toggleModel = new ToggleModel();
            toggleModel.enabled = mOriginBtn.isSelected();
            EventProxy.postEvent(toggleModel);
            // Clearing the window makes later back calls no-ops, so the callback can fire at most
            // once per setWindow.
            mWindow = null;
        }
    }

    /**
     * 设置当前选择
     */
    private void setSelectState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31083, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!checkVoState() || mSelectBtn == null) {
            return;
        }
        // Reads the selected flag from the image itself, so state set while on another page shows
        // when paging back.
        ImageViewVo data = totalImageViewVos.get(mPicShowPage.getCurrentItem());
        boolean status = data.isSelected();
        mSelectBtn.setSelected(status);
        updateEditButtonStatus(data);
    }

    /**
     * 设置原图的显示状态
     */
    private void setOriginalState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31084, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!checkVoState() || mOriginBtn == null) {
            return;
        }

        // Without a selectedPictureVo the button always shows as off.
        boolean isOriginal = false;
        if (selectedPictureVo != null) {
            isOriginal = selectedPictureVo.isSupportOriginal();
        }
        mOriginBtn.setSelected(isOriginal);
    }

    /**
     * 根据当前状态，设置完成按钮文字状态已经数量
     */
    private void setSelectStateCount() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31087, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With no selection a fixed label is used; otherwise the format gets the count and the
        // max, e.g. 2 and 9.
        String text = getHasSelectCount() == 0 ? AppHelper.getString4(R.string.awz): String.format(AppHelper.getString4(R.string.ax0), getHasSelectCount(), getCanSelectLocalCount());
        mCompleteBtn.setText(text);
    }

    /**
     * 获取当前被选中的个数
     */
    public int getHasSelectCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31101, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Counts the list, not the per-image flags, so it matches what the callback receives.
        return selectedImageViewVos == null ? 0 : selectedImageViewVos.size();
    }

    /**
     * 获取可选择的图片数量
     */
    private int getCanSelectLocalCount() {
        // The limit is fixed at construction; nothing here changes it.
        return maxSelectedPicNumbers;
    }

    /**
     * 设置图片查看位置
     */
    private void setViewPager() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31086, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The listener is attached before setCurrentItem so a non-zero start position triggers
        // onPageSelected and its refresh.
        mPicShowPage.setOnPageChangeListener(this);
        PicPreviewAdapter adapter = new PicPreviewAdapter(totalImageViewVos);
        mPicShowPage.setAdapter(adapter);
        mPicShowPage.setCurrentItem(needShowPosition);
        // ViewPager reports onPageSelected only when the index changes, so starting at 0 would
        // otherwise leave the select button, position label and cover button unset.
        if (needShowPosition == 0) {
            setSelectState();
            setCurrentPosition();
            setFirstBtn();
        }
        // Runs for every start position, since onPageSelected may already have set it but position
        // 0 never reaches that path.
        setOriginalState();

        // Action code 2 hands the pager and its adapter to the edit listener once the pager is set
        // up.
        if (null != mEditListener) {
            mEditListener.onItemClick(mPicShowPage, 2, 0, adapter);
        }
    }

    /**
     * 设置当前位置
     */
    private void setCurrentPosition() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31085, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!checkVoState() || mSelectBtn == null) {
            return;
        }
        // The label is 1-based, so index 0 of 5 images reads as 1 and 5.
        mPositionView.setText(String.format(AppHelper.getString4(R.string.awy), mPicShowPage.getCurrentItem() + 1, totalImageViewVos.size()));
        // The list utility fetches the item at the current index, which becomes the image passed
        // to the edit listener.
        mCurrentImageVo = UtilRegistry.getListUtil().getItem(totalImageViewVos, mPicShowPage.getCurrentItem());
    }

    private void updateEditButtonStatus(ImageViewVo data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 31095, new Class[]{ImageViewVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!mEnableEdit || data == null) {
            return;
        }
        // Selected images get opaque white text; unselected ones get white at alpha 0x80, which
        // reads as dimmed.
        if (data.isSelected()) {
            mEditButt.setTextColor(Color.parseColor("#ffffffff"));
        } else {
            mEditButt.setTextColor(Color.parseColor("#80ffffff"));
        }
        // Items whose type is "video" hide the edit button; every other type shows it.
        if ("video".equals(data.getType())) {
            mEditButt.setVisibility(View.GONE);
        } else {
            mEditButt.setVisibility(View.VISIBLE);
        }
    }
}
