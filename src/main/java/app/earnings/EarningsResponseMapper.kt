package app.earnings

import com.jalravo.driverapp.api.model.ApiEarningsMetaData

internal class EarningsResponseMapper {

  // sort orders by end_time -> earliest first
  class OrderBuilderComparator<T> : Comparator<DeliveryDetailsBuilder> {
    /**
     * compareValues places a null end time before any set one, so orders without an end time come
     * first.
     */
    override fun compare(left: DeliveryDetailsBuilder, right: DeliveryDetailsBuilder) =
        compareValues(left.endTime, right.endTime)
  }

  // sort metadata by delivery end -> earliest first
  class DeliveryEndTimeComparator<T> : Comparator<ApiEarningsMetaData> {
    override fun compare(left: ApiEarningsMetaData, right: ApiEarningsMetaData) =
        compareValues(left.delivery_end_at, right.delivery_end_at)
  }

  // sort deliveries by end time -> earliest first
  class FeeAscendingComparator<T> : Comparator<DeliveryBuilder> {
    override fun compare(left: DeliveryBuilder, right: DeliveryBuilder) =
        compareValues(left.deliveryEnd, right.deliveryEnd)
  }

  // sort deliveries by end time -> latest first
  class FeeDescendingComparator<T> : Comparator<DeliveryBuilder> {
    /**
     * Arguments are swapped to reverse the order, which also moves null end times to the end.
     */
    override fun compare(left: DeliveryBuilder, right: DeliveryBuilder) =
        compareValues(right.deliveryEnd, left.deliveryEnd)
  }

  // sort sessions with latest first
  class DeliveryDescendingComparator<T> : Comparator<WorkedSession> {
    /**
     * Swapping the arguments reverses the natural order of start.
     */
    override fun compare(left: WorkedSession, right: WorkedSession) =
        compareValues(right.start, left.start)
  }
}
