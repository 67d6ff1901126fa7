package com.kakao.beauty.data.source.internal.designer

import com.kakao.beauty.data.api.parameter.designer.BreakTimeParameter
import com.kakao.beauty.data.api.parameter.designer.ReservationChangeParameter
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.HairshopAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import result.Result2
import source.DesignerDataSource
import model.Profile
import model.Reservation
import model.ServiceClause
import com.kakao.beauty.model.designer.Account
import com.kakao.beauty.model.designer.ReservationState
import com.kakao.beauty.model.designer.ReservationType
import app.mapper.DesignerMapper
import app.mapper.ReservationMapper
import app.network.api.DesignerApi

/**
 * Network-backed designer data source. Maps each API result into a Result2
 * and translates API errors into model exceptions.
 */
class NetworkDesignerDataSource(
    private val api: DesignerApi
) : DesignerDataSource {
    /**
     * Fetches the designer account and maps it with DesignerMapper. An Exception from the call or
     * the mapping is returned as Result2.Failure instead of being thrown to the caller.
     */
    override suspend fun getAccount(): Result2<Account> {
        return try {
            // The mapping runs inside the try, so a mapper failure also becomes a Failure through
            // the else branch instead of propagating.
            Result2.Success(DesignerMapper.toAccount(api.getAccount()))
        } catch (exception: Exception) {
            // Branches are tested top to bottom and the first match wins. The first six types keep
            // only cause and url. The DesignerException branch copies status, code, message,
            // developerMessage and url but not the cause. Any other exception, including one
            // thrown by a mapper, is handed back unchanged inside the Failure rather than
            // rethrown. If any listed type extends DesignerException, it has to stay above that
            // branch, or it would be mapped as a plain DesignerException.
            Result2.Failure(
                when (exception) {
                    is InvalidKakaoAccessTokenException ->
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                            cause = exception.cause,
                            url = exception.url
                        )

                    is HairshopAccountNotFoundException ->
                        com.kakao.beauty.model.exception.HairshopAccountNotFoundException(
                            cause = exception.cause,
                            url = exception.url
                        )

                    is DesignerAccountNotFoundException ->
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                            cause = exception.cause,
                            url = exception.url
                        )

                    is BadRequestException ->
                        com.kakao.beauty.model.exception.BadRequestException(
                            cause = exception.cause,
                            url = exception.url
                        )

                    is InternalServerErrorException ->
                        com.kakao.beauty.model.exception.InternalServerErrorException(
                            cause = exception.cause,
                            url = exception.url
                        )

                    is ServerNotFoundException ->
                        com.kakao.beauty.model.exception.ServerNotFoundException(
                            cause = exception.cause,
                            url = exception.url
                        )

                    is DesignerException ->
                        com.kakao.beauty.model.exception.DesignerException(
                            status = exception.status,
                            code = exception.code,
                            message = exception.message,
                            developerMessage = exception.developerMessage,
                            url = exception.url
                        )

                    else -> exception
                }
            )
        }
    }

    /**
     * Fetches the service clauses and maps them with DesignerMapper. Failures are wrapped the same
     * way as in getAccount.
     */
    override suspend fun getServiceClause(): Result2<List<ServiceClause>> {
        return try {
            Result2.Success(DesignerMapper.toServiceClauses(api.getServiceClauses()))
        } catch (exception: Exception) {
            // Same translation as in getAccount. All five copies have to be changed together when
            // an API exception type is added or its fields change.
            Result2.Failure(
                when (exception) {
                    is InvalidKakaoAccessTokenException ->
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                            cause = exception.cause,
                            url = exception.url
                        )

                    is HairshopAccountNotFoundException ->
                        com.kakao.beauty.model.exception.HairshopAccountNotFoundException(
                            cause = exception.cause,
                            url = exception.url
                        )

                    is DesignerAccountNotFoundException ->
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                            cause = exception.cause,
                            url = exception.url
                        )

                    is BadRequestException ->
                        com.kakao.beauty.model.exception.BadRequestException(
                            cause = exception.cause,
                            url = exception.url
                        )

                    is InternalServerErrorException ->
                        com.kakao.beauty.model.exception.InternalServerErrorException(
                            cause = exception.cause,
                            url = exception.url
                        )

                    is ServerNotFoundException ->
                        com.kakao.beauty.model.exception.ServerNotFoundException(
                            cause = exception.cause,
                            url = exception.url
                        )

                    is DesignerException ->
                        com.kakao.beauty.model.exception.DesignerException(
                            status = exception.status,
                            code = exception.code,
                            message = exception.message,
                            developerMessage = exception.developerMessage,
                            url = exception.url
                        )

                    else -> exception
                }
            )
        }
    }

    /**
     * Creates a break time for the given designer. The result carries no data, only Success or
     * Failure.
     */
    override suspend fun createBreakTime(
        designerId: Long,
        date: String,
        startTime: String,
        endTime: String
    ): Result2<Unit> {
        return try {
            // available is fixed to true, so callers cannot send any other value through this
            // method. date, startTime and endTime are passed through unchecked, so their format is
            // whatever the API accepts.
            api.createBreakTime(
                designerId = designerId,
                breakTimeParameter = BreakTimeParameter(
                    available = true,
                    date = date,
                    startTime = startTime,
                    endTime = endTime
                )
            )
            // The value returned by api.createBreakTime is ignored. Success here means only that
            // the call returned without throwing an Exception.
            Result2.Success(Unit)
        } catch (exception: Exception) {
            // Same translation as in getAccount. Keep it in step with the other copies.
            Result2.Failure(
                when (exception) {
                    is InvalidKakaoAccessTokenException ->
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                            cause = exception.cause,
                            url = exception.url
                        )

                    is HairshopAccountNotFoundException ->
                        com.kakao.beauty.model.exception.HairshopAccountNotFoundException(
                            cause = exception.cause,
                            url = exception.url
                        )

                    is DesignerAccountNotFoundException ->
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                            cause = exception.cause,
                            url = exception.url
                        )

                    is BadRequestException ->
                        com.kakao.beauty.model.exception.BadRequestException(
                            cause = exception.cause,
                            url = exception.url
                        )

                    is InternalServerErrorException ->
                        com.kakao.beauty.model.exception.InternalServerErrorException(
                            cause = exception.cause,
                            url = exception.url
                        )

                    is ServerNotFoundException ->
                        com.kakao.beauty.model.exception.ServerNotFoundException(
                            cause = exception.cause,
                            url = exception.url
                        )

                    is DesignerException ->
                        com.kakao.beauty.model.exception.DesignerException(
                            status = exception.status,
                            code = exception.code,
                            message = exception.message,
                            developerMessage = exception.developerMessage,
                            url = exception.url
                        )

                    else -> exception
                }
            )
        }
    }

    /**
     * Sends the new type and state for one reservation and returns the response mapped by
     * ReservationMapper.
     */
    override suspend fun changeReservation(
        designerId: Long,
        reservationId: Long,
        type: ReservationType,
        state: ReservationState
    ): Result2<Reservation> {
        return try {
            // The response is mapped inside the try, so a mapping failure is reported the same way
            // as a failed request.
            Result2.Success(
                ReservationMapper.toReservation(
                    api.changeReservation(
                        designerId = designerId,
                        reservationId = reservationId,
                        reservationChangeParameter = ReservationChangeParameter(
                            type = when (type) {
                                // OFFLINE is sent as "HASYS" and every other type as its enum
                                // constant name, so renaming a ReservationType constant changes
                                // the value put in the request. The state is always sent as its
                                // enum name, with no special cases.
                                ReservationType.OFFLINE -> "HASYS"
                                else -> type.name
                            },
                            state = state.name
                        )
                    )
                )
            )
        } catch (exception: Exception) {
            // Same translation as in getAccount. Keep it in step with the other copies.
            Result2.Failure(
                when (exception) {
                    is InvalidKakaoAccessTokenException ->
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                            cause = exception.cause,
                            url = exception.url
                        )

                    is HairshopAccountNotFoundException ->
                        com.kakao.beauty.model.exception.HairshopAccountNotFoundException(
                            cause = exception.cause,
                            url = exception.url
                        )

                    is DesignerAccountNotFoundException ->
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                            cause = exception.cause,
                            url = exception.url
                        )

                    is BadRequestException ->
                        com.kakao.beauty.model.exception.BadRequestException(
                            cause = exception.cause,
                            url = exception.url
                        )

                    is InternalServerErrorException ->
                        com.kakao.beauty.model.exception.InternalServerErrorException(
                            cause = exception.cause,
                            url = exception.url
                        )

                    is ServerNotFoundException ->
                        com.kakao.beauty.model.exception.ServerNotFoundException(
                            cause = exception.cause,
                            url = exception.url
                        )

                    is DesignerException ->
                        com.kakao.beauty.model.exception.DesignerException(
                            status = exception.status,
                            code = exception.code,
                            message = exception.message,
                            developerMessage = exception.developerMessage,
                            url = exception.url
                        )

                    else -> exception
                }
            )
        }
    }

    /**
     * Fetches the designer profiles and maps them with DesignerMapper. Failures are wrapped the
     * same way as in getAccount.
     */
    override suspend fun getProfiles(): Result2<List<Profile>> {
        return try {
            Result2.Success(
                DesignerMapper.toProfiles(api.getDesignerProfiles())
            )
        } catch (exception: Exception) {
            // Same translation as in getAccount. Keep it in step with the other copies.
            Result2.Failure(
                when (exception) {
                    is InvalidKakaoAccessTokenException ->
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                            cause = exception.cause,
                            url = exception.url
                        )

                    is HairshopAccountNotFoundException ->
                        com.kakao.beauty.model.exception.HairshopAccountNotFoundException(
                            cause = exception.cause,
                            url = exception.url
                        )

                    is DesignerAccountNotFoundException ->
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                            cause = exception.cause,
                            url = exception.url
                        )

                    is BadRequestException ->
                        com.kakao.beauty.model.exception.BadRequestException(
                            cause = exception.cause,
                            url = exception.url
                        )

                    is InternalServerErrorException ->
                        com.kakao.beauty.model.exception.InternalServerErrorException(
                            cause = exception.cause,
                            url = exception.url
                        )

                    is ServerNotFoundException ->
                        com.kakao.beauty.model.exception.ServerNotFoundException(
                            cause = exception.cause,
                            url = exception.url
                        )

                    is DesignerException ->
                        com.kakao.beauty.model.exception.DesignerException(
                            status = exception.status,
                            code = exception.code,
                            message = exception.message,
                            developerMessage = exception.developerMessage,
                            url = exception.url
                        )

                    else -> exception
                }
            )
        }
    }

}
