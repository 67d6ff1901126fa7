/*
 * Decides which app update to prompt for by fetching version info from NoticeService and comparing
 * the server version with the local one. The server's updateType is returned only when the server
 * version is strictly newer; otherwise NONE is returned. Failure and Loading results are passed
 * through unchanged.
 */
package com.kakao.beauty.domain.designer.launch

import com.kakao.beauty.model.designer.VersionInfo
import designer.api.NoticeService
import result.Result2

class CheckAppUpdateUseCase(
    private val repository: NoticeService,
) {
    suspend fun execute(
        appType: String,
        versionName: String
    ): Result2<VersionInfo.UpdateType> {
        // -(알파버젼)이 포함될 수 있기 때문에 '-' 뒤를 없애야함.
        val appVersion = versionName.split("-")[0]
        return when (val versionResult = repository.getVersionInfo(appType = appType)) {
            is Result2.Success -> {
                with(versionResult.value) {
                    val updateType = if (isServerVersionNewer(appVersion, version)) {
                        updateType
                    } else {
                        VersionInfo.UpdateType.NONE
                    }
                    Result2.Success(updateType)
                }
            }
            is Result2.Failure -> Result2.Failure(versionResult.throwable)
            is Result2.Loading -> Result2.Loading
        }
    }

    /**
     * Compares major, then minor, then patch, and moves to the next part only when the two strings
     * are equal. For example, local "2.3.1" against server "2.4.0" stops at 3 < 4 and returns
     * true. Fewer than three parts, or non-numeric parts, throw and give false.
     */
    private fun isServerVersionNewer(localVersion: String, serverVersion: String): Boolean {
        return try {
            val local = localVersion.split(".")
            val server = serverVersion.split(".")

            // 모두 integer 로 형변환해서 비교.
            if (local.first() == server.first()) {
                if (local[1] == server[1]) {
                    local[2].toInt() < server[2].toInt()
                } else {
                    local[1].toInt() < server[1].toInt()
                }
            } else {
                local.first().toInt() < server.first().toInt()
            }
        } catch (_: Exception) {
            // 정규 파싱 실패 시, 업데이트 안되도록.
            false
        }
    }
}
