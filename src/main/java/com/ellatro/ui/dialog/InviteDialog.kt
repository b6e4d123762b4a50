/*
 * A centered invite dialog that loads the invite configuration and order info through OrderModel
 * and fills in the reward rules, the invite code and a summary of earned vouchers. The copy button
 * stays disabled until the config callback runs. After that, tapping it builds a share text from
 * the code and discount and puts it on the clipboard. Voucher numbers come from voucherArgs, which
 * withVoucher fills, so it has to be called before the view is created. An optional listener runs
 * on every dismissal.
 */
package com.ellatro.ui.dialog

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dorriza.base.ktx.append2
import com.dorriza.base.ktx.bold
import com.dorriza.base.ktx.makeClickable
import com.dorriza.base.ktx.foregroundColor
import com.dorriza.base.ui.dialog.SettingFragment
import com.dorriza.base.utils.ClipboardUtils
import com.dorriza.base.utils.DensityUtils
import com.dorriza.base.utils.ToastUtils
import com.ellatro.R
import com.ellatro.databinding.DialogInviteBinding
import com.ellatro.ktx.showTipPopup
import com.ellatro.model.UserProfile
import com.ellatro.model.Voucher
import com.ellatro.ui.mine.homepage.HomepageActivity
import com.ellatro.ui.mine.order.OrderModel

class InviteDialog : SettingFragment() {

    /**
     * Only withVoucher writes this bundle and only onCreateView reads it. Keys that were never set
     * read as 0 there.
     */
    val voucherArgs = Bundle()
    private var dismissListener: (() -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base class has handled the dismissal. With no listener set, nothing extra
        // happens.
        dismissListener?.invoke()
    }

    private fun showRefundTip(binding: DialogInviteBinding, view: View) {
        showTipPopup(
            binding.subTitle,
            "被邀请用户如果退款，会被扣回相应兑换券"
        )
    }

    private fun copyInviteText(binding: DialogInviteBinding, model: OrderModel, view: View) {

        // This reads the config without a callback. The copy button is enabled only after the
        // config callback in onCreateView, so the discount is expected to be loaded by the time
        // this runs.
        val config = model.getInviteConfig()

        val builder = StringBuilder()
        builder.append("示例AI邀请码：").append(binding.inviteCode.text)
        // Appends the discount string from the config.
        builder.append("\n复制邀请码前往示例社区订阅AI助手，立享").append(config?.getDiscountStr())
            .append("元特惠。")
        builder.append("\n \n示例社区专属AI来袭，实战派投研助手，告别肉搏，用示例AI全面武装。")
        builder.append("\n生态资源合作站内联系@官方助理。")

        ClipboardUtils.copyToClipboard(requireContext(), builder.toString())
        ToastUtils.show(requireContext(), "复制成功")
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    fun withVoucher(voucher: Voucher): InviteDialog {
        // The total is stored as is and divided by 100 only when displayed, so 1550 shows as 15
        // because integer division drops the remainder.
        voucherArgs.putInt("count", voucher.invite_count)
        voucherArgs.putInt("total", voucher.total_voucher)
        return this
    }

    /**
     * Returns this, so it can be chained after newInstance and withVoucher.
     */
    fun withDismissListener(block: (() -> Unit)): InviteDialog {
        dismissListener = block
        return this
    }

    companion object {
        fun newInstance(): InviteDialog {
            return InviteDialog()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val model = ViewModelProviders.of(this)[OrderModel::class.java]
        val binding = DialogInviteBinding.inflate(inflater, container, false)
        binding.copy.isEnabled = false
        // The callback receives the loaded config and unlocks copying, since the share text
        // depends on the discount it holds.
        model.getInviteConfig {

            binding.copy.isEnabled = true

            binding.desc.text = ("1.每成功邀请1人订阅，您可获得" + it.getInviteVoucher() + "元AI助手兑换券，上不封顶。"
                    + "\n" + "2.受邀人订阅AI助手时，输入邀请码即可享受"
                    + it.getDiscountStr() + "元的价格优惠。"
                    + "\n" + "3.受邀人如果退订AI助手，您会被扣回相应AI助手兑换券。"
                    + "\n" + "4.推广合作、批量邀请，请联系").append2("@官方助理".makeClickable {
                    val intent = Intent(requireContext(), HomepageActivity::class.java)
                    val user = UserProfile()
                    user.nickname = "官方助理"
                    user.userId = "35ef844919a343049ff9d262de4b3dad"
                    intent.putExtra("EXTRA_USER", user)
                    startActivity(intent)
                }).append2("。")
        }
        // Without a link movement method, taps on the clickable span would not be delivered.
        binding.desc.movementMethod = LinkMovementMethod.getInstance()


        model.orderInfo.observe(this, Observer {
            // Null emissions are skipped, so the invite code text keeps its previous value.
            it?.let {
                binding.inviteCode.text = it.code
            }
        })


        // For example, count 3 and total 1550 display as "已邀请3个人，赢得15元兑换券", with both numbers bold
        // and in the primary color.
        binding.subValue.text = "已邀请".append2(
            voucherArgs.getInt("count", 0).toString()
                .foregroundColor(requireContext().getColor(R.color.colorPrimary))
                .bold()
        ).append2("个人，赢得").append2(
            (voucherArgs.getInt("total", 0) / 100).toString()
                .foregroundColor(requireContext().getColor(R.color.colorPrimary))
                .bold()
        ).append2("元兑换券")

        binding.flag.setOnClickListener {
            showRefundTip(binding, it)
        }
        binding.copy.setOnClickListener {
            copyInviteText(binding, model, it)
        }

        binding.close.setOnClickListener(::dismissOnClick)
        setCancelOnTouchOutside(true)
        setGravity(Gravity.CENTER)
        // The width is the screen width minus 20dp, for example 1080px at 3x density gives 1080 −
        // 60 = 1020px.
        setWidth(DensityUtils.getScreenWidth() - DensityUtils.dpToPx(20f))
        return binding.root
    }
}
