/*
 * Declares an exception type with no message or cause of its own.
 */
package com.kakao.beauty.designer.ui.launch

internal class InvitationRequiredError : Exception()
