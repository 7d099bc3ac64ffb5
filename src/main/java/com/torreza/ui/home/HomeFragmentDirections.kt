/*
 * Builds navigation targets for the home screen's actions. Each factory returns a NavDirections
 * whose action id picks the destination in the navigation graph, and only the rationale dialog
 * carries an argument.
 */
package com.torreza.ui.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torreza.R

class HomeFragmentDirections private constructor() {
  private data class ActionOpenRationaleDialog(
    val permanentlyDenied: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_open_rationale_dialog

    /**
     * A new Bundle is built on every read and holds the flag under the key permanently_denied,
     * which the destination must read back by that exact name.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("permanently_denied", this.permanentlyDenied)
        return result
      }
  }

  companion object {
    fun actionOpenSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_open_settings)

    fun actionOpenWhiteScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_open_white_screen)

    fun actionOpenTutorial(): NavDirections = ActionOnlyNavDirections(R.id.action_open_tutorial)

    fun actionOpenWhiteScreenSingleTop(): NavDirections =
        ActionOnlyNavDirections(R.id.action_open_white_screen_single_top)

    /**
     * The flag defaults to false, so a caller that omits it sends permanently_denied as false.
     */
    fun actionOpenRationaleDialog(permanentlyDenied: Boolean = false): NavDirections =
        ActionOpenRationaleDialog(permanentlyDenied)

    fun actionOpenNews(): NavDirections = ActionOnlyNavDirections(R.id.action_open_news)
  }
}
