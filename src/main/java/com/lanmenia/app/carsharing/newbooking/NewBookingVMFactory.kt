/*
 * Builds NewBookingVM through SimpleFactory from its no-argument constructor.
 */
package com.lanmenia.app.carsharing.newbooking

import viewmodel.SimpleFactory

class NewBookingVMFactory : SimpleFactory(::NewBookingVM)
