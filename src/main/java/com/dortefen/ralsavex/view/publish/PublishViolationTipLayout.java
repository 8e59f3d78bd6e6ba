/*
 * Shows or hides a tip block on the publish page, with violation text supplied by
 * PublishViolationTipPresenter through isDisplayViolation. onCreate only binds the tip layout and
 * its text view. The presenter is created on the first receive call, refreshed with each non-null
 * PublishSubmitVo and released in onDestroy.
 */
package com.dortefen.ralsavex.view.publish;

import android.content.Intent;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.PublishViolationTipContract;
import com.dortefen.ralsavex.presentation.presenter.publish.PublishViolationTipPresenter;
import com.ralsavex.uilib.common.ZZTextView;

import java.util.Observable;

public class PublishViolationTipLayout extends PublishAbstractBaseView implements PublishViolationTipContract.View{
    private PublishViolationTipPresenter presenter;
    private TempBaseActivity activity;

    private View bannedWordTipLayout;
    private ZZTextView violationTipTv;

    @Override
    public PublishAbstractBaseView onCreate(View view) {
        if (WormholeHelper.check(551270678)) {
            WormholeHelper.hook("c538d975d62c8471bd47a8c0887ea728");
        }
        // The hosting context must be a TempBaseActivity or this cast throws; it is passed to the
        // presenter in receive.
        activity = (TempBaseActivity) view.getContext();
        bannedWordTipLayout = view.findViewById(R.id.anv);
        violationTipTv = (ZZTextView) view.findViewById(R.id.b7r);
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (WormholeHelper.check(-824041214)) {
            WormholeHelper.hook("67935b75b37924458562be157a50ee12");
        }
    }

    @Override
    public void onStop() {
        if (WormholeHelper.check(-983990353)) {
            WormholeHelper.hook("d7841810a7395d7690b2f9a4ba6126af");
        }
    }

    @Override
    public void onDestroy() {
        if (WormholeHelper.check(-719805570)) {
            WormholeHelper.hook("c339e599e38a4e32650e2fca51f68744");
        }
        if (presenter != null) {
            presenter.onDestroy();
        }
        // The reference is cleared whether or not a presenter existed, so a later receive starts
        // with a new one.
        presenter = null;
    }

    @Override
    public void receive(PublishSubmitVo submitVo) {
        if (WormholeHelper.check(251795554)) {
            WormholeHelper.hook("1a9fcdec5618571fc02b3f3882276a08");
        }
        // The presenter is created even when submitVo is null, but refresh runs only for a
        // non-null value.
        if (presenter == null) {
            presenter = new PublishViolationTipPresenter(activity, this);
        }
        if (submitVo != null) {
            presenter.refresh(submitVo);
        }
    }

    public void receive(Observable observable) {
        // Any Observable that is not a PublishSubmitVo throws ClassCastException here, while null
        // reaches the typed overload.
        receive((PublishSubmitVo) observable);
    }

    @Override
    public void isDisplayViolation(boolean isDisplay, String violationDescribe) {
        if (WormholeHelper.check(-1601287715)) {
            WormholeHelper.hook("5211474544e8427efe7f9bd9cff864fd");
        }
        // The text is set even when hiding, and visibility follows isDisplay alone, so isDisplay
        // true with an empty description shows an empty tip.
        violationTipTv.setText(violationDescribe);
        bannedWordTipLayout.setVisibility(isDisplay ? View.VISIBLE : View.GONE);
    }
}
