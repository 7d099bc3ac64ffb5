/*
 * Builds navigation directions for leaving the main screen; only the rationale-dialog action
 * carries an argument, and the other actions are bare action ids.
 */
package com.torreza.ui.main

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torreza.R

class MainFragmentDirections private constructor() {
  private data class ActionOpenRationaleDialog(val permanentlyDenied: Boolean = false) :
      NavDirections {
    override val actionId: Int = R.id.action_open_rationale_dialog

    /**
     * A new Bundle is built on each read and holds permanentlyDenied under the key
     * "permanentlyDenied", false when the caller gives no value.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("permanentlyDenied", this.permanentlyDenied)
        return result
      }
  }

  companion object {
    fun actionOpenRationaleDialog(permanentlyDenied: Boolean = false): NavDirections =
        ActionOpenRationaleDialog(permanentlyDenied)

    fun actionOpenSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_open_settings)

    fun actionOpenWhiteScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_open_white_screen)

    fun actionOpenWhiteScreenOnly(): NavDirections =
        ActionOnlyNavDirections(R.id.action_open_white_screen_only)
  }
}
