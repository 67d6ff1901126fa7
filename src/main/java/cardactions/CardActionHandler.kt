/*
 * Declares callbacks for card display and card actions, whose defaults do nothing and report every
 * action as unhandled.
 */
package cardactions

import android.content.Context
import com.appboy.models.cards.Card
import com.braze.ui.actions.a

interface CardActionHandler {
    fun onCardShown(
        context: Context,
        card: Card,
    ) {
        // no-op
    }

    fun handleCardAction(context: Context,
                         card: Card,
                         cardAction: a?): Boolean {
        // Returning false tells the caller the action was not handled here, including when
        // cardAction is null.
        return false
    }
}
