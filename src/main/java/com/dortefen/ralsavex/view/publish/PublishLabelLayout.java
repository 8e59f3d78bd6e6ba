/*
 * Runs the preset label row on the publish page. onCreate binds the views and a horizontal list
 * with its adapter. receive creates the presenter on its first call and hands it the submit data
 * on every call. generateLabels, setSelectedLabel and isDisplayLabelView are the contract's view
 * methods that fill, preselect and show or hide the row. Each item tap passes the adapter's full
 * current selection to the presenter. onCreate must run before receive, because the presenter is
 * built with the activity found there and the view methods use the adapter and views bound there.
 */
package com.dortefen.ralsavex.view.publish;

import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.PublishLabelAdapter;
import com.dortefen.ralsavex.components.ZZRecyclerView;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.PublishSubmitVoReceiver;
import com.dortefen.ralsavex.presentation.presenter.publish.PublishLabelPresenter;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.PublishLabelContract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 描述：发布商品页 预设标签
 */
public class PublishLabelLayout extends PublishAbstractBaseView implements PublishSubmitVoReceiver, PublishLabelContract.View {

    private BaseActivity activity;

    private View layoutPublishLabel;

    private ZZRecyclerView labelRv;

    private PublishLabelAdapter labelAdapter;

    private PublishLabelPresenter presenter;

    @Override
    public PublishLabelLayout onCreate(View target) {
        if (Wormhole.check(75218248)) {
            Wormhole.hook("939a442e402f777dfad765e731c61b0e");
        }
        // The host context must be a BaseActivity; any other context type makes this cast throw.
        this.activity = (BaseActivity) target.getContext();
        layoutPublishLabel = target.findViewById(R.id.layout_publish_label);
        labelRv = (ZZRecyclerView) target.findViewById(R.id.rv_feature);

        // A horizontal, non-reversed list, so labels run left to right in one row.
        labelRv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        labelAdapter = new PublishLabelAdapter();
        labelRv.setAdapter(labelAdapter);
        labelAdapter.setItemOnClick(getAdapterItemClickListener());

        return this;
    }

    /**
     * adapter点击监听，将选中的标签同步给presenter
     */
    private PublishLabelAdapter.itemOnClick getAdapterItemClickListener() {
        if (Wormhole.check(-1425894617)) {
            Wormhole.hook("cb41e234d8f648612d54862f5813f349");
        }
        return new PublishLabelAdapter.itemOnClick() {
            @Override
            public void setOnClickListener(View view, int p) {
                if (Wormhole.check(648491349)) {
                    Wormhole.hook("bf9e1c4edc83f20f822f24c588bee42d");
                }
                // Sends the whole current selection, not only the tapped position p, so the
                // presenter always gets the full list.
                presenter.setSelectLabel2Vo(getSelectLabel());
            }
        };
    }

    private List<String> getSelectLabel() {
        if (Wormhole.check(-644751599)) {
            Wormhole.hook("c068e41db8192b3b252c385244cd95a1");
        }
        // Gives null before onCreate has created the adapter.
        return labelAdapter == null ? null : labelAdapter.getSelectedLabelList();
    }

    @Override
    public void receive(PublishSubmitVo vo) {
        if (Wormhole.check(-337035085)) {
            Wormhole.hook("a2eac2dbb796059c11cc219c016c7ee8");
        }
        // The presenter is made once; later calls reuse it and only refresh it with the new data.
        if (presenter == null) {
            presenter = new PublishLabelPresenter(activity, this);
        }
        presenter.refresh(vo);
    }

    @Override
    public void generateLabels(String[] labelArray) {
        if (Wormhole.check(-13593887)) {
            Wormhole.hook("ed7781382bd1b1e8b903f68f55a91fff");
        }
        // Gives a fixed-size list backed by labelArray, so adding or removing through it fails,
        // and a null array throws here.
        List<String> labelList = Arrays.asList(labelArray);
        labelAdapter.setDate(labelList);
    }

    @Override
    public void setSelectedLabel(String[] selectedArray) {
        if (Wormhole.check(-1376493631)) {
            Wormhole.hook("b3c048f00460640f13705d9f89a27f8c");
        }
        // The labels are copied into an ArrayList so the adapter gets a list that can grow or
        // shrink.
        List<String> selectList = new ArrayList<>();
        // A null or empty array leaves the adapter's current selection as it is rather than
        // clearing it.
        if (selectedArray != null && selectedArray.length > 0) {
            Collections.addAll(selectList, selectedArray);
            labelAdapter.setSelectedLabelList(selectList);
        }
    }

    @Override
    public void isDisplayLabelView(boolean isDisplay) {
        if (Wormhole.check(530744848)) {
            Wormhole.hook("bbc82598006868ebd05e14eb605abfe7");
        }
        // GONE also removes the row's space from the layout, unlike INVISIBLE.
        layoutPublishLabel.setVisibility(isDisplay ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Wormhole.check(-491106877)) {
            Wormhole.hook("1da52cf25e20677b72b6c81b640f2141");
        }
    }

    @Override
    public void onStop() {
        if (Wormhole.check(101990955)) {
            Wormhole.hook("b7531b36731ca23cfc4e61d6d3503dcb");
        }
    }

    @Override
    public void onDestroy() {
        if (Wormhole.check(-2084180817)) {
            Wormhole.hook("0f9c5442222bc983314701b699e02bff");
        }
        // Releasing and nulling the presenter means a later receive builds a fresh one instead of
        // reusing the destroyed one.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }
}
