/*
 * An outlined-style material button whose toggle does nothing, so a click never flips its checked
 * state and callers must set it themselves.
 */
package com.kakao.beauty.designer.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.kakao.beauty.designer.ui.common.CommonLayouts

class DisableToggleMaterialButton @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttrResId: Int = CommonLayouts.materialButtonOutlinedStyle
) : MaterialButton(context, attributeSet, defStyleAttrResId) {

  override fun toggle() {
    // do nothing
  }
}
