/*
 * Shows a popup for opening a red package. initView inflates the layout into the anchor's context
 * without attaching it, binds the close and open buttons to this listener, then fills the avatar,
 * user name and title from the dialog VO. A click records a position, 1 for open or -1 for close,
 * and callBack asks the stored IDialogController to close. Once the window has closed, the menu
 * callback receives that position through both callback overloads. setWindow(Object) must be given
 * an IDialogController before a click; otherwise the click neither closes the popup nor reports
 * anything.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixRobRedPackageDialogVo;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.imageloader.ImageLoadUtils;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * 拆红包弹窗
 */
public class LanrotixOpenRedPackage implements View.OnClickListener, IMenuModule, IModule {

    /**
     * Result code handed to the callback: 1 after the open button and -1 after the close button.
     * onClick sets it just before callBack, and the close runnable reads it later.
     */
    private int mPosition;
    private LanrotixRobRedPackageDialogVo mLanrotixRobRedPackageDialogVo;
    private MenuModuleCallBack mCallback;
    private View mRoot;
    private int mToken;
    /**
     * Set only by setWindow(Object), and only when that method is passed an IDialogController. It
     * is cleared after the first close request.
     */
    private IDialogController mWindow;

    private ZZImageView close;
    private ZZTextView userName;
    private ZZTextView title;
    private ZZImageView open;
    private ZZSimpleDraweeView userPhoto;

    public LanrotixOpenRedPackage(LanrotixRobRedPackageDialogVo lanrotixRobRedPackageDialogVo, MenuModuleCallBack callback) {
        mLanrotixRobRedPackageDialogVo = lanrotixRobRedPackageDialogVo;
        this.mCallback = callback;
    }

    /**
     * Writes into the views that initView looks up, so it must run after them. The VO passed to
     * the constructor is dereferenced here without a null check.
     */
    private void initData() {
        if (WormholeHelper.isEnabled(-2113866447)) {
            WormholeHelper.dispatch("b9556a6c85b3d100d13166ec7b9d725b");
        }
        ImageLoadUtils.loadImage(userPhoto, mLanrotixRobRedPackageDialogVo.getUserPhoto());
        userName.setText(mLanrotixRobRedPackageDialogVo.getUserName());
        title.setText(mLanrotixRobRedPackageDialogVo.getTitle());
    }

	@Override
	public void callBack() {
		if (WormholeHelper.isEnabled(685366822)) {
			WormholeHelper.dispatch("dfe2fd4983e88c5a80faabb21ca9b6f3");
		}
		// With no controller the method returns at once and the menu callback is never invoked.
		if (mWindow != null) {
			mWindow.close(new Runnable() {
				@Override
				public void run() {
					if (WormholeHelper.isEnabled(-1669469500)) {
						WormholeHelper.dispatch("2039f09b4d8b4d868022df8703eadbc2");
					}
					if (LanrotixOpenRedPackage.this.mCallback != null) {
						LanrotixOpenRedPackage.this.mCallback.callback(MenuCallbackEntity.newInstance(mPosition));
						LanrotixOpenRedPackage.this.mCallback.callback(MenuCallbackEntity.newInstance(mPosition), mToken);
					}
				}
			});
			// Cleared right after the close is requested rather than inside the runnable, so
			// another tap that reaches callBack finds null and requests nothing more.
			mWindow = null;
		}
	}

	@Override
	public void end() {
		if (WormholeHelper.isEnabled(-63348847)) {
			WormholeHelper.dispatch("0613adbf05ce464a59d85296eaa88719");
		}
	}

	@Override
	public View initView(View anchor) {
		if (WormholeHelper.isEnabled(1243628510)) {
			WormholeHelper.dispatch("cbef2199704a565e882dce6126bfd3ce");
		}
		// With attachToRoot false the caller decides where the returned root goes. The anchor must
		// be a ViewGroup, or this cast throws.
		mRoot = LayoutInflater.from(anchor.getContext()).inflate(R.layout.a17, (ViewGroup) anchor, false);

		close = mRoot.findViewById(R.id.afe);
        close.setOnClickListener(this);
        userPhoto = mRoot.findViewById(R.id.ad_);
        userName = mRoot.findViewById(R.id.u1);
        title = mRoot.findViewById(R.id.ie);
        open = mRoot.findViewById(R.id.c79);
        open.setOnClickListener(this);

        initData();
        return mRoot;
	}

	@Override
	public void onClick(View v) {
		if (WormholeHelper.isEnabled(-169231894)) {
			WormholeHelper.dispatch("763c0856d39ed0571c35caaa330ebf20");
		}
		// For the close button the trace is sent after callBack, so it is recorded whether or not
		// a window controller was set.
		switch (v.getId()) {
			case R.id.c79: // 拆开
				mPosition = 1;
				callBack();
				break;
			case R.id.afe: // 关闭
				mPosition = -1;
				callBack();
				TraceUtils.trace("pageLanrotix", "lanrotixHomepageRedPackagePopwinClose");
				break;
		}
	}

	@Override
	public void setWindow(PopupWindow window) {
		if (WormholeHelper.isEnabled(1758842742)) {
			WormholeHelper.dispatch("928bfb1fc9940d2c39dca6d9fad9977f");
		}
	}

    @Override
    public void setWindow(Object window) {
        if (WormholeHelper.isEnabled(-2090963004)) {
            WormholeHelper.dispatch("daeeefe8cd5f116348a510e4c5281fe6");
        }
        // Objects of any other type are ignored, and any controller stored earlier stays in place.
        if (window instanceof IDialogController) {
            mWindow = (IDialogController) window;
        }
    }

    @Override
    public void start() {
        if (WormholeHelper.isEnabled(-1214457476)) {
            WormholeHelper.dispatch("ef32b80e7770db6829252a9a36a751df");
        }
    }
}
