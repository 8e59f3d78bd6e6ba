/*
 * Click handler for the start-explore action of the new-user guide. It logs guide event 0 and
 * then, unless the dialog is locked, checks for a selected category. With none, it closes the
 * dialog. With some, it turns the selection into a save request keyed by tab id, may start
 * preparing guide assets for the same selection, locks the dialog, marks the host BaseActivity
 * busy, and enqueues the save with a SaveGuideCallback. Each step first asks PatchProxy whether a
 * hot patch replaces it, so each inline block runs only when no patch does.
 */
package app.onboarding.tab;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.business.main.newuserguide.CateInterestApiClient;
import com.dortefen.ralsavex.business.main.newuserguide.CateInterestGuideVo;
import com.dortefen.ralsavex.business.main.newuserguide.NewUserGuideDialog;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.network.retrofitzz.ZZCall;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
public final class StartExploreClickListener implements View.OnClickListener {
    /**
     * The dialog whose state is read and changed on each click. It is held strongly for as long as
     * the listener lives.
     */
    public final NewUserGuideDialog dialog;

    public StartExploreClickListener(NewUserGuideDialog newUserGuideDialog) {
        this.dialog = newUserGuideDialog;
    }

    @Override
    public final void onClick(View view) {
        NewUserGuideDialog dialog = this.dialog;
        // Hook 3749 replaces the whole click. It returns before onClickEventEnter, so no unmatched
        // enter and exit pair is left behind.
        if (PatchProxy.proxy(new Object[]{dialog, view}, null, NewUserGuideDialog.changeQuickRedirect, true, 3749,
                new Class[]{NewUserGuideDialog.class, View.class}, void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // The event is logged on every tap that gets this far, including a tap that is then
        // ignored because the dialog is locked.
        dialog.trackGuideEvent(0, "\u5f00\u59cb\u63a2\u7d22");
        // The selection is submitted only once; a failed save unlocks it for another try
        if (!PatchProxy.proxy(new Object[0], dialog, NewUserGuideDialog.changeQuickRedirect, false, 3734,
                new Class[0], void.class).isSupported && !dialog.getInteractionLocked()) {
            // The interaction lock guards against a second submission. It stays false until a
            // non-null request has been built.
            PatchProxyResult hasSelectionResult = PatchProxy.proxy(new Object[0], dialog,
                    NewUserGuideDialog.changeQuickRedirect, false, 3733, new Class[0], boolean.class);
            boolean hasSelection;
            if (hasSelectionResult.isSupported) {
                hasSelection = (Boolean) hasSelectionResult.result;
            } else {
                // True when any item of any group is selected
                hasSelection = false;
                // The label lets the inner break leave both loops at the first selected item. For
                // groups [A: x, y selected] and [B: z], the scan stops at y and never reads B.
                groupLoop:
                for (NewUserGuideDialog.CategoryGroupUiModel group : dialog.getCategoryGroups()) {
                    for (NewUserGuideDialog.CategoryItemUiModel item : group.getItems()) {
                        if (item.isSelected()) {
                            hasSelection = true;
                            break groupLoop;
                        }
                    }
                }
            }
            // With nothing selected, the dialog closes without a request and the lock is left as
            // it was.
            if (!hasSelection) {
                dialog.closeDialog();
            } else {
                PatchProxyResult requestResult = PatchProxy.proxy(new Object[0], dialog,
                        NewUserGuideDialog.changeQuickRedirect, false, 3738, new Class[0],
                        CateInterestGuideVo.SaveRequest.class);
                CateInterestGuideVo.SaveRequest request;
                if (requestResult.isSupported) {
                    request = (CateInterestGuideVo.SaveRequest) requestResult.result;
                } else {
                    // Builds one TabGroup per tab id, and a group with a null or empty tab id is
                    // skipped whole.
                    ArrayList<CateInterestGuideVo.SaveRequest.TabGroup> tabGroups = new ArrayList<>();
                    for (NewUserGuideDialog.CategoryGroupUiModel group : dialog.getCategoryGroups()) {
                        String groupId = group.getTabId();
                        if (groupId == null || groupId.length() == 0) {
                            continue;
                        }
                        // A LinkedHashSet drops duplicate ids and keeps item order. Selected items
                        // with ids "a", "a" and an empty id give ["a"].
                        LinkedHashSet<String> selectedIds = new LinkedHashSet<>();
                        for (NewUserGuideDialog.CategoryItemUiModel item : group.getItems()) {
                            if (item.isSelected()) {
                                String itemId = item.getCateId();
                                if (itemId != null && itemId.length() != 0) {
                                    selectedIds.add(itemId);
                                }
                            }
                        }
                        // A group whose selected items all lack ids adds no TabGroup.
                        if (!selectedIds.isEmpty()) {
                            tabGroups.add(new CateInterestGuideVo.SaveRequest.TabGroup(
                                    CollectionsKt.toList(selectedIds), groupId));
                        }
                    }
                    // If every selected item lacked an id, nothing is sent. The dialog stays open
                    // and the lock stays off, so another tap tries again.
                    if (tabGroups.isEmpty()) {
                        request = null;
                    } else {
                        // The request carries the dialog's user type together with the collected
                        // groups, in group order.
                        request = new CateInterestGuideVo.SaveRequest(dialog.getUserType(), tabGroups);
                    }
                }
                if (request != null) {
                    // Prepare the onboarding guide assets for the selection
                    if (!PatchProxy.proxy(new Object[0], dialog, NewUserGuideDialog.changeQuickRedirect, false, 3735,
                            new Class[0], void.class).isSupported) {
                        // Without guide data, preparation is skipped entirely and no earlier
                        // preparation is reset.
                        CateInterestGuideVo guideVo = dialog.getGuideData();
                        if (guideVo != null) {
                            Fragment fragment = dialog.getFragment();
                            // The fragment may be missing or not attached to an activity, and
                            // either way activity is null.
                            FragmentActivity activity = fragment != null ? fragment.getActivity() : null;
                            // Without a live activity there is nothing to prepare on: any earlier
                            // preparation is dropped, and the save alone closes the dialog.
                            if (activity == null) {
                                dialog.resetPendingState(true);
                            } else {
                                PatchProxyResult selectionResult = PatchProxy.proxy(new Object[0], dialog,
                                        NewUserGuideDialog.changeQuickRedirect, false, 3739, new Class[0],
                                        Map.class);
                                Map<String, Set<String>> selection;
                                if (selectionResult.isSupported) {
                                    selection = (Map<String, Set<String>>) selectionResult.result;
                                } else {
                                    // Rebuilds the same tab-id-to-ids selection as the request,
                                    // with the same skipping rules, but as a map for the
                                    // preparation job.
                                    LinkedHashMap<String, Set<String>> selectedByGroup = new LinkedHashMap<>();
                                    selection = selectedByGroup;
                                    for (NewUserGuideDialog.CategoryGroupUiModel group : dialog.getCategoryGroups()) {
                                        String groupId = group.getTabId();
                                        if (groupId == null || groupId.length() == 0) {
                                            continue;
                                        }
                                        LinkedHashSet<String> selectedIds = new LinkedHashSet<>();
                                        for (NewUserGuideDialog.CategoryItemUiModel item : group.getItems()) {
                                            if (item.isSelected()) {
                                                String itemId = item.getCateId();
                                                if (itemId != null && itemId.length() != 0) {
                                                    selectedIds.add(itemId);
                                                }
                                            }
                                        }
                                        if (!selectedIds.isEmpty()) {
                                            selectedByGroup.put(groupId, selectedIds);
                                        }
                                    }
                                }
                                // Any earlier preparation job is cancelled and the prepare state
                                // reset first, so only one job writes the prepare state.
                                dialog.resetPendingState(true);
                                // When both the request and this map come from the default loops,
                                // the map is non-empty because the request was non-null. An empty
                                // map can only reach this check when a patch supplied the request
                                // or the map.
                                if (!selection.isEmpty()) {
                                    // A weak reference, so the dialog does not keep the activity
                                    // alive.
                                    dialog.setHostActivityRef(new WeakReference<>(activity));
                                    dialog.prepareOnboardingGuideAssets(activity, guideVo, selection);
                                }
                            }
                        }
                    }
                    // The lock is set before enqueueing, so a tap while the request is in flight
                    // sends nothing more.
                    dialog.setInteractionLocked(true);
                    // The host activity is looked up again after preparation. Only a BaseActivity
                    // gets the busy flag, and any other host is left as it is.
                    FragmentActivity hostActivity = dialog.getFragment() != null ? dialog.getFragment().getActivity() : null;
                    BaseActivity baseActivity = null;
                    if (hostActivity instanceof BaseActivity) {
                        baseActivity = (BaseActivity) hostActivity;
                    }
                    if (baseActivity != null) {
                        baseActivity.setOnBusy(true);
                    }
                    // The API client comes from patch 3723 when one claims it, and from the dialog
                    // otherwise.
                    PatchProxyResult clientResult = PatchProxy.proxy(new Object[0], dialog,
                            NewUserGuideDialog.changeQuickRedirect, false, 3723, new Class[0],
                            CateInterestApiClient.class);
                    CateInterestApiClient apiClient = clientResult.isSupported
                            ? (CateInterestApiClient) clientResult.result
                            : dialog.getApiClient();
                    ZZCall<Object> call = apiClient.saveCateInterestGuide(request);
                    Fragment fragment = dialog.getFragment();
                    // The callback receives the dialog and the fragment as they are at enqueue
                    // time, and the fragment may be null.
                    call.enqueue(new SaveGuideCallback(dialog, fragment));
                }
            }
        }
        // Reached on every path past the enter call, including locked taps and taps that only
        // close the dialog.
        NBSActionInstrumentation.onClickEventExit();
    }
}
