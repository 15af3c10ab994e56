package com.brareto.aidraw.main.vm

import com.brareto.aidraw.main.api.MainApi
import com.brareto.architecture.base.emptyEvent
import com.brareto.architecture.network.JsonRequestBody

/**
 * Saves the previewed model under the given name, then posts an empty event
 * to the view model.
 */
internal class SaveNamedModel(
    private val id: Long,
    private val name: String,
    private val viewModel: PreviewMagicViewModel
) : suspend (MainApi) -> Unit {

    override suspend fun invoke(api: MainApi) {
        val json = JsonRequestBody()
        json.add("modelId", id)
        json.add("modelName", name)
        api.postModel(json)
        viewModel.messageState.value = emptyEvent()
    }
}
