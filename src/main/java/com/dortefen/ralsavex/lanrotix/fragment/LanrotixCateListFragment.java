/*
 * Shows one lanrotix's categories as two lists: system ones (isSys "1"), which are display only,
 * and custom ones, which can be dragged into a new order, renamed or deleted. setCateData splits
 * the incoming list and fills both adapters, so it needs onCreateView to have run first. Every
 * change goes out as a LanrotixCateSaveEvent through EventDispatcher, with this fragment as
 * callback. Results come back in eventCallBackMainThread, which updates customCateList in place
 * and posts a CateSaveEvent for add and rename. Edit requests arrive as CateSaveRequest events,
 * which only the fragment whose flag matches acts on.
 */
package com.dortefen.ralsavex.lanrotix.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.adapter.LanrotixCateAdapter;
import com.dortefen.ralsavex.lanrotix.event.LanrotixRefreshEvent;
import com.dortefen.ralsavex.lanrotix.event.LanrotixCateSaveEvent;
import com.dortefen.ralsavex.lanrotix.event.CateSaveEvent;
import com.dortefen.ralsavex.lanrotix.event.CateSaveRequest;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixCateListVo;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.view.expandablerecyclerview.helper.RecyclerViewItemTouchHelpCallback;
import com.dortefen.ralsavex.view.expandablerecyclerview.helper.RecyclerViewItemTouchHelper;
import com.dortefen.ralsavex.view.IMpwItemListener;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.config.DialogButtonConfig;
import com.ralsavex.uilib.dialog.config.DialogContentBuilder;
import com.ralsavex.uilib.dialog.result.DialogResult;
import com.ralsavex.uilib.dialog.builder.DialogBuilder;
import com.ralsavex.uilib.dialog.builder.DialogCallback;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Acts as the EventCallback for its own save requests and as the item listener of the custom
 * adapter, so one instance receives both request results and custom-row clicks.
 */
public class LanrotixCateListFragment extends BaseFragment implements EventCallback, IMpwItemListener {
    /**
     * Filled only by setCateData and never reordered, so its positions and the 1-based orders from
     * assignDisOrder always match.
     */
    private ArrayList<LanrotixCateListVo> sysCateList = new ArrayList<>();
    /**
     * Holds every non-null entry whose isSys is not "1". The custom adapter is handed this same
     * list each time, so swaps, adds and removes here are what the list shows after the next
     * setData.
     */
    private ArrayList<LanrotixCateListVo> customCateList = new ArrayList<>();
    private ZZRecyclerView sysRecyclerView, customRecyclerView;
    private LanrotixCateAdapter sysAdapter, customAdapter;
    /**
     * Copied as a string into every custom item's state. onItemClick treats "0" as edit mode and
     * any other value as delete mode. New categories added after a save also take the current
     * value.
     */
    private int cateState = 0;
    /**
     * Sent as the cateType of every save request, and compared with a CateSaveRequest's target
     * flag so that only the matching fragment handles it. Starts at 1 until newInstance or the
     * arguments bundle sets it.
     */
    private int mFlag = 1;
    /**
     * Copied into every save request. It is restored from the arguments in onCreateView.
     */
    private String lanrotixId;
    private ZZTextView sysHeaderView, customHeaderView, customFooterView;
    private ZZTextView titleView;
    /**
     * Kept from the last setCateData call; the title view is only updated when this is non-empty.
     */
    private String cateTitle;

    /**
     * Set when a rename arrives from a page whose flag differs from this one. It is cleared, and
     * one LanrotixRefreshEvent is posted, only after that rename succeeds. A failed rename leaves
     * it set.
     */
    private boolean pendingSync = false;

    /**
     * Drag callbacks for the custom list only. setupCustomRecycler turns swipe off, so in practice
     * drags are the only touch actions that reach here.
     */
    private RecyclerViewItemTouchHelpCallback.OnItemTouchCallbackListener onItemTouchCallbackListener = new RecyclerViewItemTouchHelpCallback.OnItemTouchCallbackListener() {
        @Override
        public void onSwiped(int pos) {
            // Every method and callback in this class first checks WormholeHelper.isHooked with
            // its own number and, if hooked, dispatches a string before the normal body runs. Here
            // nothing else happens on a swipe.
            if (WormholeHelper.isHooked(544737329)) {
                WormholeHelper.dispatch("82c956b3b62cf2ce693f5e9c94d10c1b");
            }
        }

        @Override
        public boolean onMove(int fromPos, int toPos) {
            if (WormholeHelper.isHooked(-1748834624)) {
                WormholeHelper.dispatch("2080806d96388d98009086d0eeac0edc");
            }
            // Returns false only when there is no custom list, which refuses the move.
            boolean result = false;
            if (customCateList != null) {
                // Swaps the data and notifies the same two positions, so the backing list stays in
                // step with the rows on screen while the drag is still going on.
                Collections.swap(customCateList, fromPos, toPos);
                customAdapter.notifyItemMoved(fromPos, toPos);
                result = true;
            }
            return result;
        }

        @Override
        public void onMoved(int fromPos, int toPos) {
            if (WormholeHelper.isHooked(670366396)) {
                WormholeHelper.dispatch("9d13151591dee8f43573448e5325fd36");
            }
            // Only logs; the new order is saved in onSelectedChanged once the drag ends.
            DebugLog.d("asdf", "onMoved:fromPos:" + fromPos + " toPos:" + toPos);
        }

        @Override
        public void onSelectedChanged(int actionState) {
            if (WormholeHelper.isHooked(-513201631)) {
                WormholeHelper.dispatch("442eca5a942596200c31c2708391cb22");
            }
            DebugLog.d("asdf", "onSelectedChanged:actionState--->" + actionState);
            // Runs only when the touch returns to idle, which means a drag has ended. The other
            // state changes skip the save but still reach the trace call below.
            if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                // Both lists are renumbered so the custom orders continue after the system ones.
                // For example, with 2 system and 3 custom categories the system ones get "1" and
                // "2" and the custom ones get "3", "4" and "5".
                assignDisOrder(sysCateList, true);
                assignDisOrder(customCateList, false);
                customAdapter.setData(customCateList);
                // A type 0 save carrying the full order string. eventCallBackMainThread ignores
                // the result for this type, so the local order stays as dragged even if the server
                // rejects it.
                sendCateRequest(0, null, null, buildSortParam());
            }
            TraceUtils.trace("pageGroupCate", "groupCateSort");
        }
    };

    private void setupSysRecycler() {
        if (WormholeHelper.isHooked(-577303853)) {
            WormholeHelper.dispatch("5100b379a09bf591483bcb2e3f75d245");
        }
        // The system list gets no touch helper and no item listener, so its rows can't be dragged
        // or clicked through to this fragment.
        sysAdapter = new LanrotixCateAdapter(new ArrayList<>());
        LinearLayoutManager sysLayout = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        sysRecyclerView.setLayoutManager(sysLayout);
        sysRecyclerView.setAdapter(sysAdapter);
    }

    private void setupCustomRecycler() {
        if (WormholeHelper.isHooked(976004075)) {
            WormholeHelper.dispatch("660c3153999bcb8e7abbcf81116c772f");
        }
        customAdapter = new LanrotixCateAdapter(new ArrayList<>());
        // The helper has to be attached to customRecyclerView, so this depends on onCreateView
        // having found that view first.
        RecyclerViewItemTouchHelper itemTouchHelper = new RecyclerViewItemTouchHelper(onItemTouchCallbackListener);
        itemTouchHelper.attachToRecyclerView(customRecyclerView);
        itemTouchHelper.setDragEnable(true);
        itemTouchHelper.setSwipeEnable(false);
        LinearLayoutManager customLayout = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        customRecyclerView.setLayoutManager(customLayout);
        customRecyclerView.setAdapter(customAdapter);
        // Routes custom-row clicks to onItemClick, whose position then indexes customCateList.
        customAdapter.setItemListener(this);
    }

    /**
     * Joins "sectionId-disOrder" pairs with "|", system entries first and then custom ones. It
     * relies on assignDisOrder having set the orders. For example, system A with order 1 and
     * custom B and C with orders 2 and 3 give "A-1|B-2|C-3".
     */
    private String buildSortParam() {
        if (WormholeHelper.isHooked(-355913449)) {
            WormholeHelper.dispatch("b6a6240f1e1be2814473c2def9796f71");
        }
        String param = "";
        if (sysCateList != null) {
            for (int i = 0; i < sysCateList.size(); i++) {
                param += sysCateList.get(i).getSectionId() + "-" + sysCateList.get(i).getDisOrder();
                if (i < sysCateList.size() - 1) {
                    param += "|";
                }
            }

        }
        // Adds the separator between the two groups only when both are non-empty, so the string
        // never starts or ends with "|".
        if (sysCateList.size() > 0 && customCateList.size() > 0) {
            param += "|";
        }
        if (customCateList != null) {
            for (int i = 0; i < customCateList.size(); i++) {
                param += customCateList.get(i).getSectionId() + "-" + customCateList.get(i).getDisOrder();
                if (i < customCateList.size() - 1) {
                    param += "|";
                }
            }
        }
        return param;
    }

    private void assignDisOrder(ArrayList<LanrotixCateListVo> cates, boolean sysCate) {
        if (WormholeHelper.isHooked(-1033884546)) {
            WormholeHelper.dispatch("0d359f3c4c303de4e855ade237ef8e8b");
        }
        // Orders are 1-based strings. The custom group starts after the system count so that the
        // two ranges never overlap.
        int startOrder = 1;
        if (!sysCate) {
            startOrder = sysCateList.size() + 1;
        }
        for (int i = 0; i < cates.size(); i++) {
            cates.get(i).setDisOrder(String.valueOf(i + startOrder));
        }
    }

    /**
     * @param requestType 0修改排序  1 新增 2 修改的名字 3  删除
     */
    private void sendCateRequest(int requestType, String cateId, String cateName, String sortParam) {
        if (WormholeHelper.isHooked(1546161752)) {
            WormholeHelper.dispatch("f77452f5ce61122c3362485e48518304");
        }
        // Every request carries the lanrotix id, the save type and this fragment's flag. The
        // switch then adds only the fields that its type needs.
        LanrotixCateSaveEvent fieldRequest = new LanrotixCateSaveEvent();
        fieldRequest.setLanrotixId(lanrotixId);
        fieldRequest.setSaveType(requestType);
        fieldRequest.setCateType(String.valueOf(mFlag));

        switch (requestType) {
            case 0:
                fieldRequest.setCateSort(sortParam);
                break;
            case 1:
                fieldRequest.setCateName(cateName);
                break;
            case 2:
                fieldRequest.setCateId(cateId);
                fieldRequest.setCateName(cateName);
                break;
            case 3:
                // Only a delete marks the fragment busy. Case 3 in eventCallBackMainThread clears
                // it again whether the delete succeeded or failed.
                setOnBusy(true);
                fieldRequest.setCateId(cateId);
                break;
        }
        // Results come back to this fragment's eventCallBack and eventCallBackMainThread, and the
        // request is queued on the fragment's own request queue.
        fieldRequest.setCallBack(this);
        fieldRequest.setRequestQueue(getRequestQueue());
        EventDispatcher.sendRequest(fieldRequest);
    }

    /**
     * 删除版块
     */
    private void showDeleteDialog(final String cateId) {
        if (WormholeHelper.isHooked(1226358955)) {
            WormholeHelper.dispatch("313edd20fbec5b6506dab60e435596d3");
        }
        // A user who isn't logged in gets the login page instead of the dialog.
        if (UserManager.getInstance().haveLogged()) {
            if (getActivity() != null) {
                DialogBuilder
                    .create()
                    .setType("titleContentLeftAndRightTwoBtnType")
                    .setContent(
                        new DialogContentBuilder()
                            .setTitle("确认删除当前版块吗")
                            .setMessage("当前版块的宝贝会保留在“全部”中")
                            .setButtons(
                                new String[]{ResourceUtils.getString(R.string.ei),
                                    ResourceUtils.getString(R.string.hd)}))
                    .setButtonConfig(new DialogButtonConfig().setStyle(0))
                    .setCallback(new DialogCallback() {
                        @Override
                        public void callback(DialogResult result) {
                            if (WormholeHelper.isHooked(298865548)) {
                                WormholeHelper.dispatch("1026ad699f983d07958ac6dddc4091c7");
                            }
                            switch (result.getPosition()) {
                                // Only result position 1002 sends the delete. Any other button
                                // closes the dialog without a request.
                                case 1002:
                                    // The dialog can answer after the fragment has been detached,
                                    // so the check runs again before sending.
                                    if (getActivity() != null && isAdded()) {
                                        sendCateRequest(3, cateId, null, null);
                                    }
                                    break;
                            }
                        }
                    })
                    .show(getActivity().getSupportFragmentManager());
            }
        } else {
            if (getActivity() != null) {
                LoginActivity.JumpToLoginActivity(getActivity(), 30);
            }
        }
    }

    /**
     * Flag and id are set on the instance's fields and also kept in the arguments bundle, so a
     * recreated fragment gets them back.
     */
    public static LanrotixCateListFragment newInstance(int flag, String lanrotixId) {
        if (WormholeHelper.isHooked(-847029679)) {
            WormholeHelper.dispatch("2b8465b27f597d54918be38defd144e2");
        }
        LanrotixCateListFragment fragment = new LanrotixCateListFragment();
        fragment.mFlag = flag;
        fragment.lanrotixId = lanrotixId;
        Bundle args = new Bundle();
        args.putInt("flag", flag);
        args.putString("lanrotixId", lanrotixId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Starts the editor with no category and position -1. In onEventMainThread, a request with
     * position -1 is sent without a section id.
     */
    public void openAddCate() {
        if (WormholeHelper.isHooked(-1374066545)) {
            WormholeHelper.dispatch("b6fc32983b3fc69cc9f0344c4e88c78d");
        }
        LanrotixEditCateFragment.startEditCate(getActivity(), 0, 1, -1, null, mFlag);
    }

    public int getCustomCount() {
        if (WormholeHelper.isHooked(77981016)) {
            WormholeHelper.dispatch("87b31126bcdf7dd95bd120522cd5d282");
        }
        // Counts only custom categories; system ones are never counted.
        return customCateList != null ? customCateList.size() : 0;
    }

    /**
     * Needs the views and adapters from onCreateView. Both lists are cleared and refilled in
     * place, so the adapters and the drag callback keep the same list objects.
     */
    public void setCateData(ArrayList<LanrotixCateListVo> cateList, String title) {
        if (WormholeHelper.isHooked(1814222382)) {
            WormholeHelper.dispatch("f5b3f0f77228da240fea832f9c45637a");
        }
        cateTitle = title;
        sysCateList.clear();
        customCateList.clear();
        for (int i = 0; i < cateList.size(); i++) {
            // Null entries are dropped. Any isSys value other than "1", null included, puts an
            // entry in the custom group.
            if (cateList.get(i) != null) {
                if ("1".equals(cateList.get(i).getIsSys())) {
                    sysCateList.add(cateList.get(i));
                } else {
                    customCateList.add(cateList.get(i));
                }
            }
        }
        // An empty group hides its header and list; the custom group also hides its footer.
        if (sysCateList.size() == 0) {
            sysHeaderView.setVisibility(View.GONE);
            sysRecyclerView.setVisibility(View.GONE);
        } else {
            sysHeaderView.setVisibility(View.VISIBLE);
            sysRecyclerView.setVisibility(View.VISIBLE);
            sysAdapter.setData(sysCateList);
        }

        if (customCateList.size() == 0) {
            customHeaderView.setVisibility(View.GONE);
            customRecyclerView.setVisibility(View.GONE);
            customFooterView.setVisibility(View.GONE);
        } else {
            customHeaderView.setVisibility(View.VISIBLE);
            customRecyclerView.setVisibility(View.VISIBLE);
            customFooterView.setVisibility(View.VISIBLE);
            customAdapter.setData(customCateList);
        }

        if (!StringUtils.isNullOrEmpty(cateTitle)) {
            titleView.setText(cateTitle);
        }
    }

    @Override
    public void eventCallBack(BaseEvent evt) {
        if (WormholeHelper.isHooked(1102675177)) {
            WormholeHelper.dispatch("2e5026c9520a7586cf0f9b01f666debe");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent evt) {
        if (WormholeHelper.isHooked(485526293)) {
            WormholeHelper.dispatch("2cd8687d133c394b40488f67e3f434a0");
        }
        // Results that arrive after the fragment has left its activity are dropped, which leaves
        // views and lists untouched. For a delete this also skips setOnBusy(false).
        if (getActivity() == null || !isAdded()) {
            return;
        }
        if (evt instanceof LanrotixCateSaveEvent) {
            int requestType = ((LanrotixCateSaveEvent) evt).getSaveType();
            int errorCode = evt.getErrCode();
            switch (requestType) {
                // Sort results need no handling, since the list already shows the dragged order.
                case 0:

                    break;
                case 1:
                    if (errorCode == 0) {
                        if (customCateList == null) {
                            customCateList = new ArrayList<>();
                        }
                        // The new row is built from the event's echoed name, id and count. Its
                        // order is one past all existing categories: with 2 system and 3 custom
                        // categories it gets "6".
                        LanrotixCateListVo cateListVo = new LanrotixCateListVo();
                        cateListVo.setDisOrder(String.valueOf(sysCateList.size()+customCateList.size()+1));
                        cateListVo.setSectionName(((LanrotixCateSaveEvent) evt).getCateName());
                        cateListVo.setSectionId(((LanrotixCateSaveEvent) evt).getCateId());
                        cateListVo.setInfoCount(((LanrotixCateSaveEvent) evt).getInfoCount());
                        cateListVo.setState(String.valueOf(cateState));
                        customCateList.add(cateListVo);
                        customAdapter.setData(customCateList);
                        // The group was hidden while empty, so the first added category shows it
                        // again.
                        if (customCateList.size() == 1) {
                            customHeaderView.setVisibility(View.VISIBLE);
                            customRecyclerView.setVisibility(View.VISIBLE);
                            customFooterView.setVisibility(View.VISIBLE);
                        }
                    }
                    // Posted on failure as well as on success, so whatever started the add always
                    // hears the outcome together with the server message.
                    CateSaveEvent addCateListEvent = new CateSaveEvent();
                    addCateListEvent.setType(1);
                    addCateListEvent.setSuccess(evt.getErrCode() == 0);
                    addCateListEvent.setErrMsg(evt.getErrMsg());
                    EventDispatcher.post(addCateListEvent);
                    break;
                case 2:
                    if (errorCode == 0) {
                        String cateId = ((LanrotixCateSaveEvent) evt).getCateId();
                        // Renames the first custom entry whose section id matches. If there is no
                        // match, the list is unchanged but still refreshed.
                        for (int i = 0; i < customCateList.size(); i++) {
                            if (customCateList.get(i).getSectionId().equals(cateId)) {
                                customCateList.get(i).setSectionName(((LanrotixCateSaveEvent) evt).getCateName());
                                break;
                            }
                        }
                        customAdapter.setData(customCateList);
                        // Sends one refresh only for a rename that set pendingSync, and clears the
                        // flag first so a later rename doesn't post again.
                        if (pendingSync) {
                            pendingSync = false;
                            EventDispatcher.post(new LanrotixRefreshEvent());
                        }
                    }
                    // As with adds, the outcome of a rename is posted whether it succeeded or
                    // failed.
                    CateSaveEvent updateCatEvent = new CateSaveEvent();
                    updateCatEvent.setType(2);
                    updateCatEvent.setSuccess(evt.getErrCode() == 0);
                    updateCatEvent.setErrMsg(evt.getErrMsg());
                    EventDispatcher.post(updateCatEvent);
                    break;
                case 3:
                    // Ends the busy state that the delete request began, before either branch
                    // runs.
                    setOnBusy(false);
                    if (evt.getErrCode() == 0) {
                        ZZToast.make("删除成功", ToastStyle.SUCCESS).show();

                        String cateId = ((LanrotixCateSaveEvent) evt).getCateId();
                        // Removes only the first entry with the matching section id. The group is
                        // hidden once the last custom category is gone.
                        for (int i = 0; i < customCateList.size(); i++) {
                            if (customCateList.get(i).getSectionId().equals(cateId)) {
                                customCateList.remove(i);
                                break;
                            }
                        }
                        customAdapter.setData(customCateList);
                        if (customCateList.size() == 0) {
                            customHeaderView.setVisibility(View.GONE);
                            customRecyclerView.setVisibility(View.GONE);
                            customFooterView.setVisibility(View.GONE);
                        }
                    } else {
                        // Falls back to a default failure text when the server gives no message.
                        ZZToast.make(StringUtils.isNullOrEmpty(evt.getErrMsg()) ? "删除板块失败" : evt.getErrMsg(), ToastStyle.FAIL).show();
                    }
                    break;
            }
        }
    }

    public void setCateState(int state) {
        if (WormholeHelper.isHooked(-2105297355)) {
            WormholeHelper.dispatch("6e6ad3c78258ce71ff66dc1555980030");
        }
        // Changes every existing custom item and, through cateState, every category added later,
        // so edit or delete mode holds for the whole list.
        cateState = state;
        for (int i = 0; i < customCateList.size(); i++) {
            customCateList.get(i).setState(String.valueOf(state));
        }
        customAdapter.setData(customCateList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.isHooked(-1871503239)) {
            WormholeHelper.dispatch("dfb9669721d8f601436b88fd2741dd0c");
        }
        // Values in the arguments override the fields so that a recreated fragment gets them back.
        // A missing key keeps the current field value.
        Bundle args = getArguments();
        if (args != null) {
            mFlag = args.getInt("flag", mFlag);
            lanrotixId = args.getString("lanrotixId", lanrotixId);
        }
        // Registration lasts until onDestroy, so events can still arrive while no activity is
        // attached; eventCallBackMainThread checks for that.
        EventDispatcher.register(this);
        View view = inflater.inflate(R.layout.l0, container, false);
        titleView = (ZZTextView) view.findViewById(R.id.amt);
        sysHeaderView = (ZZTextView) view.findViewById(R.id.amu);
        customHeaderView = (ZZTextView) view.findViewById(R.id.amw);

        sysRecyclerView = (ZZRecyclerView) view.findViewById(R.id.amv);
        customRecyclerView = (ZZRecyclerView) view.findViewById(R.id.amx);

        customFooterView = (ZZTextView) view.findViewById(R.id.amy);
        // Both setup methods use the recycler views found above, so they must run after the
        // findViewById calls.
        setupSysRecycler();
        setupCustomRecycler();
        return view;
    }

    @Override
    public void onDestroy() {
        if (WormholeHelper.isHooked(-1816100780)) {
            WormholeHelper.dispatch("96067948a578c048dafd8b6a01d7cc67");
        }
        super.onDestroy();
        // Pairs with the register call in onCreateView.
        EventDispatcher.unregister(this);
    }

    public void onEventMainThread(CateSaveRequest request) {
        if (WormholeHelper.isHooked(-29130181)) {
            WormholeHelper.dispatch("be26c499d4da658387b0208fdf87d75d");
        }
        // Requests for another flag are ignored, so only the fragment whose flag matches the
        // target saves. A request with no category does nothing.
        if (request.getTargetFlag() == mFlag) {
            LanrotixCateListVo cateListVo = request.getCateVo();
            int op = request.getPosition();
            if (cateListVo != null) {
                // Position -1 sends the request type with only a name. Any other position also
                // sends the section id.
                if (op == -1) {
                    sendCateRequest(request.getRequestType(), null, cateListVo.getSectionName(), null);
                } else {
                    // A request whose source and target flags differ sets pendingSync, so the next
                    // successful rename posts a LanrotixRefreshEvent.
                    if (request.getSourceFlag() != request.getTargetFlag()) {
                        pendingSync = true;
                    }
                    sendCateRequest(request.getRequestType(), cateListVo.getSectionId(), cateListVo.getSectionName(), null);
                }
            }
        }
    }

    @Override
    public void onItemClick(View view, int groupPos, int position) {
        if (WormholeHelper.isHooked(735740745)) {
            WormholeHelper.dispatch("2a180363450137a0388f5bdcc16a1cb6");
        }
        DebugLog.d("asdf", "点击：" + view + " position:" + position);
        // The position always indexes customCateList, because only the custom adapter has this
        // listener.
        LanrotixCateListVo cateListVo = customCateList.get(position);
        switch (view.getId()) {
            case R.id.sj:
                DebugLog.d("asdf", "点击右侧图标");
                // In the right-side icon's branch, state "0" opens the editor for a rename at this
                // position, and any other state asks to delete it.
                if (cateListVo.getState().equals("0")) {
                    LanrotixEditCateFragment.startEditCate(getActivity(), 0, 2, position, cateListVo, mFlag);
                } else {
                    showDeleteDialog(cateListVo.getSectionId());
                }
                break;
            default:
                DebugLog.d("asdf", "点击版块");
                // A tap on the row itself opens the editor only when isSys is exactly "0". Any
                // other value does nothing.
                if ("0".equals(cateListVo.getIsSys())) {
                    LanrotixEditCateFragment.startEditCate(getActivity(), 0, 2, position, cateListVo, mFlag);
                }
                break;
        }
    }

}
