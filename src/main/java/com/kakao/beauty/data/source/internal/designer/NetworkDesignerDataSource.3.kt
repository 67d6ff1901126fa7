package com.kakao.beauty.data.source.internal.designer

import app.network.api.DesignerApi
import com.kakao.beauty.data.api.parameter.designer.OfflineReservationParameter
import com.kakao.beauty.data.api.parameter.designer.ReplyDeleteParameter
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.HairshopAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.model.designer.Style
import com.kakao.beauty.model.exception.DataNotFoundException
import datasource.DesignerDataSource
import mapper.toModel
import mapper.toStylePage
import model.Profile
import result.PagedResult
import result.Result2

// Designer data source backed by the network API.
// API errors are converted to the matching model exceptions and returned as failures.
internal class NetworkDesignerDataSource(
    private val api: DesignerApi
) : DesignerDataSource {

    /**
     * Fetches the whole profile list in one request and picks the entry matching id. An id missing
     * from the list becomes Failure(DataNotFoundException), not an error.
     */
    override suspend fun getProfile(id: Long): Result2<Profile> {
        val profiles = try {
            api.getDesignerProfiles()
        } catch (e: Exception) {
            // When picks the first matching branch, so the specific API exceptions must stay above
            // DesignerException. If any of them extends it, moving that branch lower would turn it
            // into a generic DesignerException. Exceptions not listed are returned unchanged as
            // the failure.
            return Result2.Failure(
                when (e) {
                    is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                    is HairshopAccountNotFoundException -> com.kakao.beauty.model.exception.HairshopAccountNotFoundException(e.cause, e.url)
                    is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                    is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                    is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                    is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                    is DesignerException -> com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                    else -> e
                }
            )
        }
        // The profile with the requested id is picked from the returned list
        return profiles
            .find { it.id == id }
            ?.toModel()
            ?.let { Result2.Success(it) }
            ?: Result2.Failure(DataNotFoundException())
    }

    /**
     * The phone field is fixed here, so callers cannot supply one. Success carries no data, and
     * anything the API returns is discarded.
     */
    override suspend fun createOfflineReservation(
        designerId: Long,
        treatmentDate: String,
        startTime: String,
        endTime: String,
        userName: String,
        menuName: String,
        memo: String
    ): Result2<Unit> {
        return try {
            api.createOfflineReservation(
                designerId = designerId,
                body = OfflineReservationParameter(
                    treatmentDate = treatmentDate,
                    startTime = startTime,
                    endTime = endTime,
                    userName = userName,
                    userPhone = "",
                    menuName = menuName,
                    memo = memo
                )
            )
            // Reached only when the API call returns without throwing.
            Result2.Success(Unit)
        } catch (e: Exception) {
            // Same mapping as in getProfile. All five copies in this class must change together
            // when an exception type is added.
            return Result2.Failure(
                when (e) {
                    is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                    is HairshopAccountNotFoundException -> com.kakao.beauty.model.exception.HairshopAccountNotFoundException(e.cause, e.url)
                    is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                    is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                    is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                    is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                    is DesignerException -> com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                    else -> e
                }
            )
        }
    }

    /**
     * page and size are passed to the API unchanged. No range check is done here, so the valid
     * bounds are whatever the server accepts.
     */
    override suspend fun getDesignerStyleContents(designerId: Long, page: Int, size: Int): Result2<PagedResult<Style>> {
        return try {
            Result2.Success(api.getStyles(designerId, page, size).toStylePage())
        } catch (e: Exception) {
            return Result2.Failure(
                when (e) {
                    is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                    is HairshopAccountNotFoundException -> com.kakao.beauty.model.exception.HairshopAccountNotFoundException(e.cause, e.url)
                    is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                    is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                    is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                    is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                    is DesignerException -> com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                    else -> e
                }
            )
        }
    }

    /**
     * Builds the same body as createOfflineReservation, aimed at reservationId. Keep the two
     * builders in step when fields change.
     */
    override suspend fun editOfflineReservation(
        designerId: Long,
        reservationId: Long,
        treatmentDate: String,
        startTime: String,
        endTime: String,
        userName: String,
        menuName: String,
        memo: String
    ): Result2<Unit> {
        return try {
            api.updateOfflineReservation(
                designerId = designerId,
                offlineReservationId = reservationId,
                body = OfflineReservationParameter(
                    treatmentDate = treatmentDate,
                    startTime = startTime,
                    endTime = endTime,
                    userName = userName,
                    userPhone = "",
                    menuName = menuName,
                    memo = memo
                )
            )
            Result2.Success(Unit)
        } catch (e: Exception) {
            return Result2.Failure(
                when (e) {
                    is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                    is HairshopAccountNotFoundException -> com.kakao.beauty.model.exception.HairshopAccountNotFoundException(e.cause, e.url)
                    is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                    is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                    is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                    is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                    is DesignerException -> com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                    else -> e
                }
            )
        }
    }

    override suspend fun deleteReply(shopId: Long, reviewId: Long, replyId: Long, designerId: Long): Result2<Unit> {
        return try {
            // The arguments are positional and follow the API's order (replyId, reviewId, body,
            // shopId), not this method's order, which starts with shopId. Swapping two Long
            // arguments still compiles but targets the wrong ids. reviewId is sent twice: as an
            // argument and inside the body.
            api.deleteReply(
                replyId,
                reviewId,
                ReplyDeleteParameter(designerId, reviewId),
                shopId
            )
            Result2.Success(Unit)
        } catch (e: Exception) {
            // Here the Failure is the value of the try expression instead of an early return. The
            // result is the same as in the other methods.
            Result2.Failure(
                when (e) {
                    is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                    is HairshopAccountNotFoundException -> com.kakao.beauty.model.exception.HairshopAccountNotFoundException(e.cause, e.url)
                    is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                    is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                    is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                    is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                    is DesignerException -> com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
                    else -> e
                }
            )
        }
    }
}
