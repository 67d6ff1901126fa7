/*
 * Holds one layout resource id taken from R, and no other state.
 */
package footer;

import com.kakao.beauty.hairshop.designer.R;

/**
 * Layout of the designer footer, under the name its binding inflates it by.
 */
public final class FooterLayout {
  public static final int designerFooter = R.layout.designer_footer;
}
