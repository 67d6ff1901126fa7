/*
 * Item type with no data, used for the rows of StylePhotoAdapter.
 */
package com.kakao.beauty.designer.ui.style.photo

object StylePhotoEmpty
