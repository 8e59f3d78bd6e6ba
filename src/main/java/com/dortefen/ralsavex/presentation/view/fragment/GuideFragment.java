/*
 * Shows one full-page guide image and can make it clickable. Both factories store a drawable id
 * under the "image" key of the arguments, and onCreateView reads it back to set it on the
 * ImageView. The listener passed to the two-argument factory is attached there too. Every method
 * first asks PatchProxy whether a patch handles the call and, if so, returns that result instead
 * of running its own body.
 */
package com.dortefen.ralsavex.presentation.view.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;

/**
 * 图片页fragment
 */

@NBSInstrumented
public class GuideFragment extends BaseFragment {

	/**
	 * Passed to every PatchProxy.proxy call in this class along with a per-method int id and the
	 * parameter types.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * 为图片页添加点击事件
	 */
	private View.OnClickListener listener;
	private ImageView imageView;

	/**
	 * No-arg constructor used by the one-argument factory; it leaves listener null, so the image
	 * gets no click handler.
	 */
	public GuideFragment() {}

	/**
	 * ViewPager图片
	 * @param imgResource
	 */
	public static GuideFragment newInstance(@DrawableRes int imgResource) {
		// A supported proxy result replaces the method's own work, so the fragment below is built
		// only when no patch answers.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(imgResource)}, null, changeQuickRedirect, true, 27092, new Class[]{int.class}, GuideFragment.class);
		if (result.isSupported) {
			return (GuideFragment) result.result;
		}
		GuideFragment fragment = new GuideFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("image", imgResource);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Lint flags fragments with non-default constructors, and this annotation silences it. The
	 * listener lives only in this field, not in the arguments Bundle.
	 */
	@SuppressLint("ValidFragment")
	public GuideFragment(View.OnClickListener listener) {

		this.listener = listener;
	}

	public static GuideFragment newInstance(@DrawableRes int imgResource, View.OnClickListener listener) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(imgResource), listener}, null, changeQuickRedirect, true, 27093, new Class[]{Integer.TYPE, View.OnClickListener.class}, GuideFragment.class);
		if (result.isSupported) {
			return (GuideFragment) result.result;
		}
		GuideFragment fragment = new GuideFragment(listener);
		Bundle bundle = new Bundle();
		bundle.putInt("image", imgResource);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 27094, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
		// attachToRoot is false because the fragment manager attaches the returned view itself.
		View view = inflater.inflate(R.layout.z_, container, false);
		imageView = (ImageView) view.findViewById(R.id.az1);
		// Relies on a factory having set the arguments and reads back the drawable id stored
		// there.
		int img = getArguments().getInt("image");
		// An id of -1 leaves the ImageView empty and also skips attaching the listener.
		if (img != -1) {
			imageView.setImageResource(img);
			// Only the two-argument factory supplies a listener, so only those pages are
			// clickable.
			if (null != listener) {
				imageView.setOnClickListener(listener);
			}
		}
		NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return view;
	}

	@Override
	public void onDestroyView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27095, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onDestroyView();
	}

	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27091, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Begin and end hooks bracket super.onResume so the instrumentation agent can time it;
		// onStart and onCreateView follow the same pattern.
		NBSFragmentSession.fragmentResumeBegin(this);
		super.onResume();
		NBSFragmentSession.fragmentResumeEnd(this);
	}

	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27090, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSFragmentSession.fragmentStartBegin(this);
		super.onStart();
		NBSFragmentSession.fragmentStartEnd(this);
	}
}
