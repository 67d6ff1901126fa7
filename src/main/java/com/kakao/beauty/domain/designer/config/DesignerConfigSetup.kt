package com.kakao.beauty.domain.designer.config

import android.content.Context
import debug.DebugCheckManager
import designer.api.ServiceInfoService

/**
 * TODO: 왜 domain에서? <- 논의 필요
 */
class DesignerConfigSetup(
    private val context: Context,
    private val designerAppConfigRepository: ServiceInfoService,
    private val debugCheckManager: DebugCheckManager
) {
}
