package com.lanmenia.app.chat

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.ui.binding.ChatListBinding
import com.lanmenia.app.R

/**
 * One conversation, opened with the extras conversationId, userId and conversationTitle; its title heads the screen.
 */
class ChatActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ChatListBinding>(this, R.layout.activity_chat)
        binding.appBar.setTitle(intent.getStringExtra("conversationTitle").orEmpty())
    }
}
