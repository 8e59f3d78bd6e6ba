/*
 * Shows how many people want the item, its browse count and its publish area from infoDetailVo. An
 * empty want count is shown as zero. Initialization is reported finished as soon as the view is
 * created.
 */
package app.eagle.detail.top

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.info.detail.bottom.EagleInfoDetailFragment
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.AdapterEagleInfoPvBinding
import com.dortefen.ralsavex.vo.info.InfoDetailVo

class PvInfoSection : EagleInfoDetailFragment<AdapterEagleInfoPvBinding>() {

    override fun getLayoutId() = R.layout.gc

    override fun isChildNecessary() = false

    override fun bindView(
        binding: AdapterEagleInfoPvBinding,
        view: View
    ) {
        // Nothing is bound while infoDetailVo is null.
        val infoVo: InfoDetailVo = infoDetailVo ?: return

        // Null or empty wantCount shows "0人想要" rather than an empty number.
        if (TextUtils.isEmpty(infoVo.wantCount)) {
            binding.tvInfoWantCount.text = "0人想要"
        } else {
            binding.tvInfoWantCount.text = "${infoVo.wantCount}人想要"
        }
        binding.tvInfoCount.text = "${infoVo.browse}次浏览"
        binding.tvInfoPublishArea.text = infoVo.postArea
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView() {
        super.onCreateView()
        // Reported right after view creation, without waiting for bindView.
        notifyInitializeFinish(1)
    }
}
