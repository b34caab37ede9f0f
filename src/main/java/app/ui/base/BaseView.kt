package app.ui.base

/**
 * Marker for screens that a presenter drives; the screen interfaces that extend it declare their
 * own operations.
 */
interface BaseView
