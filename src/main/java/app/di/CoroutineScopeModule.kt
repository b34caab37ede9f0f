/*
 * Binds CoroutineScope to GlobalScope, so launched coroutines have no parent job to cancel them.
 */
package app.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope

@Module
class CoroutineScopeModule {

    @Provides
    fun provideCoroutineScope(): CoroutineScope = GlobalScope
}
