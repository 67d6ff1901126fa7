package app.designer.auth

import com.kakao.beauty.auth.designer.v2.error.DesignerAuthException

/**
 * designer 계정이 없음을 알린다.
 */
fun DesignerAuthException.isDesignerAccountNotFoundError() = code == 403
