package app.analytics3

/**
 * 어떠한 형태의 화면인지를 식별하는 데 필요한 데이터
 */
sealed class EventInfo {


    /**
     * 어떤 화면에 보여지고 있는지 알 수 있는 식별 데이터.
     *
     * @property section 어떤 섹션에 보여지고 있는지 알 수 있는 섹션정보
     * @property actionName 화면 조회 시 기록되는 액션 이름
     * @property pageName 어떤 화면에 보여지고 있는지 알 수 있는 페이지정보
     */
    data class ScreenInfo(
        val section: String,
        val actionName: String,
        val pageName: String
    ) : EventInfo()

    /**
     * 클릭 이벤트를 기록 할 때 필요한 데이터,
     *
     * @property eventName 클릭 이벤트 이름
     * @property layers 클릭이 일어난 뷰의 부모 뷰들에 대한 식별 정보.
     */
    data class ClickInfo(
        val eventName: String,
        val layers: List<String?>
    ) : EventInfo()

    /**
     * 콘텐츠 정보
     */
    data class ContentInfo(
        /**
         * 콘텐츠 이름
         */
        val name: String? = null,
        /**
         * 콘텐츠 아이디
         */
        val id: String? = null,

        /**
         * 콘텐츠 타입
         */
        val type: String? = null,

        /**
         * 콘텐츠 카테고리
         */
        val category: String? = null,
        /**
         * 콘텐츠 링크
         */
        val linkUrl: String? = null,

        /**
         * 콘텐츠 이미지
         */
        val imageUrl: String? = null,
        /**
         * 콘텐츠 태그
         */
        val tags: List<String> = emptyList(),
        /**
         * 콘텐츠 제공자 아이디
         */
        val providerId: String? = null,
        /**
         * 콘텐츠 제공자 이름
         */
        val providerName: String? = null,
        /**
         * 콘텐츠 제공자 타입
         */
        val providerType: String? = null,
        /**
         * 콘텐츠 작성자 아이디
         */
        val authorId: String? = null,
        /**
         * 콘텐츠 작성자 이름
         */
        val authorName: String? = null,
        /**
         * 콘텐츠 상에의 위치
         */
        val position: Int? = null,
        /**
         * 광고 여부
         */
        val ad: Boolean? = null,
        /**
         * 콘텐츠 임프레션 아이디
         */
        val impressionId: String? = null,
        /**
         * 콘텐츠 제공자
         */
        val impressionProvider: String? = null,
        /**
         * 임프레션 타입
         */
        val impressionType: String? = null,

        /**
         * 커스텀 속성
         */
        val customProps: Map<String, Any> = emptyMap()
    ) : EventInfo()

    /**
     * The constructor is protected and the class is final, so an instance can be created only from
     * code inside this class's own body.
     */
    class PurchaseInfo protected constructor() : EventInfo()

    /**
     * Same rule as PurchaseInfo: a final class with a protected constructor, so no code outside its
     * own body can create one.
     */
    class PlaceholderInfo protected constructor() : EventInfo()

}
