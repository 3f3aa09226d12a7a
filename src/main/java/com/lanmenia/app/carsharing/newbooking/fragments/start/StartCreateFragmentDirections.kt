/*
 * Navigation directions for the start screen, each wrapping one action id with no arguments in
 * ActionOnlyNavDirections; both are the same ids StartCreateFragment passes to NavigationHelper.
 */
package com.lanmenia.app.carsharing.newbooking.fragments.start

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanmenia.app.R

class StartCreateFragmentDirections private constructor() {
  companion object {
    fun actionStartCreateFragmentToSearchDestinationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startCreateFragment_to_searchDestinationFragment)

    fun actionStartCreateFragmentToDestinationTimeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startCreateFragment_to_destinationTimeFragment)
  }
}
