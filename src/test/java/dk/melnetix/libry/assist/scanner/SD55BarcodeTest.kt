/*
 * Builds the first native module of SD55BarcodePackage on a Robolectric application context and
 * checks that isConnected reports connected.
 */
package dk.melnetix.libry.assist.scanner

import com.facebook.react.bridge.ReactApplicationContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SD55BarcodeTest {
  @Test
  fun isConnected() {
    val answers = mutableListOf<Any?>()
    SD55BarcodePackage().createNativeModules(ReactApplicationContext(RuntimeEnvironment.getApplication()))[0]
      .isConnected { answers.addAll(it) }
    // Fails if the callback has not run by this line, or if it passes anything other than a single
    // true.
    assertEquals(listOf(true), answers)
  }
}
