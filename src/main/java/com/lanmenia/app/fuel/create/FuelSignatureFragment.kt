package com.lanmenia.app.fuel.create

import androidx.fragment.app.activityViewModels
import signature.SignatureFragment

/**
 * The driver's signature of the refill: each completed stroke gives the view model the signature as it stands.
 */
class FuelSignatureFragment : SignatureFragment() {

    private val viewModel: FuelCreateViewModel by activityViewModels()

    override fun onSignatureCompleted() {
        super.onSignatureCompleted()
        viewModel.setSignature(getSignatureBitmapTinted())
    }
}
