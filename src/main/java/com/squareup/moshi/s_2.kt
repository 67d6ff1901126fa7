/*
 * Extension that gives any reflective Type its raw Class through Moshi's Types.
 */
@file:JvmName("s_2")

package com.squareup.moshi

import java.lang.reflect.Type

fun Type.rawType(): Class<*> = Types.getRawType(this)
