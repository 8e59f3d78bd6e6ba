/*
 * Shows a full-screen dialog whose bottom panel lists regions passed in as three parallel string
 * arrays of ids, names and pinyin keys. onViewCreated zips the arrays into RegionalDataVo items,
 * sorts them with "#" keys last, and hands them to the nested adapter. A tapped row posts its id
 * and name to the parent fragment manager under REQUEST_KEY, then the dialog closes. onStart sizes
 * the window and panel and pads the panel for the navigation bar; the binding exists only between
 * onCreateView and onDestroyView.
 */
package com.ralsavex.address.fragment

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.text.StringUtils2
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.FragmentTownStreetPickerBinding
import com.ralsavex.address.vo.RegionalDataVo
import kotlin.math.min

@NBSInstrumented
/**
 * 城镇街道选择弹层。
 * 展示按拼音排序的可滚动列表；点击后通过 FragmentResult 回传选择结果。
 */
class TownStreetPickerFragment : DialogFragment() {
    companion object {
        /**
         * Listeners registered under this key read RESULT_ID and RESULT_NAME from the result
         * bundle.
         */
        const val REQUEST_KEY = "TownStreetPickerRequest"
        const val RESULT_ID = "selectedId"
        const val RESULT_NAME = "selectedName"
        /**
         * Keys for the three parallel arrays read in onViewCreated; a missing array is treated as
         * empty.
         */
        private const val ARG_IDS = "arg_ids"
        private const val ARG_NAMES = "arg_names"
        private const val ARG_PYS = "arg_pys"
    }

    private var _binding: FragmentTownStreetPickerBinding? = null
    /**
     * Throws if used outside the view lifecycle, for example after onDestroyView has cleared the
     * backing field.
     */
    private val binding get() = _binding!!

    // "#" 开头的条目排在最后，其余按拼音大写排序
    private fun sortByPinyin(regionals: List<RegionalDataVo>): List<RegionalDataVo> {
        // Comparison ignores case through uppercase; e.g. keys "b", "#", "A" sort to "A", "b",
        // "#". Equal keys compare as 0 and sortedWith is stable, so they keep their input order.
        return regionals.sortedWith { a, b ->
            val pa = a.py.uppercase()
            val pb = b.py.uppercase()
            when {
                pa == "#" && pb != "#" -> 1
                pa != "#" && pb == "#" -> -1
                else -> pa.compareTo(pb)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.pn)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTownStreetPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after onViewCreated, so binding is valid here; without a dialog or window
        // nothing is sized.
        val dialog: Dialog = dialog ?: return
        val window = dialog.window ?: return
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.WHITE
        // 面板高度取屏幕高度的 80% 与 696dp 中的较小值
        val maxHeight = min((resources.displayMetrics.heightPixels * 0.8).toInt(), (696 * resources.displayMetrics.density).toInt())
        val params = binding.llTownPickerPanel.layoutParams
        params.height = maxHeight
        binding.llTownPickerPanel.layoutParams = params

        // Each inset dispatch overwrites the panel's bottom padding with the current navigation
        // bar height; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _: View, insets: WindowInsetsCompat ->
            val navBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.llTownPickerPanel.setPadding(0, 0, 0, navBottom)
            insets
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivTownPickerClose.setOnClickListener { dismissAllowingStateLoss() }

        val ids = arguments?.getStringArray(ARG_IDS) ?: emptyArray()
        val names = arguments?.getStringArray(ARG_NAMES) ?: emptyArray()
        val pys = arguments?.getStringArray(ARG_PYS) ?: emptyArray()
        // The ids array sets the list length; a shorter names or pys array yields "" for the
        // missing entries. An empty key sorts before every other key, yet the adapter labels it
        // "#".
        val rawList = ids.mapIndexed { index, id ->
            RegionalDataVo(id, names.getOrNull(index) ?: "", pys.getOrNull(index) ?: "")
        }
        val list = sortByPinyin(rawList)
        val adapter = TownStreetAdapter(list) { item ->
            val bundle = Bundle().apply {
                putString(RESULT_ID, item.regionalId)
                putString(RESULT_NAME, item.regionalName)
            }
            // The result goes to parentFragmentManager, so the listener must be registered there;
            // dismissAllowingStateLoss also works after state has been saved.
            parentFragmentManager.setFragmentResult(REQUEST_KEY, bundle)
            dismissAllowingStateLoss()
        }
        binding.rvTownStreetList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTownStreetList.adapter = adapter
    }

    class TownStreetAdapter(
        private val items: List<RegionalDataVo>,
        private val onClick: (RegionalDataVo) -> Unit
    ) : RecyclerView.Adapter<TownStreetAdapter.VH>() {

        class VH(view: View) : RecyclerView.ViewHolder(view) {
            val tvLetter: TextView = view.findViewById(R.id.flu)
            val tvName: TextView = view.findViewById(R.id.flv)
        }

        private fun initialOf(item: RegionalDataVo): String {
            // An empty pinyin key falls back to "#".
            return item.py.firstOrNull()?.uppercaseChar()?.toString() ?: "#"
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            val view = StringUtils2.inflate(parent, R.layout.ahc, parent, false)
            return VH(view)
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            val item = items[position]
            holder.tvName.text = item.regionalName
            val currentLetter = initialOf(item)
            // Rows sorted as "an", "ao", "ba" show A, hidden, B; INVISIBLE keeps the letter's
            // space so names stay aligned.
            val previousLetter = items.getOrNull(position - 1)?.let { initialOf(it) }
            // 与上一项首字母相同时隐藏字母标题
            if (previousLetter != null && previousLetter == currentLetter) {
                holder.tvLetter.visibility = View.INVISIBLE
            } else {
                holder.tvLetter.text = currentLetter
                holder.tvLetter.visibility = View.VISIBLE
            }
            // The listener is reset on every bind, so a recycled view always reports its current
            // item.
            holder.itemView.setOnClickListener { onClick(item) }
        }

        override fun getItemCount(): Int = items.size
    }
}
