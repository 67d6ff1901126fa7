package com.kakao.beauty.data.source.internal.designer

import app.network.api.DesignerApi
import com.kakao.beauty.data.api.parameter.designer.AccountSettingParameter
import com.kakao.beauty.data.api.parameter.designer.DeleteStyleParameter
import com.kakao.beauty.data.api.parameter.designer.ReplyEditParameter
import com.kakao.beauty.data.api.parameter.designer.SendSmsVerificationParameter
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.HairshopAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.model.designer.Account
import datasource.DesignerDataSource
import mapper.toAccount
import mapper.toSmsVerification
import model.SmsVerificationInformation
import result.DataResult

/**
 * Adapts DesignerApi to DesignerDataSource. Every method returns failures as DataResult.Error
 * instead of throwing, but a Throwable that is not an Exception still propagates to the caller.
 */
internal class NetworkDesignerDataSource(

    /**
     * 디자이너 API
     */
    private val api: DesignerApi

) : DesignerDataSource {

    /**
     * SMS 인증번호 생성을 요청합니다.
     *
     * @param phoneNumber 전화번호
     * @return 인증번호 |[DataResult] 형태로 반환됩니다.
     */
    override suspend fun sendSmsVerificationCode(phoneNumber: String): DataResult<SmsVerificationInformation> {
        return try {
            val param = SendSmsVerificationParameter(phoneNumber = phoneNumber)
            val result = this.api.sendPhoneVerificationCode(param = param)
            // Mapping sits inside the try, so a failure in toSmsVerification also comes back as
            // DataResult.Error rather than escaping.
            val mapped = result.toSmsVerification()
            DataResult.Success(mapped)
        } catch (exception: Exception) {
            // The first matching branch wins. If one of the types listed above is also a
            // DesignerException, its own branch maps it and the generic DesignerException branch
            // never sees it, so new subtypes must go above that branch. Each listed data-layer
            // exception becomes the same-named model exception, keeping cause and url. The
            // DesignerException branch carries status, code, message, developerMessage and url but
            // no cause. Anything else is wrapped unchanged. The same mapping is repeated in every
            // method of this class, so a change here must be made in all five.
            when (exception) {
                is InvalidKakaoAccessTokenException -> DataResult.Error(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(exception.cause, exception.url)
                )
                is HairshopAccountNotFoundException -> DataResult.Error(
                    com.kakao.beauty.model.exception.HairshopAccountNotFoundException(exception.cause, exception.url)
                )
                is DesignerAccountNotFoundException -> DataResult.Error(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(exception.cause, exception.url)
                )
                is com.kakao.beauty.data.api.response.BadRequestException -> DataResult.Error(
                    com.kakao.beauty.model.exception.BadRequestException(exception.cause, exception.url)
                )
                is com.kakao.beauty.data.api.response.InternalServerErrorException -> DataResult.Error(
                    com.kakao.beauty.model.exception.InternalServerErrorException(exception.cause, exception.url)
                )
                is ServerNotFoundException -> DataResult.Error(
                    com.kakao.beauty.model.exception.ServerNotFoundException(exception.cause, exception.url)
                )
                is DesignerException -> DataResult.Error(
                    com.kakao.beauty.model.exception.DesignerException(
                        exception.status,
                        exception.code,
                        exception.message,
                        exception.developerMessage,
                        exception.url
                    )
                )
                else -> DataResult.Error(exception)
            }
        }
    }

    /**
     * 알림 설정을 업데이트합니다.
     *
     * @param enableReservationNoti 예약 알림
     * @param enableEventNoti 이벤트 알림
     * @return 계정 정보 |[DataResult] 형태로 반환됩니다.
     */
    override suspend fun updateNotification(
        enableReservationNoti: Boolean,
        enableEventNoti: Boolean
    ): DataResult<Account> {
        return try {
            // Both flags are always sent together, so the caller must pass the current value of
            // the setting it is not changing.
            val param = AccountSettingParameter(
                reservationNoti = enableReservationNoti,
                eventNoti = enableEventNoti
            )
            val result = this.api.updateAccountSettings(parameter = param)
            // The updated account comes from the response to this call, so callers get the
            // server's state after the update and not the values they sent.
            val mapped = result.toAccount()
            DataResult.Success(mapped)
        } catch (exception: Exception) {
            // Same mapping as sendSmsVerificationCode. Keep the branch order identical so both
            // methods report a given failure the same way.
            when (exception) {
                is InvalidKakaoAccessTokenException -> DataResult.Error(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(exception.cause, exception.url)
                )
                is HairshopAccountNotFoundException -> DataResult.Error(
                    com.kakao.beauty.model.exception.HairshopAccountNotFoundException(exception.cause, exception.url)
                )
                is DesignerAccountNotFoundException -> DataResult.Error(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(exception.cause, exception.url)
                )
                is com.kakao.beauty.data.api.response.BadRequestException -> DataResult.Error(
                    com.kakao.beauty.model.exception.BadRequestException(exception.cause, exception.url)
                )
                is com.kakao.beauty.data.api.response.InternalServerErrorException -> DataResult.Error(
                    com.kakao.beauty.model.exception.InternalServerErrorException(exception.cause, exception.url)
                )
                is ServerNotFoundException -> DataResult.Error(
                    com.kakao.beauty.model.exception.ServerNotFoundException(exception.cause, exception.url)
                )
                is DesignerException -> DataResult.Error(
                    com.kakao.beauty.model.exception.DesignerException(
                        exception.status,
                        exception.code,
                        exception.message,
                        exception.developerMessage,
                        exception.url
                    )
                )
                else -> DataResult.Error(exception)
            }
        }
    }

    /**
     * 리뷰에 답글을 수정합니다.
     *
     * @param shopId 샵 ID
     * @param reviewId 리뷰 ID
     * @param author 작성자
     * @param comment 답글 내용
     * @param replyId 리뷰 답변 ID
     * @param designerId 사용자/디자이너 ID
     * @return |[DataResult] 형태로 반환됩니다.
     */
    override suspend fun editReply(
        shopId: Long,
        reviewId: Long,
        replyId: Long,
        author: String,
        comment: String,
        designerId: Long
    ): DataResult<Unit> {
        return try {
            // Positional arguments must follow ReplyEditParameter's constructor order. The first
            // is always true here. shopId and replyId are not in the body and travel only in the
            // path below, while reviewId goes in both.
            val param = ReplyEditParameter(
                true,
                reviewId,
                author,
                comment,
                designerId
            )
            this.api.editReply(
                shopId = shopId,
                reviewId = reviewId,
                replyId = replyId,
                parameter = param
            )
            // Success means only that editReply returned without throwing. The response value is
            // not read.
            DataResult.Success(Unit)
        } catch (exception: Exception) {
            // Same mapping as the other methods in this class.
            when (exception) {
                is InvalidKakaoAccessTokenException -> DataResult.Error(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(exception.cause, exception.url)
                )
                is HairshopAccountNotFoundException -> DataResult.Error(
                    com.kakao.beauty.model.exception.HairshopAccountNotFoundException(exception.cause, exception.url)
                )
                is DesignerAccountNotFoundException -> DataResult.Error(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(exception.cause, exception.url)
                )
                is com.kakao.beauty.data.api.response.BadRequestException -> DataResult.Error(
                    com.kakao.beauty.model.exception.BadRequestException(exception.cause, exception.url)
                )
                is com.kakao.beauty.data.api.response.InternalServerErrorException -> DataResult.Error(
                    com.kakao.beauty.model.exception.InternalServerErrorException(exception.cause, exception.url)
                )
                is ServerNotFoundException -> DataResult.Error(
                    com.kakao.beauty.model.exception.ServerNotFoundException(exception.cause, exception.url)
                )
                is DesignerException -> DataResult.Error(
                    com.kakao.beauty.model.exception.DesignerException(
                        exception.status,
                        exception.code,
                        exception.message,
                        exception.developerMessage,
                        exception.url
                    )
                )
                else -> DataResult.Error(exception)
            }
        }
    }

    /**
     * 디자이너 스타일을 삭제합니다.
     *
     * @param designerId 사용자/디자이너 ID
     * @param styleIds 삭제할 스타일 ID 목록
     * @return |[DataResult] 형태로 반환됩니다.
     */
    override suspend fun deleteStyle(designerId: Long, styleIds: List<Long>): DataResult<Unit> {
        return try {
            // styleIds is passed through as given. An empty list or repeated IDs reach the server
            // unchanged.
            val param = DeleteStyleParameter(styleIds = styleIds)
            // designerId goes as its own argument, apart from the list of styles in the body.
            this.api.deleteStyles(designerId = designerId, styleIds = param)
            DataResult.Success(Unit)
        } catch (exception: Exception) {
            // Same mapping as the other methods in this class.
            when (exception) {
                is InvalidKakaoAccessTokenException -> DataResult.Error(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(exception.cause, exception.url)
                )
                is HairshopAccountNotFoundException -> DataResult.Error(
                    com.kakao.beauty.model.exception.HairshopAccountNotFoundException(exception.cause, exception.url)
                )
                is DesignerAccountNotFoundException -> DataResult.Error(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(exception.cause, exception.url)
                )
                is com.kakao.beauty.data.api.response.BadRequestException -> DataResult.Error(
                    com.kakao.beauty.model.exception.BadRequestException(exception.cause, exception.url)
                )
                is com.kakao.beauty.data.api.response.InternalServerErrorException -> DataResult.Error(
                    com.kakao.beauty.model.exception.InternalServerErrorException(exception.cause, exception.url)
                )
                is ServerNotFoundException -> DataResult.Error(
                    com.kakao.beauty.model.exception.ServerNotFoundException(exception.cause, exception.url)
                )
                is DesignerException -> DataResult.Error(
                    com.kakao.beauty.model.exception.DesignerException(
                        exception.status,
                        exception.code,
                        exception.message,
                        exception.developerMessage,
                        exception.url
                    )
                )
                else -> DataResult.Error(exception)
            }
        }
    }

    /**
     * 새로운 알림이 왔는지 확인합니다.
     *
     * @return 새로운 알림이 왔는지 여부 |[DataResult] 형태로 반환됩니다.
     */
    override suspend fun isNewNotification(): DataResult<Boolean> {
        return try {
            val result = this.api.getNotificationBadgeStatus()
            // Only newNotification is read from the badge status response, and any other fields
            // are dropped.
            DataResult.Success(result.newNotification)
        } catch (exception: Exception) {
            // Same mapping as the other methods in this class.
            when (exception) {
                is InvalidKakaoAccessTokenException -> DataResult.Error(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(exception.cause, exception.url)
                )
                is HairshopAccountNotFoundException -> DataResult.Error(
                    com.kakao.beauty.model.exception.HairshopAccountNotFoundException(exception.cause, exception.url)
                )
                is DesignerAccountNotFoundException -> DataResult.Error(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(exception.cause, exception.url)
                )
                is com.kakao.beauty.data.api.response.BadRequestException -> DataResult.Error(
                    com.kakao.beauty.model.exception.BadRequestException(exception.cause, exception.url)
                )
                is com.kakao.beauty.data.api.response.InternalServerErrorException -> DataResult.Error(
                    com.kakao.beauty.model.exception.InternalServerErrorException(exception.cause, exception.url)
                )
                is ServerNotFoundException -> DataResult.Error(
                    com.kakao.beauty.model.exception.ServerNotFoundException(exception.cause, exception.url)
                )
                is DesignerException -> DataResult.Error(
                    com.kakao.beauty.model.exception.DesignerException(
                        exception.status,
                        exception.code,
                        exception.message,
                        exception.developerMessage,
                        exception.url
                    )
                )
                else -> DataResult.Error(exception)
            }
        }
    }
}
