/*
 * Screen for entering a new client's name. Each edit sends the whole text to the view model. The
 * view model's isValid LiveData switches the save button between primary style and disabled. Back
 * closes the screen. Save only shows a short toast and passes the name nowhere.
 */
package com.lanmenia.app.dashboard.ui.route.newclient

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import clients.NewClientViewModel
import clients.NewClientViewModelFactory
import com.lanmenia.app.app.BaseActivity
import binding.ActivityNewClientBinding as NewClientBinding
import localisation.Strings

class NewClientActivity : BaseActivity<NewClientBinding>() {

    private lateinit var viewModel: NewClientViewModel

    override fun getViewBinding(): NewClientBinding = NewClientBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The factory builds the view model, which survives configuration changes, so the
        // validation state is kept across rotations.
        viewModel = ViewModelProvider(this, NewClientViewModelFactory())
            .get(NewClientViewModel::class.java)

        binding.toolbar.setTitle("New client") // заголовок
        binding.toolbar.backButton.visibility = View.VISIBLE

        binding.toolbar.backButton.setOnClickListener {
            onBackClicked(it)
        }

        // устанавливаем hint из локализации
        binding.clientNameInput.setHint(Strings.get("client_name"))

        binding.saveButton.setOnClickListener {
            onSaveClicked(it)
        }


        binding.clientNameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Kotlin turns a null Editable into the string "null", so validation would see
                // four characters rather than empty text.
                viewModel.setClientName(s.toString())
            }
        })


        // Подписываемся на состояние валидации и обновляем UI
        viewModel.isValid.observe(this) { isValid ->
            if (isValid) {
                // The observer is tied to the activity lifecycle and runs on each isValid change,
                // including the first value if one is already set.
                binding.saveButton.setPrimaryStyle()
            } else {
                binding.saveButton.disable()
            }
        }


    }

    // Обработчики кликов
    private fun onBackClicked(view: View) {
        // Closing discards whatever was typed, because nothing is saved on the way out.
        finish()
    }

    private fun onSaveClicked(view: View) {
        // No save happens yet; the click only confirms itself with a toast.
        Toast.makeText(this, "Click", Toast.LENGTH_SHORT).show()
    }
}
