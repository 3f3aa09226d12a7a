/*
 * Builds its page in code: a new-client button above a vertical list, inside a scroll view. The
 * client list is fetched again on every resume, so a client added on the new-client screen shows
 * on return. Tapping a row sets result 885 with the client's name and id, then closes the screen.
 */
package com.lanmenia.app.dashboard.ui.addclient

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import api.ApiClient
import api.ApiResult
import com.lanmenia.app.dashboard.ui.route.newclient.NewClientActivity
import com.lanmenia.ui.Button
import kotlinx.coroutines.launch
import localisation.Strings
import worktime.showRows

/**
 * Picks the entry's client from the server's list: result 885 with "chosen_client_name" and "chosen_client_id".
 * "New client" opens the new-client screen.
 */
class AddClientActivity : AppCompatActivity() {

    private lateinit var list: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = Strings["select_client"]
        val newClient = Button(this)
        newClient.setText(Strings["new_client"])
        newClient.setSecondaryStyle()
        newClient.setOnClickListener(object : Button.ClickListener {
            override fun onClick() {
                startActivity(Intent(this@AddClientActivity, NewClientActivity::class.java))
            }
        })
        // Kept in a field because onResume fills it after each fetch.
        list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val page = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        page.addView(newClient)
        page.addView(list)
        setContentView(ScrollView(this).apply { addView(page) })
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            val result = ApiClient.request { ApiClient.api.clients() }
            // On a failed request nothing changes and no message is shown.
            if (result !is ApiResult.Success) return@launch
            // The callback gets the tapped row's index, which maps back into result.data because
            // the names are listed in the same order. The id is passed as an Int.
            list.showRows(result.data.map { it.name }) { index ->
                val client = result.data[index]
                setResult(885, Intent().putExtra("chosen_client_name", client.name).putExtra("chosen_client_id", client.id.toInt()))
                finish()
            }
        }
    }
}
