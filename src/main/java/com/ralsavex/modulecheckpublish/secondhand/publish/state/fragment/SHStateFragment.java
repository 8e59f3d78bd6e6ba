/*
 * Loads the condition options for a second-hand item from the network, merges in the choices
 * already kept in PublishDataHolder, and shows them in a RecyclerView through SHStateAdapter.
 * onCreateView runs initView, then bindPublishCache, then loadStateData, which need the views that
 * initView looks up. Adapter callbacks change the loaded option and item objects in place. Submit
 * checks each required item before handing off to the holder's commitPublish. A global layout
 * listener detects the soft keyboard and scrolls the focused row into view.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.state.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.check.base.event.EventBusHelper;
import com.ralsavex.check.base.page.CheckBaseFragment;
import com.ralsavex.check.base.util.ToastUtil;
import com.ralsavex.check.base.view.CheckBusinessLottiePlaceHolderLayout;
import com.ralsavex.checkidentify.track.TrackUtil;
import com.ralsavex.modulecheckpublish.R;
import com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.vo.SHBasicInfoVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.presenter.PublishPresenter;
import com.ralsavex.modulecheckpublish.secondhand.publish.base.PublishSource;
import com.ralsavex.modulecheckpublish.secondhand.publish.data.PublishDataHolder;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.event.PriceChangeEvent;
import com.ralsavex.modulecheckpublish.secondhand.publish.state.request.SHStateReq;
import com.ralsavex.modulecheckpublish.secondhand.publish.state.adapter.SHStateAdapter;
import com.ralsavex.modulecheckpublish.secondhand.publish.state.vo.SHStateItemVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.state.vo.SHStateOptionVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.state.vo.SHStateVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.vo.SHPublishVo;
import com.ralsavex.netcontroller.entity.NetEntityManager;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderRetryListener;
import com.ralsavex.util.core.CollectionUtil;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.annotation.RouteParam;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

@RouteParam
public class SHStateFragment extends CheckBaseFragment implements View.OnClickListener,
        SHStateAdapter.SHStateListener, PlaceHolderRetryListener {
    @RouteParam(name = "infoId")
    private String mInfoId;

    @RouteParam(name = "spuId")
    private String mSpuId;

    @RouteParam(name = "size")
    private String mSize;

    /**
     * Starts as true. Together with an empty infoId, it makes bindPublishCache ask the holder to
     * load the chain for spuId and size.
     */
    @RouteParam(name = "needInitChain")
    private boolean mNeedInitChain = true;



    private RecyclerView mRecyclerView;
    private SHStateAdapter stateAdapter;
    private CheckBusinessLottiePlaceHolderLayout loadingLayout;
    private SHStateVo stateVo;
    private TextView submitView;
    private PublishPresenter publishDelegate;
    private TextView mTitleTv;
    private View mView;
    /**
     * Kept so onDestroyView can remove the same listener that initView added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;
    /**
     * Last keyboard state seen; onKeyboardShowing acts only when the new state differs from this
     * one.
     */
    private boolean keyboardVisible = false;
    /**
     * 100dp in pixels, for example 300 at density 3. A visible frame whose bottom sits more than
     * this above the screen height counts as the keyboard being open.
     */
    private int dp100 = CollectionUtil.getDensityUtil().dpToPx(100.0F);
    /**
     * Big category id read from the publish data in initView and sent with every tracking event on
     * this page.
     */
    private String bigCateId;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.check_publish_fragment_second_hand_state,container,false);
        // initView must run first: bindPublishCache writes to submitView and loadStateData shows
        // loadingLayout.
        initView(view);
        bindPublishCache();
        loadStateData();
        EventBusHelper.register(this);
        return view;
    }

    private void bindPublishCache(){
        // The chain is loaded only when needInitChain is set and no infoId was given.
        if(mNeedInitChain && TextUtils.isEmpty(mInfoId)){
            PublishDataHolder.getInstance().loadChain(mSpuId,mSize);
        }

        if(PublishDataHolder.getInstance().getPresenter() != null){
            final PublishSource<SHPublishVo> source = PublishDataHolder.getInstance().getPresenter().getSource();
            // A delegate is attached only when the source is a PublishPresenter and the host is a
            // BaseActivity. Weak references keep the presenter from holding the page alive.
            if(source instanceof PublishPresenter && getActivity() instanceof BaseActivity){
                publishDelegate = (PublishPresenter) source;
                publishDelegate.attachActivity(new WeakReference<>(((BaseActivity)getActivity())));
                publishDelegate.attachFragment(new WeakReference<>(this));
            }
        }

        if(publishDelegate != null){
            // Without a delegate, the submit button keeps the text from the layout.
            submitView.setText(publishDelegate.getSubmitText());
        }
    }




    private void loadStateData(){
        // The loading placeholder stays up until one of the three callbacks swaps it for content
        // or error.
        loadingLayout.showLoading();
        SHBasicInfoVo shBasicInfoVo;
        String cateId = null;
        // cateId stays null when any link from the publish data down to the brand is missing.
        if(PublishDataHolder.getInstance().getPublishVo() != null
                && (shBasicInfoVo = PublishDataHolder.getInstance().getPublishVo().getShBasicInfoVo()) != null
                && shBasicInfoVo.getBrandInfo() != null
                && shBasicInfoVo.getBrandInfo().getBrandVo() != null
        ){
            cateId = shBasicInfoVo.getBrandInfo().getBrandVo().getCateId();
        }
        // Sends infoId, spuId, size, the brand's cateId and the publish source. The request is
        // tied to getCancellable().
        NetEntityManager.getInstance().request(SHStateReq.class)
                .setInfoId(mInfoId)
                .setSpuId(mSpuId)
                .setSize(mSize)
                .setType("4")
                .setCateId(cateId)
                .setSource(PublishDataHolder.getInstance().getPublishVo().getSource())
                .send(getCancellable(), new IReqWithEntityCaller<SHStateVo>() {
                    @Override
                    public void onSuccess(SHStateVo entity, RequestTask resultInfo) {
                        // A successful response without a body is shown as an error, so the
                        // placeholder's retry calls loadStateData again.
                        if(entity == null){
                            loadingLayout.showError();
                        }else{
                            loadingLayout.showContent();

                            applyStateVo(entity);

                        }

                    }

                    @Override
                    public void onFail(HttpResponse2 reqFailure, RequestTask resultInfo) {
                        loadingLayout.showError();
                        // respMsg is read only when a failure response exists; otherwise null goes
                        // to the toast.
                        ToastUtil.show(reqFailure == null ? null : reqFailure.respMsg, ToastStyle.FAIL);
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask resultInfo) {
                        loadingLayout.showError();
                        ToastUtil.showError(reqError);
                    }
                });
    }

    private void applyStateVo(SHStateVo entity) {

        stateVo = entity;

        String title = stateVo == null?null:stateVo.getPageTitle();
        title = TextUtils.isEmpty(title)?CollectionUtil.getResourceUtil().getString(R.string.check_publish_second_hand_state):title;
        mTitleTv.setText(title);
        if(PublishDataHolder.getInstance().getPublishVo() != null){
            // The fresh server state is handed over here, before syncSelectedOptions changes its
            // options and contents.
            PublishDataHolder.getInstance().getPublishVo().setShStateVoCopy(stateVo);
        }

        // This must run before setShStateVo below. The merge reads the old cached state through
        // getShStateVo, and storing first would make it merge the new state with itself, losing
        // the user's earlier choices.
        syncSelectedOptions();

        if(PublishDataHolder.getInstance().getPublishVo() != null){
            PublishDataHolder.getInstance().getPublishVo().setShStateVo(stateVo);
        }
        stateAdapter.setStateVo(stateVo);
    }

    // Restores the selections and input content kept in the cached state onto the freshly loaded items
    private void syncSelectedOptions(){
        if(PublishDataHolder.getInstance().getPublishVo() == null){
            return;
        }
        SHStateVo cacheState = PublishDataHolder.getInstance().getPublishVo().getShStateVo();
        if(cacheState == null || stateVo == null){
            return;
        }
        // Items are matched by paramId, and options by optionId. Example: a cached item with
        // paramId "a" has option "x" selected, and the new item "a" has options "x" and "y". Then
        // "x" takes the cached selection, and "y", which has no cached match, keeps the server's
        // value.
        List<SHStateItemVo> beforeItemVos = cacheState.getConfigInfoList();
        List<SHStateItemVo> itemVos = stateVo.getConfigInfoList();
        for (int i = 0; i < CollectionUtil.getListUtil().size(itemVos); i++) {
            SHStateItemVo itemVo = CollectionUtil.getListUtil().get(itemVos,i);
            if(itemVo == null){
                continue;
            }
            List<SHStateOptionVo> optionVos = itemVo.getInfoList();

            for (int j = 0; j < CollectionUtil.getListUtil().size(beforeItemVos); j++) {
                SHStateItemVo beforeItemVo = CollectionUtil.getListUtil().get(beforeItemVos,j);
                if(beforeItemVo == null){
                    continue;
                }

                if(CollectionUtil.getStringUtil().isEqual(beforeItemVo.getParamId(),itemVo.getParamId())){
                    // For types 1 and 2, only the selection flag of options is copied. For type 3,
                    // the item's content string is copied. Other types keep server values.
                    if(itemVo.getType() == 1 || itemVo.getType()== 2){
                        List<SHStateOptionVo> beforeOptionVos = beforeItemVo.getInfoList();
                        for (int k = 0; k < CollectionUtil.getListUtil().size(optionVos); k++) {
                            SHStateOptionVo optionVo = CollectionUtil.getListUtil().get(optionVos,k);
                            for (int l = 0; l < CollectionUtil.getListUtil().size(beforeOptionVos); l++) {
                                SHStateOptionVo beforeOptionVo = CollectionUtil.getListUtil().get(beforeOptionVos,l);
                                if(beforeOptionVo == null){
                                    continue;
                                }
                                if(CollectionUtil.getStringUtil().isEqual(beforeOptionVo.getOptionId(),optionVo.getOptionId())){
                                    optionVo.setSelected(beforeOptionVo.isSelected());
                                    break;
                                }
                            }

                        }
                    }else  if(itemVo.getType() == 3){
                        itemVo.setContent(beforeItemVo.getContent());
                    }
                    // Only the first cached item with a matching paramId is used for each new
                    // item.
                    break;
                }
            }
        }
    }

    private void initView(View view){
        mView = view;
        mView.findViewById(R.id.img_head_bar_exit).setOnClickListener(this);

        mRecyclerView = view.findViewById(R.id.recyclerView);
        submitView = view.findViewById(R.id.tv_submit);
        mTitleTv = view.findViewById(R.id.tv_title);

        // With change animations off, notifyItemChanged after a tap rebinds the row in place
        // instead of cross-fading it.
        if(mRecyclerView.getItemAnimator() instanceof SimpleItemAnimator){
            ((SimpleItemAnimator)mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        View containerView = view.findViewById(R.id.container);
        loadingLayout = new CheckBusinessLottiePlaceHolderLayout(getContext());
        // The placeholder wraps the container and reports retries to this fragment's onRetry.
        PlaceHolderHelper.bindPlaceHolder(containerView,loadingLayout,this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        stateAdapter = new SHStateAdapter(getContext());
        mRecyclerView.setAdapter(stateAdapter);
        stateAdapter.setListener(this);
        submitView.setOnClickListener(this);

        // Example: a screen height of 2000 and a visible frame bottom of 1200 give a difference of
        // 800, which is above 300 (dp100 at density 3), so the keyboard counts as showing.
        mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                mView.getWindowVisibleDisplayFrame(r);
                int screenHeight = CollectionUtil.getScreenUtil().getScreenHeight();
                int heightDifference = screenHeight - r.bottom;
                if(heightDifference > dp100){
                    onKeyboardShowing(true);
                }else{
                    onKeyboardShowing(false);
                }
            }
        };

        mView.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
        // Tracking reports mode "0" when there is no publish data.
        String mode =  "0";
        if(PublishDataHolder.getInstance().getPublishVo() != null){
             mode = PublishDataHolder.getInstance().getPublishVo().getMode();
        }

        if(PublishDataHolder.getInstance().getPublishVo() != null){
            bigCateId = PublishDataHolder.getInstance().getPublishVo().getBigCateId();
        }
        TrackUtil.trace("secondhandPublishPage1","PageShow","mode",mode,"cateId",bigCateId);
    }

    private void onKeyboardShowing(boolean on){
        if(keyboardVisible != on){
            keyboardVisible = on;
            // The target row defaults to the last adapter position. A focused EditText tagged with
            // an Integer overrides it with that tag as the position.
            int index = stateAdapter.getItemCount() - 1;
            if(getActivity() != null){
                View userFocusView = getActivity().getCurrentFocus();
                if(userFocusView instanceof EditText){
                    Object tag = userFocusView.getTag();
                    if(tag instanceof Integer){
                        index = (int) tag;
                    }
                }
            }
            if(mRecyclerView.getLayoutManager() instanceof LinearLayoutManager){
                LinearLayoutManager manager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                View view = manager.findViewByPosition(index);
                Rect pf = new Rect();
                mRecyclerView.getGlobalVisibleRect(pf);
                // max is the visible list height minus the row height. On show, the row's top goes
                // to offset max, so its bottom meets the list's visible bottom. Example: a visible
                // height of 1000 and a row of 150 put the top at 850. A row that is not laid out
                // counts as height 0.
                int max = pf.bottom - pf.top - (view == null?0:view.getMeasuredHeight());
                manager.scrollToPositionWithOffset(index,on?max:-max);
            }

        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.img_head_bar_exit){
            onBackPressedDispatch();
        }else if (id == R.id.tv_submit){
            submitState();
        }
    }

    private void submitState() {
        SHPublishVo publishVo = PublishDataHolder.getInstance().getPublishVo();
        String mode = publishVo != null?publishVo.getMode():"0";
        TrackUtil.trace("secondhandPublishPage1","clickNext","mode",mode,"cateId",bigCateId);
        // With no loaded state, nothing is checked and the publish is committed directly.
        if(stateVo != null){
            List<SHStateItemVo> itemVos = stateVo.getConfigInfoList();
            for (int i = 0; i < CollectionUtil.getListUtil().size(itemVos); i++) {
                SHStateItemVo itemVo = CollectionUtil.getListUtil().get(itemVos,i);
                if(itemVo != null){
                    if(itemVo.isRequired()){
                        boolean valid = true;
                        // A required type 3 item needs non-empty content, and types 1 and 2 need
                        // at least one selected option. Required items of other types always pass.
                        if(itemVo.getType() == 3){
                            if(TextUtils.isEmpty(itemVo.getContent())){
                                valid = false;
                            }
                        }else if(itemVo.getType() == 1 || itemVo.getType() == 2){
                            List<SHStateOptionVo> optionVos = itemVo.getInfoList();
                            valid = false;
                            for (int j = 0; j < CollectionUtil.getListUtil().size(optionVos); j++) {
                                SHStateOptionVo optionVo = CollectionUtil.getListUtil().get(optionVos,j);
                                if(optionVo != null && optionVo.isSelected()){
                                    valid = true;
                                    break;
                                }
                            }
                        }

                        // Only the first failing item is reported, using its title as the warning,
                        // and the commit is skipped.
                        if(!valid){
                            ToastUtil.show(itemVo.getTitle()+"",ToastStyle.WARNING);
                            return;
                        }
                    }
                }
            }
        }

        PublishDataHolder.getInstance().commitPublish();
    }

    @Override
    public boolean onBackPressedDispatch() {
        // With a presenter and source, the holder navigates back; otherwise the page just
        // finishes. Returning true marks the press as handled in both cases.
        if(PublishDataHolder.getInstance().getPresenter() != null
                && PublishDataHolder.getInstance().getPresenter().getSource() != null){
            PublishDataHolder.getInstance().back();
        }else{
            finish();
        }
        return true;
    }

    @Override
    public void onRetry(IPlaceHolderLayout.State state) {
        loadStateData();
    }

    @Override
    public void onLinkClick(int position, SHStateItemVo item) {
        if(item != null){
            RouterBuilder.of(item.getJumpUrl()).jump(this);
        }
    }

    @Override
    public void onRadioSelected(int position, SHStateItemVo item, int optionPosition) {
        // Radio behaviour: every option is cleared first, so at most one ends up selected. If the
        // lookup at optionPosition yields null, all options stay cleared and the tracked optionId
        // is empty.
        List<SHStateOptionVo> optionVos = item.getInfoList();
        for (int i = 0; i < CollectionUtil.getListUtil().size(optionVos); i++) {
            SHStateOptionVo optionVo = CollectionUtil.getListUtil().get(optionVos,i);
            if(optionVo != null){
                optionVo.setSelected(false);
            }
        }

        final SHStateOptionVo target = CollectionUtil.getListUtil().get(optionVos, optionPosition);
        if(target != null){
            target.setSelected(true);
        }

        stateAdapter.notifyItemChanged(position);

        SHPublishVo publishVo = PublishDataHolder.getInstance().getPublishVo();
        String mode = publishVo != null?publishVo.getMode():"0";
        TrackUtil.trace("secondhandPublishPage1","selectOption","optionId",target == null?"":target.getOptionId(),"mode",mode,"cateId",bigCateId);
    }

    @Override
    public void onCheckChanged(int position, SHStateItemVo item, int optionPosition) {
        List<SHStateOptionVo> optionVos = item.getInfoList();


        final SHStateOptionVo target = CollectionUtil.getListUtil().get(optionVos, optionPosition);
        if(target != null){
            // Toggles the tapped option only. Tracking fires only when the option becomes
            // selected, not when it is cleared.
            target.setSelected(!target.isSelected());
        }

        stateAdapter.notifyItemChanged(position);

        if(target != null && target.isSelected()){
            SHPublishVo publishVo = PublishDataHolder.getInstance().getPublishVo();
            String mode = publishVo != null?publishVo.getMode():"0";
            TrackUtil.trace("secondhandPublishPage1","selectOption","optionId",target.getOptionId(),"mode",mode,"cateId",bigCateId);
        }


    }

    @Override
    public void onInputChanged(int position, SHStateItemVo item, String content) {
        // The item parameter is not used. The list index is the adapter position minus the header
        // rows; for example, one header and position 3 give index 2. Empty text is stored as null,
        // so submit validation treats it as missing.
        final SHStateItemVo target = CollectionUtil.getListUtil().get(stateVo.getConfigInfoList(), position - stateAdapter.getHeaderCount());
        if(target != null){
            target.setContent(TextUtils.isEmpty(content)?null:content);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PriceChangeEvent event) {
        // Any other event type is ignored.
        if (event.getEventType()==PriceChangeEvent.TYPE_CLOSE){
            finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the event registration from onCreateView and the layout listener added in
        // initView.
        EventBusHelper.unregister(this);
        mView.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }
}
