package io.ktor.utils.io.core

import io.ktor.utils.io.pool.NoPoolImpl

internal object w_2 : NoPoolImpl<IoBuffer>() {
    /**
     * New entries for this pool are always IoBuffer.Empty.
     */
    override fun borrow(): IoBuffer = IoBuffer.Empty
}
