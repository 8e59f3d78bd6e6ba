/*
 * Hosts the picture-selection screen, reachable through the router, and hands its logic to
 * SelectPictureActivityVersionTwoPresenter. On first creation it builds the presenter from the
 * intent extras and adds a PictureSelectFragment configured from the presenter's values. On
 * recreation it builds no presenter, so the field must already be set by the time super.onCreate
 * returns. Lifecycle start and destroy go to the presenter, and closing the page depends on it
 * through canFinish and finish.
 */
package com.ralsavex.check.base.pictureselect.activity;

import android.os.Bundle;

import com.ralsavex.check.base.R;
import com.ralsavex.check.base.annotation.ArgumentKey;
import com.ralsavex.check.base.page.CheckBusinessBaseActivity;
import com.ralsavex.check.base.pictureselect.view.PictureSelectView2;
import com.ralsavex.check.base.pictureselect.fragment.PictureSelectFragment;
import com.ralsavex.check.base.pictureselect.presenter.SelectPictureActivityVersionTwoPresenter;
import com.ralsavex.check.base.pictureselect.vo.SelectedPictureVo;
import com.ralsavex.zzrouter.annotation.Route;

@Route(action = "jump", pageType = "CheckSelectPic", tradeLine = "core")
public class SelectPictureActivityVersionTwo extends CheckBusinessBaseActivity implements PictureSelectView2 {

    @ArgumentKey
    private SelectPictureActivityVersionTwoPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.check_base_select_picture_activity_version_two);
        // The fragment is added only on first creation, because the FragmentManager restores added
        // fragments after recreation and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            this.presenter = new SelectPictureActivityVersionTwoPresenter(this);
            // A missing intent is passed on as null extras rather than failing here.
            this.presenter.injectParams(getIntent() == null ? null : getIntent().getExtras());
            PictureSelectFragment fragment = PictureSelectFragment.newInstance(
                    this.presenter.getMaxSize(),
                    this.presenter.isShowFirstPage(),
                    this.presenter.isPerformTakePicture(),
                    this.presenter.canTakeVideo(),
                    this.presenter.isMaxCountIncludeVideo(),
                    this.presenter.getTakeVideoTip()
            );
            // Both setters return the fragment, which is why they can be chained.
            fragment.setShowTipWin(this.presenter.isShowTipWin())
                    .setFromSource(this.presenter.getFromSource());
            // commitAllowingStateLoss lets the add go through even if state has already been
            // saved, at the cost of losing this transaction if the activity is then killed.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.common_picture_select_layout, fragment)
                    .commitAllowingStateLoss();
        } else {
            // The restored presenter still points at the old activity instance, so the view is
            // rebound to this one.
            this.presenter.setView(this);

            SelectedPictureVo selectedPictureVo = this.presenter.getSelectedPictureVo();
            // Replaces the selection with a new SelectedPictureVo built from the restored one.
            this.presenter.setSelectedPictureVo(new SelectedPictureVo(selectedPictureVo));
        }
    }

    public SelectPictureActivityVersionTwoPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean canFinish() {
        // With no presenter there is nothing to confirm, so closing is allowed.
        return presenter == null || presenter.canFinishWithoutConfirm();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null) {
            presenter.onStart();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (presenter != null) {
            presenter.onDestroy();
        }
        // Cleared after destroy so that any later finish() or canFinish() takes the no-presenter
        // path.
        presenter = null;
    }

    @Override
    public void finish() {
        if (presenter != null) {
            // When handleFinish returns false the activity stays open.
            boolean finished = presenter.handleFinish();
            if (finished) {
                super.finish();
            }
        } else {
            super.finish();
        }
    }

    @Override
    public CheckBusinessBaseActivity getHostActivity() {
        return this;
    }

}
