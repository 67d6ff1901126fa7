/*
 * Single-method callback that receives the AdBanner whose row was clicked.
 */
package banner

import model.AdBanner

/**
 * Receives clicks on the ad banner row.
 */
interface OnBannerClickListener {
    fun onBannerClick(banner: AdBanner)
}
