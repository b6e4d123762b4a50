/*
 * Shows a tip as its own activity. On creation it adds the tip's dialog_id to the "tipsDialogIds"
 * set in the "project" preferences, loads the tip image and centres the window. Tapping the image
 * opens an article or the main screen, depending on target_type, and then closes the tip. The
 * companion's show functions start it from any context in a new task. The push variant parses the
 * message content as JSON and skips ids already in that set.
 */
package com.ellatro.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.dorriza.umeng.gson
import com.ellatro.R
import com.ellatro.databinding.ActivityTipsContentBinding
import com.ellatro.databinding.TipsDialogBinding
import com.ellatro.model.ArticleExtra
import com.ellatro.model.DialogMode
import com.ellatro.model.PushMessage
import com.ellatro.ui.MainActivity
import com.ellatro.ui.article.ArticleDetailActivity

class NewTipsDialog : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val spf = getSharedPreferences("project", Context.MODE_PRIVATE)
        // The cast throws if the "data" extra is missing. Both show functions put it.
        val data = intent.getSerializableExtra("data") as DialogMode

        // remember this dialog as shown
        val dialogId = spf.getStringSet("tipsDialogIds", HashSet())
        // A fresh set is filled because the set returned by getStringSet must not be modified.
        // Adding an id that is already present leaves the set unchanged.
        val urls = HashSet<String>()
        urls.addAll(dialogId ?: emptySet())
        urls.add(data.dialog_id)
        spf.edit().putStringSet("tipsDialogIds", urls).commit()

        // This is null when started through the DialogMode show. A target_type of 2 then passes a
        // null PUSH_MESSAGE.
        val push = intent.getSerializableExtra("push") as? PushMessage

        val binding = DataBindingUtil.setContentView<ActivityTipsContentBinding>(this, R.layout.activity_tips_content)
        val tipsDialog: TipsDialogBinding = binding.tipsDialog
        tipsDialog.noticeClose.setOnClickListener { finish() }

        tipsDialog.noticeImg.setOnClickListener {
            // Any other target_type only closes the tip.
            when (data.target_type) {
                1 -> {
                    val bundle = Bundle()
                    val extra = ArticleExtra()
                    extra.articleId = data.target_id
                    bundle.putSerializable("EXTRA_ARTICLE", extra)
                    toPage(ArticleDetailActivity::class.java, bundle)
                }
                2 -> {
                    val bundle = bundleOf()
                    bundle.putSerializable("PUSH_MESSAGE", push)
                    toPage(MainActivity::class.java, bundle)
                }
            }
            finish()
        }

        Glide.with(this).load(data.image).into(tipsDialog.noticeImg)
        window?.let {
            val mWindowAttributes = it.attributes
            mWindowAttributes.gravity = Gravity.CENTER
            it.attributes = mWindowAttributes
        }

    }

    fun toPage(clazz: Class<out Activity>?, bundle: Bundle?) {
        val intent = Intent(this, clazz)
        // Throws on a null bundle. Both callers in this class pass a non-null one.
        intent.putExtras(bundle!!)
        startActivity(intent)
        finish()
    }

    companion object {

        @JvmStatic
        fun show(context: Context, dialogMode: DialogMode) {
            val intent = Intent(context, NewTipsDialog::class.java)
            intent.putExtra("data", dialogMode)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent)
        }

        @JvmStatic
        fun show(context: Context, pushMessage: PushMessage) {
            // The push content is expected to hold a DialogMode as JSON.
            val data = gson.fromJson(pushMessage.content, DialogMode::class.java)

            val spf = context.getSharedPreferences("project", Context.MODE_PRIVATE)
            val dialogId = spf.getStringSet("tipsDialogIds", emptySet())
            // skip dialogs that were already shown
            if (!(dialogId?.contains(data.dialog_id) == true)) {
                val intent = Intent(context, NewTipsDialog::class.java)
                intent.putExtra("data", data)
                intent.putExtra("push", pushMessage)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent)
            }
        }
    }

}
