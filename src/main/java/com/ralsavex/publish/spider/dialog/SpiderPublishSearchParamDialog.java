package com.ralsavex.publish.spider.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.publish.databinding.DialogSpiderPublishSearchParamBinding;
import com.ralsavex.module.publish.databinding.DialogSpiderPublishSearchParamItemBinding;
import com.ralsavex.publish.spider.vo.SearchParamReqVo;
import com.ralsavex.publish.spider.vo.SearchParamVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.dialog.builder.BaseDialog;
import app.http.HttpRequestBuilder;
import app.publish.params.PublishLegoLogger;
import app.publish.spider.search.ui.SearchParamCallback;
import app.publish.spider.search.ui.SearchParamCloseListener;
import app.publish.spider.search.ui.SearchParamConfirmClickListener;
import app.publish.spider.search.ui.SearchParamFocusListener;
import app.publish.spider.search.ui.SearchParamTextWatcher;
import app.res5.LayoutRes2;
import app.spider.searchparam.SearchParamRequest;
import app.track2.LegoTracker;

/**
 * Picker for one publish parameter (category, brand, series, model or a basic param): shows the
 * suggested values, searches as the user types, and returns the choice through callBack: code 1
 * with the chosen SearchParamVo, code 2 with text the user typed and the server accepted.
 */
public class SpiderPublishSearchParamDialog extends BaseDialog<SpiderPublishSearchParamDialog.SearchParams> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /** Values shown in the list: the defaults, or the last search result. */
    public final List<SearchParamVo> paramList = new ArrayList<>();

    /** True until the search box gets focus for the first time (logged once). */
    public boolean firstLoad = true;

    public EditText inputView;

    private DialogSpiderPublishSearchParamBinding binding;

    private final ParamAdapter adapter = new ParamAdapter();

    @Override
    public void initView(BaseDialog<SearchParams> dialog, @NonNull View rootView) {
        binding = DialogSpiderPublishSearchParamBinding.bind(rootView);
        inputView = binding.etSearchInput;
    }

    @Override
    public void initData() {
        SearchParams data = params == null ? null : params.data;
        if (data == null) {
            closeDialog();
            return;
        }
        binding.tvSearchParamTitle.setText(data.title);
        inputView.setHint(data.inputHint);
        binding.btAddParam.setVisibility(data.addButtonShow ? View.VISIBLE : View.GONE);
        binding.recyclerView.setAdapter(adapter);
        showParams(data.defaultParams);
        inputView.addTextChangedListener(new SearchParamTextWatcher(this));
        inputView.setOnFocusChangeListener(new SearchParamFocusListener(this));
        binding.btClose.setOnClickListener(new SearchParamCloseListener(this));
        binding.btAddParam.setOnClickListener(new SearchParamConfirmClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.dialog_spider_publish_search_param;
    }

    public EditText getInputView() {
        return inputView;
    }

    /**
     * An empty box shows the default values again; any other text asks the server for matches,
     * which SearchParamCallback hands to refreshParams.
     */
    public void afterTextChanged(Editable s) {
        String keyword = s == null ? "" : s.toString().trim();
        SearchParams data = params == null ? null : params.data;
        if (keyword.isEmpty()) {
            showParams(data == null ? null : data.defaultParams);
            return;
        }
        SearchParamReqVo req = data == null ? null : data.searchReq;
        SearchParamRequest request = HttpRequestBuilder.create().createEntity(SearchParamRequest.class);
        if (request.entity != null) {
            if (req != null) {
                request.entity.addParam("pgCateId", nullToEmpty(req.getPgCateId()));
                request.entity.addParam("pgBrandId", nullToEmpty(req.getPgBrandId()));
                request.entity.addParam("pgSeriesId", nullToEmpty(req.getPgSeriesId()));
                request.entity.addParam("pgModelId", nullToEmpty(req.getPgModelId()));
                request.entity.addParam("pgParamId", nullToEmpty(req.getPgParamId()));
                request.entity.addParam("type", nullToEmpty(req.getType()));
            }
            request.entity.addParam("keyword", keyword);
        }
        request.dispatch(cancellable, new SearchParamCallback(this));
    }

    /** Shows the search result; a null result empties the list. */
    public static void refreshParams(SpiderPublishSearchParamDialog dialog, List<SearchParamVo> result) {
        if (dialog != null) {
            dialog.showParams(result);
        }
    }

    /** Logs that the user added or picked the value text. */
    public void trackAddParam(String text) {
        SearchParams data = params == null ? null : params.data;
        SearchParamReqVo req = data == null ? null : data.searchReq;
        HashMap<String, String> values = new HashMap<>();
        values.put("sortName", "添加参数");
        values.put("text", text);
        values.put("type", req == null ? null : req.getType());
        values.put("pgCateId", req == null ? null : req.getPgCateId());
        values.put("pgBrandId", req == null ? null : req.getPgBrandId());
        values.put("pgSeriesId", req == null ? null : req.getPgSeriesId());
        values.put("pgModelId", req == null ? null : req.getPgModelId());
        values.put("pgParamId", req == null ? null : req.getPgParamId());
        HashMap<String, String> common = PublishLegoLogger.addCommonParams(values, null);
        Map<String, String> legoParams = new HashMap<>();
        legoParams.put("sectionId", "109");
        legoParams.put("sortId", String.valueOf(1));
        if (common != null) {
            legoParams.putAll(common);
        }
        LegoTracker.INSTANCE.log("zpmclick", "L6393", legoParams);
    }

    private void showParams(List<SearchParamVo> list) {
        paramList.clear();
        if (list != null) {
            paramList.addAll(list);
        }
        RecyclerView.Adapter<?> shown = binding == null ? null : binding.recyclerView.getAdapter();
        if (shown != null) {
            shown.notifyDataSetChanged();
        }
    }

    private void onItemClick(int position) {
        if (position < 0 || position >= paramList.size()) {
            return;
        }
        SearchParamVo item = paramList.get(position);
        trackAddParam(item.getText());
        callBack(1, item);
        closeDialog();
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    private final class ParamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            DialogSpiderPublishSearchParamItemBinding item =
                    DialogSpiderPublishSearchParamItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(item.getRoot()) {
            };
            item.getRoot().setOnClickListener(v -> onItemClick(holder.getAdapterPosition()));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((android.widget.TextView) holder.itemView).setText(paramList.get(position).getText());
        }

        @Override
        public int getItemCount() {
            return paramList.size();
        }
    }

    /**
     * What the opener passes in ArgsBuilder.data. The dialogs of this family read it under the
     * names below (ParamData, DialogData, DialogEntry, SearchParams); the opener builds a
     * DialogArgs, which is all of them. reqVo and searchReq hold the same request.
     */
    public static class ParamData {
        /** Show the button that adds the typed text as a new value. */
        public boolean addButtonShow;
        /** Ask the server for grouped results; null counts as false. */
        public Boolean needGroup;
        public String title;
        public String inputHint;
        public String emptyTip;
        /** Values shown before anything is typed. */
        public List<SearchParamVo> defaultParams;
        /** The current selection and the param being searched. */
        public SearchParamReqVo searchReq;
        public SearchParamReqVo reqVo;
    }

    public static class DialogData extends ParamData {
    }

    public static class DialogEntry extends DialogData {
    }

    public static class SearchParams extends DialogEntry {
    }

    public static class DialogArgs extends SearchParams {
        public DialogArgs(boolean addButtonShow, String title, String inputHint, String emptyTip,
                          List<SearchParamVo> defaultParams, SearchParamReqVo searchReq) {
            this.addButtonShow = addButtonShow;
            this.title = title;
            this.inputHint = inputHint;
            this.emptyTip = emptyTip;
            this.defaultParams = defaultParams;
            this.searchReq = searchReq;
            this.reqVo = searchReq;
        }
    }
}
