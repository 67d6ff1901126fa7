package app.analytics3

/**
 * 화면 사용 정보.
 *
 * @property info 화면 식별 정보
 * @property screenEnterTime 화면에 진입한 시간
 * @property content 화면에 보여진 콘텐츠 정보
 */
data class ScreenUseInfo(val info: EventInfo.ScreenInfo, val screenEnterTime: Long, val content: EventInfo.ContentInfo?)
