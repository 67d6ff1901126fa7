/*
 * Exposes a single layout resource id, copied from R, as a static field.
 */
package moreids;

import com.kakao.beauty.hairshop.designer.R;

/**
 * Layout of the more screen, under the name its binding and data binder mapper use.
 */
public final class LayoutIds {
  public static final int fragment_more = R.layout.fragment_more;
}
