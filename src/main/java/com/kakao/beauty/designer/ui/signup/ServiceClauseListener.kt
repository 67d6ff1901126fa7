/*
 * Receives clause events from the sign-up list: a single check, a toggle, and a tap on a clause's
 * details.
 */
package com.kakao.beauty.designer.ui.signup

import model.ServiceClause

interface ServiceClauseListener {
    fun onServiceClauseChecked(serviceClause: ServiceClause, checked: Boolean)

    fun onServiceClauseToggled(serviceClause: ServiceClause, checked: Boolean)

    fun onClauseDetailClicked(serviceClause: ServiceClause)

}
