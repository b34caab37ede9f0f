/*
 * One adjustment in an earnings summary total, made of a type code and an amount.
 */
package com.jalravo.driverapp.api.model

data class ApiEarningsSummaryTotalAdjustment(
		val type: String,
		val amount: Double
) {
	/**
	 * Plain String constants rather than an enum, so type can hold a value outside this list
	 * without failing to parse.
	 */
	companion object {
		const val TYPE_OTHER = "OTHER"
		const val TYPE_ADMIN_FEE = "ADMIN_FEE"
		const val TYPE_EQUIPMENT_DEPOSIT = "EQUIPMENT_DEPOSIT"
		const val TYPE_TRAINING = "TRAINING"
		const val TYPE_OVERPAYMENT_DEBIT = "OVERPAYMENT_DEBIT"
		const val TYPE_UNDERPAYMENT_CREDIT = "UNDERPAYMENT_CREDIT"
		const val TYPE_REFERRAL_BONUS = "REFERRAL_BONUS"
		const val TYPE_EQUIPMENT_INSTALL_CREDIT = "EQUIPMENT_INSTALL_CREDIT"
		const val TYPE_BONUS_INCENTIVE = "BONUS_INCENTIVE"
		const val TYPE_EXPENSE_REIMBURSEMENT = "EXPENSE_REIMBURSEMENT"
		const val TYPE_MARKETING = "MARKETING"
	}
}
