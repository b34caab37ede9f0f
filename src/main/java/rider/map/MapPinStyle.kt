/*
 * Defines a closed set of map pin styles, each pairing a drawable resource with a sort index;
 * restaurant and customer pins each come in gray, default and plus variants.
 */
package rider.map

import com.jalravo.driverapp.domain.compose.R

/**
 * Map pin style definitions
 */
sealed class MapPinStyle private constructor(open val icon: Int, open val sortIndex: Int) {

    /**
     * The private constructor keeps the restaurant styles to the three objects below.
     */
    sealed class RestaurantPinStyle private constructor(
        override val icon: Int,
        override val sortIndex: Int
    ) : MapPinStyle(icon, sortIndex) {

        data object Default : RestaurantPinStyle(
            R.drawable.transit_location_pin_restaurant, 1
        )

        /**
         * The sort indexes order the variants as Gray 0, Default 1, Plus 2, the same as for
         * customer pins.
         */
        data object Gray : RestaurantPinStyle(
            R.drawable.transit_location_pin_restaurant_gray, 0
        )

        data object Plus : RestaurantPinStyle(
            R.drawable.transit_location_pin_restaurant_plus, 2
        )
    }

    /**
     * Each customer variant reuses its restaurant counterpart's sort index with a customer
     * drawable.
     */
    sealed class CustomerPinStyle private constructor(
        override val icon: Int,
        override val sortIndex: Int
    ) : MapPinStyle(icon, sortIndex) {

        data object Default : CustomerPinStyle(
            R.drawable.transit_location_pin_customer, 1
        )

        data object Gray : CustomerPinStyle(
            R.drawable.transit_location_pin_customer_gray, 0
        )

        data object Plus : CustomerPinStyle(
            R.drawable.transit_location_pin_customer_plus, 2
        )
    }
}
