package app.goods.detail.info;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.deer.DeerInfoDetailParentFragment;
import com.dortefen.ralsavex.fragment.info.deer.child.DeerInfoDetailVideoAdapter;
import com.dortefen.ralsavex.vo.info.VideoVo;

import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import deer.detail.video.DeerInfoDetailTopVideoDialog;
import info.deer.detail.DetailChildFragment;

/**
 * The video list block of the Deer detail page. The adapter hands it the player of the row that
 * plays (mVideo); a tap on a row opens the full video dialog at the row's position.
 */
public class InfoDetailVideoFragment extends DetailChildFragment implements DeerInfoDetailVideoAdapter.OnVideoClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    /** The inline player last started by the adapter, null before any row played. */
    public SimpleExoPlayer mVideo;

    @Override
    public boolean isChildNecessary() {
        return infoVo != null && infoVo.getVideos() != null && !infoVo.getVideos().isEmpty();
    }

    @Override
    public void onVideoClick(VideoVo videoVo, int position, long lastPosition) {
        if (videoVo == null || infoVo == null || !(getParentFragment() instanceof DeerInfoDetailParentFragment)) {
            return;
        }
        DeerInfoDetailTopVideoDialog.InitParams params = new DeerInfoDetailTopVideoDialog.InitParams();
        params.fragment = (DeerInfoDetailParentFragment) getParentFragment();
        params.infoVo = infoVo;
        params.videoVo = videoVo;
        params.positionMs = lastPosition;
        params.muted = false;
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "deerInfoDetailVideo";
        ArgsBuilder args = new ArgsBuilder<>();
        args.data = params;
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.canceledOnTouch = true;
        config.fullscreen = true;
        config.animated = true;
        config.enterAnimRes = R.anim.o;
        config.exitAnimRes = R.anim.p;
        config.type = 7;
        launcher.config = config;
        launcher.show(getFragmentManager());
    }
}
