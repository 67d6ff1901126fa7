/*
 * Builds a DesignerSchedule by handing four use cases to DesignerScheduleImpl, which passes every
 * call on to them.
 */
package app.designer.schedule

import designer.GetCurrentDesignerIdUseCase
import usecase.GetDesignerWorkingTimesUseCase
import usecase.SetCurrentDesignerIdUseCase
import usecase.SetDesignerWorkingTimesUseCase

class DesignerScheduleFactory {
    fun createDesignerSchedule(
        setCurrentDesignerIdUseCase: SetCurrentDesignerIdUseCase,
        getCurrentDesignerIdUseCase: GetCurrentDesignerIdUseCase,
        setDesignerWorkingTimesUseCase: SetDesignerWorkingTimesUseCase,
        getDesignerWorkingTimesUseCase: GetDesignerWorkingTimesUseCase
    ): DesignerSchedule {
        // Named arguments let the order here differ from the constructor's parameter order, and
        // each call returns a new, unshared instance.
        return DesignerScheduleImpl(
            getCurrentIdUseCase = getCurrentDesignerIdUseCase,
            setWorkingTimesUseCase = setDesignerWorkingTimesUseCase,
            setCurrentIdUseCase = setCurrentDesignerIdUseCase,
            getWorkingTimesUseCase = getDesignerWorkingTimesUseCase
        )
    }
}
