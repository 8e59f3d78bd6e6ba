// Observer of the V4 my page's new-user benefits (MyselfNewUserBenefitsZone): fills the zone's title, package and cards and shows or hides its row.
package app.main.core.fragment.myself.child.listener

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.adapter.state.IdentifiedModel
import app.adapter.state.ModelState
import app.adapter.state.bindState
import app.main.core.fragment.myself.child.BaseAdapterFragment
import com.dortefen.ralsavex.databinding.HomeLemonNewUserBenefitsZoneV2Binding
import home.sell.privilege.NewUserBenefitsZoneV2Model

class BenefitsDataObserver(private val zone: BaseAdapterFragment) : Observer<NewUserBenefitsZoneV2Model?> {
    override fun onChanged(value: NewUserBenefitsZoneV2Model?) {
        val root = zone.onCreateViewHolder(zone.fragment.mRecyclerView)
        val binding = DataBindingUtil.getBinding<HomeLemonNewUserBenefitsZoneV2Binding>(root)
        if (value == null || binding == null) {
            zone.setDataAvailable(false)
            return
        }
        binding.root.isActivated = value.active
        binding.title.text = value.title
        binding.pkgAccount.text = value.pkg.account
        binding.pkgDesc.text = value.pkg.desc
        binding.pkgButton.text = value.pkg.btnText
        @Suppress("UNCHECKED_CAST")
        binding.cards.bindState(value.cards as ModelState<List<IdentifiedModel>>)
        zone.setDataAvailable(true)
    }
}
