package com.kakao.beauty.designer.ui.invitation;

public final class InvitationViewModelClassName {
    /** Returns the qualified class name of {@link InvitationViewModel}.*/
    public static String getClassName(){
        // A literal string, so renaming or moving InvitationViewModel does not update it.
        return "com.kakao.beauty.designer.ui.invitation.InvitationViewModel";
    }
}
