/*
 * Manages a banner queue on top of zg: zm holds weak references to waiting ad containers, and the
 * newest matching container is served first. Containers join through zb(container, callback),
 * which checks the size and manager, stores the context, and then calls zh. zd hands an agent to
 * one valid container and calls zh again if others are waiting. zb(errorCode, subCode) passes the
 * error to matching containers. Collected containers, and those whose manager differs from zf_2,
 * are dropped on each pass. zc builds a replacement with new data and floors and moves the live
 * containers into it.
 */
package com.velvovik.internal.mediation

import android.content.Context
import com.velvovik.internal.impl.zl
import com.velvovik.internal.services.zs
import com.velvovik.internal.zd
import com.velvovik.mediation.MediationAgent
import com.cleversolutions.ads.AdError
import com.cleversolutions.ads.AdSize
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.LastPageAdContent
import java.lang.ref.WeakReference

class ze(
    type: AdType,
    data: zd,
    floors: FloatArray,
    size: AdSize?
) : zg(type, data, floors, size) {

    /**
     * Weak references let a queued view be garbage-collected, and a null get() discards the entry.
     * New entries go to the end, which is read first.
     */
    @JvmField
    val zm = ArrayList<WeakReference<com.velvovik.internal.impl.ze>>()

    /**
     * Log prefix, made of "Banner" plus zc, the size each container is checked against.
     */
    override fun zb(): String = "Banner$zc"

    override fun zb(data: zd, floors: FloatArray): zg = zc(data, floors)

    /**
     * Keeps the type, the size and zf_2. Draining the old queue from its end reverses the order:
     * old [A, collected B, C] becomes new [C, A]. Each container goes through the new instance's
     * zb, so its checks and zh run once per container, and then the old instance's ze is called.
     */
    fun zc(data: zd, floors: FloatArray): ze {
        return ze(zb_2, data, floors, zc).apply {
            zf_2 = this@ze.zf_2
            // Move every still-alive container from the old queue to the new one
            while (true) {
                val reference = this@ze.zm.removeLastOrNull() ?: break
                zb(reference.get() ?: continue, null)
            }
            this@ze.ze()
        }
    }

    override fun zd() {
        super.zd()
        // Containers are taken newest first. A collected entry, or one whose size or manager no
        // longer matches, is skipped. The first valid one ends the method, so at most one
        // container is served per call.
        while (zm.isNotEmpty()) {
            var container: com.velvovik.internal.impl.ze? = zm.removeAt(zm.lastIndex).get()
            if (container != null &&
                (container.size != zc || container.manager != zf_2)
            ) {
                com.velvovik.internal.consent.zb.zb(
                    zb(), ": ",
                    "Invalid view removed from queue with size ${container.size} and manager ${container.manager?.managerID}",
                    5, "CAS.AI"
                )
                container = null
            }
            if (container == null) continue
            var agent: MediationAgent? = zf()
            if (agent == null) {
                // Fall back to the last page ad content when no agent is ready
                val content: LastPageAdContent? = zf_2?.zl
                if (content != null) {
                    // The context comes from the container, or else from the one zb last stored in
                    // zg.zb. If neither exists, the method returns, and this container has already
                    // been removed from the queue.
                    val context: Context = container.context ?: zg.zb?.get() ?: return
                    agent = com.velvovik.internal.lastpagead.zb(
                        context,
                        content,
                        ze_2,
                        com.velvovik.internal.lastpagead.ze.zb()
                    )
                } else {
                    com.velvovik.internal.bidding.ze.zb(zb(), ": Ad Loaded but the agent not found", 5, "CAS.AI")
                    // The container is queued again through zb, which also calls zh.
                    zb(container, null)
                    return
                }
            }
            try {
                container.onAdContentReady(agent, this)
            } catch (e: Throwable) {
                // If delivery throws, the failure is reported with the agent, and the container is
                // queued again.
                zb(agent, e)
                zb(container, null)
                return
            }
            // Other containers are still waiting, so zl is reset to 0 unless it is 4, and zh runs
            // again for them.
            if (zm.isNotEmpty()) {
                if (zl != 4) zl = 0
                zh()
            }
            return
        }
        if (zs.zn) com.velvovik.internal.bidding.ze.zb(zb(), ": Ad Loaded but the Ad Container is not found", 3, "CAS.AI")
    }

    override fun zh() {
        zm.removeAll {
            val container = it.get()
            container == null || container.manager != zf_2
        }
        // When no valid container remains, super.zh is not called.
        if (zm.isNotEmpty()) super.zh()
    }

    override fun zi() {
        zh()
    }

    override fun zb(errorCode: Int, subCode: Int) {
        super.zb(errorCode, subCode)
        val error = AdError(errorCode)
        // Collected or mismatched entries are removed silently. Each matching container receives
        // the error, and it stays queued only if autoload is enabled.
        zm.removeAll {
            val container = it.get()
            if (container == null
                || container.manager != zf_2
                || container.size != zc
            ) return@removeAll true

            container.onAdContentNotReady(error)
            !container.isAutoloadEnabled
        }
    }

    fun zb(
        container: com.velvovik.internal.impl.ze,
        callback: com.velvovik.internal.content.zb?
    ) {
        // Removing an earlier copy of this container puts it at the end, so it is served next.
        zm.removeAll {
            val wrap = it.get()
            wrap == null
                    || wrap.manager != zf_2
                    || wrap == container
        }
        // A container of another size is neither queued nor given the callback.
        if (container.size != zc) {
            com.velvovik.internal.bidding.ze.zb(zb(), ": Try load not match ad size", 5, "CAS.AI")
            return
        }
        val manager: zl? = zf_2
        if (manager != null && container.manager == manager) {
            callback?.zb()
            zm.add(WeakReference(container))

            // If banners are disabled on the manager, the container stays queued but receives
            // error 1002 at once, and zh is not called.
            if (!manager.isEnabled(AdType.Banner)) {
                container.onAdContentNotReady(AdError(1002))
                return
            }

            // Stored so zd can still build fallback content when a container has no context.
            container.context?.let { zg.zb = WeakReference(it) }
            if (zl != 4) zl = 0
            zh()
            return
        }
        com.velvovik.internal.bidding.ze.zb(zb(), ": Try load not match mediation manager", 5, "CAS.AI")
    }
}
