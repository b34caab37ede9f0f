/*
 * Suspending entry point that makes the repository fetch and store startup configs.
 */
package app.setup

class FetchStartupConfigsUseCase(
  private val repository: StartupConfigRepository,
) {
  suspend operator fun invoke() {
    repository.fetchStartupConfigs()
  }
}
