/*
 * Gives a named ArrayList type for a collection of SIPItem entries.
 */
package com.qualavio.senior.features.digigold.data.sip.list

class SIP : ArrayList<SIPItem>()
