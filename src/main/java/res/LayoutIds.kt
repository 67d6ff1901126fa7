/*
 * Aliases three layout resource ids; agreementItem and agreementRow point at the clause item and
 * clause header layouts.
 */
package res

import com.kakao.beauty.hairshop.designer.R

/**
 * Layouts of the sign-up screen and its clause rows, which the sign-up bindings inflate.
 */
object LayoutIds {
    const val signUp = R.layout.fragment_sign_up
    const val agreementItem = R.layout.item_service_clause
    const val agreementRow = R.layout.item_service_clause_header
}
