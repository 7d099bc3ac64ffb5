/*
 * Carries the single permanentlyDenied navigation argument for the rationale dialog and converts
 * it to and from a Bundle under that key. When the key is absent, the value reads back as false,
 * which matches the constructor default.
 */
package com.torreza.ui.dialogs

import android.os.Bundle
import androidx.navigation.NavArgs

data class RationaleDialogArgs(
  val permanentlyDenied: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putBoolean("permanentlyDenied", this.permanentlyDenied)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RationaleDialogArgs {
      // Sets the bundle's class loader before any value is read from it.
      bundle.classLoader = RationaleDialogArgs::class.java.classLoader
      val __permanentlyDenied : Boolean
      if (bundle.containsKey("permanentlyDenied")) {
        __permanentlyDenied = bundle.getBoolean("permanentlyDenied")
      } else {
        __permanentlyDenied = false
      }
      return RationaleDialogArgs(__permanentlyDenied)
    }
  }
}
