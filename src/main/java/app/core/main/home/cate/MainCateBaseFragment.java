package app.core.main.home.cate;

import android.os.Bundle;

import com.dortefen.ralsavex.fragment.neko.ChildFragment;
import com.dortefen.ralsavex.fragment.neko.ChildSingleFragment;
import com.dortefen.ralsavex.fragment.neko.ParentFragment;

/**
 * Base of the category page's list modules (maincate UserNearGoodsCateFragment): lifecycle hooks, page data through bindData, visibility and item count.
 */
public class MainCateBaseFragment extends ChildSingleFragment {

    /**
     * Whether the module shows its items; a change is applied by onVisibleChanged.
     */
    public boolean visible = true;

    /**
     * This module's index in the parent list.
     */
    public int position;

    private int itemCount = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onFragmentCreate();
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        onInitFinish(ChildFragment.INIT_STATUS_SUCCESSFUL);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onFragmentDestroy();
    }

    public void onFragmentCreate() {
    }

    public void onFragmentDestroy() {
    }

    @Override
    public void initArguments(ParentFragment fragment, int position, Object... objs) {
        super.initArguments(fragment, position, objs);
        this.position = position;
        bindData(objs);
    }

    @Override
    public void refreshArguments(Object... objs) {
        super.refreshArguments(objs);
        bindData(objs);
    }

    /**
     * Page data for this module, from initArguments and refreshArguments.
     */
    public void bindData(Object... objects) {
    }

    public void setItemCount(int count) {
        itemCount = count;
        notifyDataSetChanged();
    }

    public void onVisibleChanged() {
        notifyDataSetChanged();
    }

    /**
     * Scrolls the page list to the item at innerPosition of this module.
     */
    public void scrollTo(int innerPosition, boolean smoothly) {
        if (mFragment != null) {
            scrollToPosition(innerPosition, smoothly);
        }
    }

    @Override
    public int getItemCount() {
        return visible ? itemCount : 0;
    }
}
