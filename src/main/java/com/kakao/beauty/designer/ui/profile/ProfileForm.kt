/*
 * Copies a Profile into an edit form, mapping displayLevel to level and shortIntro to intro, and
 * reads the current calendar year.
 */
package com.kakao.beauty.designer.ui.profile

import java.util.Calendar
import model.Profile

internal fun getCurrentYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

internal fun Profile.toProfileEditForm(): ProfileEditForm {
    return ProfileEditForm(
        photoUrl = photoUrl,
        level = displayLevel,
        intro = shortIntro,
        debutedOn = debutedOn,
        longIntro = longIntro
    )
}
