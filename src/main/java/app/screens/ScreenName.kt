package app.screens

/**
 * The constructor order is section, pageName, actionName, unlike EventInfo.ScreenInfo's section,
 * actionName, pageName, so map the values by name.
 */
sealed class ScreenName(open val section: String, open val pageName: String, open val actionName: String) {


    object SingleScreenA : ScreenName("초대장", "초대장", "초대장_조회")

    object SingleScreenB : ScreenName("로그인", "로그인", "로그인_조회")

    /**
     * Names are built from the constructor parameters: pageName is section_page and actionName
     * adds _조회. PagedScreenOne gives 더보기, 더보기_목록, 더보기_목록_조회.
     */
    sealed class PagedScreen(override val section: String = "더보기", private val page: String) :
        ScreenName("$section", "${section}_${page}", "${section}_${page}_조회") {

        object PagedScreenOne : PagedScreen(page = "목록")
        object PagedScreenTwo : PagedScreen(page = "내계정")
        object PagedScreenThree : PagedScreen(page = "공지사항_목록")
        object PagedScreenFour : PagedScreen(page = "프로필")

    }


    object SingleScreenD : ScreenName("알림", "알림_목록", "알림_목록_조회")

    sealed class SubScreenE(override val section: String = "예약", private val page: String): ScreenName("$section", "${section}_${page}", "${section}_${page}_조회") {

        object SubScreenEOne: SubScreenE(page = "목록")

    }

    sealed class SubScreenF(override val section: String = "예약", private val page: String): ScreenName("$section", "${section}_${page}", "${section}_${page}_조회") {

        /**
         * SubScreenE and SubScreenF both default to section 예약, so only page keeps their names
         * apart. This one gives 예약_예약상세_예약금지.
         */
        object SubScreenFOne: SubScreenF(page = "예약상세_예약금지")
        object SubScreenFTwo: SubScreenF(page = "예약상세_오프라인예약")
        object SubScreenFThree: SubScreenF(page = "예약상세_온라인예약")

    }

    sealed class SubScreenG(override val section: String = "리뷰", private val page: String): ScreenName("$section", "${section}_${page}", "${section}_${page}_조회") {

        object SubScreenGOne: SubScreenG(page = "목록")

    }

    sealed class SubScreenH(override val section: String = "설정", private val page: String): ScreenName("$section", "${section}_${page}", "${section}_${page}_조회") {

        object SubScreenHOne: SubScreenH(page = "탈퇴하기")
        object SubScreenHTwo: SubScreenH(page = "알림설정")

    }


    object SingleScreenI : ScreenName("회원가입", "회원가입_약관동의", "회원가입_약관동의_조회")

    sealed class SubScreenJ(override val section: String = "스타일", private val page: String): ScreenName("$section", "${section}_${page}", "${section}_${page}_조회") {

        object SubScreenJOne: SubScreenJ(page = "이미지_블러")
        object SubScreenJTwo: SubScreenJ(page = "이미지_크롭")
        object SubScreenJThree: SubScreenJ(page = "목록")
        object SubScreenJFour: SubScreenJ(page = "등록하기")
        object SubScreenJFive: SubScreenJ(page = "수정하기")

    }




}
