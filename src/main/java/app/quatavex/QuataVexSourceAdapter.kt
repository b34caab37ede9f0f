package app.quatavex

import app.quatavex.core.QuataVex
import app.idling.QuataVexSource

/**
 * It declares no members, so QuataVexSource's defaults apply unchanged.
 */
class QuataVexSourceAdapter(private val quataVex: QuataVex) : QuataVexSource
