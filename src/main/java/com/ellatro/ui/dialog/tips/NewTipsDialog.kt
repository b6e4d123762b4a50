/*
 * An activity shown as a centered popup that displays a tip image described by a ChatTarget and
 * routes a tap to an article or to the main screen. Both show methods start it in a new task. The
 * push variant parses the ChatTarget from the message content and skips it when its dialog_id is
 * already in the "tipsDialogIds" preference set. onCreate adds the dialog_id to that set, so later
 * pushes with the same id are skipped. Tapping the image reports the id through
 * NewTipsDialogModel.markRead and then navigates by target_type.
 */
package com.ellatro.ui.dialog.tips

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.dorriza.umeng.gson
import com.ellatro.R
import com.ellatro.databinding.ActivityTipsContentBinding
import com.ellatro.model.Article
import com.ellatro.model.ChatTarget
import com.ellatro.model.PushMessage2
import com.ellatro.ui.MainActivity
import com.ellatro.ui.article.ArticleDetailActivity

class NewTipsDialog:AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val preferences = getSharedPreferences("project", Context.MODE_PRIVATE)

        // Without a ChatTarget there is nothing to show, so the activity closes at once.
        val target = intent.getSerializableExtra("data") as? ChatTarget

        if (target ==null){
            finish()
            return
        }

        val tipsDialogIds = preferences.getStringSet("tipsDialogIds", HashSet()) ?: emptySet()
        // The stored set is copied into a new HashSet before adding, because the set returned by
        // getStringSet must not be modified; commit = true writes synchronously.
        val sets = HashSet<String>()
        sets.addAll(tipsDialogIds)
        sets.add(target.dialog_id)
        preferences.edit(commit = true) {
            putStringSet("tipsDialogIds", sets)
        }

        val model = ViewModelProviders.of(this)[NewTipsDialogModel::class.java]

        // This is null when the activity was started through the ChatTarget-only show, and
        // target_type 2 then forwards a null PUSH_MESSAGE.
        val pushMessage = intent.getSerializableExtra("push") as? PushMessage2

       val binding = DataBindingUtil.setContentView<ActivityTipsContentBinding>(this,R.layout.activity_tips_content)

        binding.tipsDialog.closeIcon.setOnClickListener{
            finish()
        }
        model.getDialogData()?.observe(this) {

        }

        binding.tipsDialog.imageView.setOnClickListener {
            model.markRead(target.dialog_id)
            // target_type 1 opens the article detail with an Article that carries only target_id,
            // 2 reopens MainActivity with the push message, and any other value just closes the
            // popup.
            when(target.target_type){
                1->{
                    val bundle = Bundle()
                    bundle.putSerializable("EXTRA_ARTICLE",Article().also {
                        it.articleId = target.target_id
                    })
                    toPage(ArticleDetailActivity::class.java, bundle)
                }
                2->{
                    bundleOf().also {
                        it.putSerializable("PUSH_MESSAGE",pushMessage)
                        toPage(MainActivity::class.java,it)
                    }
                }
            }
            // toPage already finishes the activity; this call also closes it for target types that
            // do not navigate.
            finish()
        }

        Glide.with(this).load(target.image).into(binding.tipsDialog.imageView)

        // The window can be null, hence let; its gravity is set to center the popup.
        window?.let {
            val attributes = it.attributes
            attributes.gravity = Gravity.CENTER
            it.attributes = attributes
        }

    }

    companion object{
        @JvmStatic
        fun show(context: Context, dialogMode: ChatTarget){
            val intent = Intent(context,NewTipsDialog::class.java)
            intent.putExtra("data",dialogMode)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        @JvmStatic
        fun show(context: Context,pushMessage: PushMessage2){
            // Malformed content makes gson throw; the exception becomes null and the call returns
            // without showing anything.
            val target = try {
                gson.fromJson(pushMessage.content,ChatTarget::class.java)
            } catch (e:Exception){
                null
            }

            if (target ==null){
                return
            }
            val preferences = context.getSharedPreferences("project", Context.MODE_PRIVATE)
            val tipsDialogIds = preferences.getStringSet("tipsDialogIds", emptySet())

            // Example: if the set holds "a" and dialog_id is "a", nothing starts; for "b" the
            // popup starts and its onCreate then stores "b".
            if (tipsDialogIds == null ||!tipsDialogIds.contains(target.dialog_id)){
                val intent = Intent(context,NewTipsDialog::class.java)
                intent.putExtra("data",target)
                intent.putExtra("push",pushMessage)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }
    }

    /**
     * Starts c with the bundle's extras and closes this popup.
     */
    fun toPage(c:Class<out Activity>?, bundle: Bundle?){
        val intent = Intent(this,c)
        intent.putExtras(bundle!!)
        startActivity(intent)
        finish()
    }

}
