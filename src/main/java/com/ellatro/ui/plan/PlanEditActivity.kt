/*
 * Edits and publishes a trading plan. The PlanEditViewModel and an inner click handler are bound
 * into the layout. Handler actions open the stock selector, the Matisse image picker (after camera
 * and storage permissions are granted) or the opinion popup, and each result is written back into
 * the view model. Submitting first checks validationMessage, then calls submitWithValidation. The
 * publish result LiveData then drives the loading state, an error toast or a success dialog, and
 * confirming that dialog returns RESULT_OK and finishes.
 */
package com.ellatro.ui.plan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProviders
import com.dorriza.base.repo.Status
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.utils.ToastUtils
import com.ellatro.R
import com.ellatro.components.ActionPopup
import com.ellatro.components.GlideEngine
import com.ellatro.databinding.ActivityPlanEditBinding
import com.ellatro.model.StockInfo
import com.ellatro.ui.dialog.ConfirmationDialog
import com.ellatro.ui.stock.SelectStockActivity
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy

/**
 * 交易计划编辑页面
 *
 * 功能：
 * - 选择关联股票
 * - 编写核心交易逻辑
 * - 上传分析图片
 * - 选择看法倾向（看涨/看跌/未知）
 */
class PlanEditActivity : BaseActivity<PlanEditViewModel>() {

    /**
     * Assigned in initContent2; initView and showOpinionPopup read it, so they must run only after
     * that assignment.
     */
    private lateinit var binding: ActivityPlanEditBinding

    private val modelLazy by lazy {
        ViewModelProviders.of(this).get(PlanEditViewModel::class.java)
    }

    private fun getPlanViewModel(): PlanEditViewModel = modelLazy

    /** 看法选择弹窗 */
    private lateinit var opinionPopup: ActionPopup

    /** 发布成功确认弹窗 */
    private var confirmDialog: ConfirmationDialog? = null

    /** 股票选择回调 */
    private lateinit var selectStockLauncher: ActivityResultLauncher<Intent>

    override fun getTitleText(): String = getString(R.string.plan_edit_title)

    override fun initContent2(parent: ViewGroup, savedInstanceState: Bundle?) {
        // 使用DataBinding绑定布局
        binding = inflateBinding(parent, R.layout.activity_plan_edit)

        // 设置ViewModel和ClickHandler到binding
        binding.viewModel = getPlanViewModel()
        // The layout calls the handler's methods for every button, so each user action enters
        // through PlanEditClickHandler.
        binding.uiState = PlanEditClickHandler()

        // 初始化看法选择弹窗
        opinionPopup = ActionPopup(this, "opinion") { _, _, _, position ->
            getPlanViewModel().setOpinionIndex(position)
        }

        // 初始化视图
        initView()

        // 订阅发布结果
        observePublishResult()

        // 注册股票选择回调
        registerStockLauncher()
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        // 设置沉浸式状态栏
        getStatusBar().setBackgroundColor(android.graphics.Color.TRANSPARENT)
        val headerView = findViewById<View>(R.id.layout_header)
        // The status bar background is made transparent, so the header is padded down by the
        // status bar height to keep it clear of the bar.
        headerView.setPadding(0, statusBar.height, 0, 0)

        // 监听核心逻辑的文字变化，更新字数统计
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 无操作
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 无操作
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as length 0. Typing 12 characters sets the counter to
                // "12/150".
                val length = s?.length ?: 0
                getPlanViewModel().updateWordCount(length)
            }
        }
        binding.etLogic.addTextChangedListener(watcher)
    }

    /**
     * 订阅发布结果
     */
    private fun observePublishResult() {
        // One observer handles the whole publish lifecycle, whether the plan is sent directly or
        // after an image upload.
        getPlanViewModel().getPublishResult().observe(this) { resultWrapper ->
            when (resultWrapper?.status) {
                Status.SUCCESS -> {
                    hideLoading()
                    showPublishSuccessDialog()
                }
                Status.ERROR -> {
                    hideLoading()
                    // Falls back to a fixed failure text when the error carries no message.
                    val message = resultWrapper?.message ?: "发布失败"
                    ToastUtils.showCentered(this, message)
                }
                Status.LOADING -> {
                    showLoading()
                }
                else -> {}
            }
        }
    }

    /**
     * 注册股票选择回调
     */
    private fun registerStockLauncher() {
        // AndroidX requires the launcher to be registered before the activity is started, so this
        // call must stay on the setup path.
        selectStockLauncher = registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // Only an StockInfo under "stock" is taken. A cancelled pick or any other extra
                // leaves the current selection unchanged.
                val stock = data?.getSerializableExtra("stock")
                // Only a StockInfo under "stock" is taken; any other result leaves the current
                // selection unchanged.
                if (stock is StockInfo) {
                    getPlanViewModel().setSelectedStock(stock)
                }
            }
        }
    }

    /**
     * 打开Matisse图片选择器
     */
    private fun openImagePicker() {
        // Allows exactly one image and also offers camera capture through the file provider. The
        // chosen path comes back in onActivityResult under IMAGE_REQUEST_CODE.
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .countable(false)
            .maxSelectable(1)
            .capture(true)
            .captureStrategy(CaptureStrategy(true, "com.ellatro.fileprovider"))
            .restrictOrientation(-1)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .theme(R.style.Matisse_csapp)
            .forResult(IMAGE_REQUEST_CODE)
    }

    /**
     * 显示看法选择弹窗
     */
    private fun showOpinionPopup() {
        // The popup reports the chosen row position, which setOpinionIndex stores as the opinion
        // code.
        opinionPopup.show(binding.root, "", 0)
    }

    /**
     * 显示发布成功提示，并在用户确认后关闭页面
     */
    private fun showPublishSuccessDialog() {
        // The dialog is built on the first success only and reused on later ones.
        if (confirmDialog == null) {
            confirmDialog = ConfirmationDialog.newInstance()
                .setTitle("发布成功")
                .setRemark("您的交易计划已发布成功")
                .setCancelText(null)
                .setSubmitText("我知道了")
                .setListener(object : ConfirmationDialog.ActionListener {
                    override fun onConfirm() {
                        // 设置结果并关闭页面
                        setResult(Activity.RESULT_OK)
                        // RESULT_OK is set just before this, so the calling screen can tell that a
                        // plan was published.
                        finish()
                        confirmDialog?.dismiss()
                    }

                    override fun onDismiss() {
                        // 无操作
                    }
                })
        }
        confirmDialog?.showDialog(supportFragmentManager)
    }

    /**
     * 打开股票选择页面
     */
    private fun openStockSelector() {
        val intent = Intent(this, SelectStockActivity::class.java).apply {
            putExtra("EXTRA_TYPE", 3)
            putExtra("EXTRA_ASSOCIATE", true)
            putExtra("EXTRA_AUTO_LOAD_ADD", true)
        }
        // The result arrives in the callback registered by registerStockLauncher.
        selectStockLauncher.launch(intent)
    }

    override fun onPermissionDenied(code: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onPermissionDenied(code, permissions, grantResults)
        // Reached when the permissions requested by onAddImageClick are refused; no picker opens.
        ToastUtils.showCentered(this, "需要权限才能选择图片")
    }

    override fun onPermissionGranted(code: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onPermissionGranted(code, permissions, grantResults)
        // After the permissions are granted, the picker opens without another tap.
        openImagePicker()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or another request code leaves the current image path unchanged.
        if (requestCode == IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val paths = Matisse.obtainPathResult(data)
            if (!paths.isNullOrEmpty()) {
                // Even with several paths, only the first is kept, matching maxSelectable(1).
                getPlanViewModel().setImagePath(paths[0]) // 仅取第一张图片
            }
        }
    }

    /**
     * Both the camera and storage reads are needed because the picker allows capture as well as
     * gallery picks.
     */
    override fun requirePermissions(): Array<String> =
        arrayOf<String>(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)

    override fun obtainViewModel(): PlanEditViewModel = getPlanViewModel()

    /**
     * 页面点击事件处理
     */
    inner class PlanEditClickHandler {
        /** 返回按钮点击 */
        fun onBackClick() {
            onBackPressed()
        }

        /** 添加图片点击 */
        fun onAddImageClick() {
            // Opens the picker right away when the permissions are already held. Otherwise the
            // request's outcome arrives in onPermissionGranted or onPermissionDenied.
            if (hasPremissions()) {
                openImagePicker()
            } else {
                requestPagePermission(1000)
            }
        }

        /** 清除图片点击 */
        fun onClearImageClick() {
            getPlanViewModel().clearImagePath()
        }

        /** 选择股票点击 */
        fun onSelectStockClick() {
            openStockSelector()
        }

        /** 清除已选股票点击 */
        fun onClearStockClick() {
            // Clearing the stock makes validationMessage fail again until a new stock is chosen.
            getPlanViewModel().setSelectedStock(null)
        }

        /** 选择看法点击 */
        fun onPopupClick() {
            showOpinionPopup()
        }

        /** 提交发布点击 */
        fun onSubmitClick() {
            // An empty string means every field passed. This check also enforces the 150-character
            // limit, which submitWithValidation does not repeat.
            val message = getPlanViewModel().validationMessage
            if (!TextUtils.isEmpty(message)) {
                ToastUtils.showCentered(this@PlanEditActivity, message)
                return
            }
            getPlanViewModel().submitWithValidation()
        }
    }

    companion object {
        /**
         * Kept distinct from the permission request code 1000 so that picker results are not
         * confused with permission callbacks.
         */
        const val IMAGE_REQUEST_CODE = 1001
    }
}
