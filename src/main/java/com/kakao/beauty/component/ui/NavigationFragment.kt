package com.kakao.beauty.component.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import toolbar.EditToolbarCallbacks

/**
 * [toolbar]의 네비게이션 UI를 컨트롤 한다.
 */
open class NavigationFragment : Fragment() {

    private var toolbar: Toolbar? = null

    private var listener: EditToolbarCallbacks? = null

    /** 선택된 진입점 위치. */
    open val selectedIndex = -1

    /** 상단 네이게이션 표시 여부. */
    open val isShowNavigation: Boolean = true

    /**
     * Only a host that implements EditToolbarCallbacks is kept. Otherwise restart and the Play
     * services check do nothing and return null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? EditToolbarCallbacks)?.let {
            listener = it
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that callbacks never reach a host the fragment has left.
        listener = null
    }

    /**
     * Subclasses must call setToolbar before this runs, or toolbar setup is skipped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        listener?.let { listener ->
            toolbar?.let { toolbar -> listener.setupToolbar(toolbar, selectedIndex, isShowNavigation) }
        }
    }

    /** 앱을 처음 화면부터 다시 시작한다. */
    fun onNavigationBack() = listener?.restartApp()

    /** Play 서비스로 보안 프로바이더를 갱신한다. */
    fun onNavigationClose() = listener?.checkPlayServices()

    /** 상단 툴바 설정. */
    protected fun setToolbar(toolbar: Toolbar?) {
        this.toolbar = toolbar
    }
}
