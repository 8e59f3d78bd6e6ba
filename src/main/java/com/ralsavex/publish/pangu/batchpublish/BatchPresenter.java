package com.ralsavex.publish.pangu.batchpublish;

/**
 * Presenter of PanguBatchPublishFragment; the page attaches itself when it is created.
 */
public class BatchPresenter {

    private BatchPublishContract.BatchView view;

    public void attachView(BatchPublishContract.BatchView view) {
        this.view = view;
    }
}
