/*
 * Dialog-style activity that shows a pushed product update once and opens that product's article
 * page if the user accepts. show skips any message whose targetId is already in the
 * "pushProductIds" preference set, and otherwise launches this activity with the message. onCreate
 * adds the id to that set, so later pushes for the same product are dropped. Both sides must use
 * the same preference file and key for this to hold.
 */
package com.ellatro.ui.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ellatro.R
import com.ellatro.databinding.DialogProductBinding
import com.ellatro.model.PushMessage2
import com.ellatro.ui.product.article.ProductArticleActivity

class ProductDialog : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<DialogProductBinding>(
            this,
            R.layout.dialog_product,
        )

        val sharedPreferences = getSharedPreferences("project", Context.MODE_PRIVATE)

        // Without a PushMessage2 extra there is nothing to show, so the activity closes at once.
        val pushData2 = intent.getSerializableExtra("push") as? PushMessage2

        if (pushData2 == null) {
            finish()
            return
        } else {
            binding.tvTitle.text = pushData2.content
            val productIds = sharedPreferences.getStringSet("pushProductIds", HashSet<String?>())
            // Copies into a fresh set because the set returned by getStringSet must not be
            // modified in place.
            val newProductId = HashSet<String?>()
            newProductId.addAll(productIds ?: emptySet())
            newProductId.add(pushData2.targetId)
            val editor = sharedPreferences.edit()
            editor.putStringSet("pushProductIds", newProductId)
            // commit writes synchronously, so the id is stored before the user acts on the prompt.
            editor.commit()

            binding.tvSubmit.setOnClickListener {
                ProductArticleActivity.start(this, pushData2.targetId)
                finish()
            }
        }

        binding.tvCancel.setOnClickListener {
            finish()
        }
    }

    companion object {

        /**
         * 弹出产品更新推送弹窗，根据产品id去重
         */
        @JvmStatic
        public fun show(context: Context, pushMessage: PushMessage2) {
            val sharedPreferences = context.getSharedPreferences("project", Context.MODE_PRIVATE)
            val productIds = sharedPreferences.getStringSet("pushProductIds", emptySet())
            // A null set counts as not yet shown.
            if (productIds?.contains(pushMessage.targetId) == true) {
                return
            }
            Intent(context, ProductDialog::class.java).let {
                it.putExtra("push", pushMessage)
                // Needed when context is not an Activity, such as a service or application
                // context.
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(it)
            }
        }
    }

}
