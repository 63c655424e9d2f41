/*
 * Supplies GetNumberUnreadNotificationsUseCase to Dagger from a NotificationRepository provider.
 * get() resolves the provider and wraps its result, create builds a factory around a provider, and
 * newInstance takes the repository itself.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.NotificationRepository;

public final class GetNumberUnreadNotificationsUseCase_Factory implements Factory<GetNumberUnreadNotificationsUseCase> {
  private final Provider<NotificationRepository> notificationsRepositoryProvider;

  public GetNumberUnreadNotificationsUseCase_Factory(
      Provider<NotificationRepository> notificationsRepositoryProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public GetNumberUnreadNotificationsUseCase get() {
    // Calls the provider every time, so two use cases share a repository only if the provider
    // itself returns the same object.
    return new GetNumberUnreadNotificationsUseCase(notificationsRepositoryProvider.get());
  }

  public static GetNumberUnreadNotificationsUseCase_Factory create(
      Provider<NotificationRepository> notificationsRepositoryProvider) {
    return new GetNumberUnreadNotificationsUseCase_Factory(notificationsRepositoryProvider);
  }

  public static GetNumberUnreadNotificationsUseCase newInstance(
      NotificationRepository notificationsRepository) {
    return new GetNumberUnreadNotificationsUseCase(notificationsRepository);
  }
}
