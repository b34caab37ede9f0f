/*
 * Lists BaseActivity implementations found by ServiceLoader, loaded once on first access.
 */
package app.formats

import java.util.ServiceLoader

object ServiceRegistry {
    val services: List<BaseActivity> =
        ServiceLoader.load(BaseActivity::class.java, BaseActivity::class.java.classLoader)
            .toList()
}
