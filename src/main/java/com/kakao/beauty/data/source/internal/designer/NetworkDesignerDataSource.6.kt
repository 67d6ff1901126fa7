package com.kakao.beauty.data.source.internal.designer

import app.mapper.DesignerMapper
import app.network.api.DesignerApi
import result.PagedResult
import result.Result2
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.HairshopAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import datasource.DesignerDataSource
import com.kakao.beauty.model.designer.Invitation
import com.kakao.beauty.model.designer.Review
import model.Notice

// Network data source for designers. Each call maps API failures to the
// app's own exception types.
class NetworkDesignerDataSource(
    private val api: DesignerApi,
) : DesignerDataSource {
    /**
     * Never throws for an Exception. Every failure comes back as Result2.Failure, with data-layer
     * response exceptions rewrapped as the model-layer types of the same simple name. The full
     * package names keep them apart from the imported response types.
     */
    override suspend fun getMyInvitations(): Result2<List<Invitation>> = try {
        // The mapper runs inside the try, so a mapping error also becomes a Failure, through the
        // else branch.
        Result2.Success(DesignerMapper.toInvitations(api.getMyInvitations()))
    } catch (e: Exception) {
        // Branches are tested top to bottom and the first match wins. If any type above extends
        // DesignerException, moving that branch higher would catch it first and change its mapped
        // type.
        when (e) {
            is InvalidKakaoAccessTokenException -> Result2.Failure(
                com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                    e.cause,
                    e.url,
                ),
            )

            is HairshopAccountNotFoundException -> Result2.Failure(
                com.kakao.beauty.model.exception.HairshopAccountNotFoundException(
                    e.cause,
                    e.url,
                ),
            )

            is DesignerAccountNotFoundException -> Result2.Failure(
                com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                    e.cause,
                    e.url,
                ),
            )

            is BadRequestException -> Result2.Failure(
                com.kakao.beauty.model.exception.BadRequestException(
                    e.cause,
                    e.url,
                ),
            )

            is InternalServerErrorException -> Result2.Failure(
                com.kakao.beauty.model.exception.InternalServerErrorException(
                    e.cause,
                    e.url,
                ),
            )

            is ServerNotFoundException -> Result2.Failure(
                com.kakao.beauty.model.exception.ServerNotFoundException(
                    e.cause,
                    e.url,
                ),
            )

            is DesignerException -> Result2.Failure(
                com.kakao.beauty.model.exception.DesignerException(
                    status = e.status,
                    code = e.code,
                    message = e.message,
                    developerMessage = e.developerMessage,
                    url = e.url,
                ),
            )

            else -> Result2.Failure(e)
        }
    }

    /**
     * Returns one page of notices, converted to PagedResult by the mapper.
     */
    override suspend fun getNotices(
        page: Int,
        size: Int,
    ): Result2<PagedResult<Notice>> = try {
        // page and size go to the API unchecked, so zero, negative or oversized values are left
        // for the server to reject. That rejection would come back here as a BadRequestException
        // or DesignerException.
        Result2.Success(DesignerMapper.toNoticePage(api.getNotices(page, size)))
    } catch (e: Exception) {
        // The same mapping as getMyInvitations. Only DesignerException carries status, code,
        // message and developerMessage across. The other known types keep just cause and url. Any
        // other exception is returned unchanged.
        when (e) {
            is InvalidKakaoAccessTokenException -> Result2.Failure(
                com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                    e.cause,
                    e.url,
                ),
            )

            is HairshopAccountNotFoundException -> Result2.Failure(
                com.kakao.beauty.model.exception.HairshopAccountNotFoundException(
                    e.cause,
                    e.url,
                ),
            )

            is DesignerAccountNotFoundException -> Result2.Failure(
                com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                    e.cause,
                    e.url,
                ),
            )

            is BadRequestException -> Result2.Failure(
                com.kakao.beauty.model.exception.BadRequestException(
                    e.cause,
                    e.url,
                ),
            )

            is InternalServerErrorException -> Result2.Failure(
                com.kakao.beauty.model.exception.InternalServerErrorException(
                    e.cause,
                    e.url,
                ),
            )

            is ServerNotFoundException -> Result2.Failure(
                com.kakao.beauty.model.exception.ServerNotFoundException(
                    e.cause,
                    e.url,
                ),
            )

            is DesignerException -> Result2.Failure(
                com.kakao.beauty.model.exception.DesignerException(
                    status = e.status,
                    code = e.code,
                    message = e.message,
                    developerMessage = e.developerMessage,
                    url = e.url,
                ),
            )

            else -> Result2.Failure(e)
        }
    }

    override suspend fun awakeSleepAccount(): Result2<Unit> = try {
        // Any value the API returns is discarded. Only the absence of an exception counts.
        api.awakeAccount()
        // Success is reached only after awakeAccount returns without throwing, so a failed call
        // never reports Unit.
        Result2.Success(Unit)
    } catch (e: Exception) {
        // If the account is still unknown, the failure arrives here as an account-not-found type
        // rather than as a thrown exception.
        when (e) {
            is InvalidKakaoAccessTokenException -> Result2.Failure(
                com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                    e.cause,
                    e.url,
                ),
            )

            is HairshopAccountNotFoundException -> Result2.Failure(
                com.kakao.beauty.model.exception.HairshopAccountNotFoundException(
                    e.cause,
                    e.url,
                ),
            )

            is DesignerAccountNotFoundException -> Result2.Failure(
                com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                    e.cause,
                    e.url,
                ),
            )

            is BadRequestException -> Result2.Failure(
                com.kakao.beauty.model.exception.BadRequestException(
                    e.cause,
                    e.url,
                ),
            )

            is InternalServerErrorException -> Result2.Failure(
                com.kakao.beauty.model.exception.InternalServerErrorException(
                    e.cause,
                    e.url,
                ),
            )

            is ServerNotFoundException -> Result2.Failure(
                com.kakao.beauty.model.exception.ServerNotFoundException(
                    e.cause,
                    e.url,
                ),
            )

            is DesignerException -> Result2.Failure(
                com.kakao.beauty.model.exception.DesignerException(
                    status = e.status,
                    code = e.code,
                    message = e.message,
                    developerMessage = e.developerMessage,
                    url = e.url,
                ),
            )

            else -> Result2.Failure(e)
        }
    }

    /**
     * Pages reviews for one shop and styler pair. As with getNotices, page and size are not
     * validated here.
     */
    override suspend fun getReviews(
        shopId: Long,
        kakaoStylerId: Long,
        page: Int,
        size: Int,
    ): Result2<PagedResult<Review>> = try {
        // The arguments are passed in the same positional order as declared: shopId,
        // kakaoStylerId, page, size. Swapping the two Long ids would still compile.
        Result2.Success(DesignerMapper.toReviewPage(api.getReviews(shopId, kakaoStylerId, page, size)))
    } catch (e: Exception) {
        // Kept identical to the other methods so callers can handle every designer call's failures
        // the same way.
        when (e) {
            is InvalidKakaoAccessTokenException -> Result2.Failure(
                com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                    e.cause,
                    e.url,
                ),
            )

            is HairshopAccountNotFoundException -> Result2.Failure(
                com.kakao.beauty.model.exception.HairshopAccountNotFoundException(
                    e.cause,
                    e.url,
                ),
            )

            is DesignerAccountNotFoundException -> Result2.Failure(
                com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                    e.cause,
                    e.url,
                ),
            )

            is BadRequestException -> Result2.Failure(
                com.kakao.beauty.model.exception.BadRequestException(
                    e.cause,
                    e.url,
                ),
            )

            is InternalServerErrorException -> Result2.Failure(
                com.kakao.beauty.model.exception.InternalServerErrorException(
                    e.cause,
                    e.url,
                ),
            )

            is ServerNotFoundException -> Result2.Failure(
                com.kakao.beauty.model.exception.ServerNotFoundException(
                    e.cause,
                    e.url,
                ),
            )

            is DesignerException -> Result2.Failure(
                com.kakao.beauty.model.exception.DesignerException(
                    status = e.status,
                    code = e.code,
                    message = e.message,
                    developerMessage = e.developerMessage,
                    url = e.url,
                ),
            )

            else -> Result2.Failure(e)
        }
    }

    override suspend fun rejectInvitation(id: Long): Result2<Unit> = try {
        // The id is forwarded as given, with no local check that it belongs to one of
        // getMyInvitations' results.
        api.rejectInvitation(id)
        // A reject that the server refuses, for example an unknown id, surfaces as a Failure and
        // never as Success.
        Result2.Success(Unit)
    } catch (e: Exception) {
        // The else branch returns the original exception, so a caller checking only the model
        // types must still handle any other Exception.
        when (e) {
            is InvalidKakaoAccessTokenException -> Result2.Failure(
                com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                    e.cause,
                    e.url,
                ),
            )

            is HairshopAccountNotFoundException -> Result2.Failure(
                com.kakao.beauty.model.exception.HairshopAccountNotFoundException(
                    e.cause,
                    e.url,
                ),
            )

            is DesignerAccountNotFoundException -> Result2.Failure(
                com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                    e.cause,
                    e.url,
                ),
            )

            is BadRequestException -> Result2.Failure(
                com.kakao.beauty.model.exception.BadRequestException(
                    e.cause,
                    e.url,
                ),
            )

            is InternalServerErrorException -> Result2.Failure(
                com.kakao.beauty.model.exception.InternalServerErrorException(
                    e.cause,
                    e.url,
                ),
            )

            is ServerNotFoundException -> Result2.Failure(
                com.kakao.beauty.model.exception.ServerNotFoundException(
                    e.cause,
                    e.url,
                ),
            )

            is DesignerException -> Result2.Failure(
                com.kakao.beauty.model.exception.DesignerException(
                    status = e.status,
                    code = e.code,
                    message = e.message,
                    developerMessage = e.developerMessage,
                    url = e.url,
                ),
            )

            else -> Result2.Failure(e)
        }
    }
}
