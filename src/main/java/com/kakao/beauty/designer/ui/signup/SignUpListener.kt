/*
 * Declares no members of its own, only extending ServiceClauseListener.
 */
package com.kakao.beauty.designer.ui.signup

internal interface SignUpListener : ServiceClauseListener {

}
