/*
 * Screen for picking goods parameters. It reads parameter definitions and earlier choices from its
 * arguments, builds one PublishBasicParamView per parameter, and on confirm returns the chosen
 * values to the calling activity. onCreateView fills paramInfos and choosedParams. initViews wires
 * the close and confirm buttons and then calls bindParamViews, which pre-fills each view from the
 * matching earlier choice and records it in paramViews. Confirm runs collectChoosedParams over
 * paramViews, and only a non-empty, complete list is sent back through finishWithParams.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZButton;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.dao.ParamsInfo;
import com.dortefen.ralsavex.framework.swipeback.BaseFragment;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.PublishBasicParamView;
import com.dortefen.ralsavex.vo.GoodsBasicParamVo;

import java.util.ArrayList;
import java.util.Iterator;

public class ParamSelectFragment
        extends BaseFragment
        implements View.OnClickListener {
    private ZZButton confirmButton;
    private ZZImageView closeButton;
    private ZZLinearLayout paramContainer;
    /**
     * Parameter definitions taken from the arguments, with ids starting with "-" removed; null
     * when the arguments do not provide them.
     */
    private ArrayList<ParamsInfo> paramInfos;
    /**
     * One view per entry of paramInfos, in the same order, read back when confirming.
     */
    private ArrayList<PublishBasicParamView> paramViews = new ArrayList();
    /**
     * Earlier choices passed in, later replaced by the confirm result; this can become null after
     * a failed confirm.
     */
    private ArrayList<GoodsBasicParamVo> choosedParams = new ArrayList();

    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        Bundle localBundle = getArguments();
        if (localBundle != null) {
            if (localBundle.containsKey("paramInfos")) {
                this.paramInfos = localBundle.getParcelableArrayList("paramInfos");
                if (this.paramInfos != null) {

                    Iterator<ParamsInfo> localIterator = this.paramInfos.iterator();
                    while (localIterator.hasNext()) {
                        ParamsInfo localParamsInfo = localIterator.next();
                        // Parameters whose id starts with "-" are dropped in place, before any
                        // view is built for them.
                        if ((localParamsInfo != null) && (localParamsInfo.getParamId() != null) && (localParamsInfo.getParamId().startsWith("-")))
                            localIterator.remove();
                    }
                }
            }
            if (localBundle.containsKey("choosedParamInfos")) {
                // Replaces the default empty list; the bundle value may be null, and
                // bindParamViews checks for that.
                this.choosedParams = localBundle.getParcelableArrayList("choosedParamInfos");
            }
        }
        View localView = paramLayoutInflater.inflate(R.layout.fb, paramViewGroup, false);
        initViews(localView);
        return localView;
    }

    private void initViews(View paramView) {
        this.closeButton = ((ZZImageView) paramView.findViewById(R.id.dp));
        this.paramContainer = ((ZZLinearLayout) paramView.findViewById(R.id.a3r));
        this.confirmButton = ((ZZButton) paramView.findViewById(R.id.a3s));
        this.closeButton.setOnClickListener(this);
        this.confirmButton.setOnClickListener(this);
        bindParamViews();
    }

    private void bindParamViews() {
        // With no parameters, the container keeps its inflated layout and paramViews stays empty.
        if ((this.paramInfos == null) || (this.paramInfos.size() == 0)) {
            return;
        }
        // Clears the inflated children so that only the generated parameter views remain.
        this.paramContainer.removeAllViews();
        for (int i = 0; i < this.paramInfos.size(); i++) {
            String str = this.paramInfos.get(i).getParamId();
            GoodsBasicParamVo localGoodsBasicParamVo = null;
            // Matching is by equal non-empty paramId, and the first match wins; a parameter with
            // no match gets null as its earlier choice.
            if (!StringUtils.isEmpty(str)) {
                if ((this.choosedParams != null) && (this.choosedParams.size() > 0)) {
                    for (int j = 0; j < this.choosedParams.size(); j++) {
                        String str2 = this.choosedParams.get(j).getParamId();
                        if ((!StringUtils.isEmpty(str2)) && (str.equals(str2))) {
                            localGoodsBasicParamVo = this.choosedParams.get(j);
                            break;
                        }
                    }
                }
            }
            PublishBasicParamView localPublishBasicParamView = new PublishBasicParamView(getActivity(), this.paramInfos.get(i), localGoodsBasicParamVo);
            this.paramContainer.addView(localPublishBasicParamView);
            this.paramViews.add(localPublishBasicParamView);
        }
    }

    private ArrayList<GoodsBasicParamVo> collectChoosedParams() {
        ArrayList localArrayList = new ArrayList();
        for (int i = 0; i < this.paramViews.size(); i++) {
            PublishBasicParamView localPublishBasicParamView = this.paramViews.get(i);
            if (localPublishBasicParamView != null) {
                GoodsBasicParamVo localGoodsBasicParamVo = localPublishBasicParamView.getChoosedParam();
                // A view with no choice adds a null entry, unless isNotNull() is true for it. In
                // that case an alert names the view by getParamNum() and the whole collection
                // returns null.
                if ((localGoodsBasicParamVo == null) && (localPublishBasicParamView.isNotNull())) {
                    Crouton.makeText("请选择" + localPublishBasicParamView.getParamNum(), Style.ALERT).show();
                    return null;
                }
                localArrayList.add(localGoodsBasicParamVo);
            }
        }
        return localArrayList;
    }

    private String joinChoosedValues() {
        ArrayList localArrayList = new ArrayList();
        for (int i = 0; i < this.paramViews.size(); i++) {
            PublishBasicParamView localPublishBasicParamView = this.paramViews.get(i);
            if (localPublishBasicParamView != null)
                localArrayList.add(localPublishBasicParamView.getChoosedValue());
        }
        // Values are joined in view order with "·"; for example, "A" and "B" give "A·B".
        return ListUtils.join(localArrayList, "·");
    }

    public void onClick(View paramView) {
        switch (paramView.getId()) {
            case R.id.dp:
                getActivity().finish();
                break;
            case R.id.a3s:
                this.choosedParams = collectChoosedParams();
                // A failed collection, or an empty list when there were no parameter views, keeps
                // the screen open and returns nothing.
                if ((this.choosedParams == null) || (this.choosedParams.size() == 0))
                    return;
                finishWithParams(this.choosedParams);
                break;
            default:
                break;
        }
    }

    private void finishWithParams(ArrayList<GoodsBasicParamVo> paramArrayList) {
        Intent localIntent = new Intent();
        Bundle localBundle = new Bundle();
        localBundle.putParcelableArrayList("paramVos", paramArrayList);
        localBundle.putString("paramValueStr", joinChoosedValues());
        localIntent.putExtras(localBundle);
        // -1 is Activity.RESULT_OK. The extras hold the chosen list under "paramVos" and the
        // joined text under "paramValueStr".
        getActivity().setResult(-1, localIntent);
        getActivity().finish();
    }
}
