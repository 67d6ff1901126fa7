/*
 * Lists the states a reservation can be in, plus an UNKNOWN constant.
 */
package com.kakao.beauty.model.hairshop

enum class `Reservation$Status` {
	SCHEDULED,
	D_DAY,
	IN_PROGRESS,
	END,
	REQUEST,
	SUSPEND,

	UNKNOWN
}
