/*
 * A base bottom sheet dialog fragment that applies a fixed theme, dismisses itself on any
 * configuration change, and adjusts its window through a delegate each time it starts.
 */
package com.kakao.beauty.designer.ui.widget.dialog

import android.content.res.Configuration
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.kakao.beauty.designer.ui.common.ThemeResources
import window.TabletCompatDialog
import window.WindowAdjusterImpl

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

  private val tabletCompatDialogDelegate: TabletCompatDialog by lazy {
    // Created once per fragment, on the first onStart.
    WindowAdjusterImpl()
  }

  override fun getTheme(): Int {
    return ThemeResources.bottomSheetTheme
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    dismissAllowingStateLoss()
  }

  override fun onStart() {
    super.onStart()
    // dialog may be null here, in which case a null window is passed.
    tabletCompatDialogDelegate.adjustWindow(requireContext(), dialog?.window)
  }
}
