/*
 * Declares a region whose six fields are all nullable Strings.
 */
package com.kakao.beauty.data.api.response.hairshop

interface RegionResponse {

  val mid2: String?

  val mname2: String?

  val mname3: String?

  val regionId: String?

  val regionName: String?

  val groupRegionId: String?
}
