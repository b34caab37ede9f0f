package config

/**
 * Wait times (in seconds) of the can't-reach-customer steps, as the setup endpoint sends them.
 */
data class CantReachCustomerConfig(
    val tooltipContactCustomerWaitTimeSecs: Int,
    val tooltipGetHelpWaitTimeSecs: Int,
    val waitTimeSendAlertEnableAfterMessageSecs: Int
)
