/*
 * Builds the navigation directions for the app's global actions. Each private data class pairs one
 * fixed action id with an argument Bundle that is rebuilt from its constructor values each time
 * `arguments` is read. Callers cannot construct those classes directly, because they and the outer
 * constructor are private, so the companion factories are the only entry point and return them
 * typed as NavDirections. Actions without arguments are wrapped in ActionOnlyNavDirections. The
 * last group of factories are aliases that delegate to the typed factories, so several names lead
 * to one destination.
 */
package com.kakao.beauty.designer.ui.common

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.kakao.beauty.model.designer.ReservationCard
import com.kakao.beauty.model.designer.ReservationRequest
import java.io.Serializable

/**
 * The private constructor means no instance is ever made; only the companion is used.
 */
internal class CommonNavDirections private constructor() {
  /**
   * As a data class, two directions with equal requests compare equal.
   */
  private data class ActionGlobalBreakTimeFragment(
    public val reservationRequest: ReservationRequest? = null,
  ) : NavDirections {
    public override
    val actionId: Int = R.id.action_global_break_time_fragment

    public override
    val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch depends on how ReservationRequest is declared: putParcelable is used if it
        // implements Parcelable, putSerializable if it is only Serializable, and the bundle stays
        // empty if it is neither. A null request is still written under the key in either branch.
        if (Parcelable::class.java.isAssignableFrom(ReservationRequest::class.java)) {
          result.putParcelable("reservationRequest", this.reservationRequest)
        } else if (Serializable::class.java.isAssignableFrom(ReservationRequest::class.java)) {
          result.putSerializable("reservationRequest", this.reservationRequest as Serializable?)
        }
        return result
      }
  }

  /**
   * This has the same argument layout as ActionGlobalBreakTimeFragment but a different action id.
   */
  private data class ActionGlobalCrmBreakTimeFragment(
    public val reservationRequest: ReservationRequest? = null,
  ) : NavDirections {
    public override
    val actionId: Int = R.id.action_global_crm_break_time_fragment

    public override
    val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ReservationRequest::class.java)) {
          result.putParcelable("reservationRequest", this.reservationRequest)
        } else if (Serializable::class.java.isAssignableFrom(ReservationRequest::class.java)) {
          result.putSerializable("reservationRequest", this.reservationRequest as Serializable?)
        }
        return result
      }
  }

  private data class ActionGlobalNoticeDetailFragment(
    public val noticeId: Long = 0L,
  ) : NavDirections {
    public override
    val actionId: Int = R.id.action_global_notice_detail_fragment

    public override
    val arguments: Bundle
      get() {
        val result = Bundle()
        // The id is always written. The 0L default applies only when the class is built without an
        // argument, which the factory never does.
        result.putLong("noticeId", this.noticeId)
        return result
      }
  }

  /**
   * This also uses the reservationRequest key and the same type-based branch.
   */
  private data class ActionGlobalOfflineReservationFragment(
    public val reservationRequest: ReservationRequest? = null,
  ) : NavDirections {
    public override
    val actionId: Int = R.id.action_global_offline_reservation_fragment

    public override
    val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ReservationRequest::class.java)) {
          result.putParcelable("reservationRequest", this.reservationRequest)
        } else if (Serializable::class.java.isAssignableFrom(ReservationRequest::class.java)) {
          result.putSerializable("reservationRequest", this.reservationRequest as Serializable?)
        }
        return result
      }
  }

  /**
   * Data-class equality compares arrays by reference, so two directions holding arrays with equal
   * contents are not equal.
   */
  private data class ActionGlobalReservationCardListDialog(
    public val cards: Array<ReservationCard>,
  ) : NavDirections {
    public override
    val actionId: Int = R.id.action_global_reservation_card_list_dialog

    public override
    val arguments: Bundle
      get() {
        val result = Bundle()
        // JVM arrays keep their element type, so this cast succeeds only if ReservationCard
        // implements Parcelable.
        result.putParcelableArray("cards", this.cards as Array<Parcelable>)
        return result
      }
  }

  private data class ActionGlobalWebViewFragment(
    public val url: String,
    public val title: String?,
  ) : NavDirections {
    public override
    val actionId: Int = R.id.action_global_web_view_fragment

    public override
    val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        // A null title is still stored, so the key is present. WebViewFragmentArgs.fromBundle
        // requires the key but accepts a null value.
        result.putString("title", this.title)
        return result
      }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections carries only the id and an empty argument bundle.
     */
    public fun actionOne(): NavDirections = ActionOnlyNavDirections(R.id.action_one)

    public fun actionTwo(): NavDirections = ActionOnlyNavDirections(R.id.action_two)

    /**
     * The request defaults to null here, but the CRM variant below must be passed one explicitly,
     * even if it is null.
     */
    public
    fun actionGlobalBreakTimeFragment(reservationRequest: ReservationRequest? = null):
        NavDirections = ActionGlobalBreakTimeFragment(reservationRequest)

    public
    fun actionGlobalCrmBreakTimeFragment(reservationRequest: ReservationRequest?): NavDirections =
        ActionGlobalCrmBreakTimeFragment(reservationRequest)

    public fun actionGlobalFallback(): NavDirections = ActionOnlyNavDirections(R.id.action_global_fallback)

    public
    fun actionGlobalNoticeDetailFragment(noticeId: Long): NavDirections =
        ActionGlobalNoticeDetailFragment(noticeId)

    public fun actionFour(): NavDirections = ActionOnlyNavDirections(R.id.action_four)

    public fun actionFive(): NavDirections = ActionOnlyNavDirections(R.id.action_five)

    public
    fun actionGlobalOfflineReservationFragment(reservationRequest: ReservationRequest? = null):
        NavDirections = ActionGlobalOfflineReservationFragment(reservationRequest)

    public
    fun actionGlobalReservationCardListDialog(cards: Array<ReservationCard>): NavDirections =
        ActionGlobalReservationCardListDialog(cards)

    public fun actionGlobalWebViewFragment(url: String, title: String?): NavDirections =
        ActionGlobalWebViewFragment(url, title)

    /**
     * The names the reservation screens navigate by. Break time is the plain shop's, block time
     * the CRM-connected shop's; an offline reservation is made or edited on its own screen.
     */
    public fun toNewRequest(reservationRequest: ReservationRequest?): NavDirections =
        actionGlobalBreakTimeFragment(reservationRequest)

    public fun editBreakTime(reservationRequest: ReservationRequest?): NavDirections =
        actionGlobalBreakTimeFragment(reservationRequest)

    /**
     * toDeleteRequest and blockTime both resolve to the CRM break-time action.
     */
    public fun toDeleteRequest(reservationRequest: ReservationRequest?): NavDirections =
        actionGlobalCrmBreakTimeFragment(reservationRequest)

    public fun blockTime(reservationRequest: ReservationRequest?): NavDirections =
        actionGlobalCrmBreakTimeFragment(reservationRequest)

    /**
     * toEditRequest and offlineReservation both resolve to the offline reservation action.
     */
    public fun toEditRequest(reservationRequest: ReservationRequest?): NavDirections =
        actionGlobalOfflineReservationFragment(reservationRequest)

    public fun offlineReservation(reservationRequest: ReservationRequest?): NavDirections =
        actionGlobalOfflineReservationFragment(reservationRequest)

    /**
     * The cards array is passed through without copying, so later changes by the caller show up in
     * the bundle built on the next read.
     */
    public fun toReservationCardList(cards: Array<ReservationCard>): NavDirections =
        actionGlobalReservationCardListDialog(cards)
  }
}
