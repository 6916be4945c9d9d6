// Stand-in for the SD55's ScanDecode SDK.
package com.scandecode

import android.content.Context
import com.scandecode.inf.ScanInterface.OnScanListener

class ScanDecode(context: Context) {
  companion object {
    var device = true
    var listener: OnScanListener? = null
  }

  fun initService(value: String) = check(device)

  fun getBarCode(listener: OnScanListener) { Companion.listener = listener }
}
