package com.lanmenia.app.dashboard.ui.driverbehavior.view

import androidx.fragment.app.Fragment

/**
 * The home page's driver-behaviour card; its issue gives it its content.
 */
class DriverBehaviorFragment : Fragment()
