/*
 * Constants that alias R view ids; agreementItemDivider and agreementRowDivider name the dividers
 * of the clause item and clause header layouts, matching agreementItem and agreementRow in
 * LayoutIds, and the rest belong to the sign-up screen.
 */
package res

import com.kakao.beauty.hairshop.designer.R

/**
 * Views of the sign-up layouts that their bindings find by id rather than by binding tag.
 */
object ViewIds {
    const val appBar = R.id.sign_up_app_bar
    const val toolbar = R.id.sign_up_toolbar
    const val container = R.id.sign_up_container
    const val list = R.id.service_clause_list
    const val divider = R.id.sign_up_divider
    const val footerFrame = R.id.sign_up_button_layout
    const val agreementItemDivider = R.id.service_clause_divider
    const val agreementRowDivider = R.id.service_clause_header_divider
}
