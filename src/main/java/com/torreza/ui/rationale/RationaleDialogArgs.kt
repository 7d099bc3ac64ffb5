/*
 * Holds the rationale dialog's one boolean navigation argument and converts it to and from a
 * Bundle or a SavedStateHandle using the same key. Both readers return false when the key is
 * absent, which matches the constructor default.
 */
package com.torreza.ui.rationale

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RationaleDialogArgs(
  val permanentlyDenied: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Uses the same key that fromBundle reads, so a round trip keeps the value.
    result.putBoolean("permanently_denied", this.permanentlyDenied)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("permanently_denied", this.permanentlyDenied)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RationaleDialogArgs {
      // The class loader is set before the bundle is read, as is usual for bundles.
      bundle.classLoader = RationaleDialogArgs::class.java.classLoader
      val __permanentlyDenied : Boolean
      if (bundle.containsKey("permanently_denied")) {
        __permanentlyDenied = bundle.getBoolean("permanently_denied")
      } else {
        __permanentlyDenied = false
      }
      return RationaleDialogArgs(__permanentlyDenied)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RationaleDialogArgs {
      val __permanentlyDenied : Boolean?
      if (savedStateHandle.contains("permanently_denied")) {
        __permanentlyDenied = savedStateHandle["permanently_denied"]
        // A key that is present but holds null throws an error instead of falling back to false.
        if (__permanentlyDenied == null) {
          throw IllegalArgumentException("Argument \"permanently_denied\" of type boolean does not support null values")
        }
      } else {
        __permanentlyDenied = false
      }
      return RationaleDialogArgs(__permanentlyDenied)
    }
  }
}
