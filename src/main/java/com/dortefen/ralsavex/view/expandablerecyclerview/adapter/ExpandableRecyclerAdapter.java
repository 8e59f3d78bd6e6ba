package com.dortefen.ralsavex.view.expandablerecyclerview.adapter;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.dortefen.ralsavex.view.expandablerecyclerview.model.ParentListItem;
import com.dortefen.ralsavex.view.expandablerecyclerview.model.ParentWrapper;
import com.dortefen.ralsavex.view.expandablerecyclerview.viewholder.ChildViewHolder;
import com.dortefen.ralsavex.view.expandablerecyclerview.viewholder.ParentViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Flattens parents, plus the children of expanded parents, into mItemList. A ParentWrapper entry
 * is a parent and any other non-null object is a child. A user click keeps only one parent open,
 * because expanding one collapses the one expanded before it.
 */
public abstract class ExpandableRecyclerAdapter<PVH extends ParentViewHolder, CVH extends ChildViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements ParentViewHolder.ParentListItemExpandCollapseListener {

  private static final int TYPE_PARENT = 0;
  private static final int TYPE_CHILD = 1;
  private static final int INVALID_FLAT_POSITION = -1;
  protected List<Object> mItemList;
  private ParentWrapper lastExpandParentWrapper = null;
  /**
   * 上一个展开Parent位置
   */
  private int lastExpandParentPosition = -1;
  /**
   * Flat index of the parent last expanded by a click, or the value given to the constructor or
   * setParentItemList.
   */
  private int expandParentPosition = -1;

  private static final String EXPANDED_STATE_MAP = "ExpandableRecyclerAdapter.ExpandedStateMap";
  private List<? extends ParentListItem> mParentItemList;

  /**
   * Sets up {@link #mParentItemList} and {@link #mItemList}.
   *
   * @param parentItemList List of all {@link ParentListItem} objects to be
   * displayed in the RecyclerView that this
   * adapter is linked to
   * @param expandParentPosition index of the parent to show expanded, or -1 for none
   */
  public ExpandableRecyclerAdapter(List<? extends ParentListItem> parentItemList, int expandParentPosition) {
    mParentItemList = parentItemList;
    this.expandParentPosition = expandParentPosition;
    mItemList = ExpandableRecyclerAdapterHelper.generateParentChildItemList(parentItemList, expandParentPosition);
    if (expandParentPosition != -1) {
      lastExpandParentPosition = expandParentPosition;
      // A parent index is used here as a flat index. The two agree only when no earlier parent was
      // opened by the helper. If they differ, a child may be found and nothing is remembered.
      Object item = getListItem(expandParentPosition);
      if (item instanceof ParentWrapper) {
        lastExpandParentWrapper = (ParentWrapper) item;
      }
    }
    // Must exist before attachment, since onAttachedToRecyclerView adds to it.
    mAttachedRecyclerViewPool = new ArrayList<>();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder;
    if (viewType == TYPE_PARENT) {
      PVH pvh = onCreateParentViewHolder(parent);
      holder = pvh;
      // Parent holders report their clicks back to this adapter.
      pvh.setParentListItemExpandCollapseListener(this);
    } else if (viewType == TYPE_CHILD) {
      holder = onCreateChildViewHolder(parent);
    } else {
      throw new IllegalStateException("Incorrect ViewType found");
    }

    return holder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int flatPosition) {
    Object listItem = getListItem(flatPosition);
    if (listItem instanceof ParentWrapper) {
      PVH parentViewHolder = (PVH) holder;
      ParentWrapper parentWrapper = (ParentWrapper) listItem;
      if (parentViewHolder.shouldItemViewClickToggleExpansion()) {
        parentViewHolder.setMainItemClickToExpand();
      }
      // Holders are recycled, so on every bind the holder takes its expanded state from the
      // wrapper.
      parentViewHolder.setExpanded(parentWrapper.isExpanded());
      onBindParentViewHolder(parentViewHolder, flatPosition, parentWrapper.getParentListItem());
    } else if (listItem == null) {
      throw new IllegalStateException("Incorrect ViewHolder found");
    } else {
      CVH childViewHolder = (CVH) holder;
      onBindChildViewHolder(childViewHolder, flatPosition, listItem);
    }
  }

  @Override
  public int getItemCount() {
    return mItemList.size();
  }

  @Override
  public int getItemViewType(int position) {
    Object listItem = getListItem(position);
    if (listItem instanceof ParentWrapper) {
      return TYPE_PARENT;
    } else if (listItem != null) {
      return TYPE_CHILD;
    } else {
      throw new IllegalStateException("Null object added");
    }
  }

  public List<? extends ParentListItem> getParentItemList() {
    return mParentItemList;
  }

  /**
   * Returns the item at the given flat position, or null if the position is out of range.
   *
   * @param flatPosition the flat position
   * @return the {@link ParentWrapper} or child object at that position
   */
  protected Object getListItem(int flatPosition) {

    // Out-of-range positions give null, which callers treat as "not a parent".
    return flatPosition >= 0 && flatPosition < mItemList.size() ? mItemList.get(flatPosition) : null;
  }

  /**
   * Called from {@link #onCreateViewHolder(ViewGroup, int)} when a new {@link ParentViewHolder}
   * is needed to represent a {@link ParentListItem} object
   *
   * @param parentViewGroup The {@link ViewGroup} that these {@link ParentViewHolder}s are contained within.
   * @return A new {@code PVH PVH extends ParentViewHolder}
   * @see #onCreateViewHolder(ViewGroup, int)
   */
  public abstract PVH onCreateParentViewHolder(ViewGroup parentViewGroup);

  /**
   * Called from {@link #onCreateViewHolder(ViewGroup, int)} when a new {@link ChildViewHolder}
   * is needed to represent a child object
   *
   * @param childViewGroup The {@link ViewGroup} that these {@link ChildViewHolder}s are contained within.
   * @return A new {@code CVH CVH extends ChildViewHolder}
   * @see #onCreateViewHolder(ViewGroup, int)
   */
  public abstract CVH onCreateChildViewHolder(ViewGroup childViewGroup);

  /**
   * Called from {@link #onBindViewHolder(RecyclerView.ViewHolder, int)} to bind a {@link ParentViewHolder}
   * to a {@link ParentListItem} object
   *
   * @param parentViewHolder   A {@code PVH PVH extends ParentViewHolder} that should be updated to
   *                           represent the contents of the {@link ParentListItem} at the given position.
   * @param position           The flat position in the list to bind the {@code parentViewHolder} to.
   * @param parentListItem The {@link ParentListItem} that needs to be bound to this {@code parentViewHolder}.
   */
  public abstract void onBindParentViewHolder(PVH parentViewHolder, int position,
                                              ParentListItem parentListItem);

  /**
   * Called from {@link #onBindViewHolder(RecyclerView.ViewHolder, int)} to bind a {@link ChildViewHolder}
   * to a child object
   *
   * @param childViewHolder A {@code CVH CVH extends ChildViewHolder} that should be updated to
   *                        represent the contents of the child object at the given position.
   * @param position        The flat position in the list to bind the {@code childViewHolder} to.
   * @param childListItem   The child object that needs to be bound to this {@code childViewHolder}.
   */
  public abstract void onBindChildViewHolder(CVH childViewHolder, int position, Object childListItem);

  @Override
  public void onParentListItemExpanded(int position) {
    Object item = getListItem(position);
    if (item instanceof ParentWrapper) {
      // The clicked parent is opened first. The previous parent's flat position is then looked up
      // with indexOf, because the insertion may have shifted it.
      expandParentListItem((ParentWrapper) item, position, true);
      if (lastExpandParentWrapper != null) {
        lastExpandParentPosition = mItemList.indexOf(lastExpandParentWrapper);
        // This collapse goes through collapseViews with isInitiated false, so the listener hears
        // only about the expansion.
        collapseParent(lastExpandParentWrapper);
      }
      lastExpandParentWrapper = (ParentWrapper) item;
      // Looked up again, because collapsing a parent above this one removes rows before it.
      expandParentPosition = mItemList.indexOf(lastExpandParentWrapper);
      // lastExpandParentPosition is never reset to -1 here. Once any parent has been remembered,
      // every click causes a full refresh.
      if (lastExpandParentPosition != -1) {
        notifyDataSetChanged();
      }
    }
  }

  @Override
  public void onParentListItemCollapsed(int position) {
    Object item = getListItem(position);
    if (item instanceof ParentWrapper) {
      // With nothing remembered, the next expansion has no parent to close.
      lastExpandParentWrapper = null;
      collapseParentListItem((ParentWrapper) item, position, true);
    }
  }

  private List<RecyclerView> mAttachedRecyclerViewPool;

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    mAttachedRecyclerViewPool.add(recyclerView);

  }

  @Override
  public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);
    mAttachedRecyclerViewPool.remove(recyclerView);
  }

  private void expandViews(ParentWrapper parentWrapper, int flatPosition) {
    for (RecyclerView rv : mAttachedRecyclerViewPool) {
      // Found only if that row is laid out. Off-screen rows take their state from
      // onBindViewHolder.
      ParentViewHolder holder = (ParentViewHolder) rv.findViewHolderForAdapterPosition(flatPosition);
      if (holder != null && !holder.isExpanded()) {
        holder.setExpanded(true);
        holder.onExpansionToggled(false);
      }
      // This runs inside the loop, so the list changes only while at least one RecyclerView is
      // attached. Later passes see the wrapper already expanded and do nothing.
      expandParentListItem(parentWrapper, flatPosition, false);
    }
  }

  private void collapseViews(ParentWrapper parentWrapper, int flatPosition) {
    for (RecyclerView rv : mAttachedRecyclerViewPool) {
      ParentViewHolder holder = (ParentViewHolder) rv.findViewHolderForAdapterPosition(flatPosition);
      if (holder != null && holder.isExpanded()) {
        holder.setExpanded(false);
        holder.onExpansionToggled(true);
      }
      // As in expandViews, the list is collapsed only when a RecyclerView is attached.
      collapseParentListItem(parentWrapper, flatPosition, false);
    }
  }

  /**
   * Registers a {@link ExpandCollapseListener} to receive updates about
   * when {@link ParentListItem}s are expanded and collapsed by the user.
   *
   * @param expandCollapseListener The {@link ExpandCollapseListener} which should
   *                               receive notifications.
   */
  public void setExpandCollapseListener(ExpandCollapseListener expandCollapseListener) {
    mExpandCollapseListener = expandCollapseListener;
  }

  /**
   * Expands the {@link ParentListItem} at the given parent index.
   *
   * @param parentPos Index of the {@link ParentListItem} to expand. This index is in
   *                  reference to the list returned from {@link #getParentItemList()}.
   */
  public void expandParent(int parentPos) {
    // An unknown parentPos gives -1. getListItem then returns null, so the call is ignored.
    int flatParentPosition = getParentWrapperIndex(parentPos);
    Object listItem = getListItem(flatParentPosition);
    if (listItem instanceof ParentWrapper) {
      expandViews((ParentWrapper) listItem, flatParentPosition);
    }
  }

  /**
   * Expands the given {@link ParentListItem}.
   *
   * @param parent The {@link ParentListItem} to expand.
   */
  public void expandParent(ParentListItem parent) {
    ParentWrapper parentWrapper = getParentWrapper(parent);
    // If no parent matches, the wrapper is null. indexOf(null) is -1 as long as mItemList holds no
    // nulls, which getItemViewType already requires.
    int flatParentPosition = mItemList.indexOf(parentWrapper);

    if (flatParentPosition == INVALID_FLAT_POSITION) {
      return;
    }

    expandViews(parentWrapper, flatParentPosition);
  }

  /**
   * Expands a range of {@link ParentListItem}s.
   *
   * @param parentPosStart Index of the first {@link ParentListItem} to expand. This index is in
   *                       reference to the list returned from {@link #getParentItemList()}.
   * @param parentPosCount The number of items to expand
   */
  public void expandParentRange(int parentPosStart, int parentPosCount) {
    int parentPosEnd = parentPosStart + parentPosCount;
    // Each expandParent(i) scans the list again, so i stays a parent index while children are
    // inserted.
    for (int i = parentPosStart; i < parentPosEnd; i++) {
      expandParent(i);
    }
  }

  /**
   * Expands all {@link ParentListItem}s of this adapter.
   */
  public void expandAllParents() {
    // This path does not go through onParentListItemExpanded, so several parents can be open at
    // once.
    for (ParentListItem parent : mParentItemList) {
      expandParent(parent);
    }
  }

  /**
   * Collapses the {@link ParentListItem} at the given parent index.
   *
   * @param parentPos Index of the {@link ParentListItem} to collapse. This index is in
   *                  reference to the list returned from {@link #getParentItemList()}.
   */
  public void collapseParent(int parentPos) {
    int flatParentPosition = getParentWrapperIndex(parentPos);
    Object listItem = getListItem(flatParentPosition);
    if (listItem instanceof ParentWrapper) {
      collapseViews((ParentWrapper) listItem, flatParentPosition);
    }
  }

  /**
   * Collapses the given {@link ParentListItem}.
   *
   * @param parent The {@link ParentListItem} to collapse.
   */
  public void collapseParent(ParentListItem parent) {
    ParentWrapper parentWrapper = getParentWrapper(parent);
    int flatParentPosition = mItemList.indexOf(parentWrapper);

    if (flatParentPosition == INVALID_FLAT_POSITION) {
      return;
    }

    collapseViews(parentWrapper, flatParentPosition);
  }

  public void collapseParent(ParentWrapper parentWrapper) {

    int flatParentPosition = mItemList.indexOf(parentWrapper);

    if (flatParentPosition == INVALID_FLAT_POSITION) {
      return;
    }

    collapseViews(parentWrapper, flatParentPosition);
  }

  /**
   * Collapses a range of {@link ParentListItem}s.
   *
   * @param parentPosStart Index of the first {@link ParentListItem} to collapse. This index is in
   *                       reference to the list returned from {@link #getParentItemList()}.
   * @param parentPosCount The number of items to collapse
   */
  public void collapseParentRange(int parentPosStart, int parentPosCount) {
    int parentPosEnd = parentPosStart + parentPosCount;
    for (int i = parentPosStart; i < parentPosEnd; i++) {
      collapseParent(i);
    }
  }

  /**
   * Collapses all {@link ParentListItem}s of this adapter.
   */
  public void collapseAllParents() {
    for (ParentListItem parent : mParentItemList) {
      collapseParent(parent);
    }
  }

  /**
   * Saves the expanded state of all {@link ParentListItem}s in a {@link Bundle}.
   * <p>
   * The {@link Bundle} is passed through to {@link #onRestoreInstanceState(Bundle)} to
   * re-expand the previously expanded {@link ParentListItem}s.
   *
   * @param savedInstanceState The {@link Bundle} to have expanded state saved.
   */
  public void onSaveInstanceState(Bundle savedInstanceState) {
    // The keys are parent indexes, not flat positions, so the map stays valid whatever is
    // expanded.
    savedInstanceState.putSerializable(EXPANDED_STATE_MAP, generateExpandedStateMap());
  }

  /**
   * Restores the expanded state of all {@link ParentListItem}s saved by
   * {@link #onSaveInstanceState(Bundle)}.
   *
   * @param savedInstanceState The {@link Bundle} containing expanded state of all
   *                           {@link ParentListItem}s
   */
  public void onRestoreInstanceState(Bundle savedInstanceState) {

    if (savedInstanceState == null
        || !savedInstanceState.containsKey(EXPANDED_STATE_MAP)) {
      return;
    }

    @SuppressWarnings("unchecked")
    HashMap<Integer, Boolean> expandedStateMap = (HashMap<Integer, Boolean>) savedInstanceState.getSerializable(EXPANDED_STATE_MAP);
    if (expandedStateMap == null) {
      return;
    }
    List<Object> itemList = new ArrayList<>();
    ParentListItem parentListItem;
    ParentWrapper parentWrapper;
    // Builds new wrappers. Parents missing from the map stay collapsed, even ones that report
    // initially expanded. The last expanded wrapper built here becomes the remembered one.
    lastExpandParentWrapper = null;
    int itemCount = mParentItemList.size();
    for (int i = 0; i < itemCount; i++) {
      parentListItem = mParentItemList.get(i);
      parentWrapper = new ParentWrapper(parentListItem);
      itemList.add(parentWrapper);

      if (expandedStateMap.containsKey(i)) {
        boolean expanded = expandedStateMap.get(i);
        if (expanded) {
          parentWrapper.setExpanded(true);
          lastExpandParentWrapper = parentWrapper;
          int childCount = parentWrapper.getChildItemList().size();
          for (int j = 0; j < childCount; j++) {
            itemList.add(parentWrapper.getChildItemList().get(j));
          }
        }
      }
    }
    mItemList = itemList;
    notifyDataSetChanged();
  }

  /**
   * Helper method to expand a {@link ParentListItem}.
   * <p>
   * If the {@link ParentListItem} is not currently expanded, its children are inserted
   * after it. If it is already expanded, nothing will happen.
   * <p>
   * If an {@link ExpandCollapseListener} is added to this adapter, its
   * {@link ExpandCollapseListener#onListItemExpanded(int)} method will
   * only be invoked if {@code isInitiated} is set to true.
   *
   * @param expandedWrapper The {@link ParentWrapper} to expand
   * @param flatParentPosition    Flat index of the {@link ParentWrapper}
   * @param isInitiated     True if this event was triggered by a user click or false
   *                        if this was triggered by an internal event such as a call
   *                        to {@link #expandParent(int)}.
   */
  private void expandParentListItem(ParentWrapper expandedWrapper, int flatParentPosition, boolean isInitiated) {

    if (!expandedWrapper.isExpanded()) {
      expandedWrapper.setExpanded(true);
      List<?> wrappedChildList = expandedWrapper.getChildItemList();
      if (wrappedChildList != null) {
        int childListSize = wrappedChildList.size();
        for (int i = 0; i < childListSize; i++) {
          // Children go directly after the parent, in order. Example: a parent at flat 3 with 2
          // children puts them at 4 and 5, and the range notified is (4, 2).
          mItemList.add(flatParentPosition + i + 1, wrappedChildList.get(i));
        }
        notifyItemRangeInserted(flatParentPosition + 1, childListSize);
      }
      if (isInitiated && mExpandCollapseListener != null) {
        // Turns the flat position into a parent index. Example: flat 5 with 3 children before it
        // gives parent 2.
        int parentPos = flatParentPosition - getExpandedItemCount(flatParentPosition);
        mExpandCollapseListener.onListItemExpanded(parentPos);
      }
    }
  }

  /**
   * Helper method to collapse a {@link ParentListItem}.
   * <p>
   * If the {@link ParentListItem} is currently expanded, its children are removed
   * from the list. If it is already collapsed, nothing will happen.
   * <p>
   * If an {@link ExpandCollapseListener} is added to this adapter, its
   * {@link ExpandCollapseListener#onListItemCollapsed(int)} method will
   * only be invoked if {@code isInitiated} is set to true.
   *
   * @param expandedWrapper The {@link ParentWrapper} to collapse
   * @param flatParentPosition    Flat index of the {@link ParentWrapper}
   * @param isInitiated     True if this event was triggered by a user click or false
   *                        if this was triggered by an internal event such as a call
   *                        to {@link #collapseParent(int)}.
   */
  private void collapseParentListItem(ParentWrapper expandedWrapper, int flatParentPosition, boolean isInitiated) {
    if (expandedWrapper.isExpanded()) {
      expandedWrapper.setExpanded(false);
      List<?> wrappedChildList = expandedWrapper.getChildItemList();
      if (wrappedChildList != null) {
        int childListSize = wrappedChildList.size();
        // Removes from the last child backwards so each index is still valid when it is used.
        // Example: a parent at 3 with 2 children removes 5, then 4. This relies on the child list
        // being unchanged since the parent was expanded.
        for (int i = childListSize - 1; i >= 0; i--) {
          mItemList.remove(flatParentPosition + i + 1);
        }
        notifyItemRangeRemoved(flatParentPosition + 1, childListSize);
      }
      if (isInitiated && mExpandCollapseListener != null) {
        int parentPos = flatParentPosition - getExpandedItemCount(flatParentPosition);
        mExpandCollapseListener.onListItemCollapsed(parentPos);
      }
    }
  }

  /**
   * Counts the child items before a flat position, so that the flat position
   * can be turned into a position in the list of only parents.
   *
   * @param flatParentPosition index of item in expanded list
   * @return number of children before the provided index
   */
  private int getExpandedItemCount(int flatParentPosition) {
    if (flatParentPosition == 0) {
      return 0;
    } else {
      int itemCount = 0;
      for (int i = 0; i < flatParentPosition; i++) {
        // Anything that is not a ParentWrapper counts as a child.
        if (!(getListItem(i) instanceof ParentWrapper)) {
          itemCount++;
        }
      }
      return itemCount;
    }
  }

  /**
   * Method to save expanded state of all {@link ParentListItem}s in a {@link HashMap}.
   * Keys will be the index of the {@link ParentListItem} within the list provided by
   * {@link #getParentItemList()}. Values will be a boolean
   * which, when {@code true} means that the {@link ParentListItem} is expanded.
   *
   * @return {@link HashMap} containing key-value pairs representing the expanded state of
   * all {@link ParentListItem}s
   */
  private HashMap<Integer, Boolean> generateExpandedStateMap() {
    HashMap<Integer, Boolean> expandedStateMap = new HashMap<>();
    int childCount = 0;
    Object item;
    ParentWrapper parentWrapper;

    int itemCount = mItemList.size();
    for (int i = 0; i < itemCount; i++) {
      item = mItemList.get(i);
      // Nulls are skipped and not counted, so they do not shift the parent indexes.
      if (item == null) {
        continue;
      }
      item = getListItem(i);
      if (item instanceof ParentWrapper) {
        parentWrapper = (ParentWrapper) item;
        // Flat index minus children seen so far gives the parent index. Example: [P0, c, c, P1]
        // puts P1 at 3 - 2 = 1.
        expandedStateMap.put(i - childCount, parentWrapper.isExpanded());
      } else {
        childCount++;
      }
    }
    return expandedStateMap;
  }

  /**
   * Returns the flat index of the parent at parentPos (0-based), or -1. Example: [P0, c, P1] with
   * parentPos 1 gives 2. A negative parentPos matches the first parent.
   */
  private int getParentWrapperIndex(int parentPos) {
    int parentCount = 0;
    int listItemCount = mItemList.size();
    for (int i = 0; i < listItemCount; i++) {
      if (mItemList.get(i) instanceof ParentWrapper) {
        parentCount++;
        if (parentCount > parentPos) {
          return i;
        }
      }
    }

    return INVALID_FLAT_POSITION;
  }

  private ParentWrapper getParentWrapper(ParentListItem listItem) {
    int listItemCount = mItemList.size();
    for (int i = 0; i < listItemCount; i++) {
      Object wrapper = mItemList.get(i);
      if (wrapper instanceof ParentWrapper) {
        ParentWrapper parentWrapper = (ParentWrapper) wrapper;
        // The first parent whose item equals listItem wins. A null listItem matches nothing.
        if (parentWrapper.getParentListItem().equals(listItem)) {
          return parentWrapper;
        }
      }
    }

    return null;
  }

  public int getExpandParentPosition() {
    return expandParentPosition;
  }

  public void setParentItemList(List<? extends ParentListItem> parentItemList, int expandParentPosition) {
    mParentItemList = parentItemList;
    // The same list object is cleared and refilled in place, not replaced.
    mItemList.clear();
    mItemList.addAll(ExpandableRecyclerAdapterHelper.generateParentChildItemList(parentItemList, expandParentPosition));
    this.expandParentPosition = expandParentPosition;
    // With -1, lastExpandParentWrapper keeps its old wrapper, which is no longer in mItemList.
    if (expandParentPosition != -1) {
      lastExpandParentPosition = expandParentPosition;
      Object item = getListItem(expandParentPosition);
      if (item instanceof ParentWrapper) {
        lastExpandParentWrapper = (ParentWrapper) item;
      }
    }
    notifyDataSetChanged();
  }

  private ExpandCollapseListener mExpandCollapseListener;

  /**
   * Callback interface to receive updates about expand/collapse events triggered by the user.
   */
  public interface ExpandCollapseListener {
    /**
     * Called when a {@link ParentListItem} is expanded.
     * @param flatParentPosition Index of the {@link ParentListItem} among the parents.
     */
    void onListItemExpanded(int flatParentPosition);

    /**
     * Called when a {@link ParentListItem} is collapsed.
     * @param flatParentPosition Index of the {@link ParentListItem} among the parents.
     */
    void onListItemCollapsed(int flatParentPosition);
  }
}
