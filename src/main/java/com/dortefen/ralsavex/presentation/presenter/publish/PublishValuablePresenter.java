package com.dortefen.ralsavex.presentation.presenter.publish;

import com.dortefen.ralsavex.infra.log.core.Logger;
import com.google.gson.Gson;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.view.PublishValuableView;
import com.dortefen.ralsavex.utils.store.DraftStore;

/**
 * Presenter of the publish page (PublishValuableFragment). The form data is the activity's
 * PublishSubmitVo, shared with every layout of the page. Leaving a new publish keeps what was
 * entered as the draft the page offers next time ("postGoodDraft"); leaving an edit of existing
 * goods keeps nothing.
 */
public class PublishValuablePresenter {

    static final String KEY_POST_GOOD_DRAFT = "postGoodDraft";

    private final PublishValuableView view;
    private final PublishSubmitVo submitVo;
    private final boolean publishFromMain;
    private boolean created;

    private PublishValuablePresenter(PublishValuableView view, PublishSubmitVo submitVo, boolean publishFromMain) {
        this.view = view;
        this.submitVo = submitVo;
        this.publishFromMain = publishFromMain;
    }

    public static PublishValuablePresenter create(PublishValuableView view, PublishSubmitVo submitVo, boolean publishFromMain) {
        return new PublishValuablePresenter(view, submitVo, publishFromMain);
    }

    public void onCreate() {
        created = true;
    }

    public boolean isCreated() {
        return created;
    }

    /** Whether the page was opened from the main page's publish entry. */
    public boolean isPublishFromMain() {
        return publishFromMain;
    }

    /**
     * Saves the draft of a new publish in the background, then closes the page.
     */
    public void onBackPressed() {
        if (submitVo != null && !submitVo.isEditState() && submitVo.getGoodsVo() != null) {
            saveDraftInBackground();
        }
        if (view != null && view.getBaseActivity() != null) {
            view.getBaseActivity().finish();
        }
    }

    private void saveDraftInBackground() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    DraftStore.getInstance().save(KEY_POST_GOOD_DRAFT, new Gson().toJson(submitVo.getGoodsVo()));
                } catch (Exception e) {
                    Logger.i(e.toString());
                }
            }
        }).start();
    }
}
