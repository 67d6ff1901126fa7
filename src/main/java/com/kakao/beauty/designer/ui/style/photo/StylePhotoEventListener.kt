/*
 * Listener handed to each style photo row's layout for the add-photo action.
 */
package com.kakao.beauty.designer.ui.style.photo

interface StylePhotoEventListener {

    fun onAddPhotoClick()

}
