/*
 * Builds NewClientActivity from a bare intent and follows the color of the Save button's card as
 * the client name changes. It must be the disabled color when empty, the primary color for a name,
 * and the disabled color again for a single space.
 */
package com.lanmenia.app

import android.content.Intent
import android.widget.EditText
import app.resources.ColorRes
import com.lanmenia.app.app.App
import com.lanmenia.app.dashboard.ui.route.newclient.NewClientActivity
import com.lanmenia.ui.Button
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The new-client screen, as the client picker opens it: Save takes its valid style only for a name.
 */
@RunWith(RobolectricTestRunner::class)
class NewClientTest {

    @Test
    fun emptyClientNameKeepsSaveInItsInvalidStyle() {
        Backend.connect()
        Backend.loadTranslations()
        val activity = Robolectric.buildActivity(NewClientActivity::class.java, Intent(App.instance, NewClientActivity::class.java))
            .setup().get()
        val input = activity.requireViewById<EditText>(R.id.clientNameInput)
        val save = activity.requireViewById<Button>(R.id.saveButton)
        val disabled = activity.getColor(ColorRes.button_disabled)
        assertEquals("Client name", input.hint.toString())
        // Compares the card's default background color with the color ints resolved from the
        // resources.
        assertEquals(disabled, save.binding.card.cardBackgroundColor.defaultColor)

        input.setText("Acme")
        assertEquals(activity.getColor(ColorRes.button_primary), save.binding.card.cardBackgroundColor.defaultColor)
        // The test expects a blank name to count as no name, so a lone space brings back the
        // disabled color.
        input.setText(" ")
        assertEquals(disabled, save.binding.card.cardBackgroundColor.defaultColor)
    }
}
