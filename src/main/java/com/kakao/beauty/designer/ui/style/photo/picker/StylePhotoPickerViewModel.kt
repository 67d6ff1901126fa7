/*
 * Drives the photo picker screen. loadImageBuckets fetches gallery buckets, lets the caller adjust
 * the list, and selects the first one, which feeds pagingData through a pager for that bucket.
 * Selection state lives in the delegated PhotoViewModel, and onItemClick guards it with a limit
 * built from existingCount, the current selections and the fetched maxCount. LiveData outputs
 * expose the buckets, sheet visibility, selection count, limit warnings and the final selected
 * images wrapped in Event.
 */
package com.kakao.beauty.designer.ui.style.photo.picker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.kakao.beauty.designer.ui.base.BaseViewModel
import com.kakao.beauty.designer.ui.style.photo.PhotoEventListener
import com.kakao.beauty.designer.ui.style.photo.PhotoItem
import com.kakao.beauty.designer.ui.style.photo.PhotoViewModel
import com.kakao.beauty.designer.ui.style.photo.createImageItemPager
import com.kakao.beauty.designer.ui.style.photo.repository.ImageStorage
import com.kakao.beauty.domain.designer.config.GetLimitStylePhotoRegisterCount
import com.kakao.beauty.model.ImageItem
import event.Event
import gallery.ImageBucket
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class StylePhotoPickerViewModel(
    private val imageStorage: ImageStorage,
    private val getLimitStylePhotoRegisterCount: GetLimitStylePhotoRegisterCount,
    private val stylePhotoItemViewModelDelegate: PhotoViewModel,
) : BaseViewModel(),
    PhotoEventListener,
    PhotoViewModel by stylePhotoItemViewModelDelegate {

    /**
     * Count passed to loadImageBuckets and added to the selection size when checking the limit.
     */
    private var existingCount = 0
    /**
     * Stays 0 until the fetch launched in init finishes, so until then every click on an
     * unselected item is refused as over the limit.
     */
    private var maxCount = 0

    private val _selectedBucket: MutableLiveData<ImageBucket> = MutableLiveData()
    val selectedBucket: LiveData<ImageBucket> = _selectedBucket

    private val _buckets: MutableLiveData<List<ImageBucket>> = MutableLiveData()
    val buckets: LiveData<List<ImageBucket>> = _buckets

    private val _sheetOpen = MutableLiveData<Boolean>()
    val sheetOpen: LiveData<Boolean> = _sheetOpen

    private val _selectedImages = MutableLiveData<Event<List<ImageItem>>>()
    val selectedImages: LiveData<Event<List<ImageItem>>> = _selectedImages

    private val _selectionCount = MediatorLiveData<Int>()
    val selectionCount: LiveData<Int> = _selectionCount

    private val _event = MutableLiveData<Event<Unit>>()
    val eventLiveData: LiveData<Event<Unit>> = _event

    private val _limitExceeded = MutableLiveData<Event<Int>>()
    val limitExceeded: LiveData<Event<Int>> = _limitExceeded

    init {
        _sheetOpen.value = false
        viewModelScope.launch {
            maxCount = getLimitStylePhotoRegisterCount.getRegisterCount()
        }
    }

    /**
     * flatMapLatest drops the previous bucket's pager when a new bucket is chosen, and cachedIn
     * keeps loaded pages in viewModelScope for later collectors.
     */
    val pagingData = selectedBucket.asFlow()
        .flatMapLatest { bucket ->
            createImageItemPager(bucket.id, imageStorage).flow
        }
        .onEach {
            // A new bucket's pages start with an empty selection
            commitSelection()
            // This reset runs on every PagingData emission, not only when the bucket changes.
            _selectionCount.value = 0
        }
        .cachedIn(viewModelScope)
        .asLiveData()

    override fun onItemSelect(item: PhotoItem) = onItemClick(item)

    override fun onItemClick(item: PhotoItem) {
        // With existingCount 2, 3 selected and maxCount 5, the sum is 2+3+1=6>5, so an unselected
        // item is refused with Event(5), while an already selected one can still be toggled off.
        if (existingCount + stylePhotoItemViewModelDelegate.selectedItems.size + 1 > maxCount &&
            !item.isSelected
        ) {
            _limitExceeded.value = Event(maxCount)
        } else {
            stylePhotoItemViewModelDelegate.toggleSelection(item)
            _selectionCount.value = stylePhotoItemViewModelDelegate.selectedItems.size
        }
    }

    fun publishSelectedImages() {
        // Each selected PhotoItem becomes an ImageItem carrying its id and URL.
        _selectedImages.value = Event(selectedItems.toImageItems())
    }

    /**
     * onReplace gets the fetched buckets and returns the list to show. That list must not be
     * empty, because first() is taken from it.
     */
    fun loadImageBuckets(existingCount: Int, onReplace: (List<ImageBucket>) -> List<ImageBucket>) {
        this.existingCount = existingCount
        viewModelScope.launch {
            runCatching { imageStorage.getImageBuckets() }
                .onSuccess {
                    val buckets = onReplace(it)

                    _buckets.value = buckets
                    selectBucket(buckets.first())
                }
                .onFailure { throw it }
        }
    }

    fun selectBucket(bucket: ImageBucket) {
        _selectedBucket.value = bucket
    }

    fun toggleSheet() {
        // Flips the flag, and a null value becomes false; init sets false before any call.
        _sheetOpen.value = _sheetOpen.value?.not() ?: false
    }

    fun clearEvent() {
        _event.value = Event.unit()
    }

    fun closeSheet() {
        _sheetOpen.value = false
    }
}
