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

    private fun handleResult(x: Resource<Cascade>) {
        // Only SUCCESS is handled; other statuses leave the page unchanged.
        if (x.status==Status.SUCCESS){
            binding.detail=x.data
            activity.loadStocks(x.data)
            dialog.content.set(x.data.content)
            // If several children are selected, the last one wins. If none is, selectedIndustry
            // keeps its old value. A null children list clears aiIndustryList.
            activity.model.aiIndustryList.value=x.data.children?.also {d->
                d.forEach {
                    if (it.isSelect){
                        activity.model.selectedIndustry.value=it
                    }
                }
            }
        }
    }
}
