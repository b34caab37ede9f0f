/*
 * Creates the BookingInteractor by passing a WorkdaysRepository and a SchedulerProvider to
 * NetworkModule.createBookingInteractor. The module is held directly, and the two dependencies
 * come through providers that are read on every get().
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import booking.WorkdaysRepository;
import app.planner.BookingInteractor;
import rxutils.SchedulerProvider;

public final class BookingInteractorFactory implements Factory<BookingInteractor> {
  private final NetworkModule networkModule;
  private final Provider<WorkdaysRepository> workdaysRepositoryProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public BookingInteractorFactory(NetworkModule networkModule, Provider<WorkdaysRepository> workdaysRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.networkModule = networkModule;
    this.workdaysRepositoryProvider = workdaysRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public BookingInteractor get() {
    return provideBookingInteractor(networkModule, workdaysRepositoryProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Public and static, so the same construction can run with a module and values supplied by hand,
   * outside the provider graph; a null result throws a NullPointerException.
   */
  public static BookingInteractor provideBookingInteractor(NetworkModule networkModule,
      WorkdaysRepository workdaysRepository, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(networkModule.createBookingInteractor(workdaysRepository, schedulerProvider));
  }
}
