package com.kakao.beauty.data.source.internal.designer

import app.network.api.DesignerApi
import com.kakao.beauty.data.api.parameter.designer.ProfileEditParameter
import com.kakao.beauty.data.api.parameter.designer.RegisterPushTokenParameter
import com.kakao.beauty.data.api.parameter.designer.SmsVerificationParameter
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.HairshopAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.model.designer.StyleCode
import com.soywiz.klock.Date
import datasource.DesignerDataSource
import app.mapper.DesignerMapper
import app.mapper.ReservationMapper
import model.DateSelection
import result.Result

/**
 * Adapts DesignerApi calls to Result. API-layer exceptions from data.api.response become the
 * model.exception types of the same simple name, so callers never see the data-layer types. Only
 * Exception is caught; other Throwables propagate.
 */
internal class NetworkDesignerDataSource(
    private val api: DesignerApi
) : DesignerDataSource {

    override suspend fun registerPushToken(deviceId: String, pushToken: String, pushType: String): Result<Unit> = try {
        Result.Success(data = api.registerPushToken(RegisterPushTokenParameter(deviceId, pushToken, pushType)))
    } catch (e: Exception) {
        // When takes the first matching branch, so DesignerException stays after the specific
        // types. If any of them extends it, moving it earlier would turn that case into a generic
        // DesignerException. The same order is repeated in every method below and should be kept
        // in step.
        when (e) {
            is InvalidKakaoAccessTokenException -> {
                // The specific model exceptions receive only cause and url; the original message
                // is not passed on.
                Result.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
            }
            is HairshopAccountNotFoundException -> {
                Result.Failure(com.kakao.beauty.model.exception.HairshopAccountNotFoundException(e.cause, e.url))
            }
            is DesignerAccountNotFoundException -> {
                Result.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
            }
            is BadRequestException -> {
                Result.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
            }
            is InternalServerErrorException -> {
                Result.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
            }
            is ServerNotFoundException -> {
                Result.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
            }
            is DesignerException -> {
                // This is the only mapping that carries the server's status, code, message and
                // developerMessage along with the url.
                Result.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
            }
            else -> {
                // Exceptions not listed above are returned unchanged as the Failure cause.
                Result.Failure(e)
            }
        }
    }

    override suspend fun getStyleCategoryCodes(): Result<List<StyleCode>> = try {
        // The mapper runs inside the try, so an exception thrown while converting the menu
        // category codes also becomes a Failure.
        Result.Success(data = DesignerMapper.toStyleCodes(api.getMenuCategoryCodes()))
    } catch (e: Exception) {
        when (e) {
            is InvalidKakaoAccessTokenException -> {
                Result.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
            }
            is HairshopAccountNotFoundException -> {
                Result.Failure(com.kakao.beauty.model.exception.HairshopAccountNotFoundException(e.cause, e.url))
            }
            is DesignerAccountNotFoundException -> {
                Result.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
            }
            is BadRequestException -> {
                Result.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
            }
            is InternalServerErrorException -> {
                Result.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
            }
            is ServerNotFoundException -> {
                Result.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
            }
            is DesignerException -> {
                Result.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
            }
            else -> {
                Result.Failure(e)
            }
        }
    }

    override suspend fun editProfile(
        id: Long, nickName: String, displayLevel: String, shortIntro: String,
        debutedOn: Int, longIntro: String, kageAccessKey: String
    ): Result<Unit> = try {
        // ProfileEditParameter is built positionally with kageAccessKey first, unlike this
        // method's parameter order. Keep the arguments aligned with the constructor, because
        // same-typed String fields would swap silently. The id is passed to the API separately,
        // not inside the parameter.
        Result.Success(data = api.updateDesignerProfile(id, ProfileEditParameter(kageAccessKey, nickName, displayLevel, shortIntro, debutedOn, longIntro)))
    } catch (e: Exception) {
        when (e) {
            is InvalidKakaoAccessTokenException -> {
                Result.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
            }
            is HairshopAccountNotFoundException -> {
                Result.Failure(com.kakao.beauty.model.exception.HairshopAccountNotFoundException(e.cause, e.url))
            }
            is DesignerAccountNotFoundException -> {
                Result.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
            }
            is BadRequestException -> {
                Result.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
            }
            is InternalServerErrorException -> {
                Result.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
            }
            is ServerNotFoundException -> {
                Result.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
            }
            is DesignerException -> {
                Result.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
            }
            else -> {
                Result.Failure(e)
            }
        }
    }

    override suspend fun checkSmsVerificationCodeValidity(key: String, code: String, phoneNumber: String): Result<Boolean> {
        return try {
            // Success(false) means the call completed but the code was reported invalid. Transport
            // or server errors come back as Failure instead, so callers must handle both.
            Result.Success(data = api.verifySmsCode(SmsVerificationParameter(key, code, phoneNumber)).valid)
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException -> {
                    Result.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                }
                is HairshopAccountNotFoundException -> {
                    Result.Failure(com.kakao.beauty.model.exception.HairshopAccountNotFoundException(e.cause, e.url))
                }
                is DesignerAccountNotFoundException -> {
                    Result.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                }
                is BadRequestException -> {
                    Result.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                }
                is InternalServerErrorException -> {
                    Result.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                }
                is ServerNotFoundException -> {
                    Result.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                }
                is DesignerException -> {
                    Result.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                }
                else -> {
                    Result.Failure(e)
                }
            }
        }
    }

    override suspend fun getHolidays(designerId: Long, date: Date, period: Int): Result<List<DateSelection>> = try {
        // The date is sent as its toString() text and period is forwarded unchecked. Changing how
        // Date renders as a string changes the request.
        Result.Success(data = ReservationMapper.toHolidays(api.getHolidays(designerId, date.toString(), period)))
    } catch (e: Exception) {
        when (e) {
            is InvalidKakaoAccessTokenException -> {
                Result.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
            }
            is HairshopAccountNotFoundException -> {
                Result.Failure(com.kakao.beauty.model.exception.HairshopAccountNotFoundException(e.cause, e.url))
            }
            is DesignerAccountNotFoundException -> {
                Result.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
            }
            is BadRequestException -> {
                Result.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
            }
            is InternalServerErrorException -> {
                Result.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
            }
            is ServerNotFoundException -> {
                Result.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
            }
            is DesignerException -> {
                Result.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
            }
            else -> {
                Result.Failure(e)
            }
        }
    }
}
