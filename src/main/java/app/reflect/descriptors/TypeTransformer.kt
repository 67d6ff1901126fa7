package app.reflect.descriptors

import kotlin.reflect.jvm.internal.impl.types.h0_2
import names.ClassId

/**
 * Transforms the computed type of a class.
 */
interface TypeTransformer {
    fun transformType(classId: ClassId, computedType: h0_2): h0_2

    object IdentityTypeTransformer : TypeTransformer {
        /**
         * Returns the computed type unchanged; classId is ignored.
         */
        override fun transformType(classId: ClassId, computedType: h0_2): h0_2 = computedType
    }
}
