/*
 * Checks that the manifest registers UpdateReceiver, and only it, for ACTION_MY_PACKAGE_REPLACED,
 * and that a direct onReceive followed by settle starts no activity and no service.
 */
package com.torreza

import android.content.Intent
import com.torreza.TestApp.app
import com.torreza.TestApp.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateReceiverTest {

    @Test
    fun isRegisteredForPackageReplacedAndIgnoresIt() {
        // setPackage limits the query to this app's own receivers.
        val intent = Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.packageName)
        val receivers = app.packageManager.queryBroadcastReceivers(intent, 0)
        assertEquals(listOf(UpdateReceiver::class.java.name), receivers.map { it.activityInfo.name })

        UpdateReceiver().onReceive(app, intent)
        settle()
        assertNull(shadowOf(app).nextStartedActivity)
        assertNull(shadowOf(app).nextStartedService)
    }
}
