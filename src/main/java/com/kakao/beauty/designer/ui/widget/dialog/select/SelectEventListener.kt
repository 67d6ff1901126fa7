/*
 * Callback through which each row reports a click on its entry.
 */
package com.kakao.beauty.designer.ui.widget.dialog.select

interface SelectEventListener {

    fun onClickSelectData(item: SelectData)

}
