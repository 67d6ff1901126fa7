/*
 * Contract that Hilt_StylePhotoPickerFragment casts its component to before injecting the
 * fragment.
 */
package com.kakao.beauty.designer.ui.style.photo.picker;

// Members injector for {@link com.kakao.beauty.designer.ui.style.photo.picker.StylePhotoPickerFragment}.
public interface StylePhotoPickerFragmentInjector {
    void inject(StylePhotoPickerFragment stylePhotoPickerFragment);
}
