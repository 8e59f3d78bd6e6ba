package com.dortefen.ralsavex.presentation.presenter.publish;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.CheckWordsEvent;
import com.dortefen.ralsavex.event.publish.AddGoodsEvent;
import com.dortefen.ralsavex.event.publish.UpdateGoodsEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.PublishContract;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.store.DraftStore;
import com.dortefen.ralsavex.view.publish.ZZRichEditorProxy;
import com.dortefen.ralsavex.vo.BannedVo;

import java.util.ArrayList;
import java.util.List;

import com.dortefen.ralsavex.fragment.publish.PublishPostFragment;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.RichEditorContract;
import com.dortefen.ralsavex.view.publish.RichEditItemVo;
import com.ralsavex.publish.upload.ImageUploadUtil;

/**
 * Publishes a post from the rich editor of PublishPostFragment: checks the text and the pictures,
 * copies them into the submit data, has the title and text checked for banned words, then adds the
 * post (or updates it when it has an infoId). The page closes once the server accepts it.
 */
public class PublishPresenter implements IEventCallBack {

    /** Draft key of the post page (PublishPostFragment saves its goods under it). */
    private static final String POST_DRAFT_KEY = "postGoodDraft";

    /** Longest description accepted, in characters. */
    private static final int MAX_DESC_LENGTH = 16000;

    private final PublishContract.PublishView view;
    private final PublishSubmitVo submitVo;

    /** True while an add request is on its way, so a second tap does not publish twice. */
    private boolean isRequesting;

    public PublishPresenter(PublishContract.PublishView view, PublishSubmitVo submitVo) {
        this.view = view;
        this.submitVo = submitVo;
    }

    /** Upload scene of the post page's pictures. */
    private static final String EDITOR_UPLOAD_BIZ = "publishPost";

    /** The rich editor's side (ZZRichEditorProxy): its list, host page and activity. */
    private RichEditorContract.PresenterView editorView;
    private PublishPostFragment fragment;
    private TempBaseActivity editorActivity;
    private List<RichEditItemVo> richEditItemVos;
    /** Pictures whose upload is running; a deleted one is dropped and gets no more updates. */
    private final List<RichEditItemVo> uploadingItems = new ArrayList<>();

    /**
     * The editor's presenter: uploads the pictures added to the editor's list (which it shares
     * with the editor) and reports their progress back to it.
     */
    public PublishPresenter(RichEditorContract.PresenterView editorView, PublishPostFragment fragment,
                            TempBaseActivity activity, PublishSubmitVo submitVo, List<RichEditItemVo> richEditItemVos) {
        this.view = null;
        this.submitVo = submitVo;
        this.editorView = editorView;
        this.fragment = fragment;
        this.editorActivity = activity;
        this.richEditItemVos = richEditItemVos;
    }

    /**
     * Puts the picked pictures into the editor at its cursor and uploads them; each picture's
     * percent and, once done, its address are written into its item.
     */
    public void addPicturePaths(List<String> paths) {
        if (editorView == null || paths == null || paths.isEmpty()) {
            return;
        }
        final List<RichEditItemVo> added = new ArrayList<>();
        for (String path : paths) {
            RichEditItemVo vo = new RichEditItemVo();
            vo.setType(1);
            vo.setContent(path);
            vo.setPercent(0);
            added.add(vo);
        }
        uploadingItems.addAll(added);
        editorView.addData(added);
        if (submitVo != null) {
            submitVo.setUploadImage(true);
        }
        final ImageUploadUtil[] holder = new ImageUploadUtil[1];
        holder[0] = new ImageUploadUtil(EDITOR_UPLOAD_BIZ, new ArrayList<>(paths), new ImageUploadUtil.UploadListener() {
            @Override
            public void startUpload() {
            }

            @Override
            public void onStart(int index) {
            }

            @Override
            public void onSuccess(int index) {
                RichEditItemVo vo = itemAt(added, index);
                if (vo != null) {
                    vo.setUploadUrl(holder[0].entities.get(index).uploadUrl);
                    vo.setPercent(1);
                    editorView.showUploadPercent(vo);
                }
            }

            @Override
            public void onLoadingPercent(int index, float per) {
                RichEditItemVo vo = itemAt(added, index);
                if (vo != null) {
                    vo.setPercent(per);
                    editorView.showUploadPercent(vo);
                }
            }

            @Override
            public void update(float per, int index) {
            }

            @Override
            public void onComplete(String[] data) {
                uploadingItems.removeAll(added);
                if (submitVo != null && uploadingItems.isEmpty()) {
                    submitVo.setUploadImage(false);
                }
            }

            @Override
            public void onUploadNotwifiCancel() {
                onComplete(null);
            }
        }, editorActivity == null ? null : editorActivity.getSupportFragmentManager());
        holder[0].prepare();
    }

    /** The picture at index of one upload batch, or null once it was deleted from the editor. */
    private RichEditItemVo itemAt(List<RichEditItemVo> batch, int index) {
        if (index < 0 || index >= batch.size()) {
            return null;
        }
        RichEditItemVo vo = batch.get(index);
        return uploadingItems.contains(vo) ? vo : null;
    }

    /** A picture was deleted from the editor: its upload results are no longer written into it. */
    public void onRichItemDeleted(RichEditItemVo vo) {
        uploadingItems.remove(vo);
        if (submitVo != null && uploadingItems.isEmpty()) {
            submitVo.setUploadImage(false);
        }
    }

    public void onStart() {
    }

    public void onDestroy() {
        isRequesting = false;
    }

    /** Drops the saved post draft. */
    public void clearDraft() {
        DraftStore.getInstance().removeValue(POST_DRAFT_KEY);
    }

    /**
     * Checks run in order and stop at the first failure: description too long, emoji in title or
     * description, pictures still uploading or failed, no picture at all.
     */
    public void publish(ZZRichEditorProxy editor) {
        if (editor == null || submitVo == null) {
            return;
        }
        String title = submitVo.getTitle();
        String desc = editor.getRichText();
        List<String> uploaded = editor.getUploadedPath();
        List<String> failed = editor.getUploadFailPath();
        if (desc != null && desc.length() > MAX_DESC_LENGTH) {
            Crouton.makeText(AppUtils.getString(R.string.post_desc_overstep_text, desc.length()), Style.FAIL).show();
        } else if (!StringUtils.isEmpty(title) && StringUtils.checkEmoji(title)) {
            Crouton.makeText(AppUtils.getString(R.string.name_no_suport_emoji_tip), Style.ALERT).show();
        } else if (StringUtils.checkEmoji(desc)) {
            Crouton.makeText(AppUtils.getString(R.string.content_no_support_emoji_tip), Style.ALERT).show();
        } else if (submitVo.isUploadImage() && editor.getTotalPercent() < 1.0f) {
            Crouton.makeText(AppUtils.getString(R.string.image_is_uploading), Style.ALERT).show();
        } else if (failed != null && !failed.isEmpty()) {
            Crouton.makeText(AppUtils.getString(R.string.upload_fail_and_retry), Style.FAIL).show();
        } else if (uploaded == null || uploaded.isEmpty()) {
            Crouton.makeText(AppUtils.getString(R.string.post_pics_empty_text), Style.FAIL).show();
        } else {
            String noPicDesc = editor.getNoPicDesc();
            submitVo.setDesc(desc);
            submitVo.setNoPicContent(noPicDesc);
            submitVo.setPicMd5s(editor.getPicMd5s());
            submitVo.setPicsFromList(uploaded);
            submitVo.setGroupSpeInfoLabel(AppUtils.getString(R.string.publish_priceless_section_label));
            checkWords((title == null ? "" : title) + (noPicDesc == null ? "" : noPicDesc));
        }
    }

    private void checkWords(String words) {
        TempBaseActivity activity = view == null ? null : view.getBaseActivity();
        if (activity == null) {
            return;
        }
        activity.setOnBusy(true, false);
        CheckWordsEvent event = new CheckWordsEvent();
        event.setWords(words);
        event.setRequestQueue(activity.getRequestQueue());
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
    }

    @Override
    public void eventCallBack(BaseEvent event) {
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (event instanceof CheckWordsEvent) {
            onWordsChecked((CheckWordsEvent) event);
        } else if (event instanceof AddGoodsEvent) {
            AddGoodsEvent addEvent = (AddGoodsEvent) event;
            isRequesting = false;
            onPublished(addEvent.getCode(), addEvent.getErrMsg());
        } else if (event instanceof UpdateGoodsEvent) {
            UpdateGoodsEvent updateEvent = (UpdateGoodsEvent) event;
            onPublished(updateEvent.getCode(), updateEvent.getErrMsg());
        }
    }

    /** A non-empty tip blocks the post and is shown; otherwise the post is sent. */
    private void onWordsChecked(CheckWordsEvent event) {
        TempBaseActivity activity = view.getBaseActivity();
        if (activity != null) {
            activity.setOnBusy(false);
        }
        if (!StringUtils.isEmpty(event.getErrMsg())) {
            Crouton.makeText(event.getErrMsg(), Style.FAIL).show();
        }
        BannedVo bannedVo = event.getData() instanceof BannedVo ? (BannedVo) event.getData() : null;
        if (bannedVo != null && !StringUtils.isEmpty(bannedVo.getTip())) {
            view.showViolationTip(bannedVo.getTip());
            return;
        }
        view.showViolationTip(null);
        if (activity == null) {
            return;
        }
        if (StringUtils.isEmpty(submitVo.getInfoId())) {
            if (isRequesting) {
                return;
            }
            isRequesting = true;
            activity.setOnBusy(true, false);
            AddGoodsEvent addGoodsEvent = new AddGoodsEvent();
            addGoodsEvent.setGoodsVo(submitVo.getGoodsVo());
            addGoodsEvent.setRequestQueue(activity.getRequestQueue());
            addGoodsEvent.setCallBack(this);
            EventProxy.postEventToModule(addGoodsEvent);
        } else {
            activity.setOnBusy(true, false);
            UpdateGoodsEvent updateGoodsEvent = new UpdateGoodsEvent();
            updateGoodsEvent.setGoodsVo(submitVo.getGoodsVo());
            updateGoodsEvent.setRequestQueue(activity.getRequestQueue());
            updateGoodsEvent.setCallBack(this);
            EventProxy.postEventToModule(updateGoodsEvent);
        }
    }

    /** Code 0 closes the page (and drops the draft it came from); any other code shows the message. */
    private void onPublished(int code, String errMsg) {
        TempBaseActivity activity = view.getBaseActivity();
        if (activity != null) {
            activity.setOnBusy(false);
        }
        if (code != 0) {
            if (!StringUtils.isNullOrEmpty(errMsg)) {
                Crouton.makeText(errMsg, Style.ALERT).show();
            }
            return;
        }
        if (submitVo.isFromDraft()) {
            FileUtil.clearDraft();
        }
        if (submitVo.isFromDraft() || StringUtils.isEmpty(submitVo.getInfoId())) {
            clearDraft();
        }
        if (activity != null) {
            activity.finish();
        }
    }
}
