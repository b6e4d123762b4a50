/*
 * Applies a loaded Resource<Cascade> to the industry detail screen and is passed around as a plain
 * function. Only SUCCESS pushes the data into the binding, the stock loading, the dialog text and
 * the model; other statuses change nothing.
 */
package com.ellatro.ui.util.industry

import com.dorriza.base.repo.Resource
import com.dorriza.base.repo.Status
import com.ellatro.databinding.ActivityAiIndustryDetailBinding
import com.ellatro.model.Cascade
import com.ellatro.ui.dialog.IndustryContentDialog

class ContentLoadHandler(val binding: ActivityAiIndustryDetailBinding, val activity: AiIndustryDetailActivity, val dialog: IndustryContentDialog) : (Resource<Cascade>) -> Unit {
    override fun invoke(resource: Resource<Cascade>) {
        handleResult(resource)
    }

    private fun handleResult(resource: Resource<Cascade>) {
        if (resource.status==Status.SUCCESS){
            binding.detail=resource.data
            activity.loadStocks(resource.data)
            dialog.content.set(resource.data.content)
            activity.model.aiIndustryList.value=resource.data.children?.also {d->
                d.forEach {
                    // If several children are selected, the last one wins. A null children list
                    // stores null and leaves selectedIndustry unchanged.
                    if (it.isSelect){
                        activity.model.selectedIndustry.value=it
                    }
                }
            }
        }
    }
}
