/*
 * Reuses BillingViewModel unchanged, passing the Context straight to its constructor.
 */
package simple.billing.ui

import android.content.Context
import simple.billing.core.BillingViewModel

class SimpleBillingViewModel(context: Context) : BillingViewModel(context)
