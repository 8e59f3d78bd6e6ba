/*
 * A debug screen for loading bundles. It lets a user type a bundle link, turns that link into a
 * BundleInfo, and hands it to the download step. It also lists earlier bundles, which it reads as
 * Gson JSON from the "bundle_history" SharedPreferences file into a RecyclerView. A separate
 * button preloads the RNContainerManager instance pool. onCreate wires every control and must
 * attach the adapter before loadDownloadedBundles submits the history list to it.
 */
package com.ralsavex.module.rn.debug

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.module.rn.R
import com.ralsavex.module.rn.RNContainerManager
import com.ralsavex.module.rn.databinding.ActivityReactNativeScanBinding

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ZZRNBundleTestActivity : BaseActivity() {


    private lateinit var etBundleUrl: TextInputEditText
    private lateinit var rvBundles: RecyclerView

    /**
     * The adapter is created with the activity, so loadDownloadedBundles can submit to it, and
     * onCreate attaches it to the RecyclerView before that load starts.
     */
    private val bundleAdapter = BundleAdapter()
    private val loadedBundles = ConcurrentHashMap<String, BundleInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityReactNativeScanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnScan.setOnClickListener {
            startQRCodeScanner()
        }

        etBundleUrl = binding.etBundleUrl
        // Tapping the text field itself submits its contents. A null or blank field only shows a
        // prompt toast and nothing is parsed.
        binding.etBundleUrl.setOnClickListener {
            val url = etBundleUrl.text?.toString()
            if (!url.isNullOrBlank()) {
                handleQRCodeResult(url)
            } else {
                Toast.makeText(this, "请输入 Bundle 下载链接", Toast.LENGTH_SHORT).show()
            }
        }

        binding.rvBundles.layoutManager = LinearLayoutManager(this)
        binding.rvBundles.adapter = bundleAdapter

        // 设置创建实例按钮点击事件
        binding.btnCreateInstance.setOnClickListener {
            // 启动协程进行预加载
            lifecycleScope.launch {
                // Runs in lifecycleScope, so the preload coroutine is cancelled if the activity is
                // destroyed before it finishes.
                RNContainerManager.getInstancePool().preload(4)
            }
        }

        loadDownloadedBundles()
    }

    private fun startQRCodeScanner() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleQRCodeResult(contents: String) {
        // Parse contents to get bundle URL or ID
        val bundleInfo = parseBundleInfo(contents)
        if (bundleInfo != null) {
            downloadAndLoadBundle(bundleInfo)
        } else {
            Toast.makeText(this, "无效的 Bundle 信息", Toast.LENGTH_LONG).show()
        }
    }

    private fun downloadAndLoadBundle(bundle: BundleInfo) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                Toast.makeText(this@ZZRNBundleTestActivity, "正在下载 Bundle...", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                Toast.makeText(this@ZZRNBundleTestActivity, "加载失败: ${e.message}", Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun loadLocalBundle(bundle: BundleInfo) {

    }

    private fun loadDownloadedBundles() {
        // Reads preferences on the IO dispatcher to keep disk access off the main thread. It then
        // switches to Main, because the adapter's notify calls must run on the UI thread.
        CoroutineScope(Dispatchers.IO).launch {
            val context: Context = this@ZZRNBundleTestActivity
            val json = context.getSharedPreferences("bundle_history", Context.MODE_PRIVATE)
                    .getString("bundle_history_list", null)
            // A missing "bundle_history_list" key yields an empty list. The elvis operator also
            // turns a null result from Gson into an empty list.
            val bundles: List<BundleInfo> = if (json == null) {
                emptyList()
            } else {
                val type = object : TypeToken<List<BundleInfo>>() {}.type
                Gson().fromJson<List<BundleInfo>>(json, type) ?: emptyList()
            }
            withContext(Dispatchers.Main) {
                bundleAdapter.submitList(bundles)
            }
        }
    }

    /**
     * Never returns null on its own path. substringAfterLast returns the whole string when there
     * is no slash. For example, "a/b/main.bundle?x=1" gives the name "main.bundle", while "main"
     * stays "main". The version is always "0.0.1".
     */
    private fun parseBundleInfo(contents: String): BundleInfo? {
        // The last path segment, without the query, is taken as the bundle name
        return try {
            val name = contents.substringAfterLast("/").substringBefore("?")
            BundleInfo(contents, name, "0.0.1")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    data class BundleInfo(
            val url: String,
            val name: String,
            val version: String
    )

    /**
     * Holds an immutable list reference that submitList swaps out whole. Every update redraws all
     * rows instead of computing a diff.
     */
    inner class BundleAdapter : RecyclerView.Adapter<BundleAdapter.ViewHolder>() {
        private var bundles: List<BundleInfo> = emptyList()

        @SuppressLint("NotifyDataSetChanged")
        fun submitList(newList: List<BundleInfo>) {
            bundles = newList
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_bundle, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // position is always below bundles.size, because getItemCount reports exactly that
            // size.
            holder.bind(bundles[position])
        }

        override fun getItemCount() = bundles.size

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val tvName: TextView = itemView.findViewById(R.id.tv_bundle_name)
            private val tvVersion: TextView = itemView.findViewById(R.id.tv_bundle_version)

            /**
             * The click listener is set again on every bind. A recycled row view therefore always
             * opens the bundle it currently shows, not the one it held before.
             */
            fun bind(bundle: BundleInfo) {
                tvName.text = bundle.name
                tvVersion.text = "版本: ${bundle.version}"
                itemView.setOnClickListener {
                    loadLocalBundle(bundle)
                }
            }
        }
    }
}
