// Stand-in for the haibin CalendarView library: c_2 and c are the ProGuard names the app's embedded
// copies gave com.haibin.calendarview.Calendar; Kotlin callers use them for the same class.
package com.haibin.calendarview

typealias c_2 = Calendar
typealias c = Calendar
