/*
 * Gives navigation directions from the settings screen to four destinations: products dialog,
 * rating dialog, policy and news.
 */
package com.torreza.ui.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torreza.R

/**
 * The private constructor leaves the companion factories as the only way in; each returns an
 * ActionOnlyNavDirections that carries one action id and no arguments.
 */
class SettingsFragmentDirections private constructor() {
    companion object {
        fun actionOpenProductsDialog(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_open_products_dialog)
        }

        fun actionOpenRatingDialog(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_open_rating_dialog)
        }

        fun actionOpenPolicy(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_open_policy)
        }

        fun actionOpenNews(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_open_news)
        }
    }
}
