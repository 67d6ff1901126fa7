/*
 * Names each screen the app reports as a singleton carrying three strings: section, pageName and
 * actionName. Single-page screens are plain objects with literal strings. Groups of pages are
 * nested sealed classes that build both names from a shared section and a private page, so a when
 * over this tree can be exhaustive.
 */
package app.screens

/**
 * The parameter order is section, pageName, actionName, unlike EventInfo.ScreenInfo's section,
 * actionName, pageName, so copy the values by name rather than by position.
 */
sealed class ScreenName(open val section: String, open val pageName: String, open val actionName: String) {


    /**
     * Invitation and Login reuse the section as pageName, while Notification and SignUp write the
     * section_page pattern out by hand.
     */
    object Invitation : ScreenName("초대장", "초대장", "초대장_조회")

    object Login : ScreenName("로그인", "로그인", "로그인_조회")

    /**
     * Names are built from the constructor parameters: pageName is section_page and actionName
     * adds _조회. Main gives 더보기, 더보기_목록, 더보기_목록_조회.
     */
    sealed class More(override val section: String = "더보기", private val page: String) :
        ScreenName("$section", "${section}_${page}", "${section}_${page}_조회") {

        object Main : More(page = "목록")
        object MyAccount : More(page = "내계정")
        object NoticeList : More(page = "공지사항_목록")
        object Profile : More(page = "프로필")

    }


    object Notification : ScreenName("알림", "알림_목록", "알림_목록_조회")

    /**
     * The objects set only page, so section stays 예약 and List gives 예약_목록_조회.
     */
    sealed class Reservation(override val section: String = "예약", private val page: String): ScreenName("$section", "${section}_${page}", "${section}_${page}_조회") {

        object List: Reservation(page = "목록")

    }

    sealed class ReservationDetail(override val section: String = "예약", private val page: String): ScreenName("$section", "${section}_${page}", "${section}_${page}_조회") {

        /**
         * Reservation and ReservationDetail both default to section 예약, so only page keeps their names
         * apart. This one gives 예약_예약상세_예약금지.
         */
        object BreakTime: ReservationDetail(page = "예약상세_예약금지")
        object Offline: ReservationDetail(page = "예약상세_오프라인예약")
        object Online: ReservationDetail(page = "예약상세_온라인예약")

    }

    sealed class Review(override val section: String = "리뷰", private val page: String): ScreenName("$section", "${section}_${page}", "${section}_${page}_조회") {

        object List: Review(page = "목록")

    }

    sealed class Settings(override val section: String = "설정", private val page: String): ScreenName("$section", "${section}_${page}", "${section}_${page}_조회") {

        object AccountDelete: Settings(page = "탈퇴하기")
        object NotificationSetting: Settings(page = "알림설정")

    }


    object SignUp : ScreenName("회원가입", "회원가입_약관동의", "회원가입_약관동의_조회")

    /**
     * ImageBlur gives pageName 스타일_이미지_블러, and because page can itself contain underscores, a name
     * cannot be split back into section and page.
     */
    sealed class Style(override val section: String = "스타일", private val page: String): ScreenName("$section", "${section}_${page}", "${section}_${page}_조회") {

        object ImageBlur: Style(page = "이미지_블러")
        object ImageCrop: Style(page = "이미지_크롭")
        object List: Style(page = "목록")
        object Register: Style(page = "등록하기")
        object Update: Style(page = "수정하기")

    }




}
