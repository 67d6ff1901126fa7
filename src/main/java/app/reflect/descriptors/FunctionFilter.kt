package app.reflect.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.p0_2

interface FunctionFilter {
    fun accept(classDescriptor: ClassDescriptor, functionDescriptor: p0_2): Boolean

    /**
     * Accepts every function, regardless of class.
     */
    object AcceptAllFilter : FunctionFilter {
        override fun accept(classDescriptor: ClassDescriptor, functionDescriptor: p0_2): Boolean = true
    }

    object IgnoreAnnotatedFilter : FunctionFilter {
        override fun accept(classDescriptor: ClassDescriptor, functionDescriptor: p0_2): Boolean {
            val annotations = functionDescriptor.annotations

            return annotations.I(IgnoredAnnotation.getName()).not()
        }
    }

}
