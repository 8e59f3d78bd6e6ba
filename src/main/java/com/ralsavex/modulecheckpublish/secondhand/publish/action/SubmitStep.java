/*
 * Final publish step: it submits the edited goods configuration and then resets the shared publish
 * data. onNext needs two things: publish data in the PublishStore singleton and an
 * SHInfoParentFragment host. It turns on the busy state, builds request params from the selected
 * state options and the info page data, and posts them through GoodsConfigEditRequest. Each
 * callback turns the busy state off first. A successful response shows the server tip and runs
 * onSubmitSuccess, which posts price events and re-initializes the store while keeping the price
 * detail objects. Any failure shows a danger toast.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.action;

import android.text.TextUtils;

import com.ralsavex.check.base.event.EventBusUtil;
import com.ralsavex.check.base.util.CheckToastUtil;
import com.ralsavex.modulecheckpublish.secondhand.publish.store.PublishStore;
import com.ralsavex.modulecheckpublish.secondhand.publish.info.event.InfoChangedEvent;
import com.ralsavex.modulecheckpublish.secondhand.publish.info.fragment.SHInfoParentFragment;
import com.ralsavex.modulecheckpublish.secondhand.publish.info.vo.SHInfoPageVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.mode.PriceMode;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.mode.PriceToggle;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.request.GoodsConfigEditRequest;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.vo.SHConfigEditResponseVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.vo.SHPublishDetailVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.state.vo.SHStateItemVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.state.vo.SHStateOptionVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.state.vo.SHStateVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.vo.SHDoGoodsEditRequestParamVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.vo.SHPublishVo;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.crouton.Style;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.ArrayList;
import java.util.List;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

public class SubmitStep extends PublishStep {

    @Override
    public void onNext() {
        // Both guards return before setOnBusy(true), so a skipped submit never leaves the screen
        // busy.
        if (PublishStore.getInstance().getPublishVo() == null) {
            return;
        }
        if (fragmentRef == null || !(fragmentRef.get() instanceof SHInfoParentFragment)) {
            return;
        }
        SHInfoParentFragment fragment = (SHInfoParentFragment) fragmentRef.get();
        // Busy is set before the params are built, and it is cleared in each of the three
        // callbacks below.
        setOnBusy(true);
        SHDoGoodsEditRequestParamVo paramVo = buildEditRequest(fragment);
        RequestBuilder.create()
                .setMethod(ReqMethod.POST)
                .with(GoodsConfigEditRequest.class)
                .setDoGoodsEditRequest(paramVo == null ? "" : paramVo.toJson())
                .send(fragment.getCancellable(), new IReqWithEntityCaller<SHConfigEditResponseVo>() {
                    @Override
                    public void onSuccess(SHConfigEditResponseVo shConfigEditResponseVo, RequestTask request2) {
                        setOnBusy(false);
                        // A null response and a response with isSuccess false both take the else
                        // branch, so neither shows a success tip.
                        if (shConfigEditResponseVo != null && shConfigEditResponseVo.isSuccess()) {
                            CheckToastUtil.show(shConfigEditResponseVo.getTip(), Style.SUCCESS);
                            onSubmitSuccess();
                        } else {
                            // An editTag of "0" selects the "edit failed" message; any other
                            // value, null included, selects the "re-listing failed" message.
                            boolean isEdit = "0".equals(PublishStore.getInstance().getPublishVo().getEditTag());
                            CheckToastUtil.show(isEdit ? "编辑失败，请稍后再试" : "重新上架失败，请稍后再试", Style.DANGER);
                        }
                    }

                    @Override
                    public void onFail(HttpResponse2 requestFailure, RequestTask request2) {
                        setOnBusy(false);
                        // This default message is replaced by the server's respMsg only when that
                        // message is non-empty.
                        String msg = "发布失败，请稍后再试";
                        if (requestFailure != null && !TextUtils.isEmpty(requestFailure.respMsg)) {
                            msg = requestFailure.respMsg;
                        }
                        CheckToastUtil.show(msg, Style.DANGER);
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask request2) {
                        setOnBusy(false);
                        // Same fallback as onFail, but the replacement text comes from the
                        // ReqError message.
                        String msg = "发布失败，请稍后再试";
                        if (reqError != null && !TextUtils.isEmpty(reqError.getMessage())) {
                            msg = reqError.getMessage();
                        }
                        CheckToastUtil.show(msg, Style.DANGER);
                    }
                });
    }

    /**
     * The order matters here. Both detail objects are read before initPublish, and the store's vo
     * is fetched again afterwards. That way the saved price details are set on whatever vo the
     * store holds after re-initializing, not on the old reference. PriceToggle(true) is posted
     * last, after the details are back.
     */
    private void onSubmitSuccess() {
        EventBusUtil.post(new PriceMode(PriceMode.modeFirst));
        EventBusUtil.post(new PriceMode(PriceMode.modeSecond));
        // 保存价格页详情对象
        SHPublishVo shPublishVo = PublishStore.getInstance().getPublishVo();
        SHPublishDetailVo originDetailVo = shPublishVo.getPublishDetailVo();
        SHPublishDetailVo copiedDetailVo = shPublishVo.getPublishDetailVoCopy();
        // 重新初始化当前发布数据
        PublishStore.getInstance().initPublish(shPublishVo.getInfoId(), shPublishVo.getEditTag());
        // 恢复价格页详情对象
        SHPublishVo newShPublishVo = PublishStore.getInstance().getPublishVo();
        newShPublishVo.setPublishDetailVo(originDetailVo);
        newShPublishVo.setPublishDetailVoCopy(copiedDetailVo);
        EventBusUtil.post(new PriceToggle(true));
    }

    private SHDoGoodsEditRequestParamVo buildEditRequest(SHInfoParentFragment fragment) {
        // One WrapperInfo is added per non-null config item. The same list is later sent as both
        // the picture config list and the goods config list.
        List<SHStateItemVo.WrapperInfo> paramList = new ArrayList<>();
        if (PublishStore.getInstance().getPublishVo() != null) {
            SHStateVo stateVo = PublishStore.getInstance().getPublishVo().getShStateVo();
            List<SHStateItemVo> list = stateVo == null ? null : stateVo.getConfigInfoList();
            for (int i = 0; i < ServiceRegistry.getCollectionUtils().size(list); i++) {
                SHStateItemVo item = ServiceRegistry.getCollectionUtils().getItem(list, i);
                if (item == null) {
                    continue;
                }
                List<SHStateOptionVo> stateItemList = item.getInfoList();
                List<String> selectedOptionList = new ArrayList<>();
                // Only selected options count. For example, options 11 (selected), 12 (not
                // selected) and 13 (selected) give the joined string "11|13". Null options are
                // skipped.
                for (int j = 0; j < ServiceRegistry.getCollectionUtils().size(stateItemList); j++) {
                    SHStateOptionVo optionVo = ServiceRegistry.getCollectionUtils().getItem(stateItemList, j);
                    if (optionVo == null) {
                        continue;
                    }
                    if (optionVo.isSelected()) {
                        selectedOptionList.add(optionVo.getOptionId());
                    }
                }
                String selectedOptionIds = ServiceRegistry.getCollectionUtils().join(selectedOptionList, "|");
                SHStateItemVo.WrapperInfo info = new SHStateItemVo.WrapperInfo(item.getParamId(), selectedOptionIds, item.getContent());
                paramList.add(info);
            }
        }
        // InfoChangedEvent is posted every time a request is built, before the info page vo is
        // read.
        EventBusUtil.post(new InfoChangedEvent());
        SHInfoPageVo shInfoPageVo = PublishStore.getInstance().getPublishVo() == null ? null :
                PublishStore.getInstance().getPublishVo().getShInfoPageVo();

        // The array is read at index 0 as the image width and at index 1 as the image height, so
        // it must have at least two entries.
        int[] imageSize = fragment.getImageSize();
        List spuModelList = shInfoPageVo == null ? null : shInfoPageVo.getSpuModelList();
        // Unlike the reads above, this one has no null check. It relies on onNext having already
        // confirmed that the publish data exists.
        String editTag = PublishStore.getInstance().getPublishVo().getEditTag();
        SHDoGoodsEditRequestParamVo paramVo = new SHDoGoodsEditRequestParamVo();
        // The info id comes from the fragment, not the store. Sell type is fixed to "4", and a
        // missing info page vo gives empty user content and a null image list.
        paramVo.setInfoId(String.valueOf(fragment.getInfoId()))
                .setEditTag(editTag).setSellType("4")
                .setPictureConfigRequestList(paramList)
                .setGoodsConfigRequestList(paramList)
                .setUserContent(shInfoPageVo == null ? "" : shInfoPageVo.getUserContent())
                .setImageList(spuModelList)
                .setImageWidth(String.valueOf(imageSize[0]))
                .setImageHeight(String.valueOf(imageSize[1]));
        return paramVo;
    }

    /**
     * This step has no alternate action.
     */
    @Override
    public void onAlt() {

    }

    /**
     * Back closes the hosting activity, when it is still alive, and always returns false.
     */
    @Override
    public boolean onBack() {
        if (activityRef != null && activityRef.get() != null) {
            activityRef.get().finish();
        }
        return false;
    }

    @Override
    public String getNextButtonText() {
        return "提交";
    }

}
