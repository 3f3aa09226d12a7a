/*
 * Opens conversation 111 as a signed-in user and checks the chat screen against the test server's
 * stored conversation. The test waits until the list holds as many rows as the store has messages
 * and checks the initial GET. It then sends a blank message and a real one, expecting only the
 * second to reach the server and be listed.
 */
package com.lanmenia.app

import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding.ChatListBinding
import binding.UserTextHolderBinding
import com.lanmenia.app.app.App
import com.lanmenia.app.chat.ChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A conversation's reply: a typed message goes to the server and shows as the signed-in user's own; an empty one is
 * not sent.
 */
@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {

    @Test
    fun typedMessageIsSentAndListedAndAnEmptyOneIsNot() {
        Backend.connect()
        Backend.signIn()
        val intent = Intent(App.instance, ChatActivity::class.java).putExtra("conversationId", 111)
        val activity = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        // The screen's binding is taken from the first child of the content view.
        val binding = DataBindingUtil.getBinding<ChatListBinding>(
            activity.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        val messages = Backend.server.store().conversation(111).messages
        // Read before sending, so the new message's row is expected at this position.
        val before = messages.size
        Backend.waitFor { binding.recyclerView.adapter!!.itemCount == before }
        assertEquals("GET", Backend.request("api/conversations/111/messages")!!.method)

        binding.filterBar.messageInput.setText("  ")
        binding.filterBar.sendButton.performClick()
        // Whitespace counts as empty, so no request reaches the path within Backend.request's
        // one-second window.
        assertNull(Backend.request("api/conversations/111/messages"))

        binding.filterBar.messageInput.setText("Notes are in the cab.")
        binding.filterBar.sendButton.performClick()
        assertEquals("{\"text\":\"Notes are in the cab.\"}", Backend.sent("api/conversations/111/messages"))
        // The new row appears at the index equal to the earlier count once the server has
        // answered.
        Backend.waitFor { binding.recyclerView.findViewHolderForAdapterPosition(before) != null }
        val row = binding.recyclerView.findViewHolderForAdapterPosition(before)!!.itemView
        assertEquals("Notes are in the cab.", DataBindingUtil.getBinding<UserTextHolderBinding>(row)!!.messageText.text.toString())
        assertEquals("", binding.filterBar.messageInput.text.toString())
        // The stored message carries the name of the account that signIn uses by default.
        assertEquals("Dana Driver", messages.last().userName)
    }
}
