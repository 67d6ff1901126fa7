/*
 * Injection entry point the component must implement for Hilt_StylePhotoPickerActivity's cast to
 * succeed.
 */
package com.kakao.beauty.designer.ui.style.photo.picker;

// Members injector for {@link com.kakao.beauty.designer.ui.style.photo.picker.StylePhotoPickerActivity}.
public interface StylePhotoPickerActivityInjector {
    void inject(StylePhotoPickerActivity stylePhotoPickerActivity);
}
