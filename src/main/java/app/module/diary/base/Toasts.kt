/*
 * Shows text as a toast through app.resource's String.toast, taking text first.
 */
package app.module.diary.base

import android.content.Context
import app.resource.toast

fun toast(text: String, context: Context) = text.toast(context)
