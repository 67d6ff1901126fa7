/*
 * Binding variable ID constants; listener and loading are aliases that equal secondBrId (14) and
 * thirdBrId (15).
 */
package com.kakao.beauty.designer.ui.style.photo;

public class StylePhotoBindingIds {
  public static final int viewModel = 5;

  public static final int secondBrId = 14;

  public static final int thirdBrId = 15;
  public static final int item = 4;
  public static final int listener = secondBrId;
  public static final int loading = thirdBrId;

}
