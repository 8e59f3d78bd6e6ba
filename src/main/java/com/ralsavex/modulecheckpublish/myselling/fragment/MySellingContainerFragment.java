/*
 * Builds the my-selling page: a title bar, a search bar and a recycler of child modules built by a
 * SellingChildrenProvider. onCreateView wires the views and creates the children, then requests
 * operation data for the top-right button. Every outcome of that request calls bindData, which
 * sets up the button and pushes the operation data and tab id into each child. A search from the
 * keyboard, the search button or the delete button hands the trimmed keyword to the first
 * SellingTabFragment child. operationVo is the state shared by the request callback, bindData,
 * refreshChildren and the top-right click.
 */
package com.ralsavex.modulecheckpublish.myselling.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.check.base.config.HostApp;
import com.ralsavex.check.base.listener.SimpleTextWatcher;
import com.ralsavex.check.base.neko.child.NekoChild;
import com.ralsavex.check.base.neko.parent.ParentFragment;
import com.ralsavex.checkidentify.track.TrackUtil;
import com.ralsavex.modulecheckpublish.R;
import com.ralsavex.modulecheckpublish.myselling.SellingChildrenProvider;
import com.ralsavex.modulecheckpublish.myselling.request.OperationLocationRequest;
import com.ralsavex.modulecheckpublish.myselling.model.SimpleOperationVo;
import com.ralsavex.netcontroller.entity.NetEntityManager;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.util.core.CollectionUtil;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.annotation.RouteParam;

import java.util.List;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

@RouteParam
public class MySellingContainerFragment extends ParentFragment implements View.OnClickListener {
    /**
     * Stays null until the operation request succeeds; while null the right button is hidden and
     * children receive null data.
     */
    private SimpleOperationVo operationVo = null;

    private View mView;
    private TextView titleRightButton;
    private ZZEditText searchEditText;
    private View searchDeleteButton;
    private View searchButton;
    /**
     * Last keyword sent by doSearch, already trimmed.
     */
    private String searchKeyword;

    /**
     * Filled from the route's tabId parameter, keeps 0 if none is injected, and is handed to every
     * child in refreshChildren.
     */
    @RouteParam(name = "tabId")
    private int mTabId = 0;

    @Override
    protected List<NekoChild> buildChildren() {
        // Passes this fragment to the provider, which returns the list of child modules.
        return new SellingChildrenProvider().build(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.check_publish_fragment_my_selling;
    }

    @Override
    protected RecyclerView findRecyclerView(View mView) {
        return (RecyclerView) mView.findViewById(R.id.module_container);
    }

    private void refreshChildren() {
        // Skips the children until they have been created and are returned by getChildren; each
        // one then gets the same operation data and tab id.
        if (isChildrenCreated() && getChildren() != null) {
            for (NekoChild child : getChildren()) {
                child.updateData(operationVo, mTabId);
            }
        }
        // adapter comes from ParentFragment; notifying it makes the recycler rebind its rows after
        // the children hold new data.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mView must be set before initView, which looks up every title and search view inside it.
        mView = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        // Runs after initView so titleRightButton, which bindData uses in the request callback,
        // has already been found.
        loadOperationData();
        TrackUtil.trace("MySellGoodsPage", "PageShow");
        return mView;
    }

    private void initTitleBar() {
        ((TextView) mView.findViewById(R.id.title_bar_title))
                .setText(CollectionUtil.resources().getString(R.string.check_publish_label_my_selling));
        mView.findViewById(R.id.title_bar_exit).setOnClickListener(this);
        titleRightButton = (TextView) mView.findViewById(R.id.title_bar_right_btn);
        // The title bar is only shown inside the check host app
        mView.findViewById(R.id.rl_title_bar).setVisibility(AppConfig.hostApp == HostApp.CHECK ? View.VISIBLE : View.GONE);
    }

    private void initSearchBar() {
        searchEditText = (ZZEditText) mView.findViewById(R.id.title_bar_search_et);
        searchDeleteButton = mView.findViewById(R.id.title_bar_search_delete);
        searchButton = mView.findViewById(R.id.title_bar_search_btn);
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search; doSearch returns true to mark
                // it handled, and other actions return false as unhandled.
                if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                    return doSearch();
                }
                return false;
            }
        });
        searchEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int arg1, int arg2, int arg3) {
                // The clear button is visible only while the field has text.
                searchDeleteButton.setVisibility(TextUtils.isEmpty(charSequence) ? View.GONE : View.VISIBLE);
            }
        });
        searchDeleteButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
    }

    private void initView() {
        initTitleBar();
        initSearchBar();
        // Children are created before loadOperationData runs, so their list exists by the time
        // bindData refreshes them.
        createChildren();
    }

    private void loadOperationData() {
        // Requests operation data with page type 1; success stores the result first, while failure
        // and error call bindData straight away, so children are refreshed with whatever
        // operationVo already holds.
        NetEntityManager.getInstance()
                .newRequest(OperationLocationRequest.class)
                .setPageType(1)
                .send(getCancellable(),
                        new IReqWithEntityCaller<SimpleOperationVo>() {
                            @Override
                            public void onSuccess(SimpleOperationVo e, RequestTask resultInfo) {
                                bindOperation(e, resultInfo);
                            }

                            public void bindOperation(SimpleOperationVo operationVo, RequestTask resultInfo) {
                                MySellingContainerFragment.this.operationVo = operationVo;
                                bindData();
                            }

                            @Override
                            public void onFail(HttpResponse2 failure, RequestTask resultInfo) {
                                bindData();
                            }

                            @Override
                            public void onError(ReqError reqError, RequestTask resultInfo) {
                                bindData();
                            }
                        });
    }

    // Hands the keyword to the first child that supports searching
    private boolean doSearch() {
        // Trimming means a keyword of only spaces is sent as an empty string.
        searchKeyword = searchEditText.getText().toString().trim();
        CollectionUtil.keyboard().hideKeyboard(searchEditText);
        List<NekoChild> children = getChildren();
        int size = CollectionUtil.collection().getSize(children);
        // Children that are not SellingTabFragment are skipped. With none present the search does
        // nothing.
        for (int index = 0; index < size; index++) {
            NekoChild child = children.get(index);
            if (child instanceof SellingTabFragment) {
                ((SellingTabFragment) child).updateFilterKey(searchKeyword);
                break;
            }
        }
        // Always true, so the editor action counts as handled even when no child took the keyword.
        return true;
    }

    private void bindData() {
        if (operationVo == null) {
            // With no operation data the right button is hidden; otherwise it gets the click
            // listener and the text from operationVo.
            titleRightButton.setVisibility(View.GONE);
        } else {
            titleRightButton.setOnClickListener(this);
            titleRightButton.setText(operationVo.getTopRightButtonText());
        }
        // Runs in both branches, so children always receive the current operationVo and tab id,
        // including null after a failed first request.
        refreshChildren();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; each id matches a listener set in initTitleBar, initSearchBar or
        // bindData.
        int id = v.getId();
        if (id == R.id.title_bar_exit) {
            finish();
        } else if (id == R.id.title_bar_right_btn) {
            jumpTopRightUrl();
        } else if (id == R.id.title_bar_search_delete) {
            // Clearing the text before searching hands the tab child an empty keyword.
            searchEditText.setText("");
            doSearch();
        } else if (id == R.id.title_bar_search_btn) {
            doSearch();
        }
    }

    private void jumpTopRightUrl() {
        // The jump runs only when operation data exists and its URL passes the non-empty check;
        // the URL is parsed into a route and opened with this fragment's context.
        if (operationVo != null
                && !CollectionUtil.strings().isEmpty(operationVo.getTopRightJumpUrl(), true)) {
            RouterBuilder.parse(operationVo.getTopRightJumpUrl()).navigate(getContext());
        }
    }
}
