/*
 * Enumerates three request kinds: creating, editing or deleting.
 */
package com.kakao.beauty.model.designer

enum class RequestState {
    NEW, EDIT, DELETE
}
