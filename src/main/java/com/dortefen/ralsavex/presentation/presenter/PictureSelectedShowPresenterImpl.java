/*
 * Presenter for the view of pictures already selected, sharing the same SelectedPictureVo as the
 * picker. Each vo update shows the vo's current list with a count message ("selected / max") and
 * scrolls to the modified position. It only supports removing pictures: selecting returns false
 * and onTakePicture does nothing. Committing can be refused with an alert when nothing is
 * selected, depending on canClickBtnWhenNoPic.
 */
package com.dortefen.ralsavex.presentation.presenter;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.presentation.data.ImageViewVo;
import com.dortefen.ralsavex.presentation.data.SelectedPictureVo;
import com.dortefen.ralsavex.presentation.data.SpActionDescription;
import com.dortefen.ralsavex.presentation.view.IPictureSelectView;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectedShowPresenterImpl extends BaseObserverPresenter<SelectedPictureVo, SpActionDescription> implements OnPictureSelectListener {
    private static final String TOKEN="PictureSelectedShowPresenterImpl";
    private WeakReference<BaseActivity> activityWeakReference;
    private IPictureSelectView pictureSelectView;
    private int maxSelectedPicNumbers;
    private boolean neeShowFirstPage = true;
    private boolean canClickBtnWhenNoPic = true;


    private BaseActivity getActivity() {
        return activityWeakReference.get();
    }

    private int getCanSelectLocalCount() {
        return maxSelectedPicNumbers;
    }

    /**
     * Refreshes on every update, including its own removals, so the list always mirrors the vo.
     */
    @Override
    protected boolean needRefresh(SpActionDescription actionDescription) {
        return true;
    }

    /**
     * Without a description the scroll position is -1.
     */
    @Override
    protected void onVoUpdated(SpActionDescription actionDescription) {
        if(getObservableVo() != null){
            showPic(getObservableVo().getAllVos());
            scrollToPosition(actionDescription == null?-1 : actionDescription.getModifyPosition());
        }
    }

    /**
     * Stores maxSelectedPicNumbers unchanged; unlike the picker, 0 is not replaced by a default.
     */
    public static PictureSelectedShowPresenterImpl getInstance(IPictureSelectView pictureSelectedView,BaseActivity activity,int maxSelectedPicNumbers, boolean neeShowFirstPage, boolean canClickBtnWhenNoPic){
            PictureSelectedShowPresenterImpl pictureSelectedPresenter = new PictureSelectedShowPresenterImpl();
            pictureSelectedPresenter.pictureSelectView = pictureSelectedView;
            pictureSelectedPresenter.activityWeakReference = new WeakReference<BaseActivity>(activity);
            pictureSelectedPresenter.maxSelectedPicNumbers = maxSelectedPicNumbers;
            pictureSelectedPresenter.neeShowFirstPage = neeShowFirstPage;
            pictureSelectedPresenter.canClickBtnWhenNoPic = canClickBtnWhenNoPic;
            return pictureSelectedPresenter;
    }

    /**
     * The guide text is the formatted count, for example 3 selected out of a limit of 9.
     */
    protected void showPic(List<ImageViewVo> images){
        if(pictureSelectView != null) {
            pictureSelectView.showPic(images, this);
            pictureSelectView.showGuildMsg(String.format(AppUtils.getString(R.string.pic_selected_count),getHasSelectCount(),getCanSelectLocalCount()));
        }
    }

    private void scrollToPosition(int position){
        if(pictureSelectView != null){
            pictureSelectView.scrollToPosition(position);
        }
    }

    @Override
    public boolean onPictureSelected(ImageViewVo imageView) {
        return false;
    }

    /**
     * Removes the picture from the vo under TOKEN; returns true only for a non-null picture.
     */
    @Override
    public boolean onPictureUnSelected(ImageViewVo imageViewVo) {
        boolean result = false;
        if(imageViewVo != null){
            imageViewVo.setSelected(false);
            if(getObservableVo() != null) {
                getObservableVo().deleteSelectedLocalImage(imageViewVo,TOKEN);
            }
            result = true;
        }
        return result;
    }

    @Override
    public boolean onPictureSelectCompleted() {
        return false;
    }

    /**
     * Needs a live activity and a non-empty selection. The preview receives the vo's list plus a
     * separate copy as its picture list; the position falls back to 0 when the tapped picture is
     * not selected.
     */
    @Override
    public void checkBigImage(ImageViewVo imageViewVo) {
        if(getActivity() == null || getObservableVo() == null ||  getObservableVo().getAllVos() == null || getObservableVo().getAllVos().size() <= 0 ){
            return;
        }
        final List<String> filePaths = getObservableVo().getAllVoPaths();
        List<ImageViewVo> imageVos = new ArrayList<ImageViewVo>();
        if(getObservableVo().getAllVos() != null) {
            for (ImageViewVo selectedVo : getObservableVo().getAllVos()) {
                imageVos.add(selectedVo);
            }
        }
        int currentPosition = getObservableVo().getAllVos().indexOf(imageViewVo);
        if(currentPosition <0){
            currentPosition = 0;
        }

        MenuFactory.showBigPicPreviewMenu(getActivity().getSupportFragmentManager(), getObservableVo().getTip(), currentPosition, maxSelectedPicNumbers, getObservableVo().getAllVos(), imageVos, new MenuModuleCallBack() {
            @Override
            public void callback(MenuCallbackEntity menuCallbackEntity, int result) {

            }

            @Override
            public void callback(MenuCallbackEntity menuCallbackEntity) {
                // Position 1 commits and closes; any other entry restores the paths captured
                // before the preview opened.
                if(menuCallbackEntity.getPosition() == 1){
                    commit();
                    if(getActivity() != null){
                        getActivity().finish();
                    }
                }else{
                    if(getObservableVo() != null)
                    getObservableVo().notifyDataChanged(filePaths);
                }
            }
        }, neeShowFirstPage);
    }

    /**
     * Number of pictures in the vo, or 0 when there is no vo or list.
     */
    public int getHasSelectCount() {
        if(getObservableVo() != null && getObservableVo().getAllVos() != null){
            return getObservableVo().getAllVos().size();
        }
        return 0;
    }

    /**
     * super.commit always runs first. When canClickBtnWhenNoPic is false and no paths are
     * selected, an alert is shown and the activity stays open. Otherwise the vo is committed and
     * the activity finished.
     */
    @Override
    public void commit() {
        super.commit();
        if(!canClickBtnWhenNoPic && getObservableVo() != null && getObservableVo().getAllVoPaths() != null && getObservableVo().getAllVoPaths().size() == 0){
            Crouton.showText(getActivity(),AppUtils.getString(R.string.unless_selected_a_pic), Style.ALERT);
        }else{
            if(getObservableVo() != null){
                getObservableVo().commit();
            }
            getActivity().finish();
        }
    }

    @Override
    public void onTakePicture() {

    }
}
