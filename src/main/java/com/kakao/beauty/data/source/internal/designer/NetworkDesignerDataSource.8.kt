package com.kakao.beauty.data.source.internal.designer

import common.Result2
import mapper.toEventPopup
import mapper.toInvitation
import mapper.toNotice
import mapper.toVersionInfo
import app.network.api.DesignerApi
import com.kakao.beauty.data.api.parameter.designer.StyleEditParameter
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.HairshopAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import source.DesignerDataSource
import com.kakao.beauty.model.designer.EventPopup
import com.kakao.beauty.model.designer.Invitation
import com.kakao.beauty.model.designer.StyleEditForm
import com.kakao.beauty.model.designer.VersionInfo
import model.Notice

// Remote calls that fetch a notice, the latest app version and an event popup, accept an
// invitation, and update styles. Each result is mapped to the app model or to a failure
// carrying the matching exception.
class NetworkDesignerDataSource(private val api: DesignerApi) : DesignerDataSource {
    /**
     * The mapping runs inside the try, so an exception thrown by toNotice also becomes a Failure
     * instead of escaping.
     */
    override suspend fun getNotice(noticeId: Long): Result2<Notice> = try {
        Result2.Success(api.getNotice(noticeId).toNotice())
    } catch (e: Exception) {
        // Branches are tested top to bottom and the first matching type wins, so moving a broader
        // type above a narrower one would take over its cases. Each API exception is rebuilt as
        // the model exception of the same name, keeping cause and url. DesignerException also
        // keeps status, code, message and developerMessage. Any other exception is returned as a
        // failure unchanged.
        when (e) {
            is InvalidKakaoAccessTokenException -> Result2.Failure(
                com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
            )
            is HairshopAccountNotFoundException -> Result2.Failure(
                com.kakao.beauty.model.exception.HairshopAccountNotFoundException(e.cause, e.url)
            )
            is DesignerAccountNotFoundException -> Result2.Failure(
                com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
            )
            is BadRequestException -> Result2.Failure(
                com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
            )
            is InternalServerErrorException -> Result2.Failure(
                com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
            )
            is ServerNotFoundException -> Result2.Failure(
                com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
            )
            is DesignerException -> Result2.Failure(
                com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
            )
            else -> Result2.Failure(e)
        }
    }

    /**
     * appType is passed to the API unchanged, and a failure in the call or in toVersionInfo is
     * returned as a Failure.
     */
    override suspend fun getLatestAppVersion(appType: String): Result2<VersionInfo> = try {
        Result2.Success(api.getLatestAppVersion(appType).toVersionInfo())
    } catch (e: Exception) {
        // Same branch order and mapping as in getNotice. The five lists are kept identical, so a
        // change to one belongs in all of them.
        when (e) {
            is InvalidKakaoAccessTokenException -> Result2.Failure(
                com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
            )
            is HairshopAccountNotFoundException -> Result2.Failure(
                com.kakao.beauty.model.exception.HairshopAccountNotFoundException(e.cause, e.url)
            )
            is DesignerAccountNotFoundException -> Result2.Failure(
                com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
            )
            is BadRequestException -> Result2.Failure(
                com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
            )
            is InternalServerErrorException -> Result2.Failure(
                com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
            )
            is ServerNotFoundException -> Result2.Failure(
                com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
            )
            is DesignerException -> Result2.Failure(
                com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
            )
            else -> Result2.Failure(e)
        }
    }

    /**
     * A failure in the call or in toInvitation is returned as a Failure.
     */
    override suspend fun acceptInvitation(id: Long): Result2<Invitation> = try {
        Result2.Success(api.acceptInvitation(id).toInvitation())
    } catch (e: Exception) {
        // Same branch order and mapping as in getNotice.
        when (e) {
            is InvalidKakaoAccessTokenException -> Result2.Failure(
                com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
            )
            is HairshopAccountNotFoundException -> Result2.Failure(
                com.kakao.beauty.model.exception.HairshopAccountNotFoundException(e.cause, e.url)
            )
            is DesignerAccountNotFoundException -> Result2.Failure(
                com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
            )
            is BadRequestException -> Result2.Failure(
                com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
            )
            is InternalServerErrorException -> Result2.Failure(
                com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
            )
            is ServerNotFoundException -> Result2.Failure(
                com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
            )
            is DesignerException -> Result2.Failure(
                com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
            )
            else -> Result2.Failure(e)
        }
    }

    /**
     * All forms go to the server in one call. Success only means that call returned without
     * throwing, because no response value is read.
     */
    override suspend fun updateStyles(
        designerId: Long,
        editForms: List<StyleEditForm>
    ): Result2<Unit> = try {
        // Forms keep their list order and each becomes one parameter, with its tags reduced to
        // ids. For example, tags with ids 3 and 7 give tagIds [3, 7], and the form's id is sent as
        // styleId. An empty editForms list is still sent, as an empty list.
        api.updateStyles(
            designerId,
            editForms.map { editForm ->
                StyleEditParameter(
                    kageAccessKey = editForm.kageAccessKey,
                    tagIds = editForm.tags.map { it.id },
                    introduce = editForm.introduce,
                    styleId = editForm.id
                )
            }
        )

        // Reached only when updateStyles returned without throwing.
        Result2.Success(Unit)
    } catch (e: Exception) {
        // Same branch order and mapping as in getNotice.
        when (e) {
            is InvalidKakaoAccessTokenException -> Result2.Failure(
                com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
            )
            is HairshopAccountNotFoundException -> Result2.Failure(
                com.kakao.beauty.model.exception.HairshopAccountNotFoundException(e.cause, e.url)
            )
            is DesignerAccountNotFoundException -> Result2.Failure(
                com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
            )
            is BadRequestException -> Result2.Failure(
                com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
            )
            is InternalServerErrorException -> Result2.Failure(
                com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
            )
            is ServerNotFoundException -> Result2.Failure(
                com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
            )
            is DesignerException -> Result2.Failure(
                com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
            )
            else -> Result2.Failure(e)
        }
    }

    /**
     * getEventPopup calls getPopupEventInService with platform unchanged. A failure there or in
     * toEventPopup is returned as a Failure.
     */
    override suspend fun getEventPopup(platform: String): Result2<EventPopup> = try {
        Result2.Success(api.getPopupEventInService(platform).toEventPopup())
    } catch (e: Exception) {
        // Same branch order and mapping as in getNotice.
        when (e) {
            is InvalidKakaoAccessTokenException -> Result2.Failure(
                com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
            )
            is HairshopAccountNotFoundException -> Result2.Failure(
                com.kakao.beauty.model.exception.HairshopAccountNotFoundException(e.cause, e.url)
            )
            is DesignerAccountNotFoundException -> Result2.Failure(
                com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
            )
            is BadRequestException -> Result2.Failure(
                com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
            )
            is InternalServerErrorException -> Result2.Failure(
                com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
            )
            is ServerNotFoundException -> Result2.Failure(
                com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
            )
            is DesignerException -> Result2.Failure(
                com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url)
            )
            else -> Result2.Failure(e)
        }
    }

}
