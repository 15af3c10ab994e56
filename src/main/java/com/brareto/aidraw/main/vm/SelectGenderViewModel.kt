/*
 * Drives a gender-selection step: loadGenders fills the options, the screen sets selectedGender,
 * and submit asks checkAvatar whether the user may proceed. The answer is published as success in
 * resultState or as a wait time in waitTime.
 */
package com.brareto.aidraw.main.vm

import androidx.lifecycle.MutableLiveData
import com.brareto.aidraw.common.ui.BaseViewModel
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.api.mainApi
import com.brareto.aidraw.main.bean.GenderBean
import com.brareto.architecture.base.UiState
import com.brareto.architecture.base.UiStateFactory
import com.brareto.utils_standard.util.ResourceUtils
import com.brareto.utils_standard.util.ToastUtils

class SelectGenderViewModel : BaseViewModel() {
    private fun check() {
        mainApi {
            // A null data payload leaves both resultState and waitTime unchanged.
            val code = checkAvatar().data
            code?.let {
                if (it.sufficient == true) {
                    resultState.value = UiStateFactory.success()
                } else {
                    // A missing wait_time is published as "0".
                    waitTime.value = "${it.wait_time ?: 0}"
                }
            }
        }
    }

    val genders = mutableListOf<GenderBean>()
    private val stateLiveData = MutableLiveData<UiState<*>>()
    val resultState: MutableLiveData<UiState<*>>
        get() = stateLiveData
    private val waitTimeLiveData = MutableLiveData<String>()
    val waitTime: MutableLiveData<String>
        get() = waitTimeLiveData
    val selectedGender = MutableLiveData<GenderBean?>()

    /**
     * Only the presence of a selection is checked, and the chosen gender is not passed on to
     * check.
     */
    fun submit() {
        if (selectedGender.value == null) {
            ToastUtils.show(ResourceUtils.getString(R.string.main_select_gender))
            return
        }
        check()
    }

    /**
     * This appends without clearing, so a second call leaves six entries; the ids are 1, 2 and 3.
     */
    fun loadGenders() {
        val man = GenderBean(ResourceUtils.getString(R.string.main_man), 1)
        val woman = GenderBean(ResourceUtils.getString(R.string.main_woman), 2)
        val other = GenderBean(ResourceUtils.getString(R.string.main_other), 3)

        genders.add(man)
        genders.add(woman)
        genders.add(other)
    }
}
