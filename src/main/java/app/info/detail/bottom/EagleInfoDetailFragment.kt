/*
 * Abstract single-item child page that inflates one data-bound layout and lets subclasses fill it
 * through bindView. initArguments stores the InfoDetailVo, refreshArguments tracks the latest
 * InfoDetailExtraVo and calls onExtraVoChanged, and getAdapter switches between the inherited
 * adapter and a placeholder depending on adapterEnabled. setAdapterEnabled and onCreateView both
 * call notifyInitializeFinish(1) after changing state. T is the binding type that bindView
 * receives.
 */
package app.info.detail.bottom

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.util.text.StringUtils2
import app.util.AppHelper
import child.page.SingleItemChildPage
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.fragment.info.eagle.EagleInfoDetailEmptyAdapter
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo
import com.dortefen.ralsavex.vo.info.InfoDetailVo
import com.ralsavex.neko.child.ChildAdapter
import com.ralsavex.neko.parent.ParentFragment
import java.util.Arrays

abstract class EagleInfoDetailFragment<T : ViewDataBinding> : SingleItemChildPage() {
    @JvmField
    var infoDetailVo : InfoDetailVo? = null
    @JvmField
    var extraVo: InfoDetailExtraVo? = null
    @JvmField
    var eagleEmptyAdapter: EagleInfoDetailEmptyAdapter? = null
    @JvmField
    var binding: T? = null
    /**
     * Set to the same value as binding each time a view holder is created.
     */
    @JvmField
    var lastBinding: T? = null
    /**
     * Raised to true whenever a new extraVo arrives; subclasses can read it to decide whether to
     * rebind.
     */
    @JvmField
    var needsRefresh = true
    @JvmField
    var adapterEnabled = true

    init {
        AppHelper.getDimension(R.dimen.du)
    }

    /**
     * Stores the flag before notifying, so a getAdapter call made in response already sees the new
     * value.
     */
    open fun setAdapterEnabled(enabled : Boolean){
        if (PatchProxy.proxy(arrayOf<Any?>(if (enabled) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 18257,
                arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        this.adapterEnabled = enabled
        notifyInitializeFinish(1)
    }

    override fun getAdapter(): ChildAdapter<*> {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 18253,
                arrayOf<Class<*>>(), ChildAdapter::class.java)
        if (result.isSupported) {
            return result.result as ChildAdapter<*>
        }
        // When enabled, the inherited adapter must be non-null because the result is forced with
        // !!; when disabled, one EagleInfoDetailEmptyAdapter is created and then reused.
        val adapter: ChildAdapter<*>? = if(adapterEnabled){
            super.getAdapter()
        }else{
            if(eagleEmptyAdapter == null){
                eagleEmptyAdapter = EagleInfoDetailEmptyAdapter()
            }
            eagleEmptyAdapter

        }
        adapter?.setMark(getMark())
        return adapter!!
    }

    override fun initArguments(parent: ParentFragment, index: Int, vararg arguments: Any?) {
        if (PatchProxy.proxy(arrayOf<Any?>(parent, Integer.valueOf(index), arguments), this, changeQuickRedirect, false, 18254,
                arrayOf<Class<*>?>(ParentFragment::class.java, Int::class.javaPrimitiveType, Array<Any>::class.java), Void.TYPE).isSupported) {
            return
        }
        // super runs before the check, so an empty call still reaches it and then throws with
        // "initArguments() arguments length is 0"; arguments after the first are ignored.
        super.initArguments(parent, index, *arguments)
        if(arguments.isNotEmpty()){
            infoDetailVo = arguments[0] as InfoDetailVo
        }else{
            throw IllegalArgumentException(
                StringUtils2.newBuilderWithString("initArguments() arguments length is ")
                    .append(arguments.size).toString())
        }

    }

    override fun onBindViewHolder(rootView: View) {}

    /**
     * Exactly one item, so onCreateViewHolder builds the only view this page shows.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateView() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 18251, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        super.onCreateView()
        notifyInitializeFinish(1)
    }
    
    override fun onCreateViewHolder(parent: ViewGroup?): View {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(parent), this, changeQuickRedirect, false, 18252,
                arrayOf<Class<*>>(ViewGroup::class.java), View::class.java)
        if (result.isSupported) {
            return result.result as View
        }
        // Inflated against parent so it gets layout params, but with attachToRoot false it is not
        // attached here.
        val view = LayoutInflater.from(parent?.context).inflate(getLayoutId(), parent, false)
        binding = DataBindingUtil.bind(view)
        // bindView only runs when a binding was obtained; the lifecycle owner is set first so
        // LiveData in the layout follows the parent fragment.
        binding?.apply {
            lifecycleOwner = parentFragment
            bindView(this, view)
        }
        lastBinding = binding
        return view
    }

    override fun refreshArguments(vararg arguments: Any?) {
        if (PatchProxy.proxy(arrayOf<Any?>(arguments), this, changeQuickRedirect, false, 18255,
                arrayOf<Class<*>>(Array<Any>::class.java), Void.TYPE).isSupported) {
            return
        }
        super.refreshArguments(*Arrays.copyOf(arguments, arguments.size))
        if (arguments.size == 1 && arguments[0] is InfoDetailExtraVo) {
            // Identity check: sending the same instance again does nothing, so needsRefresh and
            // the hook fire only for a new object.
            if (arguments[0] === extraVo) {
                return
            }
            needsRefresh = true
            extraVo = arguments[0] as InfoDetailExtraVo
            onExtraVoChanged(extraVo!!)
        }
    }

    /**
     * Hook for subclasses, called after extraVo is already updated; the base version does nothing
     * beyond the PatchProxy check.
     */
    open fun onExtraVoChanged(extraVo: InfoDetailExtraVo){
        if (PatchProxy.proxy(arrayOf<Any?>(extraVo), this, changeQuickRedirect, false, 18256,
                arrayOf<Class<*>>(InfoDetailExtraVo::class.java), Void.TYPE).isSupported) {
            return
        }
    }

    abstract fun getLayoutId(): Int

    abstract fun bindView(binding: T, rootView : View)

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
