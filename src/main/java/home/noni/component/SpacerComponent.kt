/*
 * Always-visible spacer that only inflates its layout. It carries no data, and prepareBinding
 * calls the empty bindData with null right after the base setup.
 */
package home.noni.component

import android.view.ViewGroup
import app.home.mango.base.BindingComponent
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ComponentNoniRecommendSpacerBinding

class SpacerComponent : BindingComponent<ComponentNoniRecommendSpacerBinding, Any>() {
    override fun componentVisible(data: Any?): Boolean {
        return true
    }

    override fun prepareBinding(parent: ViewGroup?, binding: ComponentNoniRecommendSpacerBinding?) {
        super.prepareBinding(parent, binding)
        binding?.let {
            bindData(it, null)
        }
    }

    /**
     * Binding does nothing, so data of any type is ignored.
     */
    override fun bindData(binding: ComponentNoniRecommendSpacerBinding, data: Any?) = Unit

    override fun getLayoutId(): Int {
        return R.layout.component_noni_recommend_spacer
    }
}
