/*
 * Contract for reading and writing a designer's current id and working-time pair.
 */
package app.designer.schedule

interface DesignerSchedule {
    fun setWorkingTimes(openTime: String, closeTime: String)
    fun List<String>.containsBoth(start: String, end: String):Boolean
    fun getWorkingTimes(): Pair<String, String>
    var designerId: Long
    fun getOpenTime(): String

}
