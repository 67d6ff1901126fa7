package com.kakao.beauty.data.source.internal.designer

import com.kakao.beauty.data.api.parameter.designer.DeletePushTokenParameter
import com.kakao.beauty.data.api.parameter.designer.ReplyWriteParameter
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.HairshopAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.model.designer.ReservationCard
import com.kakao.beauty.model.designer.ReservationType
import com.soywiz.klock.Date
import common.Result
import datasource.DesignerDataSource
import app.mapper.DesignerMapper
import app.mapper.ReservationMapper
import model.Reservation
import app.network.api.DesignerApi

/**
 * Adapts DesignerApi calls to Result. Each method catches every Exception and turns the API-layer
 * exception types into their model-layer counterparts, keeping the cause and url. Any other
 * exception is returned unchanged as a Failure.
 */
class NetworkDesignerDataSource(private val api: DesignerApi) : DesignerDataSource {

    override suspend fun getReservation(designerId: Long,
        reservationId: Long,
        type: ReservationType): Result<Reservation> {
        return try {
            // The API names offline reservations and break times differently from the model
            val reservationType = when (type) {
                // The wire value is the enum constant's name, so renaming KAKAO changes what the
                // server receives.
                ReservationType.KAKAO -> type.name
                ReservationType.OFFLINE -> "HASYS"
                ReservationType.BREAKTIME -> "BREAK_TIMES"
            }
            val response = api.getReservation(designerId, reservationId, reservationType)
            val reservation = ReservationMapper.toReservation(response)
            Result.Success(reservation)
        } catch (e: Exception) {
            // Branches are tried in order and the first match wins. DesignerException therefore
            // only gets what the earlier cases did not match. Moving it higher would change the
            // mapping of any of these types that extend it.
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
                    // Unlike the cases above, this copies status, code, message and
                    // developerMessage, but not the cause.
                    Result.Failure(com.kakao.beauty.model.exception.DesignerException(e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url))
                }
                else -> Result.Failure(e)
            }
        }
    }

    override suspend fun getReservationCards(designerId: Long,
        date: Date): Result<List<ReservationCard>> {
        return try {
            // Break times and reservations are fetched one after the other. If either call throws,
            // the whole result is a Failure and no partial list is returned.
            val breakTimes = ReservationMapper.toBreakTimeCards(api.getBreakTimes(designerId,
                date.toString()))
            val reservations = ReservationMapper.toReservationCards(api.getReservations(designerId,
                date.toString()))
            // Both kinds of card are merged into one list and ordered by revised start, so callers
            // get a single timeline.
            val result = ReservationMapper.sortByRevisedStart(breakTimes + reservations)
            Result.Success(result)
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
                    Result.Failure(com.kakao.beauty.model.exception.DesignerException(e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url))
                }
                else -> Result.Failure(e)
            }
        }
    }

    override suspend fun writeReply(shopId: Long,
        reviewId: Long,
        comment: String,
        author: String,
        designerId: Long): Result<Long> {
        return try {
            // reviewId goes both in the request body and as a path argument below. The two must
            // match the same review.
            val parameter = ReplyWriteParameter(reviewId, comment, author, true, designerId)
            // The reply id is taken from the API response, not from the request.
            val id = api.writeReply(shopId, reviewId, parameter).let(DesignerMapper::toReplyId)
            Result.Success(id)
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
                    Result.Failure(com.kakao.beauty.model.exception.DesignerException(e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url))
                }
                else -> Result.Failure(e)
            }
        }
    }

    override suspend fun deletePushToken(deviceId: String, pushType: String): Result<Unit> {
        return try {
            val parameter = DeletePushTokenParameter(deviceId, pushType)
            // The response, if any, is not read. Success only means that no exception was thrown.
            api.deletePushToken(parameter)
            Result.Success(Unit)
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
                    Result.Failure(com.kakao.beauty.model.exception.DesignerException(e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url))
                }
                else -> Result.Failure(e)
            }
        }
    }

}
