package auth2

/**
 * Exposes the login flow; implementations decide threading and how the rider is persisted.
 */
interface LoginUseCase {
    fun observeLogin(): Kh.u_2<LoginSuccess>
}
