// Stand-in for react-native-firebase's SharedUtils.
package io.invertase.firebase.common

import com.facebook.react.bridge.ReactContext

object SharedUtils {
  fun sendEvent(context: ReactContext, eventName: String, body: Any?) = context.emitDeviceEvent(eventName, body)
}
