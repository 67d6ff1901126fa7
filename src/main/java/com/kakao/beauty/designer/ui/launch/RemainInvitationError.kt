package com.kakao.beauty.designer.ui.launch

/**
 * Module-internal, like InvitationRequiredError; LaunchViewModel throws and catches it.
 */
internal class RemainInvitationError : Exception()
