/*
 * Holds the state of a bottom-sheet picker: its entries, title and mode, all set by setupDialog
 * before any click. Row clicks arrive through SelectEventListener. In multi-select mode, the
 * clicked entry's check flag is flipped inside the LiveData list. In single-select mode, the
 * entry's text is emitted once on clickedName. Closing gathers the checked texts and emits them on
 * selectedNames.
 */
package com.kakao.beauty.designer.ui.widget.dialog.select

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.designer.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class BottomSheetSelectDialogViewModel : BaseViewModel(),
    SelectEventListener {

    /**
     * Defaults to false, so until setupDialog runs every click is reported on clickedName.
     */
    private var isMultiSelect = false

    private val mutableSelectDataList = MutableLiveData<List<SelectData>>()
    val selectDataList: LiveData<List<SelectData>> = mutableSelectDataList

    private val mutableTitle = MutableLiveData<String>()
    val title: LiveData<String> = mutableTitle

    private val mutableSelectedNames = MutableSharedFlow<List<String>>()
    val selectedNames: SharedFlow<List<String>> = mutableSelectedNames

    private val mutableClickedName = MutableSharedFlow<String>()
    val clickedName: SharedFlow<String> = mutableClickedName

    /**
     * Both shared flows keep no replay, so a value emitted while nothing collects is dropped.
     */
    override fun onClickSelectData(item: SelectData) {
        scope.launch {
            // Multi-select toggles the clicked entry; single-select reports it right away.
            if (isMultiSelect) {
                mutableSelectDataList.value =
                    selectDataList.value?.map {
                        // Matching is by text, so every entry with the clicked text is set to the
                        // opposite of the clicked item's flag, e.g. checked becomes unchecked.
                        if (it.text == item.text) {
                            it.copy(isChecked = !item.isChecked)
                        } else {
                            it
                        }
                    }
            } else {
                mutableClickedName.emit(item.text)
            }
        }
    }

    fun setupDialog(selectDatas: List<SelectData>, title: String, isMultiSelect: Boolean) {
        mutableSelectDataList.value = selectDatas
        mutableTitle.value = title
        this.isMultiSelect = isMultiSelect
    }

    fun onClickCloseButton() {
        // The list is read before launching, so for [A checked, B unchecked] ["A"] is sent; with
        // no list yet, an empty list is sent.
        val selectDatas = selectDataList.value?.filter { it.isChecked }?.map { it.text } ?: emptyList()
        scope.launch {
            mutableSelectedNames.emit(selectDatas)
        }
    }

}
