package com.kakao.beauty.data.source.internal.designer

import app.mapper.NotificationMapper
import app.network.api.DesignerApi
import result.PagedResult
import result.Result2
import com.kakao.beauty.data.api.parameter.designer.StyleEditParameter
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.HairshopAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import datasource.DesignerDataSource
import com.kakao.beauty.model.designer.Notification
import com.kakao.beauty.model.designer.StyleEditForm
import com.kakao.beauty.model.exception.BadRequestException as AppBadRequestException
import com.kakao.beauty.model.exception.DesignerAccountNotFoundException as AppDesignerAccountNotFoundException
import com.kakao.beauty.model.exception.DesignerException as AppDesignerException
import com.kakao.beauty.model.exception.HairshopAccountNotFoundException as AppHairshopAccountNotFoundException
import com.kakao.beauty.model.exception.InternalServerErrorException as AppInternalServerErrorException
import com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException as AppInvalidKakaoAccessTokenException
import com.kakao.beauty.model.exception.ServerNotFoundException as AppServerNotFoundException

/**
 * Wraps each DesignerApi call so that errors come back as Result2.Failure instead of being thrown.
 * Known API-layer exceptions are swapped for the model-layer exception of the same name, keeping
 * cause and url. Any other exception is passed through as it is.
 */
internal class NetworkDesignerDataSource(
    private val api: DesignerApi
) : DesignerDataSource {

    /**
     * Success means only that the call returned without throwing; no response body is read.
     */
    override suspend fun deleteOfflineReservation(designerId: Long, reservationId: Long): Result2<Unit> {
        return try {
            api.deleteOfflineReservation(designerId, reservationId)
            Result2.Success(Unit)
        } catch (e: Exception) {
            // The first matching branch wins. The specific types are tested before
            // DesignerException, so any of them that is a subtype keeps its own mapping. Move
            // DesignerException up and it would catch them first. Only the DesignerException
            // branch carries status, code, message and developerMessage across.
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(AppInvalidKakaoAccessTokenException(e.cause, e.url))
                is HairshopAccountNotFoundException -> Result2.Failure(AppHairshopAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException -> Result2.Failure(AppDesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException -> Result2.Failure(AppBadRequestException(e.cause, e.url))
                is InternalServerErrorException -> Result2.Failure(AppInternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException -> Result2.Failure(AppServerNotFoundException(e.cause, e.url))
                is DesignerException -> Result2.Failure(AppDesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                else -> Result2.Failure(e)
            }
        }
    }

    /**
     * Same contract as deleteOfflineReservation: Unit on success, with the same error mapping.
     */
    override suspend fun deleteBreakTime(designerId: Long, stylerBreakTimeId: Long): Result2<Unit> {
        return try {
            api.deleteBreakTime(designerId, stylerBreakTimeId)
            Result2.Success(Unit)
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(AppInvalidKakaoAccessTokenException(e.cause, e.url))
                is HairshopAccountNotFoundException -> Result2.Failure(AppHairshopAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException -> Result2.Failure(AppDesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException -> Result2.Failure(AppBadRequestException(e.cause, e.url))
                is InternalServerErrorException -> Result2.Failure(AppInternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException -> Result2.Failure(AppServerNotFoundException(e.cause, e.url))
                is DesignerException -> Result2.Failure(AppDesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                else -> Result2.Failure(e)
            }
        }
    }

    override suspend fun createStyles(
        designerId: Long,
        editForms: List<StyleEditForm>
    ): Result2<Unit> {
        return try {
            // The mapping is done inside the try, so a failure while building the body also comes
            // back as a Failure rather than being thrown. Only tag ids are sent, not whole tags.
            // An empty editForms still makes the request, with an empty list.
            val body = editForms.map { form ->
                StyleEditParameter(
                    kageAccessKey = form.kageAccessKey,
                    tagIds = form.tags.map { tag -> tag.id },
                    introduce = form.introduce
                )
            }
            // One bulk request carries every form, so they succeed or fail together as a single
            // Result2.
            api.editStylesBulk(designerId, body)
            Result2.Success(Unit)
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(AppInvalidKakaoAccessTokenException(e.cause, e.url))
                is HairshopAccountNotFoundException -> Result2.Failure(AppHairshopAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException -> Result2.Failure(AppDesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException -> Result2.Failure(AppBadRequestException(e.cause, e.url))
                is InternalServerErrorException -> Result2.Failure(AppInternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException -> Result2.Failure(AppServerNotFoundException(e.cause, e.url))
                is DesignerException -> Result2.Failure(AppDesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                else -> Result2.Failure(e)
            }
        }
    }

    /**
     * page and size are passed to the API unchanged, with no range check here.
     */
    override suspend fun getNotifications(page: Int, size: Int): Result2<PagedResult<Notification>> {
        return try {
            val response = api.getNotifications(page, size)
            // The mapper runs inside the try, so an exception while converting the response also
            // becomes a Failure.
            Result2.Success(NotificationMapper.toNotificationPage(response))
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(AppInvalidKakaoAccessTokenException(e.cause, e.url))
                is HairshopAccountNotFoundException -> Result2.Failure(AppHairshopAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException -> Result2.Failure(AppDesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException -> Result2.Failure(AppBadRequestException(e.cause, e.url))
                is InternalServerErrorException -> Result2.Failure(AppInternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException -> Result2.Failure(AppServerNotFoundException(e.cause, e.url))
                is DesignerException -> Result2.Failure(AppDesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                else -> Result2.Failure(e)
            }
        }
    }

    /**
     * Marking all notifications read is done through the badge-viewed call. Nothing is returned
     * beyond Unit.
     */
    override suspend fun readAllNotification(): Result2<Unit> {
        return try {
            api.markBadgeViewed()
            Result2.Success(Unit)
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(AppInvalidKakaoAccessTokenException(e.cause, e.url))
                is HairshopAccountNotFoundException -> Result2.Failure(AppHairshopAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException -> Result2.Failure(AppDesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException -> Result2.Failure(AppBadRequestException(e.cause, e.url))
                is InternalServerErrorException -> Result2.Failure(AppInternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException -> Result2.Failure(AppServerNotFoundException(e.cause, e.url))
                is DesignerException -> Result2.Failure(AppDesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                else -> Result2.Failure(e)
            }
        }
    }
}
