/*
 * Wraps an education body model as a no-argument callable that fires its click handler for kind 0
 * and its back handler for any other kind.
 */
package app.education.ui

import build.wallet.statemachine.education.EducationBodyModel
import lr.NullaryFunction

class EducationClickAction(val model: EducationBodyModel, val kind: Int) : NullaryFunction
{
    override fun invoke(): Any
    {
        when (kind)
        {
            0 -> return perform()
            else -> return perform()
        }
    }

    fun perform()
    {
        when (kind)
        {
            0 -> model.onClick()
            else -> model.onBack()
        }
    }
}
