// Section base of the V4 my page used by MyselfBusinessFragment: a single-row section fed with the profile.
package base.business.main.fragment.myself.section;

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

    /** True once the section's view has been created. */
    public boolean initialized;

    @Override
    public void initArguments(@NonNull ParentFragment fragment, int fragmentId, Object... arguments) {
        super.initArguments(fragment, fragmentId, arguments);
        hostFragment = fragment;
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        initialized = true;
    }

    @Override
    public void refreshArguments(Object... arguments) {
        super.refreshArguments(arguments);
        refresh(arguments);
    }

    /**
     * Takes a single GetMyProfileVo argument as the new profile and hands it to onProfileLoaded.
     */
    public void refresh(@Nullable Object... args) {
        if (args != null && args.length == 1 && args[0] instanceof GetMyProfileVo) {
            profileVo = (GetMyProfileVo) args[0];
            onProfileLoaded(profileVo);
        }
    }

    /** Called with each profile the page hands over. */
    public void onProfileLoaded(@NonNull GetMyProfileVo vo) {
    }

    /** Whether the row sticks to the top of the page list while scrolling. */
    public boolean isSticky() {
        return false;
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
