package io.ktor.utils.io.core

import io.ktor.utils.io.pool.e_2

internal object w_2 : e_2<c0_2>() {
    /**
     * New entries for this pool are always produced by c0_2.v.a().
     */
    override fun F(): c0_2 = c0_2.v.a()
}
