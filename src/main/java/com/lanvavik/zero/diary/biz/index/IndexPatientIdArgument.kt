/*
 * Returns the "patientId" argument: null without arguments, 0 if the key is missing.
 */
package com.lanvavik.zero.diary.biz.index

/**
 * 病人编号
 */
internal class IndexPatientIdArgument(val fragment: IndexFragment) : () -> Int? {

    override fun invoke(): Int?= fragment.arguments?.getInt("patientId")
}
