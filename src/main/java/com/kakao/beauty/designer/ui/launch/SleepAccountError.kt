/*
 * A singleton exception with no message, so every throw shares one instance.
 */
package com.kakao.beauty.designer.ui.launch

object SleepAccountError : Exception()
