/*
 * Lets the user view or edit a profile passed in the launch bundle: avatar, nickname, gender,
 * faction, investment style and area. onIntent loads the values into the EditInfoModel's state and
 * observable fields, and the data binding shows them. Each picker dialog writes its choice back
 * into state.userInfo and rebinds. Province, city, faction and style lists come from the view
 * model as LiveData, so their labels fill in once the data arrives. Saving runs a nickname length
 * check, an optional confirmation and, for a local avatar, an upload, and ends when saveResult
 * reports success or error.
 */
package com.ellatro.ui.mine.info

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dorriza.base.repo.Resource
import com.dorriza.base.repo.Status
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.utils.OssUploader
import com.ellatro.R
import com.ellatro.components.GlideEngine
import com.ellatro.components.pictureSelect.launchPicSelectFromActivity
import com.ellatro.databinding.ActivityEditInfoBinding
import com.ellatro.model.CategoryItem
import com.ellatro.model.Industry
import com.ellatro.model.UserProfile
import com.ellatro.model.UserProfile2
import com.ellatro.ui.dialog.ConfirmationDialog
import com.ellatro.ui.dialog.InvestStyleDialog
import com.ellatro.ui.dialog.ListDialog
import com.ellatro.ui.dialog.SelectItemDialog
import com.ellatro.ui.dialog.WheelViewDialog
import com.ellatro.utils.ListUtils
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import java.io.File
import java.lang.ref.SoftReference
import java.nio.charset.Charset

class EditUserInfoActivity : BaseActivity<EditInfoModel>() {
    private var factionDialog: SelectItemDialog?= null
    private var investStyleDialog: ListDialog<*>? = null
    private var areaDialog: WheelViewDialog? = null
    private var saveConfirmDialog: ConfirmationDialog? = null
    private var permissionDialog: ConfirmationDialog? = null
    private var genderDialog: SelectItemDialog?= null
    /**
     * Stays null until initContent2 inflates the layout, so every use goes through safe calls.
     */
    internal var binding: ActivityEditInfoBinding? = null

    /**
     * obtainViewModel returns this same lazy instance, so the base class and this activity share
     * one model.
     */
    private val viewModel: EditInfoModel by lazy {
        ViewModelProviders.of(this).get(EditInfoModel::class.java)
    }

    private val picSelector  by lazy {
            launchPicSelectFromActivity {
                configure()
                title = "com.ellatro.fileprovider"
                cropSize = null
                this@EditUserInfoActivity.observeUri {
                        viewModel.avatarPath=it.toString()
                        viewModel.avatarField.set(it.toString())
                        binding?.avatar?.setImageURI(it)
                    }
            }

    }

    /**
     * The camera capture button is offered only if CAMERA is already granted. The chosen image
     * comes back in onActivityResult under IMAGE_REQUEST_CODE.
     */
    private fun openImagePicker() {
        Matisse.from(this@EditUserInfoActivity)
            .choose(MimeType.ofImage())
            .countable(false)
            .capture(hasPermission(arrayOf(Manifest.permission.CAMERA)))
            .captureStrategy(CaptureStrategy(true,
                "com.ellatro.fileprovider")).restrictOrientation(-1).thumbnailScale(0.85f)
            .imageEngine(GlideEngine()).theme(R.style.Matisse_csapp).forResult(IMAGE_REQUEST_CODE)
    }

    /**
     * A non-empty avatar that is not an http URL is a local file picked in this session, so it is
     * uploaded first. Otherwise the current avatar value is copied into userInfo and the profile
     * is submitted directly.
     */
    private fun submitUserInfo() {
        val avatar = viewModel.avatarField.get()
        if (!TextUtils.isEmpty(avatar) && !OssUploader.isHttpUrl(avatar)) {
            viewModel.startUpload()
        } else {
            viewModel.state.userInfo.avatar = avatar
            viewModel.submitProfile()
        }
        // The saveResult observer in initContent2 hides this loading state on SUCCESS or ERROR.
        showLoading()
    }

    /**
     * If permissions are missing, an explanation dialog comes first. Its confirm button starts the
     * system request, whose outcome lands in onPermissionGranted or onPermissionDenied.
     */
    private fun requestAvatarPicker() {
        if (hasPremissions()) {
            openImagePicker()
        } else {
            if (permissionDialog != null) {
                permissionDialog!!.showDialog(supportFragmentManager)
            }
        }
    }

    /**
     * In read-only mode ("unEdit" in the bundle) the title is left empty.
     */
    override fun getTitleText(): String {
        return if (viewModel.showSwitch.get()) {
            ""
        } else {
            "编辑资料"
        }
    }

    override fun onNavRightClick(view: View) {
        super.onNavRightClick(view)
        val nickname = viewModel.nicknameField.get()
        // The limit counts GB2312 bytes, not characters. Chinese characters take two bytes and
        // ASCII takes one, so 10 Chinese characters (20 bytes) pass and 11 (22 bytes) are
        // rejected.
        val pushStrLength = if (nickname != null) nickname.toByteArray(Charset.forName("GB2312")).size else 0
        if (pushStrLength > 20) {
            showToast("昵称长度超20个字符，请检查")
            return
        }
        // If hasChanges is true, the confirmation dialog must be accepted first, and its listener
        // calls submitUserInfo. Otherwise the profile is submitted without asking.
        if (viewModel.hasChanges()) {
            if (saveConfirmDialog != null) {
                saveConfirmDialog!!.showDialog(supportFragmentManager)
            }
        } else {
            submitUserInfo()
        }
    }

    /**
     * The binding is inflated before the dialogs and observers are set up, because their callbacks
     * rebind through it.
     */
    override fun initContent2(content: ViewGroup, savedInstanceState: Bundle?) {
        // 初始化视图
        if (!viewModel.showSwitch.get()) {
            navBar.setRightText("保存")
        }
        navBar.setRightTextColor(resources.getColor(R.color.colorPrimary))
        // 布局文件
        binding = inflateBinding(content, R.layout.activity_edit_info) as ActivityEditInfoBinding?
        binding?.setClickHandler(ClickHandler(this))
        binding?.setUserInfo(viewModel.state.userInfo)
        binding?.setModel(viewModel)
        // Keeps nicknameField current on every edit, so the length check in onNavRightClick sees
        // the text as typed.
        binding?.userName?.doAfterTextChanged { editable ->
            viewModel.nicknameField.set(editable?.toString())
        }


        // The prompt warns that the profile can be edited only 3 times within 30 days.
        saveConfirmDialog = ConfirmationDialog.newInstance()
            .setTitle("30天内个人资料只能编辑3次，是否确定提交？")
            .setConfirmListener(::onSubmitConfirmed)
        permissionDialog = ConfirmationDialog.newInstance()
            .setTitle("权限申请提示")
            .setRemark("编辑头像需要授予存储权限用于获取图片，授予拍照权限用于获取拍摄的图片")
            .setConfirmListener(::onPermissionDialogConfirmed)
        // Two labels come from genderName. The chosen list position is turned into the stored
        // gender value in onGenderSelected.
        genderDialog = SelectItemDialog.newInstance()
            .setItems(ListUtils.generate(2) { genderName(it) }, 0)
            .setListener(::onGenderSelected)
        factionDialog = SelectItemDialog.newInstance().setListener(::onFactionSelected)
        val factionNames=viewModel.getFactionNames()
        // Faction names fill the dialog whenever they load, with position 0 preselected until
        // onFactionClick sets the current one.
        factionNames.observe(this, Observer{

                factionDialog?.setItems(it, 0)

        })
        val saveResult=viewModel.saveResult
        // On SUCCESS the returned profile is stored, the server message is shown and the screen
        // closes. On ERROR only the loading state is cleared. Other statuses are ignored.
        saveResult.observe(this, Observer<Resource<UserProfile>> { userProfileResource->
            if (userProfileResource.status == Status.SUCCESS) {
                hideLoading()
                viewModel.saveUserInfo(userProfileResource.data)
                showToast(userProfileResource.message)
                onBackPressed()
            }
            if (userProfileResource.status == Status.ERROR) {
                hideLoading()
            }
        })
        investStyleDialog = InvestStyleDialog.newInstance()
            .setAdapterListener(::onInvestStyleItemClick)
            .setResultListener { onInvestStyleConfirmed(this, it) }
            .setDataSource(viewModel.getInvestmentStyles())
        // Turns the stored investment_style_id into a display name. Each style whose categoryId
        // matches sets styleName and triggers a rebind.
        viewModel.getInvestmentStyles().observe(this, Observer{
            if (it == null) {
                return@Observer
            }
            for (style in it) {
                if (style.categoryId == viewModel.state.userInfo.investment_style_id) {
                    viewModel.state.userInfo.styleName = style.name
                    if (binding == null) {
                         continue
                    }
                    binding?.setUserInfo(viewModel.state.userInfo)
                }
            }
        })
        // The first wheel shows provinces and the second shows cities. Moving the first wheel
        // reloads the second through onAreaIndexChanged.
        areaDialog = WheelViewDialog.newInstance()
            .setFirstSource(viewModel.getProvinceLiveData())
            .setSecondSource(viewModel.getCityOptions())
            .setFirstListener(::onAreaIndexChanged)
            .setSelectionListener(::onAreaConfirmed)
        // Provinces are requested here. The observer below then asks for the stored province's
        // cities, so the initial area label can be built.
        viewModel.requestProvinces()

        viewModel.getProvinceLiveData()
            .observe(this, Observer{
                if (it != null && viewModel.state.provinceCode.isNotEmpty()) {
                    viewModel.requestCityList(viewModel.state.provinceCode)
                }
            })
        viewModel.requestFactions()
        viewModel.getFactionLiveData()
            .observe(this, Observer{

                    onFactionNameChanged(it)

            })
        // Builds the area label from the loaded cities. With a matching cityCode it reads
        // "provinceName,cityName"; without one, only the province name is shown.
        viewModel.getCityList()
            .observe(this, Observer<List<Industry>> {
                if (it == null) {
                    return@Observer
                }
                val industry = ListUtils.find(
                    it
                ) { input -> input.code == viewModel.state.cityCode }
                if (industry != null) {
                    viewModel.state.areaText.set(viewModel.state.provinceName + "," + industry.name)
                } else {
                    viewModel.state.areaText.set(viewModel.state.provinceName)
                }
            })
    }

    private fun onFactionNameChanged(o: Any?) {

        // The argument is not used. The name is looked up from the current faction_id and written
        // only if non-empty, so an unknown faction leaves the label unchanged.
        val factionName = viewModel.getFactionName(viewModel.state.userInfo.faction_id)
        if (!TextUtils.isEmpty(factionName)) {
            binding?.faction?.text=factionName
        }
    }

    private fun onFactionSelected(position: Int) {
        // The position indexes state.factions, so the dialog's item order must match that list.
        viewModel.state.userInfo.faction_id = viewModel.state.factions[position].factionId
        binding?.setUserInfo(viewModel.state.userInfo)
    }

    private fun onGenderSelected(position: Int) {
        // Gender is stored one-based (first item → 1, second → 2), which leaves 0 for "not set".
        viewModel.state.userInfo.gender = position + 1
        binding?.setUserInfo(viewModel.state.userInfo)
    }

    private fun onAreaConfirmed(indexes: List<Int>) {
        viewModel.selectRegion(indexes)
        areaDialog!!.dismiss()
    }

    private fun onAreaIndexChanged(index: Int) {
        viewModel.requestCities(index)
    }

    override fun onPermissionDenied(requestCode: Int, permission: Array<String>, grantResults: IntArray) {
        super.onPermissionDenied(requestCode, permission, grantResults)
        var showTip = false
        var i = 0
        // grantResults and permission are parallel arrays, walked together through the index i.
        for (grantResult in grantResults) {
            val p = permission[i++]
            // Storage access alone is enough to open the picker. Camera only decides whether
            // capture is offered.
            if (grantResult == PackageManager.PERMISSION_GRANTED && p == Manifest.permission.READ_EXTERNAL_STORAGE) {
                openImagePicker()
                showTip = true
            }
        }
        if (!showTip) {
            showToast("请同意相关权限才可选择图片更改头像")
        }
    }

    override fun onPermissionGranted(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onPermissionGranted(requestCode, permissions, grantResults)
        openImagePicker()
    }

    private fun onPermissionDialogConfirmed(dialog: ConfirmationDialog) {
        requestPagePermission(0)
        dialog.dismiss()
    }

    private fun onSubmitConfirmed(dialog: ConfirmationDialog) {
        submitUserInfo()
        dialog.dismiss()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for IMAGE_REQUEST_CODE with data is handled.
        if (resultCode == RESULT_OK && data != null && IMAGE_REQUEST_CODE.toLong() == requestCode.toLong()) {
            // Only the first selected path is used, and an empty selection changes nothing.
            val images = Matisse.obtainPathResult(data)
            if (images.isEmpty()) {
                return
            }
            val uri = Uri.fromFile(File(images[0]))
            viewModel.avatarPath = uri.toString()
            viewModel.avatarField.set(uri.toString())
            binding?.avatar?.setImageURI(uri)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }
    /**
     * Runs with the launch bundle. The "user" profile must be present whenever a bundle is given,
     * because it is dereferenced with !!.
     */
    override fun onIntent(bundle: Bundle?) {
        super.onIntent(bundle)
        if (bundle != null) {
            val user = bundle.getSerializable("user") as UserProfile?
            val showSwitch = bundle.getBoolean("unEdit", false)
            viewModel.showSwitch.set(showSwitch)
            viewModel.state.userInfo =
                ListUtils.copyPublicFields(user, UserProfile2::class.java) as UserProfile2
            viewModel.state.userInfo.investment_style_id = user!!.investmentStyleId
            try {

                viewModel.state.userInfo.faction_id= user.factionId
                } catch (e: Exception) {
            }
            viewModel.avatarField.set(user.avatar)
            viewModel.nicknameField.set(user.nickname)
            viewModel.profileField.set(user.profile)
            // The original avatar, nickname and profile are kept apart from the editable fields,
            // so both sets of values stay available.
            viewModel.originalAvatar=user.avatar
            viewModel.originalNickname=user.nickname
            viewModel.originalProfile=user.profile
            if (!TextUtils.isEmpty(user.area)) {
                // Area is stored as "provinceCode,cityCode". "P,C" sets both codes, while "P"
                // alone sets only provinceCode.
                val areas = user.area.split(",".toRegex()).toTypedArray()
                viewModel.state.provinceCode=areas[0]
                if (areas.size == 2) {
                    viewModel.state.cityCode=areas[1]
                }
            }
        }
    }

    override fun obtainViewModel(): EditInfoModel {
        return viewModel
    }

     /**
      * Bound to the layout as its click handler. Each method reads the activity's state and opens
      * the matching dialog.
      */
     class ClickHandler internal constructor(activity: EditUserInfoActivity) {
        /**
         * A SoftReference, so the binding's handler does not hold the activity strongly.
         */
        private val activityRef: SoftReference<EditUserInfoActivity> = SoftReference(activity)
        fun onAvatarClick(view: View?) {
            // In read-only mode, avatar taps are ignored.
            val editProfile = activityRef.get()!!.viewModel.showSwitch.get()
            if (editProfile) {
                return
            }
            activityRef.get()?.requestAvatarPicker()
        }
        fun onAreaClick(view: View?) {
            // Provinces are requested again on every open, before the area dialog is shown.
            activityRef.get()!!.viewModel.requestProvinces()
            activityRef.get()!!.areaDialog!!.showDialog(activityRef.get()!!.supportFragmentManager)
        }
        fun onFactionClick(view: View?) {
            val activity = activityRef.get()!!
            val factionId = activity.viewModel.state.userInfo.faction_id
            // Preselects the current faction using its index in the model's list.
            val position = activity.viewModel.indexOfFaction(factionId)
            activity.factionDialog!!.setPosition(position).showDialog(activity.supportFragmentManager)

        }
        fun onGenderClick(view: View?) {
            val activity = activityRef.get()!!
            // Converts the one-based stored gender back to a list position: 1 → 0, 2 → 1, and an
            // unset 0 stays 0.
            var gender = activity.viewModel.state.userInfo.gender
            if (gender != 0) {
                gender -= 1
            }
            activity.genderDialog!!.setPosition(gender).showDialog(activity.supportFragmentManager)
        }
        fun onInvestStyleClick(view: View?) {
            activityRef.get()!!.investStyleDialog!!.showDialog(activityRef.get()!!.supportFragmentManager)
        }
    }

    override fun requirePermissions(): Array<String> {
        return arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    companion object {
        /**
         * Single selection: every item is cleared, then only the clicked category is marked and
         * the list is refreshed.
         */
        private fun onInvestStyleItemClick(adapter: RecycleAdapter<*>, view: View?, position: Int) {
            val category = adapter.getItem(position) as CategoryItem
            for (o in adapter.items) {
                val item = o as CategoryItem
                item.isSelect =(false)
            }
            category.isSelect=(true)
            adapter.refresh()
        }

        /**
         * Takes the first category of the result, stores its id and name, rebinds and closes the
         * dialog.
         */
        private fun onInvestStyleConfirmed(activity: EditUserInfoActivity, categories: List<CategoryItem>) {
            val category = categories[0]
            activity.viewModel.state.userInfo.investment_style_id = category.categoryId
            activity.viewModel.state.userInfo.styleName = category.name

            activity.binding?.setUserInfo(activity.viewModel.state.userInfo)

            activity.investStyleDialog!!.dismiss()
        }

        private fun genderName(position: Int): String {
            return if (position == 0) "男" else "女"
        }

        /**
         * Shared by openImagePicker's forResult and the check in onActivityResult, so both must
         * use this value.
         */
        const val IMAGE_REQUEST_CODE = 0x111
    }
}
