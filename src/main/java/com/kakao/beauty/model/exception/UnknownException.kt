/*
 * Unchecked wrapper whose cause defaults to a new, empty Throwable.
 */
package com.kakao.beauty.model.exception

class UnknownException(e: Throwable = Throwable()) : java.lang.RuntimeException(e)
