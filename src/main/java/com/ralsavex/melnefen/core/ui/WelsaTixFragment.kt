/*
 * Shows a debug panel that lists the registered kits and lets the user search them by name or by
 * the pinyin spelling of a name. createView collects pinyin dictionaries (a shared one plus
 * AliasPinyinDict) and builds all their words into a trie with breadth-first failure links. It
 * stores the trie, the dictionary list and a selector in c_2.a, c_2.c and c_2.b, then inflates the
 * layout. initView then sets up the kit list and the search views, and initData fills the kit
 * list, ordered by a JSON sort config kept in shared preferences. Each edit in the search box
 * restarts a 300 ms debounce coroutine that calls searchKits, which posts the matches to the
 * results list on the main thread.
 */
package com.ralsavex.melnefen.core.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.promeg.pinyinhelper.PinyinDict
import com.ralsavex.melnefen.core.base.BaseDebugFragment
import com.ralsavex.melnefen.core.databinding.QaFragmentLayoutKitBinding
import app.kit.core.AbstractKit
import app.kit.core.KitGroup
import app.kit.core.RootKitGroup
import app.kit.util.KitRegistry
import i.r.a.a.b_2
import i.r.a.a.c_2
import i.r.a.a.h_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import p.a.a.d_2
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashSet
import java.util.Locale
import java.util.TreeSet
import java.util.concurrent.LinkedBlockingDeque

class WelsaTixFragment : BaseDebugFragment() {

    /**
     * Set in createView; initView, the listeners and updateSearchList all read it, so they depend
     * on createView having run first.
     */
    private lateinit var kitPanelBinding: QaFragmentLayoutKitBinding
    /**
     * Null when mContext was null during initKitList; initData then sets no data.
     */
    private var mAdapter: WelsaTixAdapter? = null
    /**
     * Holds the pending debounced search, so each edit can cancel the previous one and
     * onDestroyView can cancel the last one.
     */
    private var textChangedJob: Job? = null

    private val mPaint = Paint().apply {
        color = 0xFFEEEEEE.toInt()
    }
    /**
     * Divider thickness in whole pixels, set in initKitList; density 3.0 gives (1.5).toInt() = 1,
     * while density 1.0 gives 0 and no divider shows.
     */
    private var dp0_5 = 0

    /**
     * Shared by the kit list and the search results list: the offsets reserve dp0_5 pixels above
     * the first item and below each item, and onDraw paints those strips with mPaint.
     */
    private val itemDecoration = object : androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: androidx.recyclerview.widget.RecyclerView,
            state: androidx.recyclerview.widget.RecyclerView.State
        ) {
            val adapterPosition = parent.getChildAdapterPosition(view)
            // Only position 0 gets a top gap, so the bottom gap of one row is the only divider
            // between two rows.
            if (adapterPosition == 0) {
                outRect.top = dp0_5
            }
            // The item at the list's own adapter's last position gets a 50 px bottom gap instead
            // of the divider gap.
            if (parent.adapter?.itemCount?.minus(1) == adapterPosition) {
                outRect.bottom = 50
            } else {
                outRect.bottom = dp0_5
            }
        }

        override fun onDraw(canvas: Canvas, parent: androidx.recyclerview.widget.RecyclerView, state: androidx.recyclerview.widget.RecyclerView.State) {
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val view: View = parent.getChildAt(i)
                val adapterPosition: Int = parent.getChildAdapterPosition(view)
                if (adapterPosition == 0) {
                    // The first item also gets a line in the strip reserved above it.
                    canvas.drawRect(0f, (view.top - dp0_5).toFloat(), view.right.toFloat(), view.top.toFloat(), mPaint)
                }
                // Every visible child gets a line at its bottom edge; the last item's gap is 50
                // px, so its line fills only the top dp0_5 pixels of that gap.
                canvas.drawRect(0f, view.bottom.toFloat(), view.right.toFloat(), (view.bottom + dp0_5).toFloat(), mPaint)
            }
        }
    }

    private fun initKitList() {
        dp0_5 = (0.5f * resources.displayMetrics.density).toInt()

        val linearLayoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        kitPanelBinding.rvWelsaTix.layoutManager = linearLayoutManager
        kitPanelBinding.rvWelsaTix.addItemDecoration(itemDecoration)
        // Shortens item move animations to 120 ms.
        kitPanelBinding.rvWelsaTix.itemAnimator =
            androidx.recyclerview.widget.DefaultItemAnimator().apply { moveDuration = 120 }

        // Without a context the list gets no adapter, and initData then has nothing to fill.
        mAdapter = mContext?.let {
            WelsaTixAdapter(it)
        }
        kitPanelBinding.rvWelsaTix.adapter = mAdapter
    }

    private fun initSearchView() {
        // Losing focus hides the results but keeps the typed text.
        kitPanelBinding.etSearch.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                kitPanelBinding.rvSearchResult.isGone = true
            }
        }
        kitPanelBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Cancel then relaunch, so only text left unchanged for 300 ms is searched; typing
                // "a" then "ab" quickly cancels the search for "a" before its delay ends.
                textChangedJob?.cancel()
                textChangedJob = GlobalScope.launch {
                    delay(300L)
                    // Runs in GlobalScope's default dispatcher; only updateSearchList switches to
                    // the main thread.
                    searchKits(s.toString())
                }
            }
        })
        // DONE clears and hides the search exactly as the cancel button does; returning false
        // keeps the IME's default handling.
        kitPanelBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                kitPanelBinding.rvSearchResult.isGone = true
                // Clearing the text also fires afterTextChanged, which schedules a search for ""
                // that empties the results adapter.
                kitPanelBinding.etSearch.setText("")
                hideInputMethod(kitPanelBinding.etSearch)
                kitPanelBinding.etSearch.clearFocus()
            }
            return@setOnEditorActionListener false
        }

        kitPanelBinding.tvCancel.setOnClickListener {
            kitPanelBinding.rvSearchResult.isGone = true
            kitPanelBinding.etSearch.setText("")
            hideInputMethod(kitPanelBinding.etSearch)
            kitPanelBinding.etSearch.clearFocus()
        }

        // Uses the same decoration as the kit list, so dp0_5 must already have been set by
        // initKitList.
        kitPanelBinding.rvSearchResult.addItemDecoration(itemDecoration)
        kitPanelBinding.rvSearchResult.layoutManager = LinearLayoutManager(
            mContext,
            LinearLayoutManager.VERTICAL,
            false
        )
        kitPanelBinding.rvSearchResult.adapter = mContext?.let {
            WelsaTixSearchAdapter(it)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private suspend fun updateSearchList(searchResultList: List<AbstractKit>) = withContext(Dispatchers.Main) {
        (kitPanelBinding.rvSearchResult.adapter as? WelsaTixSearchAdapter)?.apply {
            setData(searchResultList)
            notifyDataSetChanged()
        }
        if (searchResultList.size > 0) {
            kitPanelBinding.rvSearchResult.isVisible = true
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {

        // Stored in c_2.b below; searchKits passes it the collected dictionary matches and splices
        // in the ones it returns.
        val selector = b_2()
        val dictContext = requireNotNull(mContext) { "context == null" }
        // Double-checked creation under a class lock, so the instance in a_2.c is built once and
        // later views reuse it.
        if (i.r.a.b.b.a.a.a_2.c == null) {
            synchronized(i.r.a.b.b.a.a.a_2::class.java) {
                if (i.r.a.b.b.a.a.a_2.c == null) {
                    i.r.a.b.b.a.a.a_2.c = i.r.a.b.b.a.a.a_2(dictContext)
                }
            }
        }
        val cityDict = i.r.a.b.b.a.a.a_2.c
        // The shared dictionary comes first when it exists, and AliasPinyinDict is appended unless
        // the list already holds an equal dictionary.
        var pinyinDicts: MutableList<PinyinDict>? = cityDict?.let { arrayListOf<PinyinDict>(it) }
        val aliasDict = AliasPinyinDict()
        if (pinyinDicts == null) {
            pinyinDicts = arrayListOf<PinyinDict>(aliasDict)
        } else if (!pinyinDicts.contains(aliasDict)) {
            pinyinDicts.add(aliasDict)
        }

        // Read-only view for searchKits, which takes each selected word's pinyin from the first
        // dictionary in this order that lists it.
        c_2.c = Collections.unmodifiableList(pinyinDicts)
        // The TreeSet removes words repeated across dictionaries and inserts them in sorted order.
        val words = TreeSet<String>()
        val trie = p.a.a.c_2(d_2(), null)
        for (dict in pinyinDicts) {
            if (dict != null && dict.words() != null) {
                words.addAll(dict.words())
            }
        }
        if (words.size > 0) {
            // add every dictionary word to the trie
            for (word in words) {
                // Empty words are skipped; each character follows an existing child state or
                // creates one from the parent's a plus one.
                if (word != null && word.length != 0) {
                    var state = trie.b
                    for (ch in word.toCharArray()) {
                        var next = state.c[ch]
                        if (next == null) {
                            next = p.a.a.b_2(state.a + 1)
                            state.c[ch] = next
                        }
                        state = next
                    }
                    // The state reached at the word's last character records the word as one of
                    // its outputs.
                    if (state.e == null) {
                        state.e = TreeSet()
                    }
                    state.e.add(word)
                }
            }
            // link failure states breadth-first and carry over their words
            val queue = LinkedBlockingDeque<p.a.a.b_2>()
            // Depth-one states get the root as their failure state before the breadth-first pass
            // starts.
            for (state in trie.b.c.values) {
                state.d = trie.b
                queue.add(state)
            }
            while (!queue.isEmpty()) {
                val state = queue.remove()
                for (ch in state.c.keys) {
                    val target = state.a(ch)
                    queue.add(target)
                    // A child's failure state is found by walking the parent's failure chain until
                    // a state has a transition on the same character; with words "ab" and "b", the
                    // state for "ab" fails to the state for "b".
                    var failure = state.d
                    while (failure.a(ch) == null) {
                        failure = failure.d
                    }
                    target.d = failure.a(ch)
                    // Copying the failure state's words makes each state report every word ending
                    // there, so reaching "ab" also reports "b".
                    for (word in target.d.e ?: emptyList<String>()) {
                        if (target.e == null) {
                            target.e = TreeSet()
                        }
                        target.e.add(word)
                    }
                }
            }
            // With no words at all c_2.a is null, and searchKits converts each character on its
            // own.
            c_2.a = trie
        } else {
            c_2.a = null
        }
        c_2.b = selector

        kitPanelBinding = QaFragmentLayoutKitBinding.inflate(inflater, container, false)
        return kitPanelBinding.root
    }

    fun hideInputMethod(view: View) {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.also {
            it.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData(savedInstanceState: Bundle?) {
        // Takes the root group's children and copies them so entries can be removed. With a
        // non-empty sort config, the first child stays first, then the configured names follow in
        // config order, then the rest in registry order; children [A, B, C, D] with config ["D",
        // "B"] give [A, D, B, C].
        mAdapter?.also { mAdapter ->
            KitRegistry.kits.firstOrNull { it is RootKitGroup }?.let { rootKit ->
                KitRegistry.getChildrenOf(rootKit as KitGroup)
            }?.takeIf { it.isNotEmpty() }
                ?.let {
                    ArrayList(it)
                }?.let { kitList ->
                    context?.let { getSortConfig(it) }?.takeIf { kitSort ->
                        kitSort.isNotEmpty()
                    }?.let { kitSort ->
                        ArrayList<AbstractKit>(kitList.size).apply {
                            add(kitList.removeAt(0))
                            for (kitName in kitSort) {
                                // Only the first kit with a matching name is moved; config names
                                // with no matching kit are ignored.
                                kitList.firstOrNull { it?.name == kitName }?.let {
                                    add(it)
                                    kitList.remove(it)
                                }
                            }
                            addAll(kitList)
                        }
                    } ?: kitList
                }.let {
                    mAdapter.setData(it)
                }
        }
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Adds one extra word, "调试", with the syllables TIAO and SHI, so names containing it can be
     * found by that spelling.
     */
    class AliasPinyinDict : h_2() {
        override fun a(): Map<String, Array<String>> {
            return LinkedHashMap<String/*word*/, Array<String>/*hanyu_pinyin*/>().apply {
                put("调试", arrayOf("TIAO", "SHI"))
            }
        }
    }

    override fun initView(rootView: View) {
        // initKitList must run first because it sets dp0_5, which the shared decoration reads for
        // both lists.
        initKitList()
        initSearchView()
    }

    override fun onDestroyView() {
        // Stops a pending search from posting results to views that are being destroyed.
        textChangedJob?.cancel()
        textChangedJob = null
        super.onDestroyView()
    }

    /**
     * An empty keyword posts an empty list, clearing the results. Otherwise each non-group kit
     * whose name matches is added, once per name, in registry order.
     */
    suspend fun searchKits(keyword: String): Unit {
        val searchResultList = ArrayList<AbstractKit>()

        if (keyword.isEmpty()) {
            updateSearchList(searchResultList)
            return
        }

        val keywordsLowerCase = keyword.lowercase()
        val searchResultNameSet: MutableSet<String> = LinkedHashSet()

        // Matches the raw name case-insensitively first, and only converts it to pinyin when that
        // fails.
        fun contains(input: String): Boolean {
            if (input.lowercase().contains(keywordsLowerCase)) {
                return true
            }
            // convert the name to pinyin with the dictionaries set up in createView
            val trie = c_2.a
            val pinyinDicts = c_2.c
            val selector = c_2.b
            val pinyin = if (input.isEmpty()) {
                input
            } else if (trie == null || selector == null) {
                val buffer = StringBuffer()
                for (index in input.indices) {
                    buffer.append(c_2.c(input[index]))
                    if (index != input.length - 1) {
                        buffer.append("")
                    }
                }
                buffer.toString()
            } else {
                // Scans the name through the trie, following failure links on a miss, and records
                // each word ending at an index with index - length + 1 and index; a two-character
                // word ending at index 3 is recorded with 2 and 3.
                val emits = ArrayList<p.a.a.a_2>()
                var state = trie.b
                for (index in input.indices) {
                    val ch = input[index]
                    var fallback = state
                    var next = fallback.a(ch)
                    while (next == null) {
                        fallback = fallback.d
                        next = fallback.a(ch)
                    }
                    for (word in next.e ?: emptyList<String>()) {
                        emits.add(p.a.a.a_2(index - word.length + 1, index, word))
                    }
                    state = next
                }
                // The selector chooses among the matches, and the chosen ones are sorted before
                // being spliced into the name.
                val selected = selector.select(emits)
                Collections.sort(selected, i.r.a.a.a_2.a)
                val buffer = StringBuffer()
                var position = 0
                var emitIndex = 0
                // Where position equals the next chosen match's d, the whole word's pinyin is
                // appended and position jumps by its size(); elsewhere one character is converted.
                while (position < input.length) {
                    if (emitIndex < selected.size && position == selected[emitIndex].d) {
                        val word = selected[emitIndex].f
                        // The pinyin comes from the first dictionary that lists the word; if none
                        // does, the exception ends this search coroutine.
                        val dict = pinyinDicts?.firstOrNull { dict ->
                            dict != null && dict.words() != null && dict.words().contains(word)
                        } ?: throw IllegalArgumentException("No pinyin dict contains word: $word")
                        val pinyins = dict.toPinyin(word)
                        for (pinyinIndex in pinyins.indices) {
                            // The final lowercase() makes case irrelevant: if "调试" is chosen, a
                            // name containing it yields "TIAOSHI", so the keyword "tiaoshi"
                            // matches.
                            buffer.append(pinyins[pinyinIndex].uppercase(Locale.getDefault()))
                            if (pinyinIndex != pinyins.size - 1) {
                                buffer.append("")
                            }
                        }
                        position += selected[emitIndex].size()
                        emitIndex++
                    } else {
                        buffer.append(c_2.c(input[position]))
                        position++
                    }
                    if (position != input.length) {
                        buffer.append("")
                    }
                }
                buffer.toString()
            }
            return pinyin.lowercase().contains(keywordsLowerCase)
        }

        // Groups are skipped, and a name already found is not added again, so duplicate names
        // appear once.
        KitRegistry.kits?.forEach {
            if (it is KitGroup) {
                return@forEach
            }
            if (contains(it.name) && !searchResultNameSet.contains(it.name)) {
                searchResultNameSet.add(it.name)
                searchResultList.add(it)
            }
        }

        updateSearchList(searchResultList)
    }

    /**
     * Returns the kit names from a JSON array string; a missing, empty or unparsable value gives
     * an empty list, which initData treats as having no config.
     */
    private fun getSortConfig(context: Context): List<String> {
        val config = context.applicationContext.getSharedPreferences(
            "melnefen_qa_tool",
            Context.MODE_PRIVATE
        ).getString("zz_qa_tool_sort_config", null) ?: return emptyList()
        var list: List<String>? = null
        if (config.isNotEmpty()) {
            try {
                val jsonArray = JSONArray(config)
                list = ArrayList<String>().apply {
                    repeat(jsonArray.length()) {
                        add(jsonArray.optString(it))
                    }
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }

        return list ?: emptyList()
    }
}
