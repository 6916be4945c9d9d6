/*
 * Bridges a ScanDecode barcode scanner into React Native. On construction the module tries to
 * start the scanner service and records whether that worked. If it did, every decoded barcode
 * string is pushed to JavaScript as a "scannedBarcode" event. JavaScript can read the availability
 * flag through a promise or a callback. The package registers the module without view managers.
 */
package dk.melnetix.libry.assist.scanner

import android.util.Log

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.scandecode.ScanDecode
import com.scandecode.inf.ScanInterface

import io.invertase.firebase.common.SharedUtils

class SD55Barcode(internal val mReactContext: ReactApplicationContext) : ReactContextBaseJavaModule(mReactContext) {
  private val LOG_TAG = "SD55Barcode"

  /**
   * Declared above the init block because Kotlin runs initializers in textual order, so it exists
   * before initService is called.
   */
  private val scanDecode = ScanDecode(mReactContext)

  private var isScanDecodeDevice = false

  override fun getName(): String {
    return LOG_TAG
  }

  @ReactMethod
  fun isBarcodeReaderAvailable(promise: Promise) {
    // The flag is set once in init and never rechecked.
    promise.resolve(isScanDecodeDevice)
  }

  @ReactMethod
  fun isConnected(callback: Callback) {
    Log.d(LOG_TAG, "isConnected")
    callback(isScanDecodeDevice)
  }

  init {
    Log.d(LOG_TAG, "init")

    // Any exception from initService marks the device as unsupported, so no listener is
    // registered.
    isScanDecodeDevice = try {
      scanDecode.initService("true")
      true
    }
    catch (err: Exception) {
      false
    }

    if(isScanDecodeDevice) {
      scanDecode.getBarCode(object : ScanInterface.OnScanListener {
        override fun getBarcode(data: String) {
          print("ScanDecode: Got barcode: $data")
          SharedUtils.sendEvent(mReactContext, "scannedBarcode", data)
        }

        override fun getBarcodeByte(bytes: ByteArray) {

        }
      })
    }
  }
}

class SD55BarcodePackage : ReactPackage {
  /**
   * A new module instance is created for each context passed in.
   */
  override fun createNativeModules(context: ReactApplicationContext) = listOf(SD55Barcode(context))

  override fun createViewManagers(context: ReactApplicationContext) = emptyList<Nothing>()
}
