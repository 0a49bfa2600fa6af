/*
 * Lets the user edit one text value for a house listing and returns it to the caller. The injected
 * type picks the title, length cap, counter and hint, and the injected content prefills the field.
 * A text watcher keeps the counter current and enables the save button once the text reaches a
 * minimum length. Tapping save returns the text as the "content" extra with RESULT_OK and
 * finishes.
 */
package com.belvatia.user

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chenenyu.router.Router
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.utils.UIUtil
import com.belvatia.user.databinding.ActivityHouseResMoreInputBinding

class HouseResMoreInputActivity : BaseActivity<ActivityHouseResMoreInputBinding>() {

    /**
     * Expected range is 0 to 3. Any other value leaves title, counter, length filter and hint
     * unset, while the save threshold falls to the 20-character branch.
     */
    var type: Int = 0

    /**
     * Initial text, filled in by the injector and shown in the edit field after a short delay.
     */
    var content: String = ""

    private lateinit var rightTv: TextView

    override fun getLayout(): Int {
        return R.layout.activity_house_res_more_input
    }

    override fun onBindView(savedInstanceState: Bundle?) {

        // Must run before the when(type) and the delayed setText, because both read fields that
        // injection fills in.
        Router.injectParams(this)

        // The delayed setText runs after the length filter below is installed, so prefilled text
        // is trimmed to the mode's cap. It also fires the text watcher, which refreshes the
        // counter and the save button state.
        dataBinding
            .etContent
            .postDelayed({
                dataBinding.etContent.setText(content)
                dataBinding.etContent.setSelection(content.length)
            }, 100)

        // Modes map to caps of 0→36, 1→500, 2→200 and 3→300 characters. The counter starts at 0
        // until the watcher updates it.
        when(type) {
            0 -> {
                dataBinding.tbv.setTitle("房源标题")
                dataBinding.tvCount.setText("（0/36）")
                dataBinding
                    .etContent
                    .filters = arrayOf(InputFilter.LengthFilter(36))
                dataBinding
                    .etContent
                    .setHint("简单明了地描述出房源的特色，至少10个中文")
            }
            1 -> {
                dataBinding.tbv.setTitle("房源描述")
                dataBinding.tvCount.setText("（0/500）")
                dataBinding
                    .etContent
                    .filters = arrayOf(InputFilter.LengthFilter(500))
                dataBinding
                    .etContent
                    .setHint("请输入房源描述，至少20个字~")
            }
            2 -> {
                dataBinding.tbv.setTitle("业主心态")
                dataBinding.tvCount.setText("（0/200）")
                dataBinding
                    .etContent
                    .filters = arrayOf(InputFilter.LengthFilter(200))
                dataBinding
                    .etContent
                    .setHint("可以从房东卖房原因、是否急售等方面进行描述，描述不能少于20个字~")
            }
            3 -> {
                dataBinding.tbv.setTitle("服务介绍")
                dataBinding.tvCount.setText("（0/300）")
                dataBinding
                    .etContent
                    .filters = arrayOf(InputFilter.LengthFilter(300))
                dataBinding
                    .etContent
                    .setHint("可以从行业年限、专业经验、服务优势和可提供的服务种类（如代办贷款）等方面进行描述，描述不得低于20个字~")
            }
        }

        // Restyles the toolbar's right title as a fixed-size save button. It starts disabled until
        // the watcher sees enough characters.
        dataBinding.tbv.setRightTitle(true)
        rightTv = dataBinding.tbv.rightTitleView
        rightTv.setPadding(0, 0, 0, 0)
        // The cast requires the right title view's parent to be a ConstraintLayout, or this throws
        // a ClassCastException.
        val params = rightTv.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, 0, UIUtil.dp2px(this, 18), 0)
        rightTv.layoutParams = params
        rightTv.gravity = Gravity.CENTER
        rightTv.isEnabled = false
        rightTv.width = UIUtil.dp2px(this, 50)
        rightTv.height = UIUtil.dp2px(this, 27)
        rightTv.setTextColor(resources.getColor(R.color.white))
        rightTv.text = resources.getString(R.string.text_save)
        rightTv.setBackgroundResource(R.drawable.selector_btn_bg)

        dataBinding.etContent.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int,
                                           after: Int) {
            }

            // Recomputes everything from the whole current text rather than the changed range. For
            // example, type 1 with 19 characters shows （19/500） and stays disabled, and a 20th
            // character enables save.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int,
                                       count: Int) {
                val inputText = dataBinding.etContent.text.toString()
                if (type == 0) {
                    rightTv.isEnabled = inputText.length >= 10
                } else {
                    rightTv.isEnabled = inputText.length >= 20
                }
                when(type) {
                    0 -> {
                        dataBinding.tvCount.text = "（${inputText.length}/36）"
                    }
                    1 -> {
                        dataBinding.tvCount.text = "（${inputText.length}/500）"
                    }
                    2 -> {
                        dataBinding.tvCount.text = "（${inputText.length}/200）"
                    }
                    3 -> {
                        dataBinding.tvCount.text = "（${inputText.length}/300）"
                    }
                }
            }
        })

        // The text is sent back as-is, and the button can only be clicked once the watcher has
        // enabled it.
        rightTv.setOnClickListener {
            val s = dataBinding.etContent.text.toString()
            val intent = Intent()
            intent.putExtra("content", s)
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}
