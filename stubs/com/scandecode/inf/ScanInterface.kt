// Stand-in for the SD55's ScanDecode SDK.
package com.scandecode.inf

interface ScanInterface {
  interface OnScanListener {
    fun getBarcode(data: String)
    fun getBarcodeByte(bytes: ByteArray)
  }
}
