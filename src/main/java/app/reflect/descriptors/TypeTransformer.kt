/*
 * Hook for adjusting a class's computed SimpleType by its ClassId; IdentityTypeTransformer returns
 * the computed type unchanged.
 */
package app.reflect.descriptors

import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.name.ClassId

/**
 * Transforms the computed type of a class.
 */
interface TypeTransformer {
    fun transformType(classId: ClassId, computedType: SimpleType): SimpleType

    object IdentityTypeTransformer : TypeTransformer {
        override fun transformType(classId: ClassId, computedType: SimpleType): SimpleType = computedType
    }
}
