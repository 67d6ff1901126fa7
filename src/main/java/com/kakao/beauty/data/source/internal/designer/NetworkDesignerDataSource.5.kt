package com.kakao.beauty.data.source.internal.designer

import com.kakao.beauty.data.api.parameter.designer.MobilePhoneNumberParameter
import com.kakao.beauty.data.api.parameter.designer.PhoneNumberCertification
import com.kakao.beauty.data.api.parameter.designer.ReadNotificationsParameter
import com.kakao.beauty.data.api.parameter.designer.SignUpParameter
import com.kakao.beauty.data.api.parameter.designer.SmsVerificationParameter
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.HairshopAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.model.designer.Account
import mapper.toAccount
import mapper.toAdBanner
import model.AdBanner
import app.network.api.DesignerApi
import result.Result
import source.DesignerDataSource

/** 디자이너 API 호출 결과를 Result로 감싸고, 네트워크 예외를 모델 계층의 예외로 바꿔 반환하는 데이터 소스. */
class NetworkDesignerDataSource(private val api: DesignerApi) : DesignerDataSource {
    /** SMS 인증 정보와 함께 휴대전화 번호를 설정하고, 갱신된 계정 정보를 반환한다. */
    override suspend fun setMobilePhoneNumber(
        phoneNumber: String, 
        phoneNumberCertKey: String, 
        phoneNumberCertCode: String
    ): Result<Account> {
        return try {
            // The same phoneNumber goes both at the top level and inside the SMS certification, so
            // the two values always match and cannot disagree.
            val parameter = MobilePhoneNumberParameter(
                mobile = phoneNumber,
                phoneNumberCertification = SmsVerificationParameter(
                    phoneNumberCertificationKey = phoneNumberCertKey,
                    phoneNumberCertificationCode = phoneNumberCertCode,
                    mobile = phoneNumber,
                )
            )
            val response = api.updateMobilePhoneNumber(parameter)
            // This runs only if the request did not throw; a mapping failure in toAccount is also
            // caught below and comes back as a Failure, not a crash.
            Result.Success(response.toAccount())
        } catch (e: Exception) {
            // Kotlin's when takes the first matching branch, so the specific types must stay above
            // the DesignerException branch; if any of them extends DesignerException, moving it
            // lower would turn it into the generic model DesignerException. Each network exception
            // becomes the model exception of the same name, carrying over cause and url. Any type
            // not listed goes through unchanged in Result.Failure.
            when (e) {
                is InvalidKakaoAccessTokenException -> Result.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                is HairshopAccountNotFoundException -> Result.Failure(com.kakao.beauty.model.exception.HairshopAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException -> Result.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException -> Result.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                is InternalServerErrorException -> Result.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException -> Result.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                is DesignerException -> Result.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                else -> Result.Failure(e)
            }
        }
    }
    /** 서버에 signOut 요청을 보낸다. */
    override suspend fun signOut(): Result<Unit> {
        return try {
            // Sign-out is sent as an account deletion call; whatever it returns is dropped and
            // only success or failure is reported.
            api.deleteAccount()
            Result.Success(Unit)
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException -> Result.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                is HairshopAccountNotFoundException -> Result.Failure(com.kakao.beauty.model.exception.HairshopAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException -> Result.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException -> Result.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                is InternalServerErrorException -> Result.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException -> Result.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                is DesignerException -> Result.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                else -> Result.Failure(e)
            }
        }
    }
    /** 전달한 id의 알림들을 읽음 처리한다. */
    override suspend fun readNotifications(ids: List<Long>): Result<Unit> {
        return try {
            // The ids go to the server as given: an empty list is still sent, and duplicates are
            // not removed.
            val parameter = ReadNotificationsParameter(ids)
            api.markNotificationsRead(parameter)
            Result.Success(Unit)
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException -> Result.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                is HairshopAccountNotFoundException -> Result.Failure(com.kakao.beauty.model.exception.HairshopAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException -> Result.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException -> Result.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                is InternalServerErrorException -> Result.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException -> Result.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                is DesignerException -> Result.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                else -> Result.Failure(e)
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
    ): Result<Unit> {
        return try {
            // mobile is used both as the top-level field and inside the certification, keeping
            // them equal just as setMobilePhoneNumber does.
            val parameter = SignUpParameter(
                kakaoAccessToken = kakaoAccessToken,
                provider = provider,
                mobile = mobile,
                acceptedTos = checkedServiceClauseSet.toList(),
                phoneNumberCertification = PhoneNumberCertification(
                    phoneNumberCertificationKey = key,
                    phoneNumberCertificationCode = code,
                    mobile = mobile,
                )
            )
            // Only a thrown exception counts as failure here; any response body is ignored.
            api.signUp(parameter)
            Result.Success(Unit)
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException -> Result.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                is HairshopAccountNotFoundException -> Result.Failure(com.kakao.beauty.model.exception.HairshopAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException -> Result.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException -> Result.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                is InternalServerErrorException -> Result.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException -> Result.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                is DesignerException -> Result.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                else -> Result.Failure(e)
            }
        }
    }
    /** 광고 배너 정보를 가져온다. */
    override suspend fun getAdBanner(): Result<AdBanner> {
        return try {
            // The request and the toAdBanner conversion share one try, so errors in either become
            // a Failure.
            val response = api.getAdBanner()
            Result.Success(response.toAdBanner())
        } catch (e: Exception) {
            // This is the same mapping as in setMobilePhoneNumber, so a change to it has to be
            // made in all five methods to keep their errors the same.
            when (e) {
                is InvalidKakaoAccessTokenException -> Result.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                is HairshopAccountNotFoundException -> Result.Failure(com.kakao.beauty.model.exception.HairshopAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException -> Result.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException -> Result.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                is InternalServerErrorException -> Result.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException -> Result.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                is DesignerException -> Result.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                else -> Result.Failure(e)
            }
        }
    }
}
