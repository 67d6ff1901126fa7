/*
 * Turns radius changes into setBlur calls, passing the int fixed at construction first as the
 * position and the new radius second. Built with (cb, 3), onRadiusChanged(12) calls cb.setBlur(3,
 * 12).
 */
package app.ui.indexed;

public final class IndexedRadiusListener implements com.kakao.beauty.common.ui.image.blur.BlurRadiusListener {
    final BlurCallback radiusCallback;
    final int radius;

    public IndexedRadiusListener(BlurCallback radiusCallback, int radius) {
        this.radiusCallback = radiusCallback;
        this.radius = radius;
    }

    @Override
    public void onRadiusChanged(int radius) {
        this.radiusCallback.setBlur(this.radius, radius);
    }

    public interface BlurCallback {
        void setBlur(int position, int radius);
    }
}
