/*
 * Stateless singleton whose parse returns Oxygen.statusQuery(); ConnectResultTask passes it on
 * after the first success.
 */
package com.lanvavik.zero.patient.biz.device.connect

import b.p.a.a.b.a.d_2
import com.lanvavik.zero.common.util.wifi.Oxygen

internal object StatusQueryRequest : d_2 {
    override fun parse() = Oxygen.statusQuery()
}
