/*
 * Gathers five view resource ids of the more screen as int constants, so the binding can find
 * those views by id in its layout.
 */
package app.ids;

import com.kakao.beauty.hairshop.designer.R;

/**
 * Views of fragment_more that MoreFragmentBinding finds by id.
 */
public final class ViewIds {
  public static final int menuLayout = R.id.more_menu_layout;
  public static final int headerImage = R.id.more_header_image;
  public static final int headerTitle = R.id.more_header_title;
  public static final int menuTitle = R.id.more_menu_title;
  public static final int menuList = R.id.more_footer_list;
}
