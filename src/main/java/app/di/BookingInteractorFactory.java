package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import booking.WorkdaysRepository;
import planner.BookingInteractor;
import rxutils.SchedulerProvider;

/**
 * Both dependencies go to NetworkModule unchanged; threading comes from the given
 * SchedulerProvider.
 */
public final class BookingInteractorFactory implements Factory<BookingInteractor> {
  public static BookingInteractor provideBookingInteractor(NetworkModule networkModule,
      WorkdaysRepository workdaysRepository, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(networkModule.createBookingInteractor(workdaysRepository, schedulerProvider));
  }
}
