package com.kakao.beauty.data.source.internal.designer

import com.kakao.beauty.data.api.parameter.designer.BreakTimeParameter
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.HairshopAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.model.designer.Gender
import com.kakao.beauty.model.designer.HairLength
import com.kakao.beauty.model.designer.StyleTag
import datasource.DesignerDataSource
import app.mapper.DesignerMapper
import app.mapper.StyleMapper
import model.ServiceUrl
import app.network.api.DesignerApi
import result.Result2

// Each call maps data-layer API exceptions to their model-layer counterparts.
class NetworkDesignerDataSource constructor(
        private val designerApi: DesignerApi
) : DesignerDataSource {
    override suspend fun getStyleTags(gender: Gender, hairLength: HairLength): Result2<List<StyleTag>> {
        // The mapper call sits inside the same try, so a failure while converting the response
        // also ends in Result2.Failure instead of propagating.
        return try {
            // The name of each argument is what the API receives, so renaming a Gender or
            // HairLength value changes the request.
            val styleTagList = designerApi.getStyleTags(gender.name, hairLength.name)
            val styleTags = StyleMapper.toStyleTags(styleTagList)

            Result2.Success(styleTags)
        } catch (e: Exception) {
            // Branches are tested top to bottom and the first match wins. Each specific type above
            // keeps its own model exception even if it is a subtype of DesignerException. Moving
            // the DesignerException branch higher would fold those types into the generic one.
            when (e) {
                is InvalidKakaoAccessTokenException -> {
                    // The model exception receives the original's cause and url, not the original
                    // exception itself, so the data-layer exception object drops out of the chain.
                    Result2.Failure(
                            com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(cause = e.cause, url = e.url)
                    )
                }
                is HairshopAccountNotFoundException -> {
                    Result2.Failure(
                            com.kakao.beauty.model.exception.HairshopAccountNotFoundException(cause = e.cause, url = e.url)
                    )
                }
                is DesignerAccountNotFoundException -> {
                    Result2.Failure(
                            com.kakao.beauty.model.exception.DesignerAccountNotFoundException(cause = e.cause, url = e.url)
                    )
                }
                is BadRequestException -> {
                    Result2.Failure(
                            com.kakao.beauty.model.exception.BadRequestException(cause = e.cause, url = e.url)
                    )
                }
                is InternalServerErrorException -> {
                    Result2.Failure(
                            com.kakao.beauty.model.exception.InternalServerErrorException(cause = e.cause, url = e.url)
                    )
                }
                is ServerNotFoundException -> {
                    Result2.Failure(
                            com.kakao.beauty.model.exception.ServerNotFoundException(cause = e.cause, url = e.url)
                    )
                }
                is DesignerException -> {
                    // Status, code, message, developerMessage and url are copied field by field.
                    // No cause is passed here, so the model exception built in this branch carries
                    // none.
                    Result2.Failure(
                            com.kakao.beauty.model.exception.DesignerException(
                                    status = e.status,
                                    code = e.code,
                                    message = e.message,
                                    developerMessage = e.developerMessage,
                                    url = e.url
                            )
                    )
                }
                else -> {
                    // Any other exception thrown inside the try is returned unchanged, so callers
                    // can still receive exception types that are not model-layer ones.
                    Result2.Failure(e)
                }
            }
        }
    }

    override suspend fun getNotificationCount(): Result2<Int> {
        return try {
            // Only notificationCount is read from the badge status response.
            val badgeStatusResponse = designerApi.getNotificationBadgeStatus()
            val count = badgeStatusResponse.notificationCount

            Result2.Success(count)
        } catch (e: Exception) {
            // This block repeats the mapping in getStyleTags. A new exception type must be added
            // to all five copies of this block to be mapped the same way in every call.
            when (e) {
                is InvalidKakaoAccessTokenException -> {
                    Result2.Failure(
                            com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(cause = e.cause, url = e.url)
                    )
                }
                is HairshopAccountNotFoundException -> {
                    Result2.Failure(
                            com.kakao.beauty.model.exception.HairshopAccountNotFoundException(cause = e.cause, url = e.url)
                    )
                }
                is DesignerAccountNotFoundException -> {
                    Result2.Failure(
                            com.kakao.beauty.model.exception.DesignerAccountNotFoundException(cause = e.cause, url = e.url)
                    )
                }
                is BadRequestException -> {
                    Result2.Failure(
                            com.kakao.beauty.model.exception.BadRequestException(cause = e.cause, url = e.url)
                    )
                }
                is InternalServerErrorException -> {
                    Result2.Failure(
                            com.kakao.beauty.model.exception.InternalServerErrorException(cause = e.cause, url = e.url)
                    )
                }
                is ServerNotFoundException -> {
                    Result2.Failure(
                            com.kakao.beauty.model.exception.ServerNotFoundException(cause = e.cause, url = e.url)
                    )
                }
                is DesignerException -> {
                    Result2.Failure(
                            com.kakao.beauty.model.exception.DesignerException(
                                    status = e.status,
                                    code = e.code,
                                    message = e.message,
                                    developerMessage = e.developerMessage,
                                    url = e.url
                            )
                    )
                }
                else -> {
                    Result2.Failure(e)
                }
            }
        }
    }

    override suspend fun getServiceUrls(): Result2<List<ServiceUrl>> {
        return try {
            val response = designerApi.getServiceClauses()
            // The service clauses response becomes ServiceUrl values through toClauseSummaries. A
            // failure there is caught and mapped the same way as a failed request.
            val serviceUrls = DesignerMapper.toClauseSummaries(response)

            Result2.Success(serviceUrls)
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException -> {
                    Result2.Failure(
                            com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(cause = e.cause, url = e.url)
                    )
                }
                is HairshopAccountNotFoundException -> {
                    Result2.Failure(
                            com.kakao.beauty.model.exception.HairshopAccountNotFoundException(cause = e.cause, url = e.url)
                    )
                }
                is DesignerAccountNotFoundException -> {
                    Result2.Failure(
                            com.kakao.beauty.model.exception.DesignerAccountNotFoundException(cause = e.cause, url = e.url)
                    )
                }
                is BadRequestException -> {
                    Result2.Failure(
                            com.kakao.beauty.model.exception.BadRequestException(cause = e.cause, url = e.url)
                    )
                }
                is InternalServerErrorException -> {
                    Result2.Failure(
                            com.kakao.beauty.model.exception.InternalServerErrorException(cause = e.cause, url = e.url)
                    )
                }
                is ServerNotFoundException -> {
                    Result2.Failure(
                            com.kakao.beauty.model.exception.ServerNotFoundException(cause = e.cause, url = e.url)
                    )
                }
                is DesignerException -> {
                    Result2.Failure(
                            com.kakao.beauty.model.exception.DesignerException(
                                    status = e.status,
                                    code = e.code,
                                    message = e.message,
                                    developerMessage = e.developerMessage,
                                    url = e.url
                            )
                    )
                }
                else -> {
                    Result2.Failure(e)
                }
            }
        }
    }

    override suspend fun editBreakTime(designerId: Long, stylerBreakTimeId: Long, date: String, startTime: String, endTime: String): Result2<Unit> {
        return try {
            // The first argument is always true for this call. date, startTime and endTime are
            // passed on exactly as given, with no format check in this class.
            val parameter = BreakTimeParameter(true, date, startTime, endTime)
            // The response of updateBreakTime is not read. Success is reported as Unit once the
            // call returns without throwing.
            designerApi.updateBreakTime(designerId, stylerBreakTimeId, parameter)

            Result2.Success(Unit)
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException -> {
                    Result2.Failure(
                            com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(cause = e.cause, url = e.url)
                    )
                }
                is HairshopAccountNotFoundException -> {
                    Result2.Failure(
                            com.kakao.beauty.model.exception.HairshopAccountNotFoundException(cause = e.cause, url = e.url)
                    )
                }
                is DesignerAccountNotFoundException -> {
                    Result2.Failure(
                            com.kakao.beauty.model.exception.DesignerAccountNotFoundException(cause = e.cause, url = e.url)
                    )
                }
                is BadRequestException -> {
                    Result2.Failure(
                            com.kakao.beauty.model.exception.BadRequestException(cause = e.cause, url = e.url)
                    )
                }
                is InternalServerErrorException -> {
                    Result2.Failure(
                            com.kakao.beauty.model.exception.InternalServerErrorException(cause = e.cause, url = e.url)
                    )
                }
                is ServerNotFoundException -> {
                    Result2.Failure(
                            com.kakao.beauty.model.exception.ServerNotFoundException(cause = e.cause, url = e.url)
                    )
                }
                is DesignerException -> {
                    Result2.Failure(
                            com.kakao.beauty.model.exception.DesignerException(
                                    status = e.status,
                                    code = e.code,
                                    message = e.message,
                                    developerMessage = e.developerMessage,
                                    url = e.url
                            )
                    )
                }
                else -> {
                    Result2.Failure(e)
                }
            }
        }
    }

    override suspend fun checkNewNotice(): Result2<Boolean> {
        return try {
            val response = designerApi.getNoticeStatus()
            // Only the newNotice flag is read from the notice status response.
            val isNewNotice = response.newNotice

            Result2.Success(isNewNotice)
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException -> {
                    Result2.Failure(
                            com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(cause = e.cause, url = e.url)
                    )
                }
                is HairshopAccountNotFoundException -> {
                    Result2.Failure(
                            com.kakao.beauty.model.exception.HairshopAccountNotFoundException(cause = e.cause, url = e.url)
                    )
                }
                is DesignerAccountNotFoundException -> {
                    Result2.Failure(
                            com.kakao.beauty.model.exception.DesignerAccountNotFoundException(cause = e.cause, url = e.url)
                    )
                }
                is BadRequestException -> {
                    Result2.Failure(
                            com.kakao.beauty.model.exception.BadRequestException(cause = e.cause, url = e.url)
                    )
                }
                is InternalServerErrorException -> {
                    Result2.Failure(
                            com.kakao.beauty.model.exception.InternalServerErrorException(cause = e.cause, url = e.url)
                    )
                }
                is ServerNotFoundException -> {
                    Result2.Failure(
                            com.kakao.beauty.model.exception.ServerNotFoundException(cause = e.cause, url = e.url)
                    )
                }
                is DesignerException -> {
                    Result2.Failure(
                            com.kakao.beauty.model.exception.DesignerException(
                                    status = e.status,
                                    code = e.code,
                                    message = e.message,
                                    developerMessage = e.developerMessage,
                                    url = e.url
                            )
                    )
                }
                else -> {
                    Result2.Failure(e)
                }
            }
        }
    }


}
