/*
 * Holds one message list and redraws all of it on each update. getItemViewType returns a layout
 * resource id, chosen by the message's own flag. onCreateViewHolder inflates that id directly, and
 * onBindViewHolder tells the two row kinds apart by their binding class.
 */
package com.lanmenia.app.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import binding.MemberTextHolderBinding
import binding.UserTextHolderBinding
import com.lanmenia.app.R
import messages.ChatMessage

/**
 * The conversation's messages: the signed-in user's own in user_text_holder rows, the other members' with their
 * names in member_text_holder rows.
 */
class ChatAdapter : RecyclerView.Adapter<ChatAdapter.MessageHolder>() {

    private var messages: List<ChatMessage> = emptyList()

    fun update(messages: List<ChatMessage>) {
        this.messages = messages
        // Redraws every row, with no per-row change events.
        notifyDataSetChanged()
    }

    override fun getItemCount() = messages.size

    override fun getItemViewType(position: Int) =
        if (messages[position].own) R.layout.user_text_holder else R.layout.member_text_holder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MessageHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: MessageHolder, position: Int) {
        val message = messages[position]
        // getItemViewType returns only these two layouts, so each holder's binding is one of these
        // two classes.
        when (val binding = holder.binding) {
            is UserTextHolderBinding -> binding.messageText.text = message.text
            is MemberTextHolderBinding -> {
                binding.nameText.text = message.userName
                binding.messageText.text = message.text
            }
        }
    }

    class MessageHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
