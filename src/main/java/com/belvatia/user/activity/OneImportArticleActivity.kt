/*
 * Takes an article link typed by the user and opens the article editor with it. The import
 * button's enabled state follows the field on each text change. importArticle checks again for
 * empty text, then routes to "user/EditArticleActivity" with the link as "importUrl" and a fixed
 * "path" value of "OneImportArticle".
 */
package com.belvatia.user.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.belvatia.module_base.BaseActivity
import com.belvatia.module_base.utils.RouterUtil
import com.belvatia.module_base.utils.ToastUtil
import com.belvatia.user.R
import com.belvatia.user.databinding.ActivityOneImportArticleBinding

/**
 * 导入文章
 */
class OneImportArticleActivity : BaseActivity<ActivityOneImportArticleBinding>() {
    override fun getLayout(): Int {
        return R.layout.activity_one_import_article
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        dataBinding.tbv.setTitle("导入链接")

        dataBinding.btnImportArticle.setOnClickListener {
            importArticle()
        }

        dataBinding.etArticleUrl.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field rather than s; any non-empty text, even spaces, enables the
                // button.
                val curLink = dataBinding.etArticleUrl.text.toString()
                dataBinding.btnImportArticle.isEnabled = !TextUtils.isEmpty(curLink)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * 导入链接
     */
    private fun importArticle() {
        val curLink = dataBinding.etArticleUrl.text.toString()

        // The watcher runs only after a text change, so the button can be enabled while the field
        // is empty; this check stops an empty link from being routed.
        if (TextUtils.isEmpty(curLink)) {
            ToastUtil.toast("请输入文章链接")
            return
        }

        val map = mutableMapOf<String, String>()
        map["importUrl"] = curLink
        map["path"] = "OneImportArticle"

        RouterUtil.go(this, "user/EditArticleActivity", map, -1, null)
    }
}
