/*
 * A bottom-anchored dialog fragment that shows a menu of actions for one user and lets that user's
 * remark be edited through a nested ConfirmationDialog. Callers set it up with the chained setters
 * before its content is built. initContent copies the user id into the view model's query, builds
 * the confirmation dialog and observes phoneLoginResult. Confirming sends query and the entered
 * text through model.manager; SUCCESS closes this dialog and calls onSuccess, and ERROR shows a
 * toast. Menu taps go through ClickHandler to the OnMoreActionListener together with this dialog.
 */
package com.ellatro.ui.dialog.more

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dorriza.base.repo.Status
import com.dorriza.base.utils.DensityUtils
import com.dorriza.base.utils.ToastUtils
import com.ellatro.R
import com.ellatro.components.pictureSelect.BaseDialogFragment
import com.ellatro.databinding.DialogMoreBinding
import com.ellatro.ui.dialog.ConfirmationDialog
import com.dorriza.base.utils.DarkModeUtils

class MoreDialog: BaseDialogFragment() {

    /**
     * Created lazily and scoped to this fragment, so the first access in initContent binds it to
     * this fragment's lifecycle.
     */
    val model: MoreModel by lazy { ViewModelProviders.of(this).get(MoreModel::class.java) }

    private var editable = false
    private var userId = ""
    private var remark = ""
    private var listener:OnMoreActionListener? = null
    private var confirmationDialog: ConfirmationDialog? = null

    interface OnMoreActionListener {
        fun onItemClick(position:Int,dialog: MoreDialog)
        fun  onSuccess()
        fun onCancel()
    }

    companion object{
        @JvmStatic
        fun newInstance():MoreDialog =MoreDialog()
    }


    /**
     * userId, remark and editable are read only here, so setUserId, setRemark and setEditable
     * must run before the content is built. Later calls have no effect on this view.
     */
    override fun initContent(parent: ViewGroup, bundle:Bundle?) {
        super.initContent(parent, bundle)
        val dataBinding = inflateBinding<DialogMoreBinding>(parent,R.layout.dialog_more)
        // Both flags are set once here, so changing editable after the content is built does not
        // reach the binding.
        dataBinding.secondFlag = editable
        dataBinding.firstFlag = DarkModeUtils.isDarkMode(activity)
        withMaxWidth(DensityUtils.screenWidth())
        // query holds the user id so the confirm callback can send it later without reading userId
        // again.
        model.query = userId

        confirmationDialog = ConfirmationDialog.newInstance()
            .setHint("请输入备注")
            .setRemark(remark)
            .setTitle("修改备注")
            .setListener(object:ConfirmationDialog.ActionListener{
                override fun onConfirm() {
                    // The text is read before dismiss so the entered value is captured while the
                    // dialog is still open.
                    val inputText = confirmationDialog?.inputText
                    confirmationDialog?.dismiss()
                    model.manager.loginWithPhone(model.query,inputText)
                }
                override fun onDismiss() {}
            })
        // Statuses other than SUCCESS and ERROR are ignored; on success this dialog is dismissed
        // before the listener hears about it.
        model.manager.phoneLoginResult
            .observe(this) {
                if (it.status == Status.SUCCESS){
                    dismiss()
                    listener?.onSuccess()
                }
                if (it.status == Status.ERROR){
                    ToastUtils.show(requireContext(),it.message)
                }
            }
        dataBinding.handler = ClickHandler()
        // This only reports onCancel and does not dismiss, so closing is left to the listener.
        dataBinding.textView.setOnClickListener{
            listener?.onCancel()
        }


        // results are observed but not acted upon
        model.results?.observe(this, Observer {
            when(it?.status){
                Status.SUCCESS -> {

                }
                else -> { }

            }
        })
        gravity = Gravity.BOTTOM
        dialogTheme = R.style.bottomDialogAnimStyle
    }

    /**
     * Bound to the layout through dataBinding.handler, so the layout calls these methods directly.
     */
    inner class ClickHandler{
        fun onCloseClick(v:View){
            dismiss()
        }
        fun onItemClick(position:Int){
            // The dialog is passed along so the listener can dismiss it or reach its confirmation
            // dialog.
            listener?.onItemClick(position,this@MoreDialog)
        }
        fun onShowConfirm(view: View){
            // Nested under this fragment through childFragmentManager; before initContent runs the
            // field is null and nothing is shown.
            confirmationDialog?.showDialog(childFragmentManager)
        }
    }

    fun getConfirmationDialog():ConfirmationDialog?{
        return confirmationDialog
    }

    fun setEditable(editable:Boolean):MoreDialog{
        this.editable = editable
        return this
    }

    fun setListener(listener:OnMoreActionListener):MoreDialog{
        this.listener = listener
        return this
    }

    /**
     * Replaces the dialog built in initContent; both onShowConfirm and the confirm callback use
     * whichever dialog this field holds at that moment.
     */
    fun setConfirmationDialog(confirmationDialog: ConfirmationDialog?) {
        this.confirmationDialog = confirmationDialog
    }

    fun setUserId(userId:String):MoreDialog{
        this.userId = userId
        return this
    }

    fun setRemark(remark:String?):MoreDialog{
        // A null remark becomes an empty string, so the confirmation dialog always gets a non-null
        // value.
        this.remark = remark ?: ""
        return this
    }
}
