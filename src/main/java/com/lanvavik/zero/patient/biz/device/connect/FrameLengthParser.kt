/*
 * Meets the a_2 contract with fixed numbers: a() returns 7, and a(header, byteOrder) ignores both
 * arguments and returns 1.
 */
package com.lanvavik.zero.patient.biz.device.connect

import b.p.a.a.d.a_2
import java.nio.ByteOrder

internal class FrameLengthParser : a_2 {

    override fun a(): Int = 7

    override fun a(header: ByteArray?, byteOrder: ByteOrder?) = 1

}
