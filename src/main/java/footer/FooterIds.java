/*
 * Gathers the footer's view ids from R in one place, so footer bindings refer to this class for
 * them.
 */
package footer;

import com.kakao.beauty.hairshop.designer.R;

/**
 * Views of the footer layouts that their bindings find by id.
 */
public final class FooterIds {
  public static final int infoText = R.id.footer_info_text;
  public static final int detailText = R.id.footer_detail_text;
  public static final int image = R.id.footer_image;
  public static final int container = R.id.footer_container;
}
