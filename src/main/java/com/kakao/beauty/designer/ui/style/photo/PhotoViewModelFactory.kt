/*
 * Creates each PhotoViewModel as a new StylePhotoViewModel with no arguments.
 */
package com.kakao.beauty.designer.ui.style.photo

class PhotoViewModelFactory {

    fun createViewModel(): PhotoViewModel = StylePhotoViewModel()
}
