/*
 * Supplies DesignerRemoteConfig: each create call returns a new FirebaseDesignerConfig built from
 * the given context and debug flag.
 */
package app.remoteconfig

import android.content.Context
import app.remoteconfig2.FirebaseDesignerConfig
import com.kakao.beauty.data.remoteconfig.designer.DesignerRemoteConfig

class DesignerConfigFactory {

    fun create(context: Context, debugMode:Boolean):DesignerRemoteConfig{
        return FirebaseDesignerConfig(context, debugMode)
    }
}
