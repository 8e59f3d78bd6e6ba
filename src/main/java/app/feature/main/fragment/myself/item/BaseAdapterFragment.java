// Section base of the V4 my page used by MyselfFeedFragment: a single-row section fed with the profile, shown only when it has content.
package app.feature.main.fragment.myself.item;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.subscription.view.MyselfBaseFragment;

import com.dortefen.ralsavex.vo.myself.GetMyProfileVo;
import com.ralsavex.neko.parent.ParentFragment;

public abstract class BaseAdapterFragment extends MyselfBaseFragment {

    /** The page that hosts this section. */
    public ParentFragment hostFragment;

    /** The latest profile handed over by the page. */
    public GetMyProfileVo profileVo;

    /** Whether the section decides its own visibility from the profile it receives. */
    public boolean checkVisible = true;

    @Override
    public void initArguments(@NonNull ParentFragment fragment, int fragmentId, Object... arguments) {
        super.initArguments(fragment, fragmentId, arguments);
        hostFragment = fragment;
    }

    @Override
    public void refreshArguments(Object... arguments) {
        super.refreshArguments(arguments);
        update(arguments);
    }

    /** Takes a single GetMyProfileVo argument as the new profile and hands it to onProfileChanged. */
    public void update(@Nullable Object... args) {
        if (args != null && args.length == 1 && args[0] instanceof GetMyProfileVo) {
            profileVo = (GetMyProfileVo) args[0];
            onProfileChanged(profileVo);
        }
    }

    /** Called with each profile the page hands over. */
    public void onProfileChanged(@NonNull GetMyProfileVo vo) {
    }

    /** Whether a pull-to-refresh of the page reloads this section. */
    public boolean isRefreshEnabled() {
        return true;
    }

    /** Shows the row through the section adapter, or puts the blank placeholder row in its slot. */
    public void setItemVisible(boolean visible) {
        setUseBaseAdapter(visible);
    }

    @Override
    public boolean isChildNecessary() {
        return false;
    }
}
