/*
 * Implements DesignerSchedule without storing any state. Every read and write goes straight to the
 * injected use cases, so results reflect whatever those use cases hold at call time.
 */
package app.designer.schedule

import designer.GetCurrentDesignerIdUseCase
import usecase.GetDesignerWorkingTimesUseCase
import usecase.SetCurrentDesignerIdUseCase
import usecase.SetDesignerWorkingTimesUseCase

class DesignerScheduleImpl(
    private val getCurrentIdUseCase: GetCurrentDesignerIdUseCase,
    private val setCurrentIdUseCase: SetCurrentDesignerIdUseCase,
    private val setWorkingTimesUseCase: SetDesignerWorkingTimesUseCase,
    private val getWorkingTimesUseCase: GetDesignerWorkingTimesUseCase
) : DesignerSchedule {

    override fun setWorkingTimes(openTime: String, closeTime: String) {
        setWorkingTimesUseCase.execute(openTime, closeTime)
    }

    /**
     * True only when both values appear in the list; if start equals end, a single occurrence is
     * enough.
     */
    override fun List<String>.containsBoth(start: String, end: String): Boolean {
        return this.contains(start) && this.contains(end)
    }

    /**
     * There is no backing field, so each get and each set runs its use case again.
     */
    override var designerId: Long
        get() = getCurrentIdUseCase.execute()
        set(value) = setCurrentIdUseCase.execute(value)
    override fun getOpenTime(): String {
        return getWorkingTimesUseCase.execute().first
    }

    override fun getWorkingTimes(): Pair<String, String> {
        return getWorkingTimesUseCase.execute()
    }
}
