/*
 * Shows a form for adding an estate entry, bound to AddEstateModel, with a grid of up to eight
 * picked images. Picked images are added to model.selectedImages as URI strings, and that LiveData
 * drives the adapter. Each tile's delete button calls removeImage. The add button disables itself,
 * calls model.submit, and is enabled again when submitResult emits; on success the screen closes.
 * obtainViewModel must run before initContent2, because the binding and the observers read the
 * lateinit model.
 */
package com.ellatro.ui.util.estate

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dorriza.base.buriedPoint.BuriedPoint
import com.dorriza.base.ktx.absoluteSize
import com.dorriza.base.ktx.append2
import com.dorriza.base.ktx.foregroundColor
import com.dorriza.base.repo.Status
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.ui.adapter.simple.SimpleListAdapter
import com.ellatro.R
import com.ellatro.components.pictureSelect.PicSourceOptions
import com.ellatro.components.pictureSelect.launchPicSelectFromActivity
import com.ellatro.databinding.ActivityAddProductBinding
import com.ellatro.databinding.ViewItemEImageBinding
import com.ellatro.model.EstateImage

class AddEstateActivity : BaseActivity<AddEstateModel> (){

    lateinit var binding:ActivityAddProductBinding

    // Label followed by a smaller, colored hint text.
    private fun buildColoredHint(labelRes: Int, hintRes: Int): CharSequence {
        return this.getString(labelRes).append2(
            this.getString(hintRes)
                .absoluteSize(13)
                .foregroundColor(resources.getColor(R.color.color9))
        )
    }

    override fun getTitleText(): String {
        return getString(R.string.add_product_title)
    }

    override fun obtainViewModel(): AddEstateModel {
        model = ViewModelProviders.of(this).get(AddEstateModel::class.java)
        return model
    }

    lateinit var model: AddEstateModel

    override fun initContent2(container: ViewGroup?, savedInstanceState: Bundle?) {

        binding = inflateBinding(container!!,R.layout.activity_add_product)

        binding.estateModel = model

        binding.estate.text = buildColoredHint(R.string.estate,R.string.required)
        binding.stock.text = buildColoredHint(R.string.single_stock,R.string.optional)
        binding.both.text = buildColoredHint(R.string.introduce,R.string.restrict)

        binding.image.setOnClickListener { pickerAction.invoke() }

        // The button stays disabled until submitResult emits, so repeated taps cannot start a
        // second submission in the meantime.
        binding.add.setOnClickListener {
            it.isEnabled = false
            model.submit()
            BuriedPoint.send(R.id.Event_Industry_Add)
        }

        // Every emission enables the button again, but only SUCCESS shows the toast and leaves the
        // screen.
        model.submitResult.observe(this, Observer {
            val res = it
            binding.add.isEnabled = true
            if(res.status == Status.SUCCESS){
                showToast("添加成功")
                onBackPressed()
            }
        })

        // The grid holds only the add tile until selectedImages first emits.
        imgAdapter.addLast(editRes)
        binding.images.adapter = imgAdapter

        // Empty strings are dropped. Picked images use 1 as the second EstateImage argument and
        // the add tile uses 0, so 3 picks give 4 tiles and 8 picks give 8 tiles.
        model.selectedImages.observe(this, Observer {
            val list = it.map {
                when{
                    it.isNullOrEmpty() -> null
                    else -> EstateImage(it,1)
                }
            }.filterNotNull()
            // The add tile is only shown while fewer than 8 images are selected.
            if(it.size<8){
                imgAdapter.items = list + editRes
            }else{
                imgAdapter.items = list
            }
            imgAdapter.refresh()
        })
    }

    /**
     * The picker is built once, on first access, so its setup and its observeUris callback are
     * reused by every tap.
     */
    private val pickerAction  by lazy {
        launchPicSelectFromActivity {
            enableFlagOne()
            permissions = PicSourceOptions.getMediaTypes()
            title = "com.ellatro.fileprovider"
            showCamera = true
            this@AddEstateActivity.observeUris {
                // The set union skips URIs that are already selected and keeps insertion order.
                // With 6 selected and 4 new picks the set holds 10, and the trim below keeps the
                // first 8. Each assignment notifies observers, so the grid refreshes for both
                // values.
                model.selectedImages.value = model.selectedImages.value.orEmpty() + it.map { "$it" }

                // Keep at most 8 images.
                if((model.selectedImages.value?.size ?:-1) > 8){
                    model.selectedImages.value = model.selectedImages.value?.toList()?.subList(0,8)?.toSet() ?: emptySet()
                }

            }
        }

    }

    /**
     * Each read creates a new add-tile item.
     */
    val editRes: EstateImage? get() = EstateImage("ic_photo_2",0)

    val imgAdapter =  object :SimpleListAdapter<EstateImage>(){
        override fun getLayoutId(viewType: Int, position: Int): Int {
            return  R.layout.view_item_e_image
        }

        override fun bindItem(binding: ViewDataBinding?, data: EstateImage, position: Int) {
            super.bindItem(binding, data, position)
            val box = binding as ViewItemEImageBinding

            // On the add tile this passes "ic_photo_2", which is not in the set, so the set's
            // contents stay the same.
            box.deleteView.setOnClickListener {
                model.removeImage(data.data)
            }

            // Tapping any tile, not only the add tile, opens the picker.
            box.layout.setOnClickListener {
                pickerAction.invoke()
            }

        }
    }
}
