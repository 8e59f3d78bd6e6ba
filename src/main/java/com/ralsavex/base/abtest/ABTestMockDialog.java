/*
 * Shows a dialog for picking one mock value for an A/B test, either from a list of candidates or
 * typed in a custom field, and reports the choice through callBack. initView finds the views, then
 * initData copies the passed items, appends one editable custom item of type 2 and binds the list
 * to CandidateAdapter. The dialog and its adapter share one list: the rows toggle each item's
 * selected flag, can delete normal entries, and keep the dialog's selectedPosition current. On
 * confirm, the selected item's value and all remaining type 1 values go into an ABTestCallbackVo,
 * with the item's type passed as the callback code.
 */
package com.ralsavex.base.abtest;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.R;

import app.dialog.builder.BaseDialog;
import lib.base.util.core.AppUtils;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class ABTestMockDialog extends BaseDialog<MockCandidateVo> implements View.OnClickListener {

    /**
     * Static handle passed to every PatchProxy.proxy call in this class; a method runs its own
     * body only when the proxy result is not marked supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 标题
     */
    public View titleView;

    /**
     * 确认按钮
     */
    public View confirmButton;

    /**
     * recyclerView
     */
    public RecyclerView recyclerView;

    /**
     * 自定义选项
     */
    public MockCandidateItemVo customItem;

    /**
     * adapter
     */
    public CandidateAdapter adapter;

    /**
     * 数据源
     */
    public List<MockCandidateItemVo> candidates;

    /**
     * 当前选中位置
     */
    public int selectedPosition;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_mock_abtest;
    }

    /**
     * Relies on initView having already assigned recyclerView. When no data is passed, candidates
     * stays empty and no custom row is added, so the list shows nothing.
     */
    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34786, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MockCandidateVo candidateVo = getParams().data;
        candidates = new ArrayList<>();
        if(candidateVo != null) {
            List<MockCandidateItemVo> itemList = candidateVo.getItemList();
            candidates.addAll(itemList);
            // The custom entry starts unselected and without a value; its value is filled later by
            // the text watcher in CustomViewHolder.
            customItem = new MockCandidateItemVo();
            customItem.setType(2);
            customItem.setSelected(false);
            // Appended after the passed items, so the custom row is the last one; selectItem
            // depends on this when it inspects the last position for the custom row's tag.
            candidates.add(customItem);
        }
        // The adapter receives this same list object, so rows it removes also disappear from the
        // candidates read on confirm.
        adapter = new CandidateAdapter(candidates);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        int size = AppUtils.getListHelper().getSize(candidates);

        // Scrolls to the first item marked selected so its row is laid out; selectedPosition
        // itself is only updated when that row is bound in onBindViewHolder, and stays 0 until
        // then.
        for(int i = 0; i < size; i++) {
            MockCandidateItemVo itemVo = AppUtils.getListHelper().getItem(candidates, i);
            if(itemVo != null) {
                if(itemVo.isSelected()) {
                    recyclerView.scrollToPosition(i);
                    break;
                }
            }
        }
    }

    /**
     * Only the confirm button is wired to this dialog's onClick; row clicks are handled by the
     * view holders.
     */
    @Override
    public void initView(BaseDialog<MockCandidateVo> dialog, @NonNull View rootView) {
        if (PatchProxy.proxy(new Object[]{dialog, rootView}, this, changeQuickRedirect, false, 34785, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        titleView = rootView.findViewById(R.id.title);
        confirmButton = rootView.findViewById(R.id.confirm_btn);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        confirmButton.setOnClickListener(this);
    }

    /**
     * Any click other than the confirm button passes through with only the tracking enter and exit
     * calls.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 34787, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (R.id.confirm_btn == v.getId()) {
            // Reads the entry at selectedPosition; if none exists there, as with an empty list, no
            // callback is sent but the dialog still closes.
            MockCandidateItemVo item = AppUtils.getListHelper().getItem(candidates, selectedPosition);
            if(item != null) {
                ABTestCallbackVo vo = new ABTestCallbackVo();
                vo.setValue(item.getValue());
                // Collects, in order, the values of the type 1 entries still in the list, so
                // deleted rows and the custom entry are left out. For [a, b, custom] with b
                // selected, value is b and the list is [a, b].
                ArrayList<String> candidateList = new ArrayList<>();
                int size = AppUtils.getListHelper().getSize(candidates);
                for(int i = 0; i < size; i++) {
                    MockCandidateItemVo item1 = AppUtils.getListHelper().getItem(candidates, i);
                    if(item1 != null) {
                        if(item1.getType() == 1) {
                            candidateList.add(item1.getValue());
                        }
                    }
                }
                vo.setCandidateList(candidateList);
                // The callback code matches the chosen entry's type, 1 for a listed candidate and
                // 2 for the custom value; any other type sends no callback.
                if(item.getType() == 1) {
                    callBack(1, vo);
                } else if(item.getType() == 2){
                    callBack(2, vo);
                }
            }
            closeDialog();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Adapts the shared candidate list; each item's type doubles as its view type, so type 1 gets
     * a normal row and any other type the custom row.
     */
    @NBSInstrumented
    public class CandidateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * 数据源
         */
        public List<MockCandidateItemVo> items;
        public CandidateAdapter(List<MockCandidateItemVo> candidates) {
            this.items = candidates;
        }

        @Override
        public int getItemViewType(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 34792, new Class[]{int.class}, Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            // Falls back to view type 1 when no item exists at the position.
            MockCandidateItemVo item = AppUtils.getListHelper().getItem(items, position);
            if (item != null) {
                return item.getType();
            }
            return 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 34789, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
            if (result.isSupported) {
                return (RecyclerView.ViewHolder) result.result;
            }
            // Any view type other than 1 is given the custom layout.
            if(viewType == 1) {
                return new NormalViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_abtest_mock_normal, parent, false));
            } else {
                return new CustomViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_abtest_mock_custom, parent, false));
            }

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 34790, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.setRowTagForList(holder, position);
            if(holder instanceof NormalViewHolder) {
                MockCandidateItemVo item = AppUtils.getListHelper().getItem(items, position);
                if(item != null) {
                    ((NormalViewHolder)holder).valueText.setText(item.getValue());
                    if(item.isSelected()) {
                        // Binding a selected row writes its position back to the dialog, which is
                        // how selectedPosition follows the selected flag after refreshes and
                        // deletions.
                        ABTestMockDialog.setSelectedPosition(ABTestMockDialog.this, position);
                        ((NormalViewHolder)holder).selectImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.want_buy_select));
                    } else {
                        ((NormalViewHolder)holder).selectImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.want_buy_no_select));
                    }
                }
            } else if(holder instanceof CustomViewHolder) {
                // The custom row reads customItem directly rather than the item at this position.
                // The setText call fires the text watcher, which writes the same text back into
                // customItem, so its value is unchanged.
                if(customItem != null) {
                    ((CustomViewHolder)holder).valueEdit.clearFocus();
                    ((CustomViewHolder)holder).valueEdit.setText(customItem.getValue());
                    if(customItem.isSelected()) {
                        ABTestMockDialog.setSelectedPosition(ABTestMockDialog.this, position);
                        ((CustomViewHolder)holder).selectImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.want_buy_select));
                    } else {
                        ((CustomViewHolder)holder).selectImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.want_buy_no_select));
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34791, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            // Counts the shared list, so the total drops as rows are removed.
            return AppUtils.getListHelper().getSize(items);
        }

        /**
         * Tags its row view with 1 so selectItem can tell it apart from the custom row; a click on
         * the icon, text or row selects the entry, and the delete icon removes it.
         */
        @NBSInstrumented
        public class NormalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            public static ChangeQuickRedirect changeQuickRedirect;
            /**
             * 选中
             */
            public ImageView selectImage;

            /**
             * 值
             */
            public TextView valueText;
            public ImageView deleteImage;

            public NormalViewHolder(View itemView) {
                super(itemView);
                itemView.setTag(1);
                selectImage = itemView.findViewById(R.id.select);
                valueText = itemView.findViewById(R.id.value);
                deleteImage = itemView.findViewById(R.id.delete);
                selectImage.setOnClickListener(this);
                valueText.setOnClickListener(this);
                deleteImage.setOnClickListener(this);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 34798, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if(R.id.select == v.getId() || R.id.value == v.getId() || R.id.container == v.getId()) {
                    // Uses the row's current adapter position rather than the one it was bound
                    // with, since deletions shift rows upward.
                    selectImage(CandidateAdapter.this, getAdapterPosition(), 1);
                } else if(R.id.delete == v.getId()) {
                    removeItem(getAdapterPosition());
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        }

        /**
         * Tags its row with 2, copies every edit of the text field into customItem, and selects
         * the custom entry when the icon or row is clicked; it offers no delete action.
         */
        @NBSInstrumented
        public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            public static ChangeQuickRedirect changeQuickRedirect;
            public ImageView selectImage;
            public EditText valueEdit;

            public CustomViewHolder(View itemView) {
                super(itemView);
                itemView.setTag(2);
                selectImage = itemView.findViewById(R.id.select);
                valueEdit = itemView.findViewById(R.id.value);
                valueEdit.addTextChangedListener(new TextWatcher() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Keeps customItem's value in step with the field, so confirm reads the
                        // typed text without querying the view.
                        if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 34797, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if(customItem != null) {
                            customItem.setValue(s.toString());
                        }
                    }
                });
                selectImage.setOnClickListener(this);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 34796, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if(R.id.select == v.getId() || R.id.container == v.getId()) {
                    selectImage(CandidateAdapter.this, getAdapterPosition(), 2);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        }

        /**
         * 选择
         * @param position
         */
        public static void selectImage(CandidateAdapter adapter, int position, int type) {
            // Static entry used by both view holders; it forwards the position and row type to
            // selectItem on the given adapter.
            if (PatchProxy.proxy(new Object[]{adapter, new Integer(position), new Integer(type)}, null, changeQuickRedirect, true, 34795, new Class[]{CandidateAdapter.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            adapter.selectItem(position, type);
        }

        /**
         * 删除
         * @param position
         */
        public void removeItem(int position) {
            if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 34794, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // When the removed item was selected, the first item that remains is marked selected and
            // selectedPosition set to 0 before removal. For example, removing selected index 2 of
            // [a, b, c, custom] leaves a selected.
            MockCandidateItemVo item = AppUtils.getListHelper().getItem(items, position);
            if(item != null) {
                if(item.isSelected()) {
                    MockCandidateItemVo selectItem = AppUtils.getListHelper().getItem(items, position == 0 ? 1 : 0);
                    if(selectItem != null) {
                        selectItem.setSelected(true);
                    }
                    ABTestMockDialog.setSelectedPosition(ABTestMockDialog.this, 0);
                } else if(position < selectedPosition) {
                    ABTestMockDialog.setSelectedPosition(ABTestMockDialog.this, selectedPosition - 1);
                }
                // Removes from the shared list, so the dialog's candidates shrink too; the full
                // refresh then rebinds the rows, whose selected flags re-record selectedPosition.
                AppUtils.getListHelper().remove(items, position);
                notifyDataSetChanged();
            }
        }

        /**
         * 更新选择
         * @param position
         * @param type     类型
         */
        public void selectItem(int position, int type) {
            if (PatchProxy.proxy(new Object[]{new Integer(position), new Integer(type)}, this, changeQuickRedirect, false, 34793, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Leaves only the entry at position selected and clears every other flag; a position
            // outside the list clears them all.
            int size = AppUtils.getListHelper().getSize(items);
            for(int i = 0;i < size; i++) {
                MockCandidateItemVo item = AppUtils.getListHelper().getItem(items, i);
                if(i == position) {
                    item.setSelected(true);
                } else {
                    item.setSelected(false);
                }
            }
            // Looks up the view of the last row, which is only the custom row when its tag is 2.
            // If a normal row (type 1) was picked, the custom field loses focus and KeyboardUtil
            // hides the keyboard. The view is null when that row is off screen.
            View view = ABTestMockDialog.this.recyclerView.getLayoutManager().findViewByPosition(getItemCount() - 1);
            if(view != null && view.getTag() instanceof Integer && ((Integer)view.getTag()).intValue() == 2) {
                if(type == 1) {
                    EditText view1 = (EditText)view.findViewById(R.id.value);
                    if(view1 != null) {
                        view1.clearFocus();
                        KeyboardUtil.hideKeyboard(view1);
                    }
                }
            }
            // Redraws every row with the new flags and records the chosen position in the dialog
            // for the confirm step.
            notifyDataSetChanged();
            ABTestMockDialog.setSelectedPosition(ABTestMockDialog.this, position);
        }
    }

    /**
     * Static setter that the adapter and view holders use to update selectedPosition, the index
     * read when confirm is pressed.
     */
    public static void setSelectedPosition(ABTestMockDialog abTestMockDialog, int selectedPosition) {
        if (PatchProxy.proxy(new Object[]{abTestMockDialog, new Integer(selectedPosition)}, null, changeQuickRedirect, true, 34788, new Class[]{ABTestMockDialog.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        abTestMockDialog.selectedPosition = selectedPosition;
    }

    /**
     * Result handed to callBack: value is the chosen entry's value, which is the typed text for
     * the custom entry, and candidateList holds the values of the type 1 entries left in the list.
     */
    public static class ABTestCallbackVo {

        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * 候选值
         */
        private List<String> candidateList;

        /**
         * 选择值
         */
        private String value;

        public List<String> getCandidateList() {
            return candidateList;
        }

        public String getValue() {
            return value;
        }

        public void setCandidateList(List<String> candidateList) {
            this.candidateList = candidateList;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
