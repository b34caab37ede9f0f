package app.di;

import booking.WorkdaysRepository;
import planner.BookingInteractor;
import rxutils.SchedulerProvider;

/**
 * Both dependencies go to NetworkModule unchanged; threading comes from the given
 * SchedulerProvider.
 */
public final class BookingInteractorFactory implements Vg.c_2<BookingInteractor> {
  public static BookingInteractor provideBookingInteractor(NetworkModule networkModule,
      WorkdaysRepository workdaysRepository, SchedulerProvider schedulerProvider) {
    return Vg.f_2.e(networkModule.createBookingInteractor(workdaysRepository, schedulerProvider));
  }
}
