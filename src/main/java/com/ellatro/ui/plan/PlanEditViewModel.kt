/*
 * Holds the plan editing form as LiveData and ObservableFields bound to the layout.
 * submitWithValidation checks the stock, core logic and opinion. With no image path it submits
 * directly with an empty image URL. Otherwise it starts the base class upload, which reads
 * getUploadEntities and later calls onUploadFinished, and that submits with the first uploaded
 * URL. Every submission goes through PlanRepository, whose result LiveData is exposed as
 * publishResult. setOpinionIndex keeps the opinion code and its display text in step.
 */
package com.ellatro.ui.plan

import android.app.Application
import android.text.TextUtils
import android.util.Pair
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorriza.base.repo.Resource
import com.dorriza.base.viewmodel.UIViewModel
import com.ellatro.R
import com.ellatro.api.manager.PlanRepository
import com.ellatro.components.UploadOSSDefaultModel
import com.ellatro.components.UploadOSSModel
import com.ellatro.model.StockInfo
import com.ellatro.model.PublishPlanForm

/**
 * 交易计划编辑页面的ViewModel，负责管理股票选择、核心逻辑、看法倾向等数据与业务逻辑
 *
 * 功能说明：
 * - 上传图片并提交交易计划
 * - 管理输入字段（核心逻辑、看法等）
 * - 验证输入数据合法性
 * - 提供字段数据给视图层进行双向绑定
 *
 * @property publishRepo 计划数据仓库，用于提交交易计划
 */
class PlanEditViewModel(application: Application) : UploadOSSDefaultModel(application) {

    /**
     * Declared before publishResult, whose initializer reads this repository; Kotlin runs property
     * initializers in order.
     */
    private val publishRepo: PlanRepository = PlanRepository(this)

    /** 已选择的股票信息，可空表示尚未选择 */
    private val selectedStock: MutableLiveData<StockInfo?> = MutableLiveData(null)

    /** 核心逻辑文本输入内容 */
    private val coreLogic: ObservableField<String?> = ObservableField("")

    /** 图片路径，供视图显示或上传使用 */
    private val imagePath: ObservableField<String?> = ObservableField("")

    /** 投资观点下标，0=看好 1=看空 2=未知，-1表示未选择 */
    private val opinionCode: MutableLiveData<Int> = MutableLiveData(-1)

    /** 投资观点描述文本，绑定至视图 */
    private val opinionText: ObservableField<String?> = ObservableField("")

    /** 当前文字输入的字数显示，如"0/150" */
    private val wordCount: ObservableField<String?> = ObservableField("0/150")

    /** 发布交易计划的结果，LiveData用于观察发布状态 */
    private val publishResult: LiveData<Resource<Any>> = publishRepo.getPublishPlanResult()

    /**
     * 上传图片完成后触发，提交交易计划
     *
     * @param uploadedFiles 上传后的文件列表
     * @param uploadStatus 上传状态
     */
    override fun onUploadFinished(uploadedFiles: List<Pair<String, String>>, uploadStatus: Int) {
        // 提交交易计划逻辑
        val imageUrl = uploadedFiles.firstOrNull()?.second ?: ""
        // Uses the second element of the first uploaded pair as the URL, or an empty string when
        // the list is empty; uploadStatus is not consulted.
        submitPlan(imageUrl)
    }

    /**
     * 提交交易计划表单到仓库
     *
     * @param imageUrl 上传后的图片URL
     */
    private fun submitPlan(imageUrl: String) {
        val selectedStock: StockInfo? = this.selectedStock.value
        val content: String = coreLogic.get() ?: ""
        // Falls back to -1, the "not chosen" code, when the value is unset.
        val opinionCode: Int = opinionCode.value ?: -1
        // Requires a selected stock; both paths into submitPlan pass through submitWithValidation,
        // which checks this first.
        val stockId: String = selectedStock!!.stockId

        val planForm = PublishPlanForm(
            stockId, content, imageUrl, opinionCode
        )

        publishRepo.submitForm(planForm)
    }

    /**
     * 构建上传文件列表，供OSS上传使用
     *
     * @return 上传实体列表，可为null
     */
    override fun getUploadEntities(): List<UploadOSSModel.UploadEntity>? {
        val imagePaths: MutableList<String> = ArrayList(1)
        imagePaths.add(imagePath.get() ?: "")
        // The list always holds exactly one path. This is only reached after submitWithValidation
        // has found a non-empty path.
        return UploadOSSModel.UploadEntity.fromPaths(imagePaths, 0)
    }

    /**
     * 判断当前交易计划数据是否符合提交条件
     *
     * @return true表示所有必填项已填写
     */
    val isSubmittable: Boolean
        get() {
            val selected: StockInfo? = selectedStock.value
            val logic: String? = this.coreLogic.get()
            val length: Int = if (logic != null) logic.length else 0
            val opinion: Int? = this.opinionCode.value
            // -1 is the initial "not chosen" code; any index set by the popup counts as a choice.
            val containsOpinion: Boolean = opinion != -1

            // For example, with a stock and an opinion chosen but 151 characters of logic, this
            // returns false.
            return selected != null && !TextUtils.isEmpty(logic) && length <= 150 && containsOpinion
        }

    /**
     * 校验输入数据，并返回错误提示
     *
     * @return 错误提示文本，如果为空字符串则表示校验通过
     */
    val validationMessage: String
        get() {
            if (selectedStock.value == null) return "请选择股票"
            if (TextUtils.isEmpty(coreLogic.get())) return "请输入核心逻辑"
            // Length is checked separately from emptiness, so 151 characters pass the first check
            // and fail here.
            val length: Int = if (coreLogic.get() != null) coreLogic.get()!!.length else 0
            if (length > 150) return "核心逻辑不能超过150字"
            val opinion: Int? = opinionCode.value
            if (opinion == -1) return "请选择看法"
            // An empty string signals success; the activity tests it with TextUtils.isEmpty.
            return ""
        }

    /**
     * 清空图片路径，供清除已选图片操作调用
     */
    fun clearImagePath() {
        this.imagePath.set("")
    }

    // Getter 方法

    /** 返回当前选中的股票 LiveData */
    fun getSelectedStock(): MutableLiveData<StockInfo?> = selectedStock

    /** 核心逻辑输入字段 */
    fun getCoreLogicField(): ObservableField<String?> = coreLogic

    /** 图片路径字段 */
    fun getImagePathField(): ObservableField<String?> = imagePath

    /** 看法倾向索引 LiveData */
    fun getOpinionCodeLiveData(): MutableLiveData<Int> = opinionCode

    /** 投资观点文本字段 */
    fun getOpinionField(): ObservableField<String?> = this.opinionText

    /** 字数显示字段 */
    fun getWordCountField(): ObservableField<String?> = this.wordCount

    /** 发布结果 LiveData */
    fun getPublishResult(): LiveData<Resource<Any>> = publishResult

    // Setter 方法

    /** 设置已选股票 */
    fun setSelectedStock(stock: StockInfo?) {
        this.selectedStock.value = stock
    }

    /** 设置图片路径 */
    fun setImagePath(path: String) {
        this.imagePath.set(path)
    }

    /** 设置看法倾向索引，自动更新文本 */
    fun setOpinionIndex(index: Int) {
        opinionCode.value = index
        // Any index other than 0, 1 or 2 stores the code but leaves the text empty.
        this.opinionText.set(getOpinionText(index))
    }

    /** 根据索引获取观点文本，用于UI展示 */
    private fun getOpinionText(index: Int): String {
        return when (index) {
            // Depends on baseApp being set, since the resource lookup goes through it.
            0 -> this.baseApp!!.getResources().getString(R.string.ai_optimism)
            1 -> this.baseApp!!.getResources().getString(R.string.ai_pessimism)
            2 -> this.baseApp!!.getResources().getString(R.string.ai_unknow)
            else -> ""
        }
    }

    /** 更新字数统计文本 */
    fun updateWordCount(count: Int) {
        // The count is not clamped. For example, 160 characters show "160/150" while validation
        // rejects the text.
        this.wordCount.set("" + count + "/150")
    }

    /**
     * 提交带验证的交易计划表单，包括必填校验与图片处理
     */
    fun submitWithValidation() {
        val selectedStock: StockInfo? = selectedStock.value
        if (selectedStock == null) {
            showMessage("请选择股票")
            return
        }

        val logic: String? = this.coreLogic.get()
        if (TextUtils.isEmpty(logic)) {
            showMessage("请输入核心逻辑")
            return
        }

        // Treats an unset value the same as -1, meaning no opinion chosen.
        if ((opinionCode.value ?: -1) == -1) {
            showMessage("请选择看法")
            return
        }

        var path: String? = imagePath.get()
        if (path == null) {
            path = ""
        }

        // An empty path skips the upload and submits with an empty image URL. Otherwise
        // startUpload leads to getUploadEntities and then onUploadFinished.
        if (path.length == 0) {
            submitPlan(path)
        } else {
            startUpload()
        }
    }

    /**
     * Returns null, so this model supplies no view state.
     */
    override fun getState(): UIViewModel.ViewState? {
        return null
    }

    override fun setState(state: UIViewModel.ViewState?) {
    }
}
