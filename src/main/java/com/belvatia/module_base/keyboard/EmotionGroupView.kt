/*
 * Emotion keyboard panel: a ViewPager of pages, each a 7-column grid of up to 21 keys taken from
 * EmotionDataHelper's classic set. A tap on a cell calls insertEmotion with that key; it rebuilds
 * the bound EditText's whole text through EmotionUtil and puts the cursor after the inserted key.
 * The delete button sends a delete key event to the same EditText. Both paths go through the
 * nullable editText, so nothing happens until bindEditText has been called.
 */
package com.belvatia.module_base.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.belvatia.module_base.databinding.FragmentEmotionLayoutBinding
import com.belvatia.module_base.databinding.ItemImageEmotionBinding
import com.belvatia.module_base.databinding.WidgetEmotionViewBoardLayoutBinding
import com.belvatia.module_base.keyboard.data.EmotionDataHelper
import com.belvatia.module_base.keyboard.data.EmotionGroupType
import com.belvatia.module_base.keyboard.util.EmotionUtil

/**
 * Emotion keyboard: pages of emotions (PAGE_SIZE a page); a tap writes the emotion's key at the
 * cursor of the bound EditText (shown as its picture), the delete key removes the character or
 * emotion before the cursor.
 */
class EmotionGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private val binding = WidgetEmotionViewBoardLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private var editText: EditText? = null
    /**
     * Read once at construction; the pager's page count and every page's grid slice come from this
     * list.
     */
    private val keys = EmotionDataHelper.getEmotionKeys(EmotionGroupType.EMOTION_TYPE_CLASSIC)

    init {
        binding.vpEmotionGroup.adapter = EmotionPagerAdapter()
        binding.ivDeleteEmotion.setOnClickListener { deleteBeforeCursor() }
    }

    fun bindEditText(editText: EditText) {
        this.editText = editText
    }

    fun insertEmotion(key: String) {
        val et = editText ?: return
        // selectionStart is -1 when the field has no selection, and coerceAtLeast(0) then inserts
        // at the start.
        val start = et.selectionStart.coerceAtLeast(0)
        val text = StringBuilder(et.text).insert(start, key).toString()
        // The whole text is replaced, which drops the old cursor, so the next line has to place it
        // again.
        et.setText(EmotionUtil.getInputEmotionContent(context, EmotionGroupType.EMOTION_TYPE_CLASSIC, et, text))
        // Clamped to the new length in case EmotionUtil's content is shorter than the raw text:
        // start 4 with the 9-character key "[bq_b001]" aims at 13.
        et.setSelection((start + key.length).coerceAtMost(et.text.length))
    }

    fun deleteBeforeCursor() {
        // Sends only ACTION_DOWN of KEYCODE_DEL, so the EditText's own key handling removes
        // whatever stands before the cursor.
        editText?.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
    }

    private inner class EmotionPagerAdapter : PagerAdapter() {
        /**
         * Ceiling division: 43 keys give (43 + 20) / 21 = 3 pages, and 0 keys give 0 pages.
         */
        override fun getCount(): Int = (keys.size + PAGE_SIZE - 1) / PAGE_SIZE

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = FragmentEmotionLayoutBinding.inflate(LayoutInflater.from(container.context), container, false)
            // The page's slice of keys: page 2 of 43 keys takes indices 42 until min(43, 63) = 43,
            // which is a single key.
            val pageKeys = keys.subList(position * PAGE_SIZE, minOf(keys.size, (position + 1) * PAGE_SIZE))
            page.recyclerViewContent.layoutManager = GridLayoutManager(container.context, COLUMNS)
            page.recyclerViewContent.adapter = EmotionAdapter(pageKeys)
            container.addView(page.root)
            return page.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    private inner class EmotionAdapter(private val pageKeys: List<String>) :
        RecyclerView.Adapter<EmotionAdapter.Holder>() {

        inner class Holder(val item: ItemImageEmotionBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemImageEmotionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = pageKeys.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val key = pageKeys[position]
            // Null only for a key that is not in the table, and the icon is then left as it is.
            EmotionDataHelper.getEmotionValueByKey(EmotionGroupType.EMOTION_TYPE_CLASSIC, key)?.let {
                holder.item.ivEmotionIcon.setImageResource(it)
            }
            // Set on every bind so that a reused holder inserts the key it now shows.
            holder.item.root.setOnClickListener { insertEmotion(key) }
        }
    }

    companion object {
        private const val COLUMNS = 7
        /**
         * A multiple of COLUMNS, so a full page fills exactly 3 rows.
         */
        private const val PAGE_SIZE = 21
    }
}
