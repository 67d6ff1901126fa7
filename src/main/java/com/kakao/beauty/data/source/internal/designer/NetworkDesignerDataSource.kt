/*
 * Implements DesignerDataSource on top of DesignerApi: each override makes one or two api calls,
 * converts the response into model types with the extension mappers imported from app.mapper, and
 * returns Result2.Success. Requests are built from the caller's arguments into the data-layer
 * parameter classes, with a few fixed values and translations of ReservationType added along the
 * way. Every api call sits inside a try, and any Exception it throws is caught and returned as
 * Result2.Failure. The seven data-layer exception types become the model-layer types of the same
 * name, and any other Exception is passed through unchanged. The only state is the api reference,
 * so calls need no particular order.
 */
package com.kakao.beauty.data.source.internal.designer

import app.mapper.*
import app.network.api.DesignerApi
import com.kakao.beauty.data.api.parameter.designer.AccountSettingParameter
import com.kakao.beauty.data.api.parameter.designer.BreakTimeParameter
import com.kakao.beauty.data.api.parameter.designer.DeletePushTokenParameter
import com.kakao.beauty.data.api.parameter.designer.DeleteStyleParameter
import com.kakao.beauty.data.api.parameter.designer.MobilePhoneNumberParameter
import com.kakao.beauty.data.api.parameter.designer.OfflineReservationParameter
import com.kakao.beauty.data.api.parameter.designer.PhoneNumberCertification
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
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.HairshopAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.model.designer.Account
import com.kakao.beauty.model.designer.EventPopup
import com.kakao.beauty.model.designer.Gender
import com.kakao.beauty.model.designer.HairLength
import com.kakao.beauty.model.designer.Invitation
import com.kakao.beauty.model.designer.Notification
import com.kakao.beauty.model.designer.ReservationCard
import com.kakao.beauty.model.designer.ReservationState
import com.kakao.beauty.model.designer.ReservationType
import com.kakao.beauty.model.designer.Review
import com.kakao.beauty.model.designer.Style
import com.kakao.beauty.model.designer.StyleCode
import com.kakao.beauty.model.designer.StyleEditForm
import com.kakao.beauty.model.designer.StyleTag
import com.kakao.beauty.model.designer.VersionInfo
import com.kakao.beauty.model.exception.BadRequestException as AppBadRequestException
import com.kakao.beauty.model.exception.DataNotFoundException
import com.kakao.beauty.model.exception.DesignerAccountNotFoundException as AppDesignerAccountNotFoundException
import com.kakao.beauty.model.exception.DesignerException as AppDesignerException
import com.kakao.beauty.model.exception.HairshopAccountNotFoundException as AppHairshopAccountNotFoundException
import com.kakao.beauty.model.exception.InternalServerErrorException as AppInternalServerErrorException
import com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException as AppInvalidKakaoAccessTokenException
import com.kakao.beauty.model.exception.ServerNotFoundException as AppServerNotFoundException
import com.soywiz.klock.Date
import datasource.DesignerDataSource
import model.AdBanner
import model.DateSelection
import model.Notice
import model.Profile
import model.Reservation
import model.ServiceClause
import model.ServiceUrl
import model.SmsVerificationInformation
import result.PagedResult
import result.Result2

// Each call maps data-layer API exceptions to their model-layer counterparts.
internal class NetworkDesignerDataSource constructor(
        private val api: DesignerApi
) : DesignerDataSource {
    /**
     * Sends gender and hairLength to api.getStyleTags as their name strings and converts the
     * returned list with toStyleTags. Nothing is filtered or sorted here, so the order and
     * contents of the result are exactly what toStyleTags builds from the response. Whatever the
     * mapper produces for an empty response is still returned as a Success and not as a Failure.
     */
    override suspend fun getStyleTags(gender: Gender, hairLength: HairLength): Result2<List<StyleTag>> {
        return try {
            val styleTagList = api.getStyleTags(gender.name, hairLength.name)
            val styleTags = styleTagList.toStyleTags()

            Result2.Success(styleTags)
        } catch (e: Exception) {
            // The six specific branches pass on only cause and url. That cause is the network
            // exception's own cause, so e itself is not chained into the new exception, and its
            // message is not carried over. Status, code and both messages survive only in the
            // DesignerException branch. Anything else reaches the else branch and is returned as
            // the same object, including an exception thrown by toStyleTags. Error subclasses are
            // not Exception, so they are not caught here and propagate to the caller.
            when (e) {
                is InvalidKakaoAccessTokenException -> {
                    // Named arguments are used here. Most later methods pass the same two values
                    // positionally, which works only while cause comes before url in the model
                    // constructors.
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
                    // Status, code, message, developerMessage and url are copied one by one. Every
                    // method in this class repeats this block, so a change to either
                    // DesignerException's fields has to be made in each of them.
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

    /**
     * Reads only notificationCount from the badge-status response. isNewNotification calls the
     * same api.getNotificationBadgeStatus and reads newNotification instead, so a screen that
     * needs both values makes two round trips through two separate methods.
     */
    override suspend fun getNotificationCount(): Result2<Int> {
        return try {
            val badgeStatusResponse = api.getNotificationBadgeStatus()
            val count = badgeStatusResponse.notificationCount

            Result2.Success(count)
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
                    // Here the caller receives the original exception object, not a translated
                    // one. This happens, for example, when reading the response fails in a way the
                    // api layer does not express as one of the listed types.
                    Result2.Failure(e)
                }
            }
        }
    }

    /**
     * Calls api.getServiceClauses, the same request getServiceClause makes. The response is
     * converted with toClauseSummaries into ServiceUrl values rather than with toServiceClauses,
     * and that mapper is the only difference between the two methods.
     */
    override suspend fun getServiceUrls(): Result2<List<ServiceUrl>> {
        return try {
            val response = api.getServiceClauses()
            val serviceUrls = response.toClauseSummaries()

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

    /**
     * Updates the break time identified by designerId and stylerBreakTimeId. The date and the
     * start and end times are forwarded as the caller's strings without parsing or checks. A
     * malformed value therefore surfaces only if the server rejects it, and then comes back
     * through one of the mapped exceptions below.
     */
    override suspend fun editBreakTime(designerId: Long, stylerBreakTimeId: Long, date: String, startTime: String, endTime: String): Result2<Unit> {
        return try {
            // The arguments are positional, so reordering BreakTimeParameter's constructor
            // parameters would change which field each value fills, and three of them are Strings
            // that would still compile. createBreakTime builds the same type with named arguments,
            // including active = true.
            val parameter = BreakTimeParameter(true, date, startTime, endTime)
            api.updateBreakTime(designerId, stylerBreakTimeId, parameter)

            // Any value the update call returns is discarded, and the caller only learns that no
            // exception was thrown.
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

    /**
     * Reads the newNotice flag from api.getNoticeStatus. This is a different request from the
     * notification badge status behind isNewNotification and getNotificationCount, so notices and
     * notifications are tracked separately.
     */
    override suspend fun checkNewNotice(): Result2<Boolean> {
        return try {
            val response = api.getNoticeStatus()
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

    /**
     * Fetches one reservation of the given kind and converts it with toReservation. The type
     * argument only decides the provider string that goes into the request, while designerId and
     * reservationId are forwarded unchanged.
     */
    override suspend fun getReservation(designerId: Long,
        reservationId: Long,
        type: ReservationType): Result2<Reservation> {
        return try {
            // The API names offline reservations and break times differently from the model
            val reservationType = when (type) {
                // The when produces a value, so it must cover every ReservationType, and a new
                // type will not compile until it gets a branch here. Only KAKAO is sent by its
                // name. OFFLINE goes out as HASYS and BREAKTIME as BREAK_TIMES.
                ReservationType.KAKAO -> type.name
                ReservationType.OFFLINE -> "HASYS"
                ReservationType.BREAKTIME -> "BREAK_TIMES"
            }
            val response = api.getReservation(designerId, reservationId, reservationType)
            val reservation = response.toReservation()
            Result2.Success(reservation)
        } catch (e: Exception) {
            // From here on, the model exception constructors are called positionally: cause then
            // url for six types, and status, code, message, developerMessage, url for
            // DesignerException. That order must keep matching the model classes, or values land
            // in the wrong fields without a compile error wherever the types agree.
            when (e) {
                is InvalidKakaoAccessTokenException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                }
                is HairshopAccountNotFoundException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.HairshopAccountNotFoundException(e.cause, e.url))
                }
                is DesignerAccountNotFoundException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                }
                is BadRequestException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                }
                is InternalServerErrorException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                }
                is ServerNotFoundException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                }
                is DesignerException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url))
                }
                else -> Result2.Failure(e)
            }
        }
    }

    /**
     * Builds one day's card list from two requests, break times first and then reservations, both
     * for the same designerId and day. The calls run one after the other, not concurrently. If the
     * second throws, the break times already fetched are dropped and only a Failure is returned,
     * so callers never see a partial list.
     */
    override suspend fun getReservationCards(designerId: Long,
        date: Date): Result2<List<ReservationCard>> {
        return try {
            // Both requests take the day as date.toString(), so the string form of the klock Date
            // is what the server receives. Changing how the date is formatted would have to change
            // both calls together.
            val breakTimes = api.getBreakTimes(designerId,
                date.toString()).toBreakTimeCards()
            val reservations = api.getReservations(designerId,
                date.toString()).toReservationCards()
            // Concatenation puts break-time cards ahead of reservation cards, and
            // sortByRevisedStart then reorders the combined list. That sorted list is what reaches
            // the caller.
            val result = (breakTimes + reservations).sortByRevisedStart()
            Result2.Success(result)
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                }
                is HairshopAccountNotFoundException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.HairshopAccountNotFoundException(e.cause, e.url))
                }
                is DesignerAccountNotFoundException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                }
                is BadRequestException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                }
                is InternalServerErrorException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                }
                is ServerNotFoundException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                }
                is DesignerException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url))
                }
                else -> Result2.Failure(e)
            }
        }
    }

    /**
     * Posts a reply to a review and returns the new reply's id, which toReplyId takes from the
     * response. reviewId is sent twice, once as a direct argument of api.writeReply and once
     * inside ReplyWriteParameter.
     */
    override suspend fun writeReply(shopId: Long,
        reviewId: Long,
        comment: String,
        author: String,
        designerId: Long): Result2<Long> {
        return try {
            // The arguments are positional, and the fixed true in fourth place is set on every
            // reply written through this method. Here comment comes before author, while
            // editReply's ReplyEditParameter takes author before comment. Both are Strings, so
            // swapping them would compile and send the text in the wrong field.
            val parameter = ReplyWriteParameter(reviewId, comment, author, true, designerId)
            val id = api.writeReply(shopId, reviewId, parameter).toReplyId()
            Result2.Success(id)
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                }
                is HairshopAccountNotFoundException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.HairshopAccountNotFoundException(e.cause, e.url))
                }
                is DesignerAccountNotFoundException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                }
                is BadRequestException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                }
                is InternalServerErrorException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                }
                is ServerNotFoundException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                }
                is DesignerException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url))
                }
                else -> Result2.Failure(e)
            }
        }
    }

    /**
     * Only deviceId and pushType are sent. Unlike registerPushToken, no token value is included,
     * so which registration is removed depends only on those two strings.
     */
    override suspend fun deletePushToken(deviceId: String, pushType: String): Result2<Unit> {
        return try {
            val parameter = DeletePushTokenParameter(deviceId, pushType)
            api.deletePushToken(parameter)
            Result2.Success(Unit)
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                }
                is HairshopAccountNotFoundException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.HairshopAccountNotFoundException(e.cause, e.url))
                }
                is DesignerAccountNotFoundException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                }
                is BadRequestException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                }
                is InternalServerErrorException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                }
                is ServerNotFoundException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                }
                is DesignerException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url))
                }
                else -> Result2.Failure(e)
            }
        }
    }

    /**
     * Makes no single-profile request. It downloads every profile through api.getDesignerProfiles
     * and picks the one whose id matches. The try is an expression assigned to profiles, and the
     * return inside catch leaves the method early, so the lookup only runs after a successful
     * fetch.
     */
    override suspend fun getProfile(id: Long): Result2<Profile> {
        val profiles = try {
            api.getDesignerProfiles()
        } catch (e: Exception) {
            // find keeps the first match. For example, with profiles of ids 3 and 7, id 7 gives
            // Success of the second entry's toProfile() and id 5 gives
            // Failure(DataNotFoundException()). toProfile runs outside the try, so an exception
            // thrown there is not turned into a Failure.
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
            ?.toProfile()
            ?.let { Result2.Success(it) }
            ?: Result2.Failure(DataNotFoundException())
    }

    /**
     * Sends the caller's date, start and end time, name, menu and memo as an
     * OfflineReservationParameter built with named arguments. phoneNumber does not come from the
     * caller and is fixed in the body below. All values are Strings passed through without
     * parsing, and nothing from the response is kept.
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
            // The named arguments here make the request independent of the parameter order of
            // api.createOfflineReservation and of OfflineReservationParameter. Every one of the
            // seven fields is filled on each call.
            api.createOfflineReservation(
                designerId = designerId,
                parameter = OfflineReservationParameter(
                    treatmentDate = treatmentDate,
                    startTime = startTime,
                    endTime = endTime,
                    userName = userName,
                    phoneNumber = "",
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

    /**
     * Fetches one page of the designer's styles. page and size go straight to api.getStyles, and
     * toStylePage turns the response into PagedResult<Style>. No bounds are checked here, so zero,
     * negative or oversized values are left to the server to accept or reject.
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
     * Builds the same body as createOfflineReservation but sends it to
     * api.updateOfflineReservation together with reservationId. Every field is a required argument
     * and is sent again, so a caller changing one field must still pass the current values of all
     * the others.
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
                reservationId = reservationId,
                parameter = OfflineReservationParameter(
                    treatmentDate = treatmentDate,
                    startTime = startTime,
                    endTime = endTime,
                    userName = userName,
                    phoneNumber = "",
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

    /**
     * api.deleteReply takes its arguments in the order replyId, reviewId, body, shopId, which is
     * not the order this method receives them. They are passed positionally and three are Longs,
     * so a reordering would compile and send ids in the wrong places. reviewId also appears inside
     * ReplyDeleteParameter next to designerId.
     */
    override suspend fun deleteReply(shopId: Long, reviewId: Long, replyId: Long, designerId: Long): Result2<Unit> {
        return try {
            api.deleteReply(
                replyId,
                reviewId,
                ReplyDeleteParameter(designerId, reviewId),
                shopId
            )
            Result2.Success(Unit)
        } catch (e: Exception) {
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

    /**
     * The method is expression-bodied, so the try itself is the result. The api call's return
     * value goes straight into Result2.Success instead of Unit, so that call's return type has to
     * fit Result2<Unit> for this to compile.
     */
    override suspend fun registerPushToken(deviceId: String, pushToken: String, pushType: String): Result2<Unit> = try {
        Result2.Success(api.registerPushToken(RegisterPushTokenParameter(deviceId, pushToken, pushType)))
    } catch (e: Exception) {
        when (e) {
            is InvalidKakaoAccessTokenException -> {
                Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
            }
            is HairshopAccountNotFoundException -> {
                Result2.Failure(com.kakao.beauty.model.exception.HairshopAccountNotFoundException(e.cause, e.url))
            }
            is DesignerAccountNotFoundException -> {
                Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
            }
            is BadRequestException -> {
                Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
            }
            is InternalServerErrorException -> {
                Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
            }
            is ServerNotFoundException -> {
                Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
            }
            is DesignerException -> {
                Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
            }
            else -> {
                Result2.Failure(e)
            }
        }
    }

    /**
     * Category codes come from api.getMenuCategoryCodes and are converted with toStyleCodes. No
     * argument or filter is sent, so every call issues the same request.
     */
    override suspend fun getStyleCategoryCodes(): Result2<List<StyleCode>> = try {
        Result2.Success(api.getMenuCategoryCodes().toStyleCodes())
    } catch (e: Exception) {
        when (e) {
            is InvalidKakaoAccessTokenException -> {
                Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
            }
            is HairshopAccountNotFoundException -> {
                Result2.Failure(com.kakao.beauty.model.exception.HairshopAccountNotFoundException(e.cause, e.url))
            }
            is DesignerAccountNotFoundException -> {
                Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
            }
            is BadRequestException -> {
                Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
            }
            is InternalServerErrorException -> {
                Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
            }
            is ServerNotFoundException -> {
                Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
            }
            is DesignerException -> {
                Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
            }
            else -> {
                Result2.Failure(e)
            }
        }
    }

    /**
     * Builds ProfileEditParameter positionally with kageAccessKey first, an order different from
     * this method's own parameters. kageAccessKey may be null and is forwarded as null. debutedOn
     * is an Int sent unchanged, and the other Strings are not trimmed or checked here.
     */
    override suspend fun editProfile(
        id: Long, nickName: String, displayLevel: String, shortIntro: String,
        debutedOn: Int, longIntro: String, kageAccessKey: String?
    ): Result2<Unit> = try {
        // Four of the six constructor arguments are Strings in a row, so reordering them here or
        // in ProfileEditParameter would compile and swap field contents. As in registerPushToken,
        // the api call's result is wrapped directly in Success.
        Result2.Success(api.updateDesignerProfile(id, ProfileEditParameter(kageAccessKey, nickName, displayLevel, shortIntro, debutedOn, longIntro)))
    } catch (e: Exception) {
        when (e) {
            is InvalidKakaoAccessTokenException -> {
                Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
            }
            is HairshopAccountNotFoundException -> {
                Result2.Failure(com.kakao.beauty.model.exception.HairshopAccountNotFoundException(e.cause, e.url))
            }
            is DesignerAccountNotFoundException -> {
                Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
            }
            is BadRequestException -> {
                Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
            }
            is InternalServerErrorException -> {
                Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
            }
            is ServerNotFoundException -> {
                Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
            }
            is DesignerException -> {
                Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
            }
            else -> {
                Result2.Failure(e)
            }
        }
    }

    /**
     * Returns the server's valid flag. A false verdict from the server comes back as
     * Success(false), not as Failure. Failure only arises when the call itself throws, so callers
     * must check the Boolean inside a Success to know whether the code was accepted.
     */
    override suspend fun checkSmsVerificationCodeValidity(key: String, code: String, phoneNumber: String): Result2<Boolean> {
        return try {
            Result2.Success(api.verifySmsCode(SmsVerificationParameter(key, code, phoneNumber)).valid)
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                }
                is HairshopAccountNotFoundException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.HairshopAccountNotFoundException(e.cause, e.url))
                }
                is DesignerAccountNotFoundException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                }
                is BadRequestException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                }
                is InternalServerErrorException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                }
                is ServerNotFoundException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                }
                is DesignerException -> {
                    Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                }
                else -> {
                    Result2.Failure(e)
                }
            }
        }
    }

    /**
     * Sends the date as date.toString() and period unchanged, and returns the DateSelection list
     * that toHolidays builds. How many days period spans is decided by the server, not by anything
     * in this method.
     */
    override suspend fun getHolidays(designerId: Long, date: Date, period: Int): Result2<List<DateSelection>> = try {
        Result2.Success(api.getHolidays(designerId, date.toString(), period).toHolidays())
    } catch (e: Exception) {
        when (e) {
            is InvalidKakaoAccessTokenException -> {
                Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
            }
            is HairshopAccountNotFoundException -> {
                Result2.Failure(com.kakao.beauty.model.exception.HairshopAccountNotFoundException(e.cause, e.url))
            }
            is DesignerAccountNotFoundException -> {
                Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
            }
            is BadRequestException -> {
                Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
            }
            is InternalServerErrorException -> {
                Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
            }
            is ServerNotFoundException -> {
                Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
            }
            is DesignerException -> {
                Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
            }
            else -> {
                Result2.Failure(e)
            }
        }
    }

    /** SMS 인증 정보와 함께 휴대전화 번호를 설정하고, 갱신된 계정 정보를 반환한다. */
    override suspend fun setMobilePhoneNumber(
        phoneNumber: String, 
        phoneNumberCertKey: String, 
        phoneNumberCertCode: String
    ): Result2<Account> {
        return try {
            // phoneNumber fills both mobile and the verification request's phoneNumber, so the two
            // always match. A caller cannot verify one number and register another through this
            // method.
            val parameter = MobilePhoneNumberParameter(
                mobile = phoneNumber,
                verificationRequest = SmsVerificationParameter(
                    key = phoneNumberCertKey,
                    code = phoneNumberCertCode,
                    phoneNumber = phoneNumber,
                )
            )
            // The response is converted with toAccount, the same mapper that getAccount and
            // updateNotification use. The caller receives an Account built from this response
            // without a separate getAccount call.
            val response = api.updateMobilePhoneNumber(parameter)
            Result2.Success(response.toAccount())
        } catch (e: Exception) {
            // Kotlin's when takes the first matching branch, so the specific types must stay above
            // the DesignerException branch; if any of them extends DesignerException, moving it
            // lower would turn it into the generic model DesignerException. Each network exception
            // becomes the model exception of the same name, carrying over cause and url. Any type
            // not listed goes through unchanged in Result2.Failure.
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                is HairshopAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.HairshopAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException -> Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                is InternalServerErrorException -> Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                is DesignerException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                else -> Result2.Failure(e)
            }
        }
    }
    /** 서버에 signOut 요청을 보낸다. */
    override suspend fun signOut(): Result2<Unit> {
        return try {
            // The request made is api.deleteAccount. Nothing local is cleared here, and on success
            // only Unit is returned.
            api.deleteAccount()
            Result2.Success(Unit)
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                is HairshopAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.HairshopAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException -> Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                is InternalServerErrorException -> Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                is DesignerException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                else -> Result2.Failure(e)
            }
        }
    }
    /** 전달한 id의 알림들을 읽음 처리한다. */
    override suspend fun readNotifications(ids: List<Long>): Result2<Unit> {
        return try {
            // All ids are sent in one request. The list is passed as it is, so an empty list or
            // repeated ids reach the server unchanged. readAllNotification is the variant that
            // sends no ids.
            val parameter = ReadNotificationsParameter(ids)
            api.markNotificationsRead(parameter)
            Result2.Success(Unit)
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                is HairshopAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.HairshopAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException -> Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                is InternalServerErrorException -> Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                is DesignerException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                else -> Result2.Failure(e)
            }
        }
    }
    /** 카카오 액세스 토큰, 동의한 약관, 휴대전화 인증 정보로 가입을 요청한다. */
    override suspend fun signUp(
        kakaoAccessToken: String,
        checkedServiceClauseSet: Set<Int>,
        provider: String,
        mobile: String,
        key: String,
        code: String,
    ): Result2<Unit> {
        return try {
            // The set of agreed clause ids becomes a list, so duplicates cannot occur, and the
            // list follows the set's iteration order. For example, a set built from 3, 1, 3 sends
            // two ids. mobile fills both the top-level mobile and the certification's phoneNumber.
            // The certification type here is PhoneNumberCertification, while setMobilePhoneNumber
            // uses SmsVerificationParameter for the same three values.
            val parameter = SignUpParameter(
                kakaoAccessToken = kakaoAccessToken,
                provider = provider,
                mobile = mobile,
                serviceClauseAgreements = checkedServiceClauseSet.toList(),
                verificationRequest = PhoneNumberCertification(
                    key = key,
                    code = code,
                    phoneNumber = mobile,
                )
            )
            // The response is not read, so sign-up yields no account or token to the caller. Any
            // follow-up data has to be fetched by another call such as getAccount.
            api.signUp(parameter)
            Result2.Success(Unit)
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                is HairshopAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.HairshopAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException -> Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                is InternalServerErrorException -> Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                is DesignerException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                else -> Result2.Failure(e)
            }
        }
    }
    /** 광고 배너 정보를 가져온다. */
    override suspend fun getAdBanner(): Result2<AdBanner> {
        return try {
            val response = api.getAdBanner()
            // One request, converted by toAdBanner. A single AdBanner is returned, not a list.
            Result2.Success(response.toAdBanner())
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                is HairshopAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.HairshopAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException -> Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                is InternalServerErrorException -> Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                is DesignerException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                else -> Result2.Failure(e)
            }
        }
    }

    /**
     * Lists invitations through toInvitations. acceptInvitation and rejectInvitation each take a
     * single invitation id and act on one invitation per call.
     */
    override suspend fun getMyInvitations(): Result2<List<Invitation>> = try {
        // Like the other expression-bodied methods, the whole try/catch is the return value, and
        // each when branch yields its own Result2.Failure.
        Result2.Success(api.getMyInvitations().toInvitations())
    } catch (e: Exception) {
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
     * Paged in the same way as getNotifications and getReviews: page and size go straight through,
     * and toNoticePage builds the PagedResult<Notice>. getNotice fetches one notice by its id.
     */
    override suspend fun getNotices(
        page: Int,
        size: Int,
    ): Result2<PagedResult<Notice>> = try {
        Result2.Success(api.getNotices(page, size).toNoticePage())
    } catch (e: Exception) {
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
     * Calls api.awakeAccount with no arguments. The response is discarded and Unit is returned on
     * success.
     */
    override suspend fun awakeSleepAccount(): Result2<Unit> = try {
        api.awakeAccount()
        Result2.Success(Unit)
    } catch (e: Exception) {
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
     * Sends shopId, kakaoStylerId, page and size unchanged, and toReviewPage builds the
     * PagedResult<Review>. Replies are then written, edited and deleted by shopId and reviewId
     * through writeReply, editReply and deleteReply.
     */
    override suspend fun getReviews(
        shopId: Long,
        kakaoStylerId: Long,
        page: Int,
        size: Int,
    ): Result2<PagedResult<Review>> = try {
        Result2.Success(api.getReviews(shopId, kakaoStylerId, page, size).toReviewPage())
    } catch (e: Exception) {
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
     * Returns Unit, while acceptInvitation returns the Invitation converted from its response. A
     * rejected invitation is therefore not handed back to the caller.
     */
    override suspend fun rejectInvitation(id: Long): Result2<Unit> = try {
        api.rejectInvitation(id)
        Result2.Success(Unit)
    } catch (e: Exception) {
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
     * From here the same mapping is written with the App-prefixed import aliases.
     * AppBadRequestException and the rest are the same model-layer classes that other methods name
     * by their full package, not different types.
     */
    override suspend fun deleteOfflineReservation(designerId: Long, reservationId: Long): Result2<Unit> {
        return try {
            api.deleteOfflineReservation(designerId, reservationId)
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
     * Deletes by designerId and stylerBreakTimeId, the same pair editBreakTime uses for updates.
     * No body is sent, and the response is not read.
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

    /**
     * Creates styles in one bulk call to api.editStylesBulk. No styleId is set on the bodies,
     * which is what separates this from updateStyles. Forms are sent in the caller's order, and an
     * empty list still produces a request with an empty body list.
     */
    override suspend fun createStyles(
        designerId: Long,
        editForms: List<StyleEditForm>
    ): Result2<Unit> {
        return try {
            // Each StyleEditForm becomes a StyleEditParameter that keeps kageAccessKey, uses the
            // ids of its tags as styleMasterTagIds, and puts introduce in stylingTip. For example,
            // a form tagged with ids 4 and 9 yields styleMasterTagIds [4, 9].
            val body = editForms.map { form ->
                StyleEditParameter(
                    kageAccessKey = form.kageAccessKey,
                    styleMasterTagIds = form.tag.map { tag -> tag.id }.toMutableList(),
                    stylingTip = form.introduce
                )
            }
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
     * page and size go straight to api.getNotifications, and toNotificationPage builds the
     * PagedResult<Notification>. Nothing is marked read by fetching; readNotifications and
     * readAllNotification do that.
     */
    override suspend fun getNotifications(page: Int, size: Int): Result2<PagedResult<Notification>> {
        return try {
            val response = api.getNotifications(page, size)
            Result2.Success(response.toNotificationPage())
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
     * Calls api.markBadgeViewed with no ids. readNotifications is the method that sends a specific
     * id list.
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

    /**
     * Fetches one notice by noticeId and converts it with toNotice. A missing notice surfaces only
     * through whatever exception the api throws, not as DataNotFoundException as in getProfile.
     */
    override suspend fun getNotice(noticeId: Long): Result2<Notice> = try {
        Result2.Success(api.getNotice(noticeId).toNotice())
    } catch (e: Exception) {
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
     * appType is forwarded as a raw String and not checked here. toVersionInfo builds the result
     * from the response.
     */
    override suspend fun getLatestAppVersion(appType: String): Result2<VersionInfo> = try {
        Result2.Success(api.getLatestAppVersion(appType).toVersionInfo())
    } catch (e: Exception) {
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
     * Accepting returns the Invitation converted by toInvitation from the response, unlike
     * rejectInvitation, which returns Unit.
     */
    override suspend fun acceptInvitation(id: Long): Result2<Invitation> = try {
        Result2.Success(api.acceptInvitation(id).toInvitation())
    } catch (e: Exception) {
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
     * Builds the same bodies as createStyles but adds styleId = editForm.id and sends them to
     * api.updateStyles instead of the bulk create request. The id is the only difference between
     * an update body and a create body.
     */
    override suspend fun updateStyles(
        designerId: Long,
        editForms: List<StyleEditForm>
    ): Result2<Unit> = try {
        api.updateStyles(
            designerId,
            editForms.map { editForm ->
                StyleEditParameter(
                    kageAccessKey = editForm.kageAccessKey,
                    styleMasterTagIds = editForm.tag.map { it.id }.toMutableList(),
                    stylingTip = editForm.introduce,
                    styleId = editForm.id
                )
            }
        )

        Result2.Success(Unit)
    } catch (e: Exception) {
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
     * The platform string goes unchanged to api.getPopupEventInService, and toEventPopup builds a
     * single EventPopup from the response.
     */
    override suspend fun getEventPopup(platform: String): Result2<EventPopup> = try {
        Result2.Success(api.getPopupEventInService(platform).toEventPopup())
    } catch (e: Exception) {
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
     * SMS 인증번호 생성을 요청합니다.
     *
     * @param phoneNumber 전화번호
     * @return 인증번호 |[Result2] 형태로 반환됩니다.
     */
    override suspend fun sendSmsVerificationCode(phoneNumber: String): Result2<SmsVerificationInformation> {
        return try {
            // Only phoneNumber is sent in the request. Whatever toSmsVerification extracts from
            // the response is what the caller gets back.
            val param = SendSmsVerificationParameter(phoneNumber = phoneNumber)
            val result = this.api.sendPhoneVerificationCode(verificationCodeRequest = param)
            // Mapping sits inside the try, so a failure in toSmsVerification also comes back as
            // Result2.Failure rather than escaping.
            val mapped = result.toSmsVerification()
            Result2.Success(mapped)
        } catch (exception: Exception) {
            // The checks for BadRequestException and InternalServerErrorException spell out the
            // data-layer package. These are the same classes as the imported ones, so this mapping
            // behaves exactly like the other methods'.
            when (exception) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(exception.cause, exception.url)
                )
                is HairshopAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.HairshopAccountNotFoundException(exception.cause, exception.url)
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(exception.cause, exception.url)
                )
                is com.kakao.beauty.data.api.response.BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(exception.cause, exception.url)
                )
                is com.kakao.beauty.data.api.response.InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(exception.cause, exception.url)
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(exception.cause, exception.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        exception.status,
                        exception.code,
                        exception.message,
                        exception.developerMessage,
                        exception.url
                    )
                )
                else -> Result2.Failure(exception)
            }
        }
    }

    /**
     * 알림 설정을 업데이트합니다.
     *
     * @param enableReservationNoti 예약 알림
     * @param enableEventNoti 이벤트 알림
     * @return 계정 정보 |[Result2] 형태로 반환됩니다.
     */
    override suspend fun updateNotification(
        enableReservationNoti: Boolean,
        enableEventNoti: Boolean
    ): Result2<Account> {
        return try {
            // Both flags are sent on every call, so changing one setting also resends the caller's
            // value for the other. There is no way to update only one of them through this method.
            val param = AccountSettingParameter(
                reservationNoti = enableReservationNoti,
                eventNoti = enableEventNoti
            )
            val result = this.api.updateAccountSettings(parameter = param)
            // toAccount turns the response into the Account returned to the caller, as in
            // getAccount and setMobilePhoneNumber.
            val mapped = result.toAccount()
            Result2.Success(mapped)
        } catch (exception: Exception) {
            when (exception) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(exception.cause, exception.url)
                )
                is HairshopAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.HairshopAccountNotFoundException(exception.cause, exception.url)
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(exception.cause, exception.url)
                )
                is com.kakao.beauty.data.api.response.BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(exception.cause, exception.url)
                )
                is com.kakao.beauty.data.api.response.InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(exception.cause, exception.url)
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(exception.cause, exception.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        exception.status,
                        exception.code,
                        exception.message,
                        exception.developerMessage,
                        exception.url
                    )
                )
                else -> Result2.Failure(exception)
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
     * @return |[Result2] 형태로 반환됩니다.
     */
    override suspend fun editReply(
        shopId: Long,
        reviewId: Long,
        replyId: Long,
        author: String,
        comment: String,
        designerId: Long
    ): Result2<Unit> {
        return try {
            // The arguments are positional, with the fixed true first and author before comment.
            // This is the reverse of the comment-then-author order writeReply uses, and both are
            // Strings, so a swap would compile and send the text in the wrong field.
            val param = ReplyEditParameter(
                true,
                reviewId,
                author,
                comment,
                designerId
            )
            // The named arguments make this call independent of api.editReply's parameter order,
            // unlike deleteReply, which passes its ids positionally.
            this.api.editReply(
                shopId = shopId,
                reviewId = reviewId,
                replyId = replyId,
                parameter = param
            )
            Result2.Success(Unit)
        } catch (exception: Exception) {
            when (exception) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(exception.cause, exception.url)
                )
                is HairshopAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.HairshopAccountNotFoundException(exception.cause, exception.url)
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(exception.cause, exception.url)
                )
                is com.kakao.beauty.data.api.response.BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(exception.cause, exception.url)
                )
                is com.kakao.beauty.data.api.response.InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(exception.cause, exception.url)
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(exception.cause, exception.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        exception.status,
                        exception.code,
                        exception.message,
                        exception.developerMessage,
                        exception.url
                    )
                )
                else -> Result2.Failure(exception)
            }
        }
    }

    /**
     * 디자이너 스타일을 삭제합니다.
     *
     * @param designerId 사용자/디자이너 ID
     * @param styleIds 삭제할 스타일 ID 목록
     * @return |[Result2] 형태로 반환됩니다.
     */
    override suspend fun deleteStyle(designerId: Long, styleIds: List<Long>): Result2<Unit> {
        return try {
            // All ids go into one DeleteStyleParameter and one request. An empty list is still
            // sent, and duplicate ids are not removed here.
            val param = DeleteStyleParameter(ids = styleIds)
            this.api.deleteStyles(designerId = designerId, request = param)
            Result2.Success(Unit)
        } catch (exception: Exception) {
            when (exception) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(exception.cause, exception.url)
                )
                is HairshopAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.HairshopAccountNotFoundException(exception.cause, exception.url)
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(exception.cause, exception.url)
                )
                is com.kakao.beauty.data.api.response.BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(exception.cause, exception.url)
                )
                is com.kakao.beauty.data.api.response.InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(exception.cause, exception.url)
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(exception.cause, exception.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        exception.status,
                        exception.code,
                        exception.message,
                        exception.developerMessage,
                        exception.url
                    )
                )
                else -> Result2.Failure(exception)
            }
        }
    }

    /**
     * 새로운 알림이 왔는지 확인합니다.
     *
     * @return 새로운 알림이 왔는지 여부 |[Result2] 형태로 반환됩니다.
     */
    override suspend fun isNewNotification(): Result2<Boolean> {
        return try {
            val result = this.api.getNotificationBadgeStatus()
            // Reads the Boolean newNotification from the same badge-status response that
            // getNotificationCount reads its count from.
            Result2.Success(result.newNotification)
        } catch (exception: Exception) {
            when (exception) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(exception.cause, exception.url)
                )
                is HairshopAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.HairshopAccountNotFoundException(exception.cause, exception.url)
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(exception.cause, exception.url)
                )
                is com.kakao.beauty.data.api.response.BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(exception.cause, exception.url)
                )
                is com.kakao.beauty.data.api.response.InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(exception.cause, exception.url)
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(exception.cause, exception.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        exception.status,
                        exception.code,
                        exception.message,
                        exception.developerMessage,
                        exception.url
                    )
                )
                else -> Result2.Failure(exception)
            }
        }
    }

    override suspend fun getAccount(): Result2<Account> {
        return try {
            // Fetches the account and converts it with toAccount. The same mapper builds the
            // Account returned by setMobilePhoneNumber and updateNotification.
            Result2.Success(api.getAccount().toAccount())
        } catch (exception: Exception) {
            // As in getProfile, one Failure wraps a when that only picks the exception. The named
            // arguments make this form independent of the model constructors' parameter order.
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

    override suspend fun getServiceClause(): Result2<List<ServiceClause>> {
        return try {
            // Same request as getServiceUrls, but toServiceClauses builds full ServiceClause
            // values instead of ServiceUrl summaries.
            Result2.Success(api.getServiceClauses().toServiceClauses())
        } catch (exception: Exception) {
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

    override suspend fun createBreakTime(
        designerId: Long,
        date: String,
        startTime: String,
        endTime: String
    ): Result2<Unit> {
        return try {
            // Creates a break time with active fixed to true. Unlike editBreakTime, there is no
            // stylerBreakTimeId, and the response is not read, so the new break time's id is not
            // returned to the caller.
            api.createBreakTime(
                designerId = designerId,
                parameter = BreakTimeParameter(
                    active = true,
                    date = date,
                    startTime = startTime,
                    endTime = endTime
                )
            )
            Result2.Success(Unit)
        } catch (exception: Exception) {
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

    override suspend fun changeReservation(
        designerId: Long,
        reservationId: Long,
        type: ReservationType,
        state: ReservationState
    ): Result2<Reservation> {
        return try {
            // Sends the provider and status strings and returns the reservation that toReservation
            // builds from the response. status is state.name, so the server receives the name of
            // the ReservationState value.
            Result2.Success(
                api.changeReservation(
                        designerId = designerId,
                        reservationId = reservationId,
                        request = ReservationChangeParameter(
                            provider = when (type) {
                                // else covers KAKAO, BREAKTIME and any type added later, so new
                                // types compile here without a branch and are sent by name. Only
                                // OFFLINE is translated, to HASYS as in getReservation, and
                                // BREAKTIME goes out as its name rather than as BREAK_TIMES.
                                ReservationType.OFFLINE -> "HASYS"
                                else -> type.name
                            },
                            status = state.name
                        )
                    ).toReservation()
            )
        } catch (exception: Exception) {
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

    override suspend fun getProfiles(): Result2<List<Profile>> {
        return try {
            // Same request as getProfile, converted to the full list with toProfiles. Each
            // getProfile call fetches the whole list again, so when several profiles are needed,
            // one call here avoids repeated downloads.
            Result2.Success(
                api.getDesignerProfiles().toProfiles()
            )
        } catch (exception: Exception) {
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
