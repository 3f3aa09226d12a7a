package com.lanmenia.app.dashboard.ui.inspections.daily

import androidx.appcompat.app.AppCompatActivity

/**
 * The daily inspection of a schedule (extras "title", "subtitle", "schedule_id"); its issue gives it its content.
 */
class DailyActivity : AppCompatActivity()
