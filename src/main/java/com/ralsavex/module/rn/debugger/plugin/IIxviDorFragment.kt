/*
 * Abstract fragment bound to a DebuggerTab that intercepts four visibility and lifecycle
 * callbacks. Each override first offers the call to PatchProxy and returns at once when it reports
 * isSupported. Otherwise it runs the Fragment superclass logic and only then reports the event to
 * FragmentTrackHelper. Subclasses inherit this order without writing it themselves.
 */
package com.ralsavex.module.rn.debugger.plugin

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

import app.rn.debug.panel.DebuggerTab

abstract class IIxviDorFragment( val plugin: DebuggerTab ) : Fragment() {

	companion object {
		// Hot-fix redirect slot, filled in by the Robust runtime
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}

	@NBSInstrumented
	override fun onHiddenChanged( hidden: Boolean ) {
		// When isSupported is true, the redirected body stands in for this one, so neither the
		// superclass call nor the tracking runs; the Boolean is passed as a byte, 1 for true and 0
		// for false.
		if ( PatchProxy.proxy( arrayOf<Any>( ( if ( hidden ) 1 else 0 ).toByte() ), this, IIxviDorFragment.changeQuickRedirect, false, 70084, arrayOf<Class<*>>( Boolean::class.javaPrimitiveType!! ), Void.TYPE ).isSupported
		) return
		super.onHiddenChanged( hidden )
		FragmentTrackHelper.trackOnHiddenChanged( this, hidden )
	}

	@NBSInstrumented
	override fun setUserVisibleHint( isVisibleToUser: Boolean ) {
		if ( PatchProxy.proxy( arrayOf<Any>( ( if ( isVisibleToUser ) 1 else 0 ).toByte() ), this, IIxviDorFragment.changeQuickRedirect, false, 70085, arrayOf<Class<*>>( Boolean::class.javaPrimitiveType!! ), Void.TYPE ).isSupported
		) return
		super.setUserVisibleHint( isVisibleToUser )
		FragmentTrackHelper.trackFragmentSetUserVisibleHint( this, isVisibleToUser )
	}

	@NBSInstrumented
	override fun onPause() {
		// With no arguments, empty value and type arrays are passed.
		if ( PatchProxy.proxy( arrayOf<Any>(), this, IIxviDorFragment.changeQuickRedirect, false, 70086, arrayOf<Class<*>>(), Void.TYPE ).isSupported
		) return
		super.onPause()
		FragmentTrackHelper.trackFragmentPause( this )
	}

	@NBSInstrumented
	override fun onViewCreated( view: View, savedInstanceState: Bundle? ) {
		if ( PatchProxy.proxy( arrayOf<Any?>( view, savedInstanceState ), this, IIxviDorFragment.changeQuickRedirect, false, 70087, arrayOf<Class<*>>( View::class.java, Bundle::class.java ), Void.TYPE ).isSupported
		) return
		super.onViewCreated( view, savedInstanceState )
		FragmentTrackHelper.onFragmentViewCreated( this, view, savedInstanceState )
	}
}
