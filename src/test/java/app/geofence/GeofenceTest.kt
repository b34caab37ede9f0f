/*
 * Checks GeofenceRepository, which combines the rider's current action, published locations and
 * the two arrival radii from the feature configurations into one geofence data value. The test
 * changes the leg by writing to a state flow of rider actions and feeds fixes into a real
 * DefaultLocationProvider through publishLocation. After each step it polls geofenceData until the
 * value matches. The radii are set before the repository is built. Every expected distance is
 * measured along a line of longitude in whole metres, where each 0.001° of latitude is about 111
 * m.
 */
package app.geofence

import android.location.Location
import app.config.AppConfig
import app.featureconfig.PreferencesFeatureConfigurations
import app.rider.DebugSettings
import app.rider.RiderActionRepository
import com.google.gson.Gson
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.JourneyType
import com.jalravo.driverapp.model.Pickup
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.ReceiptDetection
import com.jalravo.driverapp.model.Restaurant
import com.jalravo.driverapp.model.RestaurantCheckIn
import com.jalravo.driverapp.repository.RiderAction
import com.squareup.moshi.Moshi
import home.StandInRider
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The arrival geofences: on the way to the restaurant the rider's distance to it is
 * tracked against the configured restaurant radius, the boundary counting as inside; on the way to
 * the customer against the customer radius; with no order nothing is tracked.
 */
@RunWith(RobolectricTestRunner::class)
class GeofenceTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The restaurant sits at 51.508, -0.125, and the restaurant leg's fixes lie due north of it.
     */
    private val restaurant = Restaurant("", "Corner Noodles", Position(51.508, -0.125), "", null)
    /**
     * The customer sits at 51.512, -0.119. Its orderAssignmentId 9001 and deliveryDrnId reappear
     * in the expected customer geofence.
     */
    private val delivery = Delivery(
        orderId = 4711, orderDrnId = "order-4711", orderAssignmentId = 9001, deliveryDrnId = "delivery-9001",
        deliveryDrn = null, number = "4711", displayNumber = "4711", tip = null, customerPhone = "", routingCode = null,
        customerName = "Jo", customerPosition = Position(51.512, -0.119), customerAddress = "", deliveryNote = null,
        items = emptyList(), totalRiders = 1, actions = emptyList(), isAccepted = true, sortIndex = 0,
        offerInboundVoipCall = false
    )
    /**
     * The pickupDrnId pickup-9001 reappears in the expected restaurant geofence.
     */
    private val pickup = Pickup(
        restaurantAssignmentId = 9001, pickupDrnId = "pickup-9001", timeoutSeconds = null, estimatedArrivalAtRestaurant = null,
        removeRestaurantGeofenceUnlockTimer = false, restaurant = restaurant, deliveries = listOf(delivery),
        journeyType = JourneyType.Single, enforcePickupInsideGeofence = true, isAccepted = true,
        restaurantCheckIn = RestaurantCheckIn(false, emptyList()), receiptDetection = ReceiptDetection(false)
    )

    private fun at(latitude: Double, longitude: Double) = Location("gps").apply { this.latitude = latitude; this.longitude = longitude }

    /**
     * Updates reach geofenceData asynchronously, so this polls up to 200 times at 10 ms, about two
     * seconds, and returns on the first match. The final assertEquals then reports the last value
     * if none matched.
     */
    private fun await(repository: GeofenceRepository, expected: GeofenceRepository.GeofenceData) {
        repeat(200) { if (repository.geofenceData.value == expected) return; Thread.sleep(10) }
        assertEquals(expected, repository.geofenceData.value)
    }

    @Test
    fun theRidersDistanceIsTrackedAgainstTheRadiusOfTheCurrentLeg() {
        // The 150 and 100 set here are the radii that the expected restaurant and customer
        // geofences carry.
        val configurations = PreferencesFeatureConfigurations(context, Gson(), Moshi.Builder().build()).apply {
            setArrivalRestaurantGeoFenceRadius(150)
            setArrivalCustomerGeoFenceRadius(100)
        }
        // The rider starts on the way to the restaurant; assigning value later switches the leg.
        val action = MutableStateFlow<RiderAction>(RiderAction.GoToRestaurant(pickup, null))
        // The repository double hands out this flow for riderActionsFlow and null for any other
        // call.
        val actions = StandInRider.double(RiderActionRepository::class.java) { name, _ -> if (name == "riderActionsFlow") action else null }
        // Fixes reach this provider in the test only through publishLocation; its other
        // dependencies are doubles.
        val locations = DefaultLocationProvider(StandInRider.double(DebugSettings::class.java), FeatureFlagStore(context),
            StandInRider.double(AppConfig::class.java))
        val repository = GeofenceRepository(locations, actions, configurations)
        // The expected restaurant geofence holds the restaurant position, the configured 150 m and
        // the pickup's id.
        val restaurantGeofence = GeofenceRepository.Geofence.RestaurantGeofence(restaurant.position, 150, "pickup-9001")

        // About 556 m north of the restaurant, then about 100 m north of it.
        locations.publishLocation(at(51.513, -0.125))
        // 51.513 minus 51.508 is 0.005° of latitude, about 556 m, which is beyond 150, so the
        // status is Outside.
        await(repository, GeofenceRepository.GeofenceData.RestaurantGeofenceData(restaurantGeofence, GeofenceRepository.GeofenceStatus.Outside(556)))
        locations.publishLocation(at(51.5089, -0.125))
        // A difference of 0.0009° is about 100 m, within 150, so the status is Inside.
        await(repository, GeofenceRepository.GeofenceData.RestaurantGeofenceData(restaurantGeofence, GeofenceRepository.GeofenceStatus.Inside(100)))

        // On the way to the customer the customer's radius counts: 99 m away is inside, 111 m is not.
        action.value = RiderAction.GoToCustomer(restaurant, delivery, null, JourneyType.Single)
        // The expected customer geofence holds the customer position, the 100 m radius, order
        // assignment 9001 and the delivery's DRN id.
        val customerGeofence = GeofenceRepository.Geofence.CustomerGeofence(delivery.customerPosition, 100, 9001, "delivery-9001")
        locations.publishLocation(at(51.513, -0.119))
        // This fix is 0.001° north of the customer, about 111 m.
        await(repository, GeofenceRepository.GeofenceData.CustomerGeofenceData(customerGeofence, GeofenceRepository.GeofenceStatus.Outside(111)))
        locations.publishLocation(at(51.51289, -0.119))
        // A difference of 0.00089° is about 99 m.
        await(repository, GeofenceRepository.GeofenceData.CustomerGeofenceData(customerGeofence, GeofenceRepository.GeofenceStatus.Inside(99)))

        // Idle clears the data to Empty without any new location being published.
        action.value = RiderAction.Idle
        await(repository, GeofenceRepository.GeofenceData.Empty)
    }
}
