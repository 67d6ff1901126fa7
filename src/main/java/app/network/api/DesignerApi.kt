/*
 * Declares the designer-facing backend's HTTP endpoints as a Retrofit service interface, from
 * which Retrofit builds the implementation at runtime. Every method is a suspend function, and
 * each call performs one request. A successful body is converted to the declared return type; for
 * Unit-returning methods the body is discarded. A non-2xx status surfaces as an HttpException
 * instead of a return value. No state lives here: IDs are passed on each call and substituted into
 * the path, and most paths resolve against the base URL while slash-prefixed ones resolve against
 * the host root.
 */
package app.network.api

import com.kakao.beauty.data.api.internal.response.designer.AccountResponseImpl
import com.kakao.beauty.data.api.internal.response.designer.AdBannerResponseImpl
import com.kakao.beauty.data.api.internal.response.designer.AppInfoResponseImpl
import com.kakao.beauty.data.api.internal.response.designer.BreakTimeItemResponseImpl
import com.kakao.beauty.data.api.internal.response.designer.CodeResponseImpl
import com.kakao.beauty.data.api.internal.response.designer.HolidayResponseImpl
import com.kakao.beauty.data.api.internal.response.designer.InvitationResponseImpl
import com.kakao.beauty.data.api.internal.response.designer.NoticeListResponseImpl
import com.kakao.beauty.data.api.internal.response.designer.NoticeResponseImpl
import com.kakao.beauty.data.api.internal.response.designer.NoticeStatusImpl
import com.kakao.beauty.data.api.internal.response.designer.NotificationListResponseImpl
import com.kakao.beauty.data.api.internal.response.designer.NotificationStatusResponseImpl
import com.kakao.beauty.data.api.internal.response.designer.PopupEventResponseImpl
import com.kakao.beauty.data.api.internal.response.designer.ProfileResponseImpl
import com.kakao.beauty.data.api.internal.response.designer.ReplyWriteResponseImpl
import com.kakao.beauty.data.api.internal.response.designer.ReservationItemResponseImpl
import com.kakao.beauty.data.api.internal.response.designer.ReservationResponseImpl
import com.kakao.beauty.data.api.internal.response.designer.ReviewListResponseImpl
import com.kakao.beauty.data.api.internal.response.designer.ServiceClausesResponseImpl
import com.kakao.beauty.data.api.internal.response.designer.SmsVerificationCodeResponseImpl
import com.kakao.beauty.data.api.internal.response.designer.SmsVerificationCodeValidityImpl
import com.kakao.beauty.data.api.internal.response.designer.StyleListResponseImpl
import com.kakao.beauty.data.api.internal.response.designer.StyleTagResponseImpl
import com.kakao.beauty.data.api.parameter.designer.AccountSettingParameter
import com.kakao.beauty.data.api.parameter.designer.BreakTimeParameter
import com.kakao.beauty.data.api.parameter.designer.DeletePushTokenParameter
import com.kakao.beauty.data.api.parameter.designer.DeleteStyleParameter
import com.kakao.beauty.data.api.parameter.designer.MobilePhoneNumberParameter
import com.kakao.beauty.data.api.parameter.designer.OfflineReservationParameter
import com.kakao.beauty.data.api.parameter.designer.ProfileEditParameter
import com.kakao.beauty.data.api.parameter.designer.ReadNotificationsParameter
import com.kakao.beauty.data.api.parameter.designer.RegisterPushTokenParameter
import com.kakao.beauty.data.api.parameter.designer.ReplyDeleteParameter
import com.kakao.beauty.data.api.parameter.designer.ReplyEditParameter
import com.kakao.beauty.data.api.parameter.designer.ReplyWriteParameter
import com.kakao.beauty.data.api.parameter.designer.ReservationChangeParameter
import com.kakao.beauty.data.api.parameter.designer.SendSmsVerificationParameter
import com.kakao.beauty.data.api.parameter.designer.SignUpParameter
import com.kakao.beauty.data.api.parameter.designer.SmsVerificationParameter
import com.kakao.beauty.data.api.parameter.designer.StyleEditParameter

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Being internal, the interface is visible only within its module.
 */
internal interface DesignerApi {

    /**
     * No ID is passed, so which account comes back depends only on what the request carries beyond
     * this signature.
     */
    @GET("v1/accounts/me")
    suspend fun getAccount(): AccountResponseImpl

    /**
     * Returns the account after the change, so callers can use the result instead of calling
     * getAccount again.
     */
    @PUT("v1/accounts/me/settings")
    suspend fun updateAccountSettings(@Body parameter: AccountSettingParameter): AccountResponseImpl

    /**
     * Success is signalled only by returning without an exception, since any body is discarded.
     */
    @DELETE("v1/accounts")
    suspend fun deleteAccount()

    @PUT("v1/accounts/me/mobile")
    suspend fun updateMobilePhoneNumber(@Body mobilePhoneNumberParameter: MobilePhoneNumberParameter): AccountResponseImpl

    @PUT("v1/accounts/awake")
    suspend fun awakeAccount()

    /**
     * The header fixes this request's Content-Type as JSON, rather than leaving it to whatever the
     * converter would set.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/signup")
    suspend fun signUp(@Body signUpParameter: SignUpParameter)

    @GET("v2/service-clauses")
    suspend fun getServiceClauses(): List<ServiceClausesResponseImpl>

    /**
     * Issues a code for the number in the parameter, while verifySmsCode below submits a code and
     * returns its validity as a separate result type.
     */
    @PUT("v1/phonenumber-certification/verification-code")
    suspend fun sendPhoneVerificationCode(@Body verificationCodeRequest: SendSmsVerificationParameter): SmsVerificationCodeResponseImpl

    @POST("v1/phonenumber-certification/verify")
    suspend fun verifySmsCode(@Body verificationRequest: SmsVerificationParameter): SmsVerificationCodeValidityImpl

    /**
     * The platform string is URL-encoded into the query unchanged, with no check against known
     * values.
     */
    @GET("v1/popup-events/in-service")
    suspend fun getPopupEventInService(@Query("platform") platform: String): PopupEventResponseImpl

    @GET("v1/notices/status")
    suspend fun getNoticeStatus(): NoticeStatusImpl

    /**
     * Page and size are sent as given, with no client-side bounds, so zero or negative values
     * reach the server unchanged.
     */
    @GET("v1/notices")
    suspend fun getNotices(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): NoticeListResponseImpl

    @GET("v1/notices/{id}")
    suspend fun getNotice(@Path("id") id: Long): NoticeResponseImpl

    @GET("v1/ads")
    suspend fun getAdBanner(): AdBannerResponseImpl

    /**
     * Returns a list, not a single profile, so callers must handle both an empty list and several
     * entries.
     */
    @GET("v1/designers/me")
    suspend fun getDesignerProfiles(): List<ProfileResponseImpl>

    @GET("v1/designers/{designerId}/styles")
    suspend fun getStyles(
        @Path("designerId") designerId: Long, // 디자이너 ID
        @Query("page") page: Int,             // 페이지 번호
        @Query("size") size: Int              // 페이지 사이즈
    ): StyleListResponseImpl

    /**
     * Posts the whole list in one request to the bulk path; an empty list is serialized as an
     * empty JSON array and still sent.
     */
    @POST("v1/designers/{designerId}/styles/bulk")
    suspend fun editStylesBulk(
        @Path("designerId") designerId: Long,
        @Body request: List<StyleEditParameter>
    )

    /**
     * Same body type as editStylesBulk but sent with PUT to the plain styles path.
     */
    @PUT("v1/designers/{designerId}/styles")
    suspend fun updateStyles(
        @Path("designerId") designerId: Long,
        @Body request: List<StyleEditParameter>
    )

    @HTTP(method = "DELETE", path = "v1/designers/{designerId}/styles", hasBody = true)
    suspend fun deleteStyles(
        @Path("designerId") designerId: Long,
        @Body request: DeleteStyleParameter
    )

    //hairReservation
    @GET("v1/designers/{designerId}/reservations")
    suspend fun getReservations(
        @Path("designerId") designerId: Long,
        @Query("date") date: String
    ): List<ReservationItemResponseImpl>

    /**
     * Both IDs fill the path and provider goes in the query, so one reservation ID is looked up
     * together with its provider string.
     */
    @GET("v1/designers/{designerId}/reservations/{reservationId}")
    suspend fun getReservation(
        @Path("designerId") designerId: Long,
        @Path("reservationId") reservationId: Long,
        @Query("provider") provider: String
    ): ReservationResponseImpl

    /**
     * A PATCH that returns the changed reservation, so the caller receives the updated state in
     * one round trip.
     */
    @PATCH("v1/designers/{designerId}/reservations/{reservationId}")
    suspend fun changeReservation(
        @Path("designerId") designerId: Long,
        @Path("reservationId") reservationId: Long,
        @Body request: ReservationChangeParameter
    ): ReservationResponseImpl

    /**
     * A leading slash makes Retrofit resolve the path from the host root, replacing any path in
     * the base URL; the offline-reservation and break-time calls all work this way.
     */
    @DELETE("/designer-api/v1/designers/{designerId}/offline-reservations/{reservationId}")
    suspend fun deleteOfflineReservation(
        @Path("designerId") designerId: Long,
        @Path("reservationId") reservationId: Long,
    )

    @PUT("/designer-api/v1/designers/{designerId}/offline-reservations/{reservationId}")
    suspend fun updateOfflineReservation(
        @Path("designerId") designerId: Long,
        @Path("reservationId") reservationId: Long,
        @Body parameter: OfflineReservationParameter
    )

    @POST("/designer-api/v1/designers/{designerId}/offline-reservations")
    suspend fun createOfflineReservation(
        @Path("designerId") designerId: Long,
        @Body parameter: OfflineReservationParameter
    )

    /**
     * Takes no arguments and returns the menu-category codes as a list.
     */
    @GET("v1/codes/menu-category")
    suspend fun getMenuCategoryCodes(): List<CodeResponseImpl>

    //Push
    @POST("v1/pushtokens")
    suspend fun registerPushToken(
        @Body request: RegisterPushTokenParameter
    )
    @HTTP(method = "DELETE", path = "v1/pushtokens", hasBody = true)
    suspend fun deletePushToken(
        @Body request: DeletePushTokenParameter
    )

    /**
     * Reads only the badge status; marking the badge as seen is the separate markBadgeViewed call.
     */
    @GET("v1/notifications/badge/status")
    suspend fun getNotificationBadgeStatus(
    ): NotificationStatusResponseImpl

    @GET("v1/notifications")
    suspend fun getNotifications(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): NotificationListResponseImpl

    /**
     * Which notifications are marked is set entirely by the body parameter.
     */
    @PUT("v1/notifications/view")
    suspend fun markNotificationsRead(
        @Body request: ReadNotificationsParameter
    )

    /**
     * Sends a bodiless PUT and discards any response body.
     */
    @PUT("v1/notifications/badge/view")
    suspend fun markBadgeViewed(
    )

    /**
     * appType is sent verbatim as a query value.
     */
    @GET("v1/app-versions/latest")
    suspend fun getLatestAppVersion(@Query("appType") appType: String): AppInfoResponseImpl

    /**
     * Query keys come from the annotations, so the hairLength argument is sent under the key
     * "length".
     */
    @GET("v1/style-tags")
    suspend fun getStyleTags(@Query("gender") gender: String,
                             @Query("length") hairLength: String): List<StyleTagResponseImpl>

    @GET("v1/invitations/me")
    suspend fun getMyInvitations(): List<InvitationResponseImpl>

    /**
     * Accepting returns the invitation via POST, while rejecting uses PUT and returns nothing.
     */
    @POST("v1/invitations/{invitationId}/accept")
    suspend fun acceptInvitation(@Path("invitationId") invitationId: Long): InvitationResponseImpl

    @PUT("v1/invitations/{invitationId}/reject")
    suspend fun rejectInvitation(@Path("invitationId") invitationId: Long)

    /**
     * Writing a reply returns a response object, while editReply and deleteReply return Unit.
     */
    @POST("v2/shops/{shopId}/reviews/{reviewId}/replies")
    suspend fun writeReply(
        @Path("shopId") shopId: Long,
        @Path("reviewId") reviewId: Long,
        @Body parameter: ReplyWriteParameter
    ): ReplyWriteResponseImpl

    @PATCH("v2/shops/{shopId}/reviews/{reviewId}/replies/{replyId}")
    suspend fun editReply(
        @Path("shopId") shopId: Long,
        @Path("reviewId") reviewId: Long,
        @Path("replyId") replyId: Long,
        @Body parameter: ReplyEditParameter
    )

    /**
     * Retrofit binds path values by annotation name, so the parameter order need not match the
     * URL; positional callers must pass replyId, reviewId, the body and then shopId, so named
     * arguments are the safer choice.
     */
    @HTTP(method = "DELETE", path = "v2/shops/{shopId}/reviews/{reviewId}/replies/{replyId}", hasBody = true)
    suspend fun deleteReply(
        @Path("replyId") replyId: Long,
        @Path("reviewId") reviewId: Long,
        @Body parameter: ReplyDeleteParameter,
        @Path("shopId") shopId: Long
    )

    /**
     * Reviews are read through a v1 path keyed by both shop and designer, unlike the v2 reply
     * endpoints above.
     */
    @GET("v1/shops/{shopId}/designers/{designerId}/reviews")
    suspend fun getReviews(
        @Path("shopId") shopId: Long,
        @Path("designerId") designerId: Long,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ReviewListResponseImpl

    /**
     * The date is a plain string, and its format is not checked before it is sent.
     */
    @GET("/designer-api/v1/designers/{designerId}/breaktimes")
    suspend fun getBreakTimes(
        @Path("designerId") designerId: Long,
        @Query("date") date: String
    ): List<BreakTimeItemResponseImpl>

    /**
     * Create, update and delete share the same root-relative path, with updateBreakTime and
     * deleteBreakTime adding stylerBreakTimeId to it.
     */
    @POST("/designer-api/v1/designers/{designerId}/breaktimes")
    suspend fun createBreakTime(
        @Path("designerId") designerId: Long,
        @Body parameter: BreakTimeParameter
    )

    // 브레이크 타임 수정
    @PUT("/designer-api/v1/designers/{designerId}/breaktimes/{stylerBreakTimeId}")
    suspend fun updateBreakTime(
        @Path("designerId") designerId: Long,
        @Path("stylerBreakTimeId") stylerBreakTimeId: Long,
        @Body parameter: BreakTimeParameter
    )

    @DELETE("/designer-api/v1/designers/{designerId}/breaktimes/{stylerBreakTimeId}")
    suspend fun deleteBreakTime(
        @Path("designerId") designerId: Long,
        @Path("stylerBreakTimeId") stylerBreakTimeId: Long
    )

    /**
     * Sends a date string plus an integer period as query values; how period widens the range is
     * decided by the server.
     */
    @GET("v1/designers/{designerId}/holiday")
    suspend fun getHolidays(
        @Path("designerId") designerId: Long,
        @Query("date") date: String,
        @Query("period") period: Int
    ): List<HolidayResponseImpl>

    /**
     * Returns Unit, so callers wanting the edited profile must fetch it again, for example with
     * getDesignerProfiles.
     */
    @PUT("v1/designers/{designerId}/profile")
    suspend fun updateDesignerProfile(
        @Path("designerId") designerId: Long,
        @Body parameter: ProfileEditParameter
    )
}
