/*
 * Holds a single fixed integer resource ID as a named constant.
 */
package com.kakao.beauty.designer.ui.style.photo;

public final class StylePhotoResourceIds {
  public static final int stylePhotoResource = 2131165644;

}
