/*
 * Empty final class with no members that declares nothing to provide.
 */
package com.kakao.beauty.designer.fcm;

public final class FcmServiceModule {

}
