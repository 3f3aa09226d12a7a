package com.lanmenia.app.chat

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.ui.binding.ChatListBinding
import com.lanmenia.app.R
import helpers.SnackbarHelper

/**
 * One conversation, opened with the extras conversationId, userId and conversationTitle; its title heads the screen,
 * its messages from the server fill the list, and a typed message (an empty one is not) is sent with the send button.
 */
class ChatActivity : AppCompatActivity() {

    private val viewModel: ChatViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ChatListBinding>(this, R.layout.activity_chat)
        binding.appBar.setTitle(intent.getStringExtra("conversationTitle").orEmpty())
        val conversationId = intent.getIntExtra("conversationId", -1)
        val adapter = ChatAdapter()
        binding.recyclerView.adapter = adapter

        viewModel.loading().observe(this) { binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.error().observe(this) { SnackbarHelper.show(binding.root, it, true) }
        viewModel.messages().observe(this) {
            adapter.update(it)
            if (it.isNotEmpty()) binding.recyclerView.scrollToPosition(it.size - 1)
        }
        binding.filterBar.sendButton.setOnClickListener {
            val text = binding.filterBar.messageInput.text.toString().trim()
            if (text.isNotEmpty()) {
                viewModel.send(conversationId, text)
                binding.filterBar.messageInput.text.clear()
            }
        }
        if (viewModel.messages().value == null) viewModel.load(conversationId)
    }
}
