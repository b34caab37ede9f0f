package quatavex.client

import quatavex.QuataVex

/**
 * Chosen when QuataVex is disabled. It has no body, so every member comes from QuataVex itself.
 */
class NoOpQuataVexClient : QuataVex
