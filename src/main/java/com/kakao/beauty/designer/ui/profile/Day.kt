/*
 * Pairs a Korean day label with its US counterpart as one value.
 */
package com.kakao.beauty.designer.ui.profile

internal data class Day(val koreanDay: String, val usDay: String)
