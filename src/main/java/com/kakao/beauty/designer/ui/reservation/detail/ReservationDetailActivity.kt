/*
 * Hosts the reservation detail screen: newIntent packs the designer id, reservation id and
 * reservation type into extras, and onCreate forwards them to the hosted fragment as a fragment
 * result. restartApp finishes this task's affinity stack and then starts launchIntent.
 */
package com.kakao.beauty.designer.ui.reservation.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import com.kakao.beauty.model.designer.ReservationType
import dagger.hilt.android.AndroidEntryPoint
import app.ui.launchIntent
import toolbar.EditToolbarCallbacks

@AndroidEntryPoint
class ReservationDetailActivity : Hilt_ReservationDetailActivity(), EditToolbarCallbacks {

    override fun setupToolbar(toolbar: Toolbar, @StringRes titleResId: Int, showBack: Boolean) {
        super.setupToolbar(toolbar, titleResId, showBack)
    }

    /**
     * finishAffinity closes this activity and those below it with the same affinity before the new
     * start.
     */
    override fun restartApp() {
        ActivityCompat.finishAffinity(this)
        startActivity(launchIntent)
    }

    companion object {

        private const val EXTRA_DESIGNER_ID = "EXTRA_DESIGNER_ID"
        private const val EXTRA_RESERVATION_ID = "EXTRA_RESERVATION_ID"
        private const val EXTRA_RESERVATION_TYPE = "EXTRA_RESERVATION_TYPE"

        /**
         * type defaults to KAKAO when callers pass only the two ids.
         */
        fun newIntent(
            context: Context,
            designerId: Long,
            reservationId: Long,
            type: ReservationType = ReservationType.KAKAO
        ): Intent {
            return Intent(context, ReservationDetailActivity::class.java)
                .putExtra(EXTRA_DESIGNER_ID, designerId)
                .putExtra(EXTRA_RESERVATION_ID, reservationId)
                .putExtra(EXTRA_RESERVATION_TYPE, type)
        }
    }

    /**
     * getSerializable(String) is deprecated on newer Android versions, hence the suppression.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setFragmentResult keeps the result until a listener for that request key is registered,
        // so the fragment in this layout can still receive it later. A missing id extra becomes
        // -1, while a missing type extra makes the cast throw.
        setContentView(ReservationDetailLayoutIds.LAYOUT)
        // Hands the launch extras to the hosted fragment as a fragment result
        intent.extras?.let { bundle ->
            supportFragmentManager.setFragmentResult(
                "REQUEST_KEY_RESERVATION_DETAIL",
                bundleOf(
                    "RESULT_KEY_DESIGNER_ID" to bundle.getLong(
                        EXTRA_DESIGNER_ID,
                        -1
                    ),
                    "RESULT_KEY_RESERVATION_ID" to bundle.getLong(
                        EXTRA_RESERVATION_ID,
                        -1
                    ),
                    "RESULT_KEY_RESERVATION_TYPE" to bundle.getSerializable(
                        EXTRA_RESERVATION_TYPE
                    ) as ReservationType
                )
            )
        }
    }
}
