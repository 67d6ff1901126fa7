/*
 * A final class with no fields or methods, so it holds no state.
 */
package com.kakao.beauty.designer.ui.style.photo.repository;

public final class PhotoRepository {
}
