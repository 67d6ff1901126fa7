package com.kakao.beauty.designer.ui.launch

/**
 * File-private, so only code in this file can throw or catch it.
 */
private class RemainInvitationError : Exception()
